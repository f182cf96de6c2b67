/*
 * Binds a feed list with two row types. A row whose itemType is 1 shows a banner carousel built
 * from its banner list, and a row whose itemType is 0 shows a work card with cover, publisher,
 * like state and review status. onItemViewType returns each LogModel's own itemType, so the
 * library picks the listener registered under that number to create and bind the row. Banner taps
 * go to onBindBannerClick, which opens the tapped entry's url in WebActivity. bannerSize supplies
 * the proportion the header height is scaled from.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.fenrolor.android.R
import com.fenrolor.android.adapter.FoundBannerAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.HomeEntity
import com.fenrolor.android.calculateTheHeight
import com.fenrolor.android.databinding.ItemFoundBannerBinding
import com.fenrolor.android.databinding.ItemFoundBinding
import com.fenrolor.android.dynamicMaxHeight
import com.fenrolor.android.widget.BannerSize
import com.youth.banner.indicator.RectangleIndicator
import unnamed.AccountManager
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.LoginHelper
import com.blankj.utilcode.util.ScreenUtils

class FoundAdapter : BaseMultiItemAdapter<LogModel>() {

    /**
     * For each row, onItemViewType must return 1 or 0 so that the row matches one of the two
     * listeners registered here.
     */
    init {
        addItemType(1, object : OnMultiItemAdapterListener<LogModel, HeaderVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                val inflate =
                    ItemFoundBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HeaderVH(inflate)
            }

            override fun onBind(holder: HeaderVH, position: Int, item: LogModel?) {
                holder.viewBinding.apply {
                    if (item == null) return
                    // The indicator, adapter and click listener are set again on every bind, so a
                    // recycled header shows the banners of the item now bound to it rather than
                    // those of an earlier item.
                    banner.setIndicator(RectangleIndicator(context));
                    banner.setAdapter(FoundBannerAdapter(item.banner))
                    // The listener captures item, so position indexes that same item's banner list
                    // when onBindBannerClick looks it up.
                    banner.setOnBannerListener { data, position ->
                        onBindBannerClick(item, this@FoundAdapter, data, position)
                    }
                    // bannerSize works at full content width (screen minus 30 px), while this
                    // header is half that width. Only the width-to-height proportion of the
                    // returned size is carried over.
                    val size = bannerSize(item.banner)
                    val width = (ScreenUtils.getScreenWidth() - 30) / 2
                    // Scales the size from bannerSize to the banner width and keeps its aspect
                    // ratio. For example, size 1050x590 with width 525 gives a height of 590 * 525
                    // / 1050 = 295. An empty banner list gives a width of 0 here, so the height is
                    // 0.
                    val height = if (size.width > 0) size.height * width / size.width else 0
                    // Reassigning layoutParams, not just changing the object in place, makes the
                    // view request a new layout with the new height.
                    banner.layoutParams = banner.layoutParams.apply {
                        this.height = height
                    }
                }
            }
        }).addItemType(0, object : OnMultiItemAdapterListener<LogModel, ItemVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val inflate =
                    ItemFoundBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(inflate)
            }

            override fun onBind(holder: ItemVH, position: Int, item: LogModel?) {
                holder.viewBinding.apply {
                    if (item == null) return
                    val imageView = worksView
                    // With covers, calculateTheHeight sizes the view from the cover list, and then
                    // the first cover's url is loaded. Without covers, the height falls back to
                    // dynamicMaxHeight and Glide clears the view, so a recycled holder does not
                    // keep the previous row's image.
                    if (item.coverImages != null && item.coverImages.isNotEmpty()) {
                        imageView.calculateTheHeight(item.coverImages)
                        ImageLoader.load(imageView, item.coverImages[0].url)
                    } else {
                        imageView.layoutParams = imageView.layoutParams.apply {
                            this.height = dynamicMaxHeight
                        }
                        Glide.with(imageView).clear(imageView)
                    }
                    logoView.visibility = View.VISIBLE
                    ImageLoader.loadAvatar(logoView, item.pubAvatar)
                    // Only subType 1 shows the play icon; every other value hides it.
                    if (item.subType == 1) {
                        playView.visibility = View.VISIBLE
                    } else {
                        playView.visibility = View.GONE
                    }
                    nameView.text = DensityUtils.decode(item.pubNickName)
                    contentView.text = DensityUtils.decode(item.title)
                    likeView.setText(item.likeNum.toString())
                    // Both like states set their drawable explicitly, because a recycled holder
                    // may still carry the other state's icon.
                    if (item.likeFlag) {
                        DensityUtils.setDrawable(likeView, R.drawable.ic_list_like_y, 0)
                    } else {
                        DensityUtils.setDrawable(likeView, R.drawable.ic_list_like_n, 0)
                    }
                    // Status 2, 4 and 5 share the yellow under-review label with no description.
                    // Status 3 uses the red rejected label and shows item.reason below it. Any
                    // other status hides all three status views, which also clears what a recycled
                    // holder had shown.
                    when (item.status) {
                        2, 4, 5 -> {
                            statusLayout.visibility = View.VISIBLE
                            statusLayout.setBackgroundResource(R.drawable.gradient_yellow)
                            statusView.text = "作品审核中"
                            statusView.visibility = View.VISIBLE
                            statusDescView.visibility = View.GONE
                        }
                        3 ->{
                            statusLayout.visibility = View.VISIBLE
                            statusLayout.setBackgroundResource(R.drawable.gradient_red)
                            statusView.text = "审核未通过"
                            statusView.visibility = View.VISIBLE
                            statusDescView.text = item.reason
                            statusDescView.visibility = View.VISIBLE
                        }
                        else -> {
                            statusLayout.visibility = View.GONE
                            statusView.visibility = View.GONE
                            statusDescView.visibility = View.GONE
                        }
                    }
                }
            }

        }).onItemViewType { position, allData ->
            return@onItemViewType initItemViewType(position, allData)
        }
    }

    /**
     * Returns the row's itemType unchanged; a position outside allData throws
     * IndexOutOfBoundsException.
     */
    private fun initItemViewType(position: Int, allData: List<LogModel>): Int {
        return allData.get(position).itemType
    }

    /**
     * Opens the tapped entry in WebActivity with the same title and a true flag in both branches;
     * only the url can differ. The query string is appended only when the user is logged in and
     * the url is non-empty and starts with one of the two H5 prefixes. Any other url is passed
     * through unchanged.
     */
    private fun onBindBannerClick(model: LogModel, adapter: FoundAdapter, data: Any?, position: Int) {
        val bannerItem = model.banner.get(position)
        var url = bannerItem.url
        // Logged-in users get token and user id appended on the app's own H5 pages
        val params = if (LoginHelper.isLogin()) {
            "?token=" +
                AccountManager.getToken() + "&userId=" + AccountManager.getUser().id
        } else {
            ""
        }
        // params starts with '?', so the appended url is only well-formed when the original url
        // has no query string of its own.
        if (LoginHelper.isLogin() &&
            (!TextUtils.isEmpty(url) && (url.startsWith("https://test.app.example/h5/") || url.startsWith(
                "https://back.app.example/h5/"
            )))
        ) {
            url = url + params
            WebActivity.launch(adapter.context, "活动", url, true)
        } else {
            WebActivity.launch(adapter.context, "活动", url, true)
        }
    }

    /**
     * Only the first entry is read, and the width is the screen width minus 30 px. A positive
     * ratio gives height = width × ratio; for example, width 1050 and ratio 0.5 give 525. A null
     * or non-positive ratio reaches the last branch, height = width × 9 / 16, so width 1050 gives
     * 590.
     */
    fun bannerSize(bannerList: MutableList<HomeEntity.BannerDTO>): BannerSize {
        // An empty list gives 0×0, which the header bind turns into a height of 0.
        if (bannerList.isEmpty()) return BannerSize(0, 0)
        val bannerDTO = bannerList[0]
        val ratio = bannerDTO.ratio?.toFloat() ?: 0f
        if (ratio > 0) {
            return BannerSize(
                ScreenUtils.getScreenWidth() - 30,
                ((ScreenUtils.getScreenWidth() - 30) * ratio).toInt()
            )
        } else if ((ratio > 0) && bannerDTO.width > 0) {
            return BannerSize(
                ScreenUtils.getScreenWidth() - 30,
                (ScreenUtils.getScreenWidth() - 30) * bannerDTO.height / bannerDTO.width
            )
        } else {
            return BannerSize(
                ScreenUtils.getScreenWidth() - 30,
                (ScreenUtils.getScreenWidth() - 30) * 9 / 16
            )
        }
    }

    /**
     * Both holders keep the generated binding, so the onBind methods reach views as fields of
     * viewBinding.
     */
    class HeaderVH(val viewBinding: ItemFoundBannerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: ItemFoundBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
