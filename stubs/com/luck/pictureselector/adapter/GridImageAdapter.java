// Stand-in for PictureSelector demo's adapter.GridImageAdapter: the picked-media grid of the publish screens, with delete buttons and an add cell.
package com.luck.pictureselector.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /** The add cell shown after the media while fewer than selectMax are picked. */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnEditTheCoverListener mEditTheCoverListener;
    private OnItemDeleteListener mItemDeleteListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mContext = context;
        list.addAll(result);
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void delete(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        mItemLongClickListener = l;
    }

    public void setOnEditTheCoverListener(OnEditTheCoverListener l) {
        mEditTheCoverListener = l;
    }

    /** Told about an item the user removed with its delete button. */
    public void setOnItemDeleteListener(OnItemDeleteListener l) {
        mItemDeleteListener = l;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.delete.setVisibility(View.GONE);
            holder.info.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(media.getAvailablePath()).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            LocalMedia removed = list.get(index);
            delete(index);
            if (mItemDeleteListener != null) mItemDeleteListener.onItemDelete(removed);
        });
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        holder.info.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            holder.info.setText(DateUtils.formatElapsedTime(media.getDuration() / 1000));
            holder.info.setOnClickListener(v -> {
                if (mEditTheCoverListener != null) mEditTheCoverListener.onEditTheCover(v, holder.getAbsoluteAdapterPosition());
            });
        }
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            return true;
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final TextView info;

        ViewHolder(Context context) {
            super(new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            });
            FrameLayout root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            root.addView(delete, new FrameLayout.LayoutParams(pad * 6, pad * 6, Gravity.TOP | Gravity.END));
            info = new TextView(context);
            info.setTextColor(0xFFFFFFFF);
            root.addView(info, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
    }

    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public interface OnEditTheCoverListener {
        void onEditTheCover(View view, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(LocalMedia media);
    }
}
