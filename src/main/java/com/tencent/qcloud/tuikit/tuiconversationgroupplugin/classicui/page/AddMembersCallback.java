/*
 * Final step of saving after the deletions succeed: once the pending conversations are added, it
 * finishes the activity with the group name held by the RemoveMembersCallback it wraps. On failure
 * it only logs, leaving the screen open.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;

import java.util.List;

public class AddMembersCallback extends IUIKitCallback<List<V2TIMConversationOperationResult>> {
    private final RemoveMembersCallback removeCallback;

    public AddMembersCallback(RemoveMembersCallback removeCallback) {
        this.removeCallback = removeCallback;
    }

    @Override
    public void onSuccess(List<V2TIMConversationOperationResult> data) {
        removeCallback.activity.finishWithResult(removeCallback.groupName);
    }

    @Override
    public void onError(String module, int errorCode, String errorMessage) {
        GroupLog.e(
                AddConversationGroupActivity.TAG, "addConversationsToGroup failed code:" + errorCode + ", msg:" + errorMessage);
    }
}
