/*
 * Shows a bottom sheet of conversation groups in one of two modes, fixed when the dialog is
 * constructed. In view mode the list is the all-groups title followed by every plugin group name,
 * and the right title button opens the group setting activity in edit mode. In edit mode only
 * non-builtin groups are listed, the current conversation's groups are preselected, an extra row
 * creates a new group, and the right button saves. Saving compares the conversation's group list
 * with the adapter's selection and sends one presenter request per group to add or delete.
 * showConversationMoreActionDialog creates the presenter, adapter and sheet, setConversation must
 * come before a save in edit mode, and destroy releases the presenter and dismisses the sheet.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupPlugin;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationBottomDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationGroupAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupNameListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.groupcontroller.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class ConversationGroupSettingDialog {
    public static final String TAG = "ConversationGroupSettingDialog";

    private ConversationGroupAdapter adapter;
    private TitleBarLayout titleBarLayout;
    private RecyclerView recyclerView;
    private ConversationGroupPresenter presenter;
    private BottomSheetDialog settingDialog;
    /**
     * Row for creating a new group; it is visible only in edit mode.
     */
    private ViewGroup addConversationGroupView;

    /**
     * Chooses between view mode and edit mode for titles, list contents, adapter mode, dividers
     * and the right button's action.
     */
    private boolean isEditStatus = false;
    /**
     * Conversation whose group membership is edited; its group list serves as the original
     * membership when saving and is also appended to when a new group is created.
     */
    private ConversationInfo mConversation;
    /**
     * Group names handed to the adapter; refreshData removes duplicates from it before each
     * update.
     */
    private List<String> groupsList = new ArrayList<>();

    public ConversationGroupSettingDialog(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
        groupsList.clear();
        destroy();
    }

    /**
     * Wraps the single conversation id in a list and sends one request per group in the given
     * list, which holds the groups to join; results and errors are only logged and are not
     * reported back to the dialog.
     */
    private void addConversationToGroups(final List<String> removedGroupList) {
        List<String> conversationIdLists = new ArrayList<>(Arrays.asList(mConversation.getConversationId()));
        for (String groupName : removedGroupList) {
            presenter.addConversationsToGroup(groupName, conversationIdLists, new IUIKitCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> data) {
                    GroupLog.logDebug(TAG, "addConversationsToGroup onSuccess");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    GroupLog.logDebug(TAG, "addConversationsToGroup onError errcode = " + errCode + ", errMsg = " + errMsg);
                }
            });
        }
    }

    /**
     * Sends one remove request per group in the given list for this conversation; like the add
     * path, outcomes are only logged.
     */
    private void deleteConversationFromGroups(final List<String> removedGroupList) {
        List<String> conversationIdLists = new ArrayList<>(Arrays.asList(mConversation.getConversationId()));
        for (String groupName : removedGroupList) {
            presenter.deleteConversationsFromGroup(groupName, conversationIdLists, new IUIKitCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> data) {
                    GroupLog.logDebug(TAG, "deleteConversationsFromGroup onSuccess");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    GroupLog.logDebug(TAG, "deleteConversationsFromGroup onError errcode = " + errCode + ", errMsg = " + errMsg);
                }
            });
        }
    }

    /**
     * Called from the close icon, the back key, the view-mode button and the delayed save, so it
     * can run more than once; the null check releases the presenter only the first time, while
     * dismiss runs on each call because settingDialog is kept.
     */
    private void destroy() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (settingDialog != null) {
            settingDialog.dismiss();
        }
    }

    /**
     * Edit mode keeps only names that GroupUtils2.isBuiltinGroupOrMark rejects; view mode puts
     * allGroupTitle first and then appends every plugin group name unfiltered.
     */
    private void initData(Context context) {
        groupsList.clear();
        if (isEditStatus) {
            List<String> temp = ConversationGroupPlugin.getInstance().getGroupNames();
            for (String str : temp) {
                if (!GroupUtils2.isBuiltinGroupOrMark(str)) {
                    groupsList.add(str);
                }
            }
        } else {
            groupsList.add(ConversationGroupManager.allGroupTitle);
            groupsList.addAll(ConversationGroupPlugin.getInstance().getGroupNames());
        }
        refreshData();
    }

    /**
     * Deduplicates groupsList in place before pushing it to the adapter, so a name that appears
     * twice, such as a plugin name equal to allGroupTitle, is shown once. The adapter must already
     * exist.
     */
    private void refreshData() {
        GroupUtils2.removeDuplicates(groupsList);
        adapter.setGroupNames(groupsList);
        adapter.notifyDataSetChanged();
    }

    public void setConversation(ConversationInfo conversation) {
        mConversation = conversation;
    }

    /**
     * Each call inflates a new sheet and replaces the presenter and adapter fields, then wires
     * listeners, loads the list and shows the sheet.
     */
    public void showConversationMoreActionDialog(final Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.conversation_group_setting_dialog_layout, null, false);
        settingDialog = new ConversationBottomDialog(context, R.style.ConversationGroupBottomSelectSheet);
        settingDialog.setContentView(dialogView);
        titleBarLayout = dialogView.findViewById(R.id.group_setting_title_bar);
        recyclerView = dialogView.findViewById(R.id.group_recycler_view);
        addConversationGroupView = dialogView.findViewById(R.id.add_conversation_group_layout);
        titleBarLayout.getRightTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getRightTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.getRightTitle().setTextColor(context.getResources().getColor(R.color.conversation_group_item_text));
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.setBackgroundResource(android.R.color.transparent);
        titleBarLayout.setLeftIcon(R.drawable.conversation_group_close);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        if (isEditStatus) {
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_edit_text), ITitleBarLayout.Position.MIDDLE);
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_save), ITitleBarLayout.Position.RIGHT);
            addConversationGroupView.setVisibility(View.VISIBLE);
            addConversationGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConversationGroupCreateDialog groupAdapterEditDialog = new ConversationGroupCreateDialog();
                    groupAdapterEditDialog.setConversation(mConversation);
                    // The create dialog reports the new name through this callback; an empty name
                    // means nothing was created.
                    groupAdapterEditDialog.showConversationGroupEditDialog(context, new IUIKitCallback<String>() {
                        @Override
                        public void onSuccess(String newGroup) {
                            if (TextUtils.isEmpty(newGroup)) {
                                return;
                            }

                            // The name goes into the conversation's own group list, which then
                            // becomes the selection. Because the save diff treats that list as the
                            // original membership, saving sends no add request for this group and
                            // sends a delete only if the user deselects it.
                            if (adapter != null && isEditStatus && mConversation != null) {
                                mConversation.getConversationGroupList().add(newGroup);
                                adapter.setSelectedGroups(mConversation.getConversationGroupList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        } else {
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_setting_title), ITitleBarLayout.Position.MIDDLE);
            titleBarLayout.setTitle(context.getString(R.string.conversation_group_setting_button), ITitleBarLayout.Position.RIGHT);
            addConversationGroupView.setVisibility(View.GONE);
        }
        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });

        // Edit mode saves the selection and closes; view mode switches to the edit screen.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditStatus) {
                    List<String> orginalGroupList = mConversation.getConversationGroupList();
                    List<String> currentGroupList = adapter.getSelectedGroups();
                    // With no original groups there is nothing to remove: every selected group is
                    // joined, and if nothing is selected the button does nothing and the sheet
                    // stays open.
                    if (orginalGroupList.isEmpty()) {
                        if (currentGroupList.isEmpty()) {
                            return;
                        }
                        addConversationToGroups(currentGroupList);
                    } else {
                        // Set differences between the two lists, for example original [A, B] and
                        // current [B, C] give added [C] and removed [A].
                        List<String> addedGroupList = new ArrayList<>(currentGroupList);
                        addedGroupList.removeAll(orginalGroupList);

                        List<String> removedGroupList = new ArrayList<>(orginalGroupList);
                        removedGroupList.removeAll(currentGroupList);

                        if (!addedGroupList.isEmpty()) {
                            addConversationToGroups(addedGroupList);
                        }

                        if (!removedGroupList.isEmpty()) {
                            deleteConversationFromGroups(removedGroupList);
                        }
                    }

                    // The requests run asynchronously and are not awaited; the sheet closes after
                    // a fixed 500 ms whether or not the callbacks have arrived. Handler() binds to
                    // the looper of the clicking thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            destroy();
                        }
                    }, 500);
                } else {
                    // Opens the setting screen in edit mode; FLAG_ACTIVITY_NEW_TASK is required by
                    // Android when the context is not an Activity.
                    Intent intent = new Intent(context, ConversationGroupSettingActivity.class);
                    intent.putExtra("conversationGroupSettingEditKey", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    destroy();
                }
            }
        });
        // The adapter must exist before initData, because refreshData writes to it.
        presenter = new ConversationGroupPresenter();
        adapter = new ConversationGroupAdapter();
        presenter.setConversationListener();
        presenter.setGroupAdapter(adapter);

        initData(context);
        // Switches the adapter between edit mode with checkable rows and plain display mode by
        // passing these string keys.
        adapter.setEditStatus(isEditStatus ? "conversationAdapterEditConversation" : "conversationAdapterEditNull");
        if (isEditStatus && mConversation != null) {
            adapter.setSelectedGroups(mConversation.getConversationGroupList());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // Edit mode uses a transparent divider; view mode uses the shared list divider drawable.
        if (isEditStatus) {
            DividerItemDecoration pagedRecyclerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            pagedRecyclerDecoration.setDrawable(context.getDrawable(android.R.color.transparent));
            recyclerView.addItemDecoration(pagedRecyclerDecoration);
        } else {
            DividerItemDecoration pagedRecyclerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            pagedRecyclerDecoration.setDrawable(context.getDrawable(com.tencent.qcloud.tuikit.timcommon.R.drawable.core_list_divider));
            recyclerView.addItemDecoration(pagedRecyclerDecoration);
        }
        // Row clicks and row action clicks are accepted but do nothing here.
        adapter.setItemClickListener(new ConversationGroupAdapter.ItemActionListener() {
            @Override
            public void onItemClicked(int pos) {

            }

            @Override
            public void onItemActionClicked(int pos, int showType) {

            }
        });
        // Keeps groupsList in step with group add, delete and rename events delivered through the
        // adapter, ignoring events that would not change the list.
        adapter.setGroupListener(new GroupNameListener() {
            @Override
            public void onGroupAdded(String groupName) {
                if (groupsList.contains(groupName)) {
                    return;
                }
                groupsList.add(groupName);
                refreshData();
            }

            @Override
            public void onGroupDeleted(String groupName) {
                if (!groupsList.contains(groupName)) {
                    return;
                }
                groupsList.remove(groupName);
                refreshData();
            }

            @Override
            public void onGroupRenamed(String oldName, String newName) {
                if (!groupsList.contains(oldName)) {
                    return;
                }

                // Replaces the first matching name in place so the row keeps its position; for
                // example [all, A, B] renamed A to C gives [all, C, B].
                ListIterator iterator = groupsList.listIterator();
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    if (item.equals(oldName)) {
                        iterator.set(newName);
                        refreshData();
                        break;
                    }
                }
            }
        });
        // The key listener is attached after show. A back press destroys on key down, and
        // returning false leaves the event to the dialog's default handling as well.
        settingDialog.show();
        settingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    destroy();
                }
                return false;
            }
        });
    }
}
