/*
 * Feeds image or video URLs into a NoSlidingGridView through CommonAdapter, sizing every cell from
 * the list size given at construction. The constructor sets the grid's column count and cell size
 * once. convert applies that size and the video overlay to each cell. The shared click listener
 * finds a cell's position through the ViewHolder stored in the view's tag. URLs after the sixth
 * are not drawn; instead the sixth cell shows a +N count.
 */
package com.fenrolor.android.app.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.fenrolor.android.R
import com.fenrolor.android.app.common.ui.CommonAdapter
import com.fenrolor.android.app.common.ui.ViewHolder
import com.fenrolor.android.app.common.widget.NoSlidingGridView
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.blankj.utilcode.util.ScreenUtils
import unnamed.DensityUtils
import unnamed.loadImage
import unnamed.UiUtil

/**
 * 媒体gridview适配器
 * */
class MediaAdapter(
        context: Activity,
        data: MutableList<String>,
    mGridView: NoSlidingGridView
) : CommonAdapter<String>(context, data, R.layout.home_item_media) {
    /**
     * Cell size in pixels, set only by calculateLayoutParameters and read in convert.
     */
    private var imgWidth = 0
    private var imgHeight = 0
    private val mGridView: NoSlidingGridView
    var listener: View.OnClickListener

    init {
        this.mGridView = mGridView
        // Depends on convert storing the ViewHolder as the tag of iv_1 before any click. A URL
        // ending in mp4 hides the cell's image and overlay; any other URL opens
        // PhotoPreviewActivity at that position with the full data list.
        listener = View.OnClickListener { view ->
            if (view.id == R.id.iv_1) {
                val ry = view.tag as ViewHolder
                val url = getItem(ry.position)
                if (url!!.endsWith("mp4")) {
                    ry.getView<View>(R.id.iv_2).visibility = View.GONE
                    ry.getView<View>(R.id.iv_1).visibility = View.GONE
                } else {
                    PhotoPreviewActivity.launchPre(mContext, ry.position, mDatas)
                }
            }
        }
        // Runs once, so the column count and sizes follow the initial data size, not later
        // changes.
        calculateLayoutParameters(data.size)
    }

    /**
     * 根据图片数量计算图片大小
     */
    private fun calculateLayoutParameters(picSize: Int) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val margin = DensityUtils.dp2px(32)

        // One item uses the full width less 32 dp, with height 3/5 of width, so 1000 px wide gives
        // 600 px. Two or four items use two square columns. Any other count, zero included, uses
        // three square columns from the width less 42 dp.
        when (picSize) {
            1 -> {
                mGridView.numColumns = 1
                imgWidth = screenWidth - margin
                imgHeight = (imgWidth * 3) / 5
            }

            2, 4 -> {
                mGridView.numColumns = 2
                imgWidth = (screenWidth - margin) / 2
                imgHeight = imgWidth // 正方形
            }

            else -> {
                mGridView.numColumns = 3 // 固定3列
                imgWidth = (screenWidth - DensityUtils.dp2px(42)) / 3
                imgHeight = imgWidth // 正方形
            }
        }
    }

    /**
     * Caps the grid at six cells whatever the list size.
     */
    override fun getCount(): Int {
        return if (mDatas.size <= 6) {
            super.getCount()
        } else {
            6
        }
    }

    override fun convert(
        helper: ViewHolder,
        item: String
    ) {
        val imageView = helper.getView<ImageView>(R.id.iv_1)
        UiUtil.setSize(imageView, imgWidth, imgHeight)

        // An mp4 suffix marks a video: the overlay iv_2 is shown, and the OSS snapshot query is
        // appended to load a frame.
        if (item.endsWith("mp4")) {
            helper.getView<View>(R.id.iv_2).visibility = View.VISIBLE
            imageView.loadImage(
                item + "?x-oss-process=video/snapshot,t_1000,m_fast"
            )
        } else {
            helper.getView<View>(R.id.iv_2).visibility = View.GONE
            imageView.loadImage(
                item
            )
        }
        helper.getView<View>(R.id.iv_1).setOnClickListener(listener)
        helper.getView<View>(R.id.iv_1).tag = helper

        // With more than six URLs, the sixth cell (position 5) shows how many are hidden, so nine
        // URLs give +3; the early return keeps that label from being cleared below.
        if (mDatas.size > 6) {
            if (helper.position == 5) {
                helper.setText(R.id.tv_num, "+" + (mDatas.size - 6)).visibility =
                    View.VISIBLE
                return
            }
        }
        helper.setText(R.id.tv_num, "").visibility = View.GONE
    }
}
