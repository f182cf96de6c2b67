/*
 * Shows a grid of LocalMedia thumbnails in a RecyclerView, keeping its own copy of the list and
 * forwarding taps and long presses to optional listeners with the row's current adapter position.
 * onBindViewHolder picks each item's image source, loads it with Glide, and overlays a selection
 * number when the item has one. replaceData, addData and the two remove methods change the list
 * and then notify the RecyclerView, either with a full refresh or with item-level notifications.
 */
package com.fenrolor.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ItemLongClickListener;

public class GridImageUserAlbumAdapter extends RecyclerView.Adapter<GridImageUserAlbumAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int VIEW_TYPE_IMAGE = 2;
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Filled by copying the caller's list in the constructor, so later changes to that list reach
     * the adapter only through replaceData or addData.
     */
    public final ArrayList<LocalMedia> data = new ArrayList<>();
    public int maxSelectNum = 9;
    public  OnItemClickListener onItemClickListener;
    public ItemLongClickListener onItemLongClickListener;
    public GridImageUserAlbumAdapter( Context context, List<LocalMedia> data) {
        this.inflater = LayoutInflater.from(context);
        this.data.addAll(data);
        this.context = context;
    }

    private void dispatchItemClick(@NonNull ViewHolder viewHolder, View view) {
        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after rows above were removed.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        onItemClickListener.onItemClick(view, absoluteAdapterPosition);
    }

    private boolean dispatchItemLongClick(@NonNull ViewHolder viewHolder, View view) {
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        onItemLongClickListener.onItemLongClick(viewHolder, absoluteAdapterPosition, view);
        // Returning true consumes the long press, so the plain click listener does not also fire.
        return true;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_IMAGE;
    }
    /**
     * 更新适配器数据
     */
    public void replaceData(List<LocalMedia> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Positions at or past the end are skipped, but the whole list is still refreshed.
        if (position < data.size()){
            data.remove(position);
        }
        notifyDataSetChanged();
    }
    /**
     * 更新适配器数据
     */
    public void addData(List<LocalMedia> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Holders are recycled, so the badge and mask are hidden first and shown again only for
        // selected items; otherwise a reused row would keep the previous item's number.
        viewHolder.indexText.setVisibility(View.GONE);
        viewHolder.maskView.setVisibility(View.GONE);
        LocalMedia localMedia = data.get(position);
        String path = localMedia.getAvailablePath();
        if (TextUtils.isEmpty(path)) {
            // Falls back to the remote URL when the item has no local path.
            path = localMedia.getServerUrl();
        }
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                .load(
                        PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed() ?
                                Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.thumbnail);
        // A selected index above zero is shown as is, e.g. 3 displays "3" over the dimming mask;
        // zero or less leaves both hidden.
        if (localMedia.getSelectedIndex() > 0){
            viewHolder.indexText.setVisibility(View.VISIBLE);
            viewHolder.maskView.setVisibility(View.VISIBLE);
            viewHolder.indexText.setText(String.valueOf(localMedia.getSelectedIndex()));
        }
            // 点击选择事件
        if (onItemClickListener != null) {
            // Listeners are attached at bind time, so one set later reaches only rows bound after
            // it.
            viewHolder.itemView.setOnClickListener(v -> dispatchItemClick(viewHolder, v));
        }
        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener( v -> dispatchItemLongClick(viewHolder, v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = inflater.inflate(R.layout.item_user_album_gv_filter_image, parent, false);
            return new ViewHolder(itemView);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View maskView;
        public TextView indexText;
        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fiv);
            maskView = itemView.findViewById(R.id.photo_picker_mask_view);
            indexText = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemLongClickListener( ItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public ArrayList<LocalMedia> getData() {
        // Returns the live internal list; changes made through it are not announced to the
        // RecyclerView.
        return data;
    }

    public LocalMedia getItem(int position) {
        return data == null ? null : data.get(position);
    }

    public interface OnItemClickListener {
        /**
         * Item onClick
         */
        void onItemClick(View v, int position);
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    /**
     * 删除某项
     */
    public void removeItemAt(int file) {
        try {
            // -1 matches RecyclerView's NO_POSITION, reported for a row no longer bound, and is
            // ignored.
            if (file == -1) {
                return;
            }
            if (data.size() > file) {
                data.remove(file);
                // The removal is announced per item so the row animates out, and the range change
                // rebinds the following rows, whose positions shifted down by one.
                notifyItemRemoved(file);
                notifyItemRangeChanged(file,data.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
