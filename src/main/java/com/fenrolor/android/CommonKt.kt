/*
 * Top-level Android UI helpers: view visibility shortcuts, dp conversion, read-count formatting,
 * empty-state views for adapters, cover-image sizing, system bar styling, WebView script calls,
 * emoji resource lists, PAG animation loading and coroutine countdowns. The functions are mostly
 * independent. The only shared state is the lazily computed globalWidth and dynamicMaxHeight,
 * which calculateTheHeight uses to size images. These two values are fixed at first access.
 */
@file:JvmName("CommonKt")

package com.fenrolor.android

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.bean.CoverImage
import com.fenrolor.android.databinding.ActiveEmptyLayoutBinding
import com.fenrolor.android.databinding.EmptyDataLayoutBinding
import com.fenrolor.android.utils.WebMessageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.libpag.PAGImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import unnamed.DensityUtils

const val success = "0"

/**
 * show()
 */
const val VISIBLE = View.VISIBLE

/**
 * inVisible()
 */
const val INVISIBLE = View.INVISIBLE

/**
 * hide()
 */
const val GONE = View.GONE

/**
 * Uses the system density rather than a Context's, and truncates: 3 at density 2.75 gives 8.25,
 * which becomes 8.
 */
val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }

fun View.show() {
    visibility = VISIBLE
}

fun View.inVisible() {
    visibility = INVISIBLE
}

fun View.hide() {
    visibility = GONE
}

/**
 * 格式化阅读数，一万及以上以“万”为单位显示
 */
fun formatInt(readCount: Int): String {
    val tempReadCount: String
    // Integer division truncates instead of rounding: 123456 gives "12万", 12345 gives
    // 12345/1000%10 = 2 so "1.2万", and 19999 gives "1.9万". Negative counts fall through to the
    // plain string.
    if (readCount >= 10 * 10000) {
        tempReadCount = (readCount / 10000).toString() + "万"
    } else if (readCount >= 10000) {
        val oneDigitNum = readCount / 1000 % 10
        tempReadCount = (readCount / 10000).toString() + "." + oneDigitNum + "万"
    } else {
        tempReadCount = readCount.toString()
    }
    return tempReadCount
}

/**
 * Inflates with a null parent, so the layout's root params are not applied, and shows the drawable
 * above the text.
 */
fun BaseQuickAdapter<*, *>.bind(context: Context, message: Int = R.string.no_data_available, @DrawableRes topResId: Int = R.mipmap.no_data_bg) {
    val viewDataBinding = DataBindingUtil.inflate<EmptyDataLayoutBinding>(LayoutInflater.from(context), R.layout.empty_data_layout, null, false)
    viewDataBinding.tvNoData.setText(message)
    viewDataBinding.tvNoData.setCompoundDrawablesWithIntrinsicBounds(0, topResId, 0, 0)
    isStateViewEnable = true
    stateView = viewDataBinding.root
}

/**
 * Only the first cover image counts, and its weight acts as the width in the aspect ratio. The
 * view must already have layout params, because their height is written directly. An empty list
 * sets the height but leaves scaleType as it was. Returns the same view for chaining.
 */
fun ImageView.calculateTheHeight(list: List<CoverImage>): ImageView {
    //计算图片高度
    val layoutParams = this.layoutParams
    if (list.isEmpty()) {
        layoutParams.height = dynamicMaxHeight
    } else {
        val image = list[0]
        var heightValue: Int
        // A non-positive weight takes the maximum height and avoids division by zero.
        if (image.weight.toInt() <= 0) {
            heightValue = dynamicMaxHeight
        } else {
            // Multiplying before dividing keeps precision: with globalWidth 525, height 800 and
            // weight 600, this gives 700.
            heightValue = globalWidth * image.height.toInt() / image.weight.toInt()
        }
        // Images taller than the cap are cropped; shorter ones are fitted whole.
        if (heightValue > dynamicMaxHeight) {
            heightValue = dynamicMaxHeight
            scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        layoutParams.height = heightValue
    }
    this.layoutParams = layoutParams
    return this
}

fun setStatusBarTextColor(activity: AppCompatActivity, isLight: Boolean = true) {
    // With isLight true, the status bar draws dark icons over a transparent bar, so content shows
    // behind it.
    val controller = WindowCompat.getInsetsController(activity.window, activity.findViewById(android.R.id.content))
    controller.show(WindowInsetsCompat.Type.statusBars()) // 显示状态栏

    controller.isAppearanceLightStatusBars = isLight // 状态栏文字颜色
    activity.window.statusBarColor = Color.TRANSPARENT // 透明背景
}

fun setNavBarColor(activity: AppCompatActivity, isLight: Boolean = true, color: Int = Color.WHITE) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.findViewById(android.R.id.content))
    controller.show(WindowInsetsCompat.Type.navigationBars())
    controller.isAppearanceLightNavigationBars = isLight // 导航栏图标颜色
    activity.window.navigationBarColor = color // 导航栏背景色
}

fun WebView.callHandle(handleName: String, message: String) {
    // The result callback is null, so any value the script returns is discarded.
    val javascript = "javascript:$handleName"
    evaluateJavascript("$javascript(${WebMessageUtils.concat(message)})", null)
}

/**
 * 获取表情 gif 列表
 */
fun emojiGifOne(): ArrayList<String> {
    // The spread copies the resource array into a new mutable list on each call.
    return arrayListOf(*StringUtils.getStringArray(R.array.gif_array1))
}

/**
 * 获取表情 gif 列表
 */
fun emojiGifTwo(): ArrayList<String> {
    return arrayListOf(*StringUtils.getStringArray(R.array.gif_array2))
}

/**
 * 获取表情列表
 */
fun emojiList(): ArrayList<String> {
    return arrayListOf(*StringUtils.getStringArray(R.array.emoji_array))
}

fun PAGImageView.loadPAGUrl(url: String?): PAGImageView {
    // A null url does nothing and returns the view unchanged.
    url?.let {
        this.setPathAsync(it) { file ->
            if (file != null) {
                flush()
                play()
            }
        }
        repeatCount = -1
    }
    return this
}

fun View.isShow(): Boolean {
    // INVISIBLE and GONE both return false.
    return visibility == VISIBLE
}

fun ViewModel.countDown(timeMillis: Long = 1000, time: Int = 3, start: (scope: CoroutineScope) -> Unit, end: () -> Unit, next: (index: Int) -> Unit, error: (message: String) -> Unit) {
    // Emits time down to 0 inclusive, each value after a full delay: the defaults give 3, 2, 1, 0
    // over four seconds. start receives the launched coroutine's scope, so cancelling it stops the
    // countdown. Because onCompletion sits before catch, end() runs before error() on failure. The
    // countdown is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        flow {
            for (index in time downTo 0) {
                delay(timeMillis)
                emit(index)
            }
        }.onStart {
            start(this@launch)
        }.onCompletion {
            end()
        }.catch {
            error(it.message ?: "countDown 出现未知错误")
        }.collect {
            next(it)
        }
    }
}

fun Fragment.countDown(timeMillis: Long = 1000, time: Int = 3, start: (scope: CoroutineScope) -> Unit, end: () -> Unit, next: (index: Int) -> Unit, error: (message: String) -> Unit) {
    // Same flow as the ViewModel version, but bound to the fragment's own lifecycle rather than
    // its view's.
    lifecycle.coroutineScope.launch {
        flow {
            for (index in time downTo 0) {
                delay(timeMillis)
                emit(index)
            }
        }.onStart {
            start(this@launch)
        }.onCompletion {
            end()
        }.catch {
            error(it.message ?: "countDown 出现未知错误")
        }.collect {
            next(it)
        }
    }
}

/**
 * Same as bind, but the layout is used as is, with no text or drawable set.
 */
fun BaseQuickAdapter<*, *>.treeEmptyViewBind(context: Context) {
    val viewDataBinding = DataBindingUtil.inflate<ActiveEmptyLayoutBinding>(LayoutInflater.from(context), R.layout.active_empty_layout, null, false)
    isStateViewEnable = true
    stateView = viewDataBinding.root
}

/**
 * Computed once from the screen width in pixels: a width of 1080 gives 525. Later size changes are
 * not picked up.
 */
private val globalWidthValue by lazy {
    (ScreenUtils.getScreenWidth() - 30) / 2
}
private val dynamicMaxHeightValue by lazy {
    // Converted to pixels once, at first use.
    DensityUtils.dp2px(320f)
}

val globalWidth: Int
    get() = globalWidthValue

val dynamicMaxHeight: Int
    get() = dynamicMaxHeightValue
