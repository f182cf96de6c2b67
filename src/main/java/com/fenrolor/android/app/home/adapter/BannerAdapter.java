/*
 * Binds LogModel banners into image cells. Each cell hides its text view, sizes its image by how
 * many banners there are, and loads the item's image. A tap by a logged-in user opens the item's
 * URL in WebViewActivity, with the account token and user id appended as query parameters.
 */
package com.fenrolor.android.app.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.activity.WebViewActivity;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.LoginHelper;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.UiUtil;

public class BannerAdapter extends BaseRecyclerAdapter<LogModel> {

    public BannerAdapter(Activity context, List<LogModel> dataList, int... layoutIds) {
        super(context, dataList, layoutIds);
    }

    public BannerAdapter(Activity context, List<LogModel> dataList) {
        super(context, dataList, R.layout.home_item_img_or_tv);
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, final LogModel item, final int position) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_1);
        holder.getView(R.id.tv_1).setVisibility(View.GONE);
        // A lone banner gets a wide image: screen width minus 32dp, and height half of that in
        // integer math, so a width of 984 px gives 492 px. With two or more banners, each image is
        // 0dp wide and 73dp tall.
        if (getDataList().size() == 1) {
            int px = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32);
            UiUtil.setSize(iv, px, px * 3 / 6);
        } else {
            UiUtil.setSize(iv, DensityUtils.dp2px(0), DensityUtils.dp2px(73));
        }
        ImageLoader.load(iv, item.getImg());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap by a logged-out user does nothing.
                if (LoginHelper.isLogin()) {
                    String t = AccountManager.getToken();
                    String u = AccountManager.getUser().getId();
                    String url = item.getUrl() + "?token=" + t + "&userId=" + u;
                    WebViewActivity.launch(activity, "活动", url, true);
                }
            }
        });
    }
}
