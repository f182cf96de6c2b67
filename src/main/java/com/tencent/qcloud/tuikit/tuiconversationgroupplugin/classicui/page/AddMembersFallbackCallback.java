/*
 * Final step of saving when the deletion request failed but additions were still attempted: if
 * adding succeeds, it finishes the activity with the group name from its RemoveMembersCallback. A
 * second failure is only logged and the screen stays open.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;

import java.util.List;

public class AddMembersFallbackCallback extends IUIKitCallback<List<V2TIMConversationOperationResult>> {
    private final RemoveMembersCallback removeCallback;

    public AddMembersFallbackCallback(RemoveMembersCallback removeCallback) {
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
