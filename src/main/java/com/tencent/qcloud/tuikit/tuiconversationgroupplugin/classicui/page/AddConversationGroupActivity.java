/*
 * Screen for creating a conversation group or editing an existing one: the user types a group
 * name, picks conversations through a selection screen and removes them from a list. Edits are
 * held in three collections: the displayed list, plus pending add and delete id lists that
 * addConversations and deleteConversations keep from sharing an id. On save, a new group is
 * created from the whole displayed list; otherwise the group is renamed if needed, then deletions
 * run before additions through RemoveMembersCallback, and the activity finishes with the group
 * name as its result. Existing members load asynchronously and reach the list through mHandler on
 * the main looper.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout.Position;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.groupcontroller.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupConversationListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationContentAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddConversationGroupActivity extends BaseLightActivity {
    public static final String TAG = AddConversationGroupActivity.class.getSimpleName();
    /**
     * Used as the Handler message code that triggers a list refresh once the asynchronous member
     * load completes.
     */
    public static final int ADD_CONVERSATION_GROUP_CODE = 1010;

    private TitleBarLayout mTitleBarLayout;
    private RecyclerView mConversationRecyclerView;
    private ConversationContentAdapter mConversationAdapter;
    private ViewGroup mConversationLayout;
    private EditText mGroupNameEdit;
    /**
     * Package-private because RemoveMembersCallback calls it directly; onDestroy sets it to null,
     * which the load callback checks.
     */
    ConversationGroupPresenter mConversationPresenter;
    /**
     * Set only when the intent carries a non-empty group name, so an empty value means create mode
     * in addSuccess and any other value means edit mode.
     */
    private String oldGroupName;
    private TextView mGroupNameLabel;
    private TextView mConversationNameLabel;
    /**
     * Reassigned to the presenter's list, or to the callback's data, when loading finishes, so
     * code must always read this field fresh rather than keep an old reference.
     */
    private List<ConversationInfo> mConversationDataSource = new ArrayList<>();
    // conversation id to add to group
    List<String> mAddGroupConversationIds = new ArrayList<>();
    // conversation id to remove from group
    private List<String> mDeleteGroupCoversationIds = new ArrayList<>();
    // used by edit group feature.
    private boolean isFromEditGroupFeature = false;

    private void initView() {
        mTitleBarLayout = findViewById(R.id.add_group_title_bar);
        mConversationRecyclerView = findViewById(R.id.conversation_recycler_view);
        mConversationLayout = findViewById(R.id.add_group_layout);
        mGroupNameEdit = findViewById(R.id.group_name_edit);
        mGroupNameLabel = findViewById(R.id.group_name_label);
        mConversationNameLabel = findViewById(R.id.conversation_name_lable);
        // Appends a red asterisk to mark the field as required; the span covers exactly the
        // appended character, e.g. a four-character label gets the span from 4 to 5.
        Spannable sb = new SpannableString(mGroupNameLabel.getText() + "*");
        final int len = mGroupNameLabel.getText().length();
        sb.setSpan(new ForegroundColorSpan(Color.RED), len, len + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGroupNameLabel.setText(sb);

        Spannable sbConversationl = new SpannableString(mConversationNameLabel.getText() + "*");
        final int lenConversation = mConversationNameLabel.getText().length();
        sbConversationl.setSpan(
                new ForegroundColorSpan(Color.RED), lenConversation, lenConversation + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mConversationNameLabel.setText(sbConversationl);

        // isFromEditGroupFeature is read in onCreate before initView runs, so the title here
        // already reflects the caller's flag.
        if (isFromEditGroupFeature) {
            mTitleBarLayout.setTitle(getResources().getString(R.string.conversation_group_setting), Position.MIDDLE);
        } else {
            mTitleBarLayout.setTitle(getResources().getString(R.string.conversation_group_add_new_group), Position.MIDDLE);
        }
        // The right-hand title text acts as the Save button; its icon is hidden so only the text
        // shows.
        mTitleBarLayout.setTitle(getResources().getString(R.string.conversation_group_save), Position.RIGHT);
        mTitleBarLayout.getRightIcon().setVisibility(View.GONE);
        mTitleBarLayout.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBarLayout.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSuccess();
            }
        });

        // The presenter and adapter must exist before setDataSource, which uses the presenter to
        // load and the adapter to refresh.
        mConversationPresenter = new ConversationGroupPresenter();
        mConversationAdapter = new ConversationContentAdapter();
        mConversationPresenter.setConversationListener();
        mConversationPresenter.setConversationEventListener(mConversationAdapter);
        setDataSource();
        mConversationRecyclerView.setAdapter(mConversationAdapter);
        mConversationRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.tencent.qcloud.tuicore.R.drawable.core_list_divider));
        mConversationRecyclerView.addItemDecoration(itemDecoration);
        mGroupNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // A name that GroupUtils2 reports as built-in or a mark is rejected as soon as it
                // is typed, by clearing the field.
                if (GroupUtils2.isBuiltinGroupOrMark(editable.toString())) {
                    ToastUtil.toastLongMessage(getBaseContext().getString(R.string.conversation_group_name_invalid));
                    mGroupNameEdit.setText("");
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
        });

        mConversationAdapter.setItemClickListener(new ConversationContentAdapter.ContentItemActionListener() {
            @Override
            public void onItemActionClicked(int type, int position) {
                // Action type 1001 is the remove action on a row; the last remaining conversation
                // cannot be removed, so a group is never left empty through this path.
                if (type == 1001) {
                    if (mConversationDataSource.size() == 1) {
                        ToastUtil.toastLongMessage(
                                getResources().getString(R.string.conversation_group_delete_conversation_tips));
                        return;
                    }
                    // Guards against a stale position after the list has changed under the
                    // adapter.
                    if (position < mConversationDataSource.size()) {
                        ConversationInfo conversationInfo = mConversationDataSource.get(position);
                        // Wrapped in a one-element list so deleteConversations can record the id
                        // as a pending deletion.
                        List<ConversationInfo> deleteList = new ArrayList<ConversationInfo>(Arrays.asList(conversationInfo));
                        deleteConversations(deleteList);
                        refreshConversationList();
                    } else {
                        GroupLog.e(TAG, "invalid position");
                    }
                }
            }
        });

        // Sends the ids already listed so the selection screen knows them; request code 1012 is
        // matched in onActivityResult.
        mConversationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ConversationGroupSelectActivity.class);
                ArrayList<String> conversationIds = new ArrayList<String>();
                for (ConversationInfo conversationInfo : mConversationDataSource) {
                    String conversationId = conversationInfo.getConversationId();
                    conversationIds.add(conversationId);
                }
                intent.putStringArrayListExtra("conversationAddGroupItemKey", conversationIds);
                startActivityForResult(intent, 1012);
            }
        });

        // Applies membership changes for the group currently named in the edit field; events for
        // any other group, or while the field is empty, are ignored.
        GroupConversationListener conversationGroupEventListener = new GroupConversationListener() {
            @Override
            public void onConversationsAdded(String groupName, List<ConversationInfo> changeInfoList) {
                String currentGroupName = mGroupNameEdit.getText().toString();
                if (currentGroupName.isEmpty() || !currentGroupName.equals(groupName)) {
                    return;
                }

                // Adds only conversations whose id is not already listed, so a repeated event
                // creates no duplicate rows.
                for (ConversationInfo conversationInfo : changeInfoList) {
                    boolean isConversationExit = false;
                    for (ConversationInfo oldConversationInfo : mConversationDataSource) {
                        if (TextUtils.equals(
                                oldConversationInfo.getConversationId(), conversationInfo.getConversationId())) {
                            isConversationExit = true;
                            break;
                        }
                    }
                    if (!isConversationExit) {
                        mConversationDataSource.add(conversationInfo);
                    }
                }
                refreshConversationList();
            }

            @Override
            public void onConversationsRemoved(String groupName, List<ConversationInfo> changeInfoList) {
                String currentGroupName = mGroupNameEdit.getText().toString();
                if (currentGroupName.isEmpty() || !currentGroupName.equals(groupName)) {
                    return;
                }

                // Removed conversations are also dropped from both pending lists so that saving
                // does not resend them. The displayed list removes by ConversationInfo equality,
                // while the pending lists match by id.
                for (ConversationInfo conversationInfo : changeInfoList) {
                    String conversationId = conversationInfo.getConversationId();
                    mAddGroupConversationIds.remove(conversationId);
                    mDeleteGroupCoversationIds.remove(conversationId);
                    mConversationDataSource.remove(conversationInfo);
                }
                refreshConversationList();
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> changeInfoList) {}
        };
        mConversationAdapter.setConversationListener(conversationGroupEventListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Read before setContentView and initView, because initView chooses the title from
            // this flag.
            isFromEditGroupFeature = intent.getBooleanExtra("conversationGroupSettingEditKey", false);
        }
        setContentView(R.layout.conversation_group_add_layout);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection screen must return 1012 as its result code; any other code, including
        // RESULT_OK, is ignored.
        if (requestCode == 1012 && 1012 == resultCode) {
            if (data == null) {
                GroupLog.d(TAG, "onActivityResult CONVERSATION_ADD_GROUP_ITEM_CODE data is null");
                return;
            } else {
                // Unchecked cast; the selection screen returns full ConversationInfo objects under
                // the same key it received ids on.
                List<ConversationInfo> addedConversationInfos =
                        (List<ConversationInfo>) data.getSerializableExtra("conversationAddGroupItemKey");
                if (addedConversationInfos == null || addedConversationInfos.isEmpty()) {
                    GroupLog.d(TAG, "onActivityResult CONVERSATION_ADD_GROUP_ITEM_CODE conversationInfos is null");
                    return;
                }
                addConversations(addedConversationInfos);
                refreshConversationList();
            }
        }
    }

    /**
     * Clears all local state first. Without a group name in the intent, the screen stays in create
     * mode with an empty list; with a name, it fills the edit field and starts loading that
     * group's conversations.
     */
    private void setDataSource() {
        mConversationDataSource.clear();
        mAddGroupConversationIds.clear();
        mDeleteGroupCoversationIds.clear();
        Intent intent = getIntent();
        if (intent == null) {
            refreshConversationList();
            return;
        }
        String groupName = intent.getStringExtra("conversationAddGroupNameKey");
        if (TextUtils.isEmpty(groupName)) {
            refreshConversationList();
            return;
        }
        oldGroupName = groupName;
        mGroupNameEdit.setText(groupName);
        mConversationPresenter.getConversationGroupDataSource(groupName);
        // The refresh is posted through mHandler so that it runs on the main looper whatever
        // thread delivers the callback.
        mConversationPresenter.loadConversation(0L, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                // Uses the presenter's group list when available and falls back to the callback's
                // data once onDestroy has set the presenter to null.
                if (mConversationPresenter != null) {
                    List<ConversationInfo> es_conversations = mConversationPresenter.getConversationList();
                    mConversationDataSource = es_conversations;
                    mHandler.sendEmptyMessage(ADD_CONVERSATION_GROUP_CODE);
                    return;
                }
                mConversationDataSource = data;
                mHandler.sendEmptyMessage(ADD_CONVERSATION_GROUP_CODE);
            }
        });
    }

    /**
     * Each removed conversation becomes a pending deletion (without duplicates) and loses any
     * pending addition. For example, adding id a and then removing it leaves a only in the delete
     * list.
     */
    private void deleteConversations(List<ConversationInfo> delConversations) {
        for (ConversationInfo deleteConversation : delConversations) {
            mConversationDataSource.remove(deleteConversation);
            String conversationId = deleteConversation.getConversationId();
            if (!mDeleteGroupCoversationIds.contains(conversationId)) {
                mDeleteGroupCoversationIds.add(conversationId);
            }
            mAddGroupConversationIds.remove(conversationId);
        }
    }

    /**
     * Appends a conversation only if its id is not already displayed, but always records the id as
     * a pending addition and cancels any pending deletion. For example, removing id b and then
     * re-adding it leaves b only in the add list.
     */
    private void addConversations(List<ConversationInfo> addConversationInfos) {
        for (ConversationInfo addConversationInfo : addConversationInfos) {
            boolean isConversationExit = false;
            for (ConversationInfo localConversationInfo : mConversationDataSource) {
                if (TextUtils.equals(localConversationInfo.getConversationId(), addConversationInfo.getConversationId())) {
                    isConversationExit = true;
                    break;
                }
            }

            if (!isConversationExit) {
                mConversationDataSource.add(addConversationInfo);
            }
            String conversationId = addConversationInfo.getConversationId();
            if (!mAddGroupConversationIds.contains(conversationId)) {
                mAddGroupConversationIds.add(conversationId);
            }
            mDeleteGroupCoversationIds.remove(conversationId);
        }
    }

    /**
     * Sorts the list in place, then hands that same list to the adapter and redraws all rows.
     */
    private void refreshConversationList() {
        ConversationGroupUtils.sortConversationList(mConversationDataSource);
        mConversationAdapter.setConversations(mConversationDataSource);
        mConversationAdapter.notifyDataSetChanged();
    }

    /**
     * A missing name blocks saving; an empty conversation list is only logged. Create mode sends
     * every displayed id rather than the pending lists. When the name changed, the rename must
     * succeed before the membership changes are applied under the new name. If the rename fails,
     * the error is only logged and the screen stays open.
     */
    private void addSuccess() {
        String groupName = mGroupNameEdit.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            GroupLog.e(TAG, "group name is null");
            ToastUtil.toastLongMessage(getBaseContext().getString(R.string.conversation_group_name_null));
            return;
        }
        if (mConversationDataSource.size() == 0) {
            GroupLog.e(TAG, "mConversationDataSource is null");
        }
        GroupLog.d(TAG, "addSuccess groupName = " + groupName);

        if (TextUtils.isEmpty(oldGroupName)) {
            ArrayList<String> conversationIds = new ArrayList<String>();
            for (ConversationInfo conversationInfo : mConversationDataSource) {
                conversationIds.add(conversationInfo.getConversationId());
                GroupLog.d(TAG, "addSuccess groupNames = " + conversationInfo.getConversationId());
            }

            mConversationPresenter.createConversationGroup(groupName, conversationIds, new IUIKitCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> data) {
                    finishWithResult(groupName);
                }

                @Override
                public void onError(String module, int errorCode, String errorMessage) {
                    GroupLog.e(TAG, "addSuccess createConversationGroup failed");
                    // Error 51011 gets its own message string; any other code gets the generic
                    // create-failed message.
                    if (errorCode == 51011) {
                        if (getBaseContext() != null) {
                            ToastUtil.toastLongMessage(
                                    getBaseContext().getString(R.string.conversation_group_create_failed_name_lenght));
                        }
                    } else {
                        if (getBaseContext() != null) {
                            ToastUtil.toastLongMessage(
                                    getBaseContext().getString(R.string.conversation_group_create_failed));
                        }
                    }
                }
            });
        } else if (!groupName.equals(oldGroupName)) {
            mConversationPresenter.renameConversationGroup(oldGroupName, groupName, new IUIKitCallback() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    GroupLog.e(TAG, "renameConversationGroup failed code:" + errCode + ", msg:" + errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    addSuccess(groupName);
                }
            });
        } else {
            addSuccess(groupName);
        }
    }

    /**
     * Deletions run first and RemoveMembersCallback then submits any additions, so the two
     * requests are never in flight together. If there are only additions they are sent directly,
     * and if nothing changed the screen finishes at once.
     */
    private void addSuccess(String groupName) {
        if (!mDeleteGroupCoversationIds.isEmpty()) {
            mConversationPresenter.deleteConversationsFromGroup(
                    groupName, mDeleteGroupCoversationIds, new RemoveMembersCallback(this, groupName));
        } else if (!mAddGroupConversationIds.isEmpty()) {
            mConversationPresenter.addConversationsToGroup(
                    groupName, mAddGroupConversationIds, new IUIKitCallback<List<V2TIMConversationOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMConversationOperationResult> data) {
                            finishWithResult(groupName);
                        }

                        @Override
                        public void onError(String module, int errorCode, String errorMessage) {
                            GroupLog.e(TAG, "addConversationsToGroup failed code:" + errorCode + ", msg:" + errorMessage);
                        }
                    });
        } else {
            finishWithResult(groupName);
        }
    }

    /**
     * Package-private so the callback classes can end the flow; returns RESULT_OK with the group
     * name under the same key used for the incoming name.
     */
    void finishWithResult(String groupName) {
        Intent intent = new Intent();
        intent.putExtra("conversationAddGroupNameKey", groupName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Destroys the presenter and sets it to null so that late load callbacks take the fallback
     * branch.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mConversationPresenter != null) {
            mConversationPresenter.destroy();
            mConversationPresenter = null;
        }
    }

    /**
     * Bound to the main looper so that list updates from the load callback touch the views on the
     * UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ADD_CONVERSATION_GROUP_CODE:
                    refreshConversationList();
                    break;
                default:
                    break;
            }
        }
    };
}
