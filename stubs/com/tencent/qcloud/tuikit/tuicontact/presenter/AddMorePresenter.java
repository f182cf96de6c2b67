// Stand-in for TUIKit's AddMorePresenter: looks a group up in the IM by its id.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;

import java.util.Collections;
import java.util.List;

public class AddMorePresenter {
    public void getGroupInfo(String groupId, IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (results.isEmpty() || results.get(0).getResultCode() != 0) {
                    int code = results.isEmpty() ? -1 : results.get(0).getResultCode();
                    callback.onError("TUIContact", code, results.isEmpty() ? "group not found" : results.get(0).getResultMessage());
                    return;
                }
                V2TIMGroupInfo v2 = results.get(0).getGroupInfo();
                GroupInfo info = new GroupInfo();
                info.setId(v2.getGroupID());
                info.setGroupName(v2.getGroupName());
                info.setGroupType(v2.getGroupType());
                info.setFaceUrl(v2.getFaceUrl());
                info.setOwner(v2.getOwner());
                info.setNotice(v2.getNotification());
                info.setMemberCount(v2.getMemberCount());
                info.setJoinType(v2.getGroupAddOpt());
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIContact", code, desc);
            }
        });
    }
}
