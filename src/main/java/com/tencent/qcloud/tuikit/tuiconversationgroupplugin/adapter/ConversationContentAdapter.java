/*
 * Shows a list of conversations, one row per ConversationInfo with its icon and title, plus a
 * front icon whose tap reports action 1001 and the row position to the ContentItemActionListener.
 * As a GroupListAdapterListener it passes on only non-empty batches of added, removed or changed
 * conversations to a GroupConversationListener; the other callbacks have empty bodies.
 * setConversations keeps the caller's list and does not notify, so the caller must refresh the
 * RecyclerView afterwards. The most recently bound holder is remembered so checkViewHolder can log
 * when none exists.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupConversationListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupListAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationContentAdapter extends RecyclerView.Adapter<ConversationContentAdapter.ContentViewHolder>
implements GroupListAdapterListener {
    /**
     * Log tag passed to GroupLog by checkViewHolder.
     */
    private static final String TAG = "f";
    /**
     * Empty until setConversations is called, so getItemCount starts at 0. If it were set to null,
     * getItemCount would throw NullPointerException.
     */
    private List<ConversationInfo> conversations = new ArrayList<>();

    private ContentItemActionListener itemClickListener;
    public interface ContentItemActionListener {
        void onItemActionClicked(int action, int position);
    }

    /**
     * Receives the forwarded conversation batches. While it is null, they are dropped.
     */
    private GroupConversationListener listener;

    public void setItemClickListener(ContentItemActionListener listener) {
        itemClickListener = listener;
    }

    public void setConversationListener(GroupConversationListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the reference, so later edits to the caller's list are read on the next count or bind.
     */
    public void setConversations(List<ConversationInfo> conversations) {
        this.conversations = conversations;
    }

    @Override
    public ConversationInfo getItem(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Returns early on an empty batch, so the listener never gets an empty list. A null list
     * throws from isEmpty before the listener is checked. The removed and changed callbacks follow
     * the same rule.
     */
    @Override
    public void onConversationsAdded(String groupName, List<ConversationInfo> conversationInfos) {
        if (conversationInfos.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onConversationsAdded(groupName, conversationInfos);
        }
    }

    @Override
    public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos) {
        if (conversationInfos.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onConversationsRemoved(groupName, conversationInfos);
        }
    }

    @Override
    public void onGroupAdded(String groupName, List<ConversationInfo> conversationInfos) {

    }

    @Override
    public void onGroupSelected(String groupName) {

    }

    @Override
    public void onGroupRenamed(String originName, String newGroupName) {

    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfos) {
        if (conversationInfos.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onConversationChanged(conversationInfos);
        }
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> conversationInfoList) {

    }

    @Override
    public void onItemChanged(int i) {

    }

    @Override
    public void onItemInserted(int i) {

    }

    @Override
    public void onItemRangeChanged(int i, int j) {

    }

    @Override
    public void onItemRemoved(int i) {

    }

    @Override
    public void onLoadingStateChanged(boolean dataSourceChanged) {

    }

    @Override
    public void onViewNeedRefresh() {

    }

    /**
     * Last holder bound in onBindViewHolder; only checkViewHolder reads it.
     */
    private ContentViewHolder viewHolder;
    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached, because RecyclerView adds it
        // itself. Passing the parent lets the layout's own size params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_group_setting_content_item_layout, parent, false);
        ContentViewHolder holder = new ContentViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        ConversationInfo conversationInfo = conversations.get(position);
        // Both icons are made visible on every bind because holders are recycled between rows.
        holder.frontIcon.setVisibility(View.VISIBLE);
        holder.conversationIcon.setVisibility(View.VISIBLE);
        holder.conversationIcon.setConversation(conversationInfo);

        String title = conversationInfo.getTitle();
        holder.nameView.setText(title);

        // A new listener replaces the old one on each bind. It sends the position this row was
        // bound at.
        holder.frontIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemActionClicked(1001, position);
                }
            }
        });
        viewHolder = holder;
    }


    /**
     * Logs an error only while no row has been bound yet; otherwise it does nothing.
     */
    public void checkViewHolder() {
        if (viewHolder == null) {
            GroupLog.logError(TAG, "mViewHolder is null");
        }
    }

    /**
     * Looks up its three views once when created, so binding only sets their content.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView frontIcon;
        public ConversationIconView conversationIcon;
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            frontIcon = itemView.findViewById(R.id.front_icon);
            conversationIcon = itemView.findViewById(R.id.conversation_icon);
        }
    }
}
