/*
 * Handles the deletion request sent when a group is saved, then chains the additions. After
 * success or failure it reads the activity's pending add ids at that moment: if any remain, it
 * submits them with AddMembersCallback or AddMembersFallbackCallback, and otherwise it finishes
 * the activity with the group name. Its fields are package-private so that those callbacks can
 * reach the activity and name.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;

import java.util.List;

public class RemoveMembersCallback extends IUIKitCallback<List<V2TIMConversationOperationResult>> {

    final AddConversationGroupActivity activity;
    final String groupName;

    public RemoveMembersCallback(AddConversationGroupActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(List<V2TIMConversationOperationResult> data) {
        if (!activity.mAddGroupConversationIds.isEmpty()) {
            activity.mConversationPresenter.addConversationsToGroup(groupName, activity.mAddGroupConversationIds, new AddMembersCallback(this));
        } else {
            activity.finishWithResult(groupName);
        }
    }

    @Override
    public void onError(String module, int errorCode, String errorMessage) {
        GroupLog.e(
                AddConversationGroupActivity.TAG,
                "deleteConversationsFromGroup failed code:" + errorCode + ", msg:" + errorMessage);

        // A failed deletion is logged but does not stop the pending additions from being sent.
        if (!activity.mAddGroupConversationIds.isEmpty()) {
            activity.mConversationPresenter.addConversationsToGroup(groupName, activity.mAddGroupConversationIds, new AddMembersFallbackCallback(this));
        } else {
            activity.finishWithResult(groupName);
        }
    }
}
