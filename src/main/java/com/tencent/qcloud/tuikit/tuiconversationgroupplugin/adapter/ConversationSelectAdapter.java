/*
 * RecyclerView adapter that shows one ConversationIconView for each conversation in a list given
 * through setConversations, and reports icon clicks with the item position to a single listener.
 * It keeps a reference to the caller's list rather than its own copy, so later changes to that
 * list show up after the next notify.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import java.util.List;

public class ConversationSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ConversationInfo> conversations;

    private OnItemClickListener itemClickListener;

    public ConversationSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been set, so binding is not requested before setConversations
        // runs.
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConversationSelectViewHolder viewHolder = (ConversationSelectViewHolder) holder;
        viewHolder.iconView.setVisibility(View.VISIBLE);
        viewHolder.iconView.setConversation(conversations.get(position));
        viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not one looked up at click
                // time.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ConversationSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.forward_conversation_selector_item, parent, false);
        return new ConversationSelectViewHolder(view);
    }

    public void setConversations(List<ConversationInfo> conversations) {
        // A null argument empties the list already held instead of dropping it, and because that
        // list is the caller's object, the caller's list is emptied too.
        if (conversations == null) {
            if (this.conversations != null) {
                this.conversations.clear();
            }
        } else {
            this.conversations = conversations;
        }
        // Every row is rebound, whether the list was replaced or cleared.
        notifyDataSetChanged();
    }

    public static class ConversationSelectViewHolder extends RecyclerView.ViewHolder {
        public ConversationIconView iconView;

        public ConversationSelectViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.conversation_user_icon_view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
