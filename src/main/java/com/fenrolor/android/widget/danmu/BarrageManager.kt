/*
 * Sets up a DanmakuFlameMaster view for scrolling danmaku and lets callers push text danmaku onto
 * it. initDanMu must run first: it builds the DanmakuContext and an empty parser, then prepares
 * the view, which starts itself once the prepared callback fires. addDanmaku returns without doing
 * anything until that context exists. The cache-stuffer proxy is attached through the context. For
 * danmaku whose text is already Spanned, it fetches a remote icon on a background thread and swaps
 * in image-plus-text content.
 */
package com.fenrolor.android.widget.danmu

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan

import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.util.IOUtils
import master.flame.danmaku.ui.widget.DanmakuView

import unnamed.DefaultDanmakuParser

class BarrageManager(private val danmakuView: DanmakuView) {

    /**
     * 创建解析器对象，解析输入流
     */
    private fun createParser(stream: InputStream?): BaseDanmakuParser {
        // A null stream yields a parser whose parse returns an empty Danmakus, so the view starts with
        // no preloaded danmaku and only shows ones added later.
        if (stream == null) {
            return object : BaseDanmakuParser() {
                public override fun parse(): Danmakus {
                    return Danmakus()
                }
            }
        }
        // For a non-null stream the loader reads the raw data, and its data source is then handed
        // to DefaultDanmakuParser.
        val loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }
        // If load threw IllegalDataException, the stack trace is printed and the parser is still
        // built from whatever data source the loader holds.
        val parser = DefaultDanmakuParser()
        val dataSource = loader.dataSource
        parser.load(dataSource)
        return parser
    }

    /**
     * 文本、表情和自定义表情绘制的缓存
     */
    private val mCacheStufferAdapter: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        // Holds the icon after the first successful download, so later danmaku reuse it instead of
        // opening another connection.
        private var mDrawable: Drawable? = null

        // Plain String texts such as those from addDanmaku fail the Spanned check, so only danmaku
        // that already carry spanned text start the image load.
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
            if (danmaku.text is Spanned) { // 根据你的条件检查是否需要需要更新弹幕
                // FIXME 这里只是简单启个线程来加载远程url图片，请使用你自己的异步线程池，最好加上你的缓存池
                object : Thread() {
                    override fun run() {
                        // The run block produces the drawable, or null when the URL or the
                        // connection fails, and the null result ends the thread early.
                        val obj = mDrawable ?: run {
                            var `is`: InputStream? = null
                            try {
                                val uri = URL("http://www.bilibili.com/favicon.ico")
                                `is` = uri.openConnection().getInputStream()
                                val bterDraw = Drawable.createFromStream(`is`, "bitmap")
                                mDrawable = bterDraw
                                bterDraw
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                                null
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } finally {
                                // Runs on success and on failure, so the connection stream is
                                // closed either way, and closing a null stream is tolerated.
                                IOUtils.closeQuietly(`is`)
                            }
                        }
                        if (obj == null) {
                            return
                        }
                        // Without bounds an ImageSpan drawable has no size, so a fixed 100x100 box
                        // is set before it is wrapped.
                        obj.setBounds(0, 0, 100, 100)
                        val spannable = createSpannable(obj)
                        danmaku.text = spannable
                        // Replacing the text alone would leave the old cached rendering, so the
                        // view is told to invalidate this danmaku and redraw it with the new
                        // spans.
                        danmakuView.invalidateDanmaku(danmaku, false)
                    }
                }.start()
            }
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // TODO 重要:清理含有ImageSpan的text中的一些占用内存的资源 例如drawable
        }
    }

    /**
     * The six-character word "bitmap" is placeholder text that the ImageSpan covers, so the
     * drawable is drawn in its place.
     */
    private fun createSpannable(drawable: Drawable): SpannableStringBuilder {
        val text = "bitmap"
        val spannableStringBuilder = SpannableStringBuilder(text)
        val span = ImageSpan(drawable)
        spannableStringBuilder.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("图文混排")
        // After the four-character append the builder is 10 characters long, so the background
        // span covers 0..10, image and text together.
        spannableStringBuilder.setSpan(
            BackgroundColorSpan(Color.parseColor("#8A2233B1")), 0, spannableStringBuilder
                .length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * 向弹幕View中添加一条弹幕
     *
     * @param value  弹幕的文本内容
     * @param isSelf 是否为自己发送的弹幕（显示为红色）
     */
    fun addDanmaku(
        value: String,
        time: Int = 3000,
        isSelf: Boolean = false,
        isLive: Boolean = false
    ) {
        // Returns without adding anything when initDanMu has not yet created the context, so the
        // later parser dereference is reached only after both fields are set.
        val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(
            1
        ) ?: return
        danmaku.text = value
        danmaku.padding = 5
        danmaku.priority = 1
        danmaku.isLive = isLive
        // The time is an offset from the view's current playback time, so the default 3000 shows
        // the danmaku 3 seconds from now.
        danmaku.setTime(danmakuView.currentTime + time)
        // Scales with screen density, for example density 3.0 gives (3.0 - 0.6) * 16 = 38.4.
        danmaku.textSize = (danmakuParser!!.displayer.density - 0.6f) * (16).toFloat()
        danmaku.textColor = Color.WHITE
        if (isSelf) {
            danmaku.textColor = Color.RED
        }
        danmaku.textShadowColor= Color.BLACK
        danmaku.borderColor = 0
        danmakuView.addDanmaku(danmaku)
    }

    /**
     * 为弹幕View创建并分配的Parser，这是必须的
     */
    private var danmakuParser: BaseDanmakuParser? = null

    /**
     * 弹幕的配置util
     */
    private var danmakuContext: DanmakuContext? = null

    /**
     * 初始化弹幕配置，并分配danmakuView的Parser，这是必须的
     */
    fun initDanMu(activity: Activity) {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        // Key 1 is the same type value that addDanmaku passes to createDanmaku.
        maxLinesPair[1] = 5 // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // Both type keys 1 and 5 map to true, so overlap prevention is turned on for each of them.
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true
        danmakuContext = DanmakuContext.create()
        val defaultDisplay = activity.windowManager.defaultDisplay
        // Turns the display refresh rate into a per-frame interval in milliseconds, for example 60
        // Hz gives 1000 / 60 = 16 after truncation.
        danmakuContext?.setFrameUpdateRate((1000 / defaultDisplay.refreshRate).toInt())
        danmakuContext
            ?.setDanmakuStyle(2, 3f)?.setDuplicateMergingEnabled(false)?.setScrollSpeedFactor(1.2F)?.setScaleTextSize(1.2f)?.setCacheStuffer(SpannedCacheStuffer(), mCacheStufferAdapter)?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)?.setDanmakuMargin(40)

        // With a null stream the parser yields no preloaded danmaku, so the view only ever shows
        // danmaku added through addDanmaku.
        danmakuParser = createParser(null)
        // The callback is registered before prepare, so the prepared notification reaches it and
        // starts playback as soon as the view is ready.
        danmakuView.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {}
            override fun drawingFinished() {}
            override fun danmakuShown(danmaku: BaseDanmaku) {}
            override fun prepared() {
                danmakuView.start()
            }
        })
        danmakuView.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onViewClick(view: IDanmakuView): Boolean {
                return false
            }

            override fun onDanmakuClick(latest: IDanmakus): Boolean {
                // Returns true only when the clicked set has at least one danmaku, because last()
                // returns null on an empty set.
                return latest.last() != null
            }

            override fun onDanmakuLongClick(latest: IDanmakus): Boolean {
                return false
            }
        })
        // Binding the parser and context here is what makes the view usable, and it later triggers
        // the prepared callback above.
        danmakuView.prepare(
            danmakuParser, danmakuContext
        )
        danmakuView.showFPS(false)
        danmakuView.enableDrawingCache(true)
    }

}
