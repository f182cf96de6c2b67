/*
 * A RecyclerView adapter for the news feed. Each LogModel in mDatas is bound into a
 * home_item_dongtai_rv cell that shows the cover, title, publisher and like count. addData appends
 * a page and notifies only the new range, and updateItem copies a post's like state in place into
 * every entry that matches.
 */
package com.fenrolor.android.app.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

/**
 * 说明：动态信息流的适配器，每项一个作品（封面、标题、发布者、点赞数）
 */
public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final Activity mContext;
    protected final LayoutInflater mLayoutInflater;
    protected final List<LogModel> mDatas;

    public NewsFeedAdapter(Activity context, List<LogModel> datas) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // A null list becomes a new empty list, so no later call needs a null check; a non-null
        // list is used as is, so addData writes into the caller's list.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.home_item_dongtai_rv, parent, false);
        return new RecyclerViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        LogModel item = mDatas.get(position);
        ImageView cover = holder.getView(R.id.iv_works);
        // When the post has no cover image, the cover falls back to the post's first picture.
        String coverUrl = TextUtils.isEmpty(item.getCoverImg()) ? item.getFirstPicture() : item.getCoverImg();
        // Type 1 is a video: it shows the play badge, and without a cover a frame of the video.
        if (item.getType() == 1) {
            holder.setViewVisibility(R.id.iv_play, View.VISIBLE);
            if (TextUtils.isEmpty(item.getCoverImg())) {
                // The suffix asks the storage service for a still frame of the video to use as the
                // cover.
                coverUrl = item.getFirstPicture() + "?x-oss-process=video/snapshot,t_1000,m_fast";
            }
        } else {
            holder.setViewVisibility(R.id.iv_play, View.GONE);
        }
        ImageLoader.load(cover, coverUrl);
        holder.setText(R.id.tv_name, DensityUtils.dropHTMLTag(item.getPubNickName()));
        holder.setText(R.id.tv_title, DensityUtils.dropHTMLTag(item.getTitle()));
        holder.setText(R.id.tv_like_num, String.valueOf(item.getLikeNum()));
        // Exactly one of the liked and unliked icons is visible, and the like flag picks which.
        holder.setViewVisibility(R.id.iv_liked, item.getLikeFlag() ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.iv_unliked, item.getLikeFlag() ? View.GONE : View.VISIBLE);
        // The status area is always hidden in this feed.
        holder.setViewVisibility(R.id.layout_status, View.GONE);
    }

    public List<LogModel> getDataList() {
        return mDatas;
    }

    /**
     * 追加一页
     */
    public void addData(List<LogModel> list) {
        // start is read before the add so the range notification names only the new rows; for
        // example, 10 items plus a page of 5 inserts positions 10 to 14.
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Every item with the post's id takes its new like state.
     */
    public void updateItem(LogModel model) {
        // The loop doesn't stop at the first match, so a post listed twice has both rows changed
        // in place and rebound through notifyItemChanged.
        for (int i = 0; i < mDatas.size(); i++) {
            LogModel item = mDatas.get(i);
            if (TextUtils.equals(item.getId(), model.getId())) {
                item.setLikeFlag(model.getLikeFlag());
                item.setLikeNum(model.getLikeNum());
                notifyItemChanged(i);
            }
        }
    }
}
