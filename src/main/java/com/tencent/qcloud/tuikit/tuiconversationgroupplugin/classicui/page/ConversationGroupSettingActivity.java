/*
 * Settings screen where the user reviews, reorders, hides, renames, deletes and adds conversation
 * groups. Two lists drive it: shownGroups feeds the main RecyclerView through
 * ConversationGroupAdapter, and hiddenGroups feeds the lower list through HideGroupAdapter.
 * Tapping an item moves its name between the two lists. The right title-bar text toggles edit
 * mode, and each toggle pushes both lists to ConversationGroupPlugin. Adding and renaming go
 * through AddConversationGroupActivity under request code 1011, with renamingGroup recording which
 * entry a rename replaces.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupPlugin;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.groupcontroller.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupNameListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationGroupAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationSwipeCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.HideGroupAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Builds both lists from the plugin's data once in onCreate, then edits them in memory from user
 * actions and adapter group events.
 */
public class ConversationGroupSettingActivity extends BaseLightActivity {
    public static final String TAG = "ConversationGroupSettingActivity";

    private RecyclerView groupRecyclerView;

    private ConversationGroupPresenter groupPresenter;
    private ConversationGroupAdapter groupAdapter;
    private ViewGroup addGroupLayout;
    /**
     * Starts from the launching intent's edit extra and is flipped by the right title; the
     * adapters' edit status and drag support follow it.
     */
    private boolean isEditing = false;
    private TitleBarLayout titleBar;
    private RecyclerView hideRecyclerView;
    private HideGroupAdapter hideGroupAdapter;
    private List<String> shownGroups = new ArrayList<>();
    private List<String> hiddenGroups = new ArrayList<>();
    private ConversationSwipeCallback itemTouchCallback;
    /**
     * Name of the entry being renamed while AddConversationGroupActivity is open; null means the
     * pending result is a new group.
     */
    private String renamingGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_group_setting_layout);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1011: result of AddConversationGroupActivity
        if (requestCode == 1011) {
            // The pending rename is read and cleared before the result code is checked, so a
            // cancelled rename does not leave a stale name for the next add.
            String oldGroupName = renamingGroup;
            renamingGroup = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String groupName = intent.getStringExtra("conversationAddGroupNameKey");
                if (!TextUtils.isEmpty(groupName)) {
                    // A rename also returns through this request code. The renamed entry is
                    // replaced in place; otherwise the new name is appended.
                    int renameIndex = oldGroupName == null ? -1 : shownGroups.indexOf(oldGroupName);
                    if (renameIndex >= 0) {
                        shownGroups.set(renameIndex, groupName);
                    } else {
                        shownGroups.add(groupName);
                    }
                    refreshShownGroups();
                }
            }
        }
    }

    /**
     * Order matters here. The edit flag must be read before the init methods, which set edit
     * status from it. The adapters must exist before loadGroups, whose refresh calls use both of
     * them.
     */
    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            isEditing = intent.getBooleanExtra("conversationGroupSettingEditKey", false);
        }
        titleBar = findViewById(R.id.group_setting_title_bar);
        groupRecyclerView = findViewById(R.id.group_recycler_view);
        addGroupLayout = findViewById(R.id.add_group_layout);
        hideRecyclerView = findViewById(R.id.group_hide_recycler_view);
        initTitleBar();
        initGroupList();
        initHideList();
        loadGroups();
        addGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addGroupIntent = new Intent(getBaseContext(), AddConversationGroupActivity.class);
                // Clearing the rename marker makes onActivityResult treat the returned name as a
                // new group to append.
                renamingGroup = null;
                startActivityForResult(addGroupIntent, 1011);
            }
        });
    }

    /**
     * Passes the list through GroupUtils2.removeDuplicates before handing it to the adapter, then
     * redraws every row.
     */
    private void refreshShownGroups() {
        GroupUtils2.removeDuplicates(shownGroups);
        groupAdapter.setGroupNames(shownGroups);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Same as refreshShownGroups, but for the hidden list and its adapter.
     */
    private void refreshHiddenGroups() {
        GroupUtils2.removeDuplicates(hiddenGroups);
        hideGroupAdapter.setHiddenNames(hiddenGroups);
        hideGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter was registered as a conversation listener in initGroupList, so it is
        // destroyed and dropped when the screen goes away.
        if (groupPresenter != null) {
            groupPresenter.destroy();
            groupPresenter = null;
        }
    }

    private void initTitleBar() {
        // The left group closes the screen without saving anything. The right title is the
        // edit/save toggle.
        titleBar.setTitle(getResources().getString(R.string.conversation_group_setting), ITitleBarLayout.Position.MIDDLE);
        titleBar.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateEditTitle(isEditing);
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both adapters receive the same status string, so both lists always enter and
                // leave edit mode together.
                isEditing = !isEditing;
                updateEditTitle(isEditing);
                groupAdapter.setEditStatus(
                    isEditing ? "conversationAdapterEditGroup" : "conversationAdapterEditNull");
                groupAdapter.notifyDataSetChanged();
                hideGroupAdapter.setEditStatus(
                    !isEditing ? "conversationAdapterEditNull" : "conversationAdapterEditGroup");

                hideGroupAdapter.notifyDataSetChanged();
                // Runs on every toggle, entering or leaving edit mode. Moves made by tapping items
                // reach the plugin only here.
                ConversationGroupPlugin.getInstance().updateGroupVisibility(shownGroups, hiddenGroups);

                // Dragging to reorder is possible only in edit mode. Swiping stays off in both
                // modes.
                if (itemTouchCallback != null) {
                    if (isEditing) {
                        itemTouchCallback.setDragEnabled(true);
                        itemTouchCallback.setSwipeEnabled(false);
                    } else {
                        itemTouchCallback.setDragEnabled(false);
                        itemTouchCallback.setSwipeEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so callers pass the state the title should show.
     */
    private void updateEditTitle(boolean isEditing) {
        if (isEditing) {
            titleBar.setTitle(getResources().getString(R.string.conversation_group_save), ITitleBarLayout.Position.RIGHT);
        } else {
            titleBar.setTitle(getResources().getString(R.string.conversation_group_edit_setting), ITitleBarLayout.Position.RIGHT);
        }
        // The text colour comes from a theme attribute, so it follows the active theme.
        titleBar.getRightTitle().setTextColor(getResources().getColor(
            TUIThemeManager.getAttrResId(titleBar.getContext(), R.attr.conversation_group_title_bar_color)));
    }

    private void initHideList() {
        hideGroupAdapter = new HideGroupAdapter();
        hideRecyclerView.setAdapter(hideGroupAdapter);
        hideGroupAdapter.setEditStatus(
            isEditing ? "conversationAdapterEditGroup" : "conversationAdapterEditNull");
        hideRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.tencent.qcloud.tuikit.timcommon.R.drawable.core_list_divider));
        hideRecyclerView.addItemDecoration(itemDecoration);
        hideGroupAdapter.setItemClickListener(new HideGroupAdapter.HideItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Tapping a hidden group moves it to the end of the shown list, unless it is
                // already there, and drops it from the hidden list. This works whether or not edit
                // mode is on.
                if (position >= 0 && position < hiddenGroups.size()) {
                    String groupName = hiddenGroups.get(position);
                    if (!shownGroups.contains(groupName)) {
                        shownGroups.add(groupName);
                        groupAdapter.notifyDataSetChanged();
                    }
                    hiddenGroups.remove(position);
                    hideGroupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initGroupList() {
        groupPresenter = new ConversationGroupPresenter();
        groupAdapter = new ConversationGroupAdapter();
        groupPresenter.setConversationListener();
        groupPresenter.setGroupAdapter(groupAdapter);

        groupAdapter.setEditStatus(
            isEditing ? "conversationAdapterEditGroup" : "conversationAdapterEditNull");
        groupRecyclerView.setAdapter(groupAdapter);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.tencent.qcloud.tuikit.timcommon.R.drawable.core_list_divider));
        groupRecyclerView.addItemDecoration(itemDecoration);
        // The touch helper wraps the group adapter with a 63dp distance converted to pixels. It is
        // attached to the main list only, so the hidden list cannot be dragged.
        itemTouchCallback = new ConversationSwipeCallback(groupAdapter, ScreenUtil.dip2px(63.0F));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(groupRecyclerView);
        if (isEditing) {
            itemTouchCallback.setDragEnabled(true);
            itemTouchCallback.setSwipeEnabled(false);
        } else {
            itemTouchCallback.setDragEnabled(false);
            itemTouchCallback.setSwipeEnabled(false);
        }
        groupAdapter.setItemClickListener(new ConversationGroupAdapter.ItemActionListener() {
            @Override
            public void onItemActionClicked(int type, int position) {
                // Delete and rename actions do nothing outside edit mode.
                if (!isEditing) {
                    return;
                }
                // 1001: delete the group, 1002: edit the group name
                if (type == 1001) {
                    new TUIKitDialog(ConversationGroupSettingActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(getBaseContext().getString(R.string.conversation_group_delete_tips))
                        .setDialogWidth(0.75F)
                        .setPositiveButton(getBaseContext().getString(com.tencent.qcloud.tuicore.R.string.sure),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is re-checked when the user confirms, because
                                    // the list can shrink while the dialog is open.
                                    if (position < shownGroups.size()) {
                                        final String groupToDelete = shownGroups.get(position);
                                        // Deletion goes through the presenter, and the local list
                                        // changes only after it reports success.
                                        groupPresenter.deleteConversationGroup(
                                            groupToDelete, new IUIKitCallback() {
                                                @Override
                                                public void onSuccess(Object data) {
                                                    // The deleted group is removed by name, so changes
                                                    // to the list during the asynchronous call do not
                                                    // affect which entry is removed.
                                                    String deletedGroup = groupToDelete;
                                                    shownGroups.remove(deletedGroup);
                                                    refreshShownGroups();
                                                }

                                                @Override
                                                public void onError(String module, int errCode, String errMsg) {
                                                    // On failure the list is left unchanged and only an
                                                    // error is logged.
                                                    GroupLog.logError(TAG, "deleteConversationGroup failed");
                                                }
                                            });
                                    }
                                }
                            })
                        .setNegativeButton(
                            getBaseContext().getString(com.tencent.qcloud.tuicore.R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {}
                            })
                        .show();
                } else if (type == 1002) {
                    Intent addIntent = new Intent(getBaseContext(), AddConversationGroupActivity.class);
                    // The old name is stored before the launch so onActivityResult can find and
                    // replace that entry. The edit extra and current name tell the add screen it
                    // is renaming.
                    if (position < shownGroups.size()) {
                        renamingGroup = shownGroups.get(position);
                        addIntent.putExtra("conversationGroupSettingEditKey", true);
                        addIntent.putExtra("conversationAddGroupNameKey", shownGroups.get(position));
                        startActivityForResult(addIntent, 1011);
                    }
                }
            }

            @Override
            public void onItemClicked(int position) {
                // Tapping a shown group moves it to the end of the hidden list, unless it is
                // already there, and removes it from the shown list. Like the hidden-list tap,
                // this ignores edit mode, so the "All" entry can be hidden too.
                if (position >= 0 && position < shownGroups.size()) {
                    String groupName = shownGroups.get(position);
                    if (!hiddenGroups.contains(groupName)) {
                        hiddenGroups.add(groupName);
                        hideGroupAdapter.notifyDataSetChanged();
                    }
                    shownGroups.remove(position);
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
        // Group events delivered through the adapter keep shownGroups in sync. Each handler first
        // checks membership, so a repeated add, or a delete or rename of an unknown name, changes
        // nothing.
        groupAdapter.setGroupListener(new GroupNameListener() {
            @Override
            public void onGroupAdded(final String name) {
                if (shownGroups.contains(name)) {
                    return;
                }
                shownGroups.add(name);
                refreshShownGroups();
            }

            @Override
            public void onGroupDeleted(String name) {
                if (!shownGroups.contains(name)) {
                    return;
                }
                shownGroups.remove(name);
                refreshShownGroups();
            }

            @Override
            public void onGroupRenamed(String oldName, String newName) {
                if (!shownGroups.contains(oldName)) {
                    return;
                }
                // Only the first entry equal to oldName is replaced. The loop breaks straight
                // after the refresh, since the refresh can change the list this iterator walks.
                ListIterator<String> iterator = shownGroups.listIterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if (next.equals(oldName)) {
                        iterator.set(newName);
                        refreshShownGroups();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Rebuilds both lists from the plugin with the all-conversations title always first. For
     * example, plugin names ["Work", "Friends"] give the shown list [all title, "Work",
     * "Friends"], and hidden names fill the lower list as they are.
     */
    private void loadGroups() {
        shownGroups.clear();
        shownGroups.add(ConversationGroupManager.allGroupTitle);
        shownGroups.addAll(ConversationGroupPlugin.getInstance().getGroupNames());
        refreshShownGroups();
        hiddenGroups.clear();
        hiddenGroups.addAll(ConversationGroupPlugin.getInstance().getHiddenGroupNames());
        refreshHiddenGroups();
    }
}
