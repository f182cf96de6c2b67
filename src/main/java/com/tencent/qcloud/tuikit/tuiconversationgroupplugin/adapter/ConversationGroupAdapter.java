/*
 * Lists conversation group names in a settings screen and draws each row according to a mode
 * string, editStatus. In EDIT_GROUP_STATUS rows show front, back and drag icons and the "all"
 * group is dimmed. In EDIT_CONVERSATION_STATUS a row tap toggles the group in selectedNames. In
 * EDIT_NULL_STATUS rows show no icons. Group events from GroupListAdapterListener are passed to a
 * GroupNameListener, and drags reorder groupNames through onItemMoved. Icon taps reach
 * ItemActionListener as action 1001 or 1002, or as onItemClicked. setEditStatus, setGroupNames and
 * setSelectedGroups do not notify, so the caller must refresh after calling them.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupListAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupNameListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.List;

public class ConversationGroupAdapter extends RecyclerView.Adapter<ConversationGroupAdapter.ConversationGroupViewHolder>
        implements GroupListAdapterListener, ConversationAdapterListener {
    /**
     * Log tag passed to GroupLog by checkViewHolder.
     */
    private static final String TAG = "e";
    /**
     * The three mode values are compared with equals in onBindViewHolder. Any other string gets
     * the same icon-free look as EDIT_NULL_STATUS.
     */
    public static final String EDIT_NULL_STATUS = "conversationAdapterEditNull";
    public static final String EDIT_GROUP_STATUS = "conversationAdapterEditGroup";
    public static final String EDIT_CONVERSATION_STATUS = "conversationAdapterEditConversation";
    /**
     * getItemViewType returns these, but onCreateViewHolder inflates the same layout for every
     * type.
     */
    public static final int VIEW_TYPE_TITLE = 101;
    public static final int VIEW_TYPE_GROUP_ITEM = 102;
    public static final int VIEW_TYPE_NORMAL = 103;
    /**
     * Read at bind time and again inside the row click handler. A change therefore alters click
     * behaviour at once, but row looks only after a rebind.
     */
    private String editStatus = EDIT_NULL_STATUS;
    /**
     * Row data. setGroupNames replaces it without copying and onItemMoved reorders it in place, so
     * the caller's list sees the same changes.
     */
    private List<String> groupNames = new ArrayList<>();
    /**
     * Owned by the adapter. setSelectedGroups copies into it, the row click handler edits it, and
     * getSelectedGroups hands out the same list.
     */
    private List<String> selectedNames = new ArrayList<>();
    private ItemActionListener itemClickListener;
    /**
     * Set by onLoadingChanged. In group-edit mode a row tap redraws every row only while this is
     * true.
     */
    private boolean hideVisible;
    private GroupNameListener groupListener;

    public interface ItemActionListener {
        void onItemActionClicked(int action, int position);
        void onItemClicked(int position);
    }

    public void setGroupNames(List<String> groups) {
        groupNames = groups;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public void setItemClickListener(ItemActionListener listener) {
        itemClickListener = listener;
    }

    public void setGroupListener(GroupNameListener listener) {
        groupListener = listener;
    }

    public void setEditStatus(String status) {
        editStatus = status;
    }

    /**
     * Copies the names instead of keeping the caller's list, so later changes to groups leave the
     * selection alone. A null groups throws NullPointerException.
     */
    public void setSelectedGroups(List<String> groups) {
        selectedNames.clear();
        for (String group : groups) {
            selectedNames.add(group);
        }
        GroupUtils2.removeDuplicates(selectedNames);
    }

    @Override
    public ConversationInfo getItem(int position) {
        return null;
    }

    /**
     * contains uses equals, so names match by text, not by instance.
     */
    private boolean isSelected(String name) {
        if (selectedNames.contains(name)) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return groupNames.size();
    }

    /**
     * Position 0 is always the title type, whatever its name. Later rows are split by
     * GroupUtils2.isBuiltinGroupWithoutStar, so in [first, X, Y] only X and Y are tested.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_TITLE;
        } else if (GroupUtils2.isBuiltinGroupWithoutStar(groupNames.get(position))) {
            return VIEW_TYPE_GROUP_ITEM;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> conversationInfoList) {

    }

    @Override
    public void onItemRangeChanged(int i, int j) {

    }

    @Override
    public void onItemChanged(int i) {

    }

    @Override
    public void onItemInserted(int i) {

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

    @Override
    public void onViewHolderBound(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {

    }

    /**
     * Logs an error only while no row has been bound yet.
     */
    public void checkViewHolder() {
        if (viewHolder == null) {
            GroupLog.logError(TAG, "mViewHolder is null");
        }
    }


    /**
     * Only the name is passed on; the conversation list is not used.
     */
    @Override
    public void onGroupAdded(String name, List<ConversationInfo> conversationInfo) {
        if (groupListener != null) {
            groupListener.onGroupAdded(name);
        }
    }

    @Override
    public void onGroupSelected(String group) {
        if (groupListener != null) {
            groupListener.onGroupDeleted(group);
        }
    }

    @Override
    public void onConversationsAdded(String groupName, List<ConversationInfo> conversationInfos) {

    }

    @Override
    public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos) {

    }

    @Override
    public void onGroupRenamed (String originName, String newGroupName) {
        if (groupListener != null) {
            groupListener.onGroupRenamed(originName, newGroupName);
        }
    }

    // Moves the dragged group name to its new position in the list
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Removing before inserting makes toPosition an index into the shortened list. For example, moving
        // index 1 to 3 in [A,B,C,D] gives [A,C,D,B].
        String group = groupNames.get(fromPosition);
        groupNames.remove(fromPosition);
        groupNames.add(toPosition, group);
        // Notifying a move rather than a full change lets RecyclerView animate just this row. It
        // comes after the list edit so any rebind reads the new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Passes the index to the ItemActionListener unchanged; nothing is sent while no listener is
     * set.
     */
    @Override
    public void onItemClicked(int index) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(index);
        }
    }

    @Override
    public void onLoadingChanged(boolean visible) {
        hideVisible = visible;
    }

    /**
     * Last holder bound in onBindViewHolder; only checkViewHolder reads it.
     */
    private ConversationGroupViewHolder viewHolder;
    @NonNull
    @Override
    public ConversationGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses this one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_group_setting_item_layout, parent, false);
        ConversationGroupViewHolder holder = new ConversationGroupViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationGroupViewHolder holder, int position) {
        String group = groupNames.get(position);

        Context context =  holder.itemLayout.getContext();
        // Recycled holders may carry the hide text from a built-in row. It starts hidden and is
        // shown again only for built-in groups in group-edit mode.
        holder.hideIconText.setVisibility(View.GONE);
        holder.itemView.setEnabled(true);
        holder.itemView.setAlpha(1f);
        if (EDIT_GROUP_STATUS.equals(editStatus)) {
            holder.frontIcon.setVisibility(View.VISIBLE);
            holder.backIcon.setVisibility(View.VISIBLE);
            holder.dragIcon.setVisibility(View.VISIBLE);
            holder.backIcon.setImageResource(TUIThemeManager.getAttrResId(context,
                    R.attr.conversation_group_item_edit));
            holder.itemLayout.setBackgroundResource(R.color.conversation_group_white);

            if (GroupUtils2.isBuiltinGroupWithoutStar(group)) {
                holder.hideIconText.setVisibility(View.VISIBLE);
            }
            // Group-edit and plain modes use a top margin of 0; conversation-edit mode uses 24.
            setItemTopMargin((ViewGroup) holder.itemLayout, 0);
        } else if (EDIT_CONVERSATION_STATUS.equals(editStatus)) {
            holder.frontIcon.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.drawable.conversation_group_edit_btn_bg_selector);
            // The selection look comes from selectedNames at bind time. The row click handler
            // below flips the same views directly, without a rebind.
            if (isSelected(group)) {
                holder.backIcon.setVisibility(View.VISIBLE);
                holder.backIcon.setImageResource(TUIThemeManager.getAttrResId(context,
                        R.attr.conversation_group_selected));
                holder.nameView.setTextColor(context.getResources().getColor(
                        TUIThemeManager.getAttrResId(context, R.attr.conversation_group_hight_light_text)));
                holder.itemView.setSelected(true);
            } else {
                holder.backIcon.setVisibility(View.GONE);
                holder.nameView.setTextColor(context.getResources().getColor(
                        R.color.conversation_group_item_text));
                holder.itemView.setSelected(false);
            }
            setItemTopMargin((ViewGroup) holder.itemLayout, 24);
        } else {
            holder.frontIcon.setVisibility(View.GONE);
            holder.backIcon.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.color.conversation_group_white);
            setItemTopMargin((ViewGroup) holder.itemLayout, 0);
        }

        // Outside conversation-edit mode, built-in or mark groups are disabled and their icons
        // hidden, overriding the mode branch above. In group-edit mode, though, the block below
        // shows the drag icon again unless the group is the "all" group.
        if (!EDIT_CONVERSATION_STATUS.equals(editStatus)) {
            if (GroupUtils2.isBuiltinGroupOrMark(group)) {
                // Rows are re-enabled before the mode branch, so a recycled holder starts enabled.
                holder.itemView.setEnabled(false);
                holder.backIcon.setVisibility(View.GONE);
                holder.frontIcon.setVisibility(View.GONE);
                holder.dragIcon.setVisibility(View.GONE);
            }
        }

        if (EDIT_GROUP_STATUS.equals(editStatus)) {
            // The "all" group is dimmed and can't be dragged while groups are being edited. Alpha
            // is reset for other rows before the mode branch.
            if (ConversationGroupManager.allGroupTitle.equals(group)) {
                holder.itemView.setEnabled(false);
                holder.itemView.setAlpha(0.5f);
                holder.dragIcon.setVisibility(View.GONE);
            } else {
                holder.dragIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.nameView.setText(group);
        // These icon listeners are attached only in group-edit mode. The front and back ones read
        // the holder's adapter position at tap time, so they follow drags, and they skip taps when
        // the holder has no position.
        if (EDIT_GROUP_STATUS.equals(editStatus)) {
            holder.frontIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemActionClicked(1001, holder.getAdapterPosition());
                    }
                }
            });
            holder.backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemActionClicked(1002, holder.getAdapterPosition());
                    }
                }
            });
            holder.hideIconText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(holder.getAdapterPosition());
                    }
                }
            });
            holder.hideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(holder.getAdapterPosition());
                    }
                }
            });
        }
        // Both edit modes give the whole row a click handler; what it does depends on the mode
        // read at tap time.
        if (!EDIT_NULL_STATUS.equals(editStatus)) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EDIT_CONVERSATION_STATUS.equals(getEditStatus(ConversationGroupAdapter.this))) {
                        // Toggles the group in place. Starting with selected [A], tapping B gives
                        // [A, B], then tapping A gives [B]. Views change directly and the adapter
                        // is not notified.
                        if (isGroupSelected(ConversationGroupAdapter.this, group)) {
                            holder.backIcon.setVisibility(View.GONE);
                            holder.nameView.setTextColor(context.getResources().getColor(
                                    R.color.conversation_group_item_text));
                            holder.itemView.setSelected(false);
                            getSelectedNames(ConversationGroupAdapter.this).remove(group);
                        } else {
                            holder.backIcon.setVisibility(View.VISIBLE);
                            holder.nameView.setTextColor(context.getResources().getColor(
                                    TUIThemeManager.getAttrResId(context, R.attr.conversation_group_hight_light_text)));
                            holder.itemView.setSelected(true);
                            holder.itemView.setSelected(true);
                            holder.backIcon.setImageResource(TUIThemeManager.getAttrResId(context, R.attr.conversation_group_selected));
                            getSelectedNames(ConversationGroupAdapter.this).add(group);
                            // Run after every add, so a name already present is not stored twice.
                            GroupUtils2.removeDuplicates(getSelectedNames(ConversationGroupAdapter.this));
                        }
                    } else if (EDIT_GROUP_STATUS.equals(getEditStatus(ConversationGroupAdapter.this))) {
                        // In group-edit mode a tap does nothing but redraw all rows, and only when
                        // onLoadingChanged last passed true.
                        if (isHideVisible(ConversationGroupAdapter.this)) {
                            ConversationGroupAdapter.this.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
        viewHolder = holder;

    }
    /**
     * These helpers read fields of the given adapter. The click handler passes
     * ConversationGroupAdapter.this, so they see the current values at tap time.
     */
    private List getSelectedNames(ConversationGroupAdapter adapter) {
        return adapter.selectedNames;
    }
    private boolean isGroupSelected(ConversationGroupAdapter adapter, String name) {
        return adapter.isSelected(name);
    }

    private boolean isHideVisible(ConversationGroupAdapter adapter) {
        return adapter.hideVisible;
    }

    private String getEditStatus(ConversationGroupAdapter adapter) {
        return adapter.editStatus;
    }

    /**
     * Returns the live list, so the caller sees later toggles, and its own edits change the
     * adapter's selection.
     */
    public List<String> getSelectedGroups() {
        return selectedNames;
    }

    /**
     * The cast requires itemLayout's params to be RecyclerView.LayoutParams, which holds when it
     * is the item's root view; otherwise it throws ClassCastException. The value goes into
     * topMargin unchanged, and setLayoutParams makes the view lay out again with it.
     */
    private void setItemTopMargin(ViewGroup itemLayout, int dp) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        params.topMargin = dp;
        itemLayout.setLayoutParams(params);
    }
    /**
     * Looks up all its views once when created, so binding only changes their state.
     */
    public class ConversationGroupViewHolder extends RecyclerView.ViewHolder  {
        public ViewGroup itemLayout;
        public TextView nameView;
        public ImageView frontIcon;
        public ImageView backIcon;
        public ImageView dragIcon;
        public TextView hideIcon;
        public TextView hideIconText;
        public ConversationGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            nameView = itemView.findViewById(R.id.name);
            frontIcon = itemView.findViewById(R.id.front_icon);
            backIcon = itemView.findViewById(R.id.back_icon);
            dragIcon = itemView.findViewById(R.id.drag_icon);
            hideIcon = itemView.findViewById(R.id.hide_icon);
            hideIconText = itemView.findViewById(R.id.hide_icon_text);
        }
    }

}
