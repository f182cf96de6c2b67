/*
 * Lists hidden group names, each row with a name and a display icon. The icon is visible only when
 * editStatus is ConversationGroupAdapter's group-edit value, and tapping it reports the row index
 * to HideItemClickListener. setHiddenNames keeps the caller's list, a null list yields no rows,
 * and neither setter notifies the RecyclerView.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;

import java.util.ArrayList;
import java.util.List;

public class HideGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> hiddenNames = new ArrayList<>();
    /**
     * Starts in the null mode, so display icons stay hidden until setEditStatus is called.
     */
    private String editStatus = ConversationGroupAdapter.EDIT_NULL_STATUS;
    /**
     * Public, so it can be assigned directly as well as through setItemClickListener.
     */
    public HideItemClickListener itemClickListener;

    public interface HideItemClickListener {
        void onItemClicked(int index);
    }

    public void setHiddenNames(List<String> names) {
        hiddenNames = names;
    }

    public List<String> getHiddenNames() {
        return hiddenNames;
    }

    public void setItemClickListener(HideItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setEditStatus(String status) {
        editStatus = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_group_setting_hide_item_layout, parent, false);
        HideViewHolder holder = new HideViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates HideViewHolder.
        HideViewHolder viewHolder = (HideViewHolder) holder;
        viewHolder.nameView.setText(hiddenNames.get(position));

        if (editStatus == ConversationGroupAdapter.EDIT_GROUP_STATUS) {
            viewHolder.displayIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.displayIconView.setVisibility(View.GONE);
        }
        // Attached even while the icon is hidden. Each bind replaces it, and it reports the
        // position this row was bound at.
        viewHolder.displayIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the RecyclerView shows no rows instead of throwing.
        return hiddenNames == null ? 0 : hiddenNames.size();
    }

    public class HideViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView displayIconView;
        public HideViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_text);
            displayIconView = itemView.findViewById(R.id.display_icon);
        }
    }
}
