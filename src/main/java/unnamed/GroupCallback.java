package unnamed;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

/**
 * Answers of GroupUtils (joined-group check, group info, join); each does nothing until
 * overridden.
 */
public class GroupCallback {
    /** isJoined: whether the user is already a member of groupId */
    public void onGroupList(boolean isJoined, String groupId) {
    }

    /**
     * Every method is empty by default, so a caller overrides only the answers it cares about.
     */
    public void onGroupError(int code, String desc) {
    }

    public void onGroupInfo(V2TIMGroupInfo groupInfo) {
    }

    public void onGroupInfoError(int code, String desc) {
    }

    public void onAddGroup(V2TIMGroupInfo groupInfo) {
    }

    public void onAddGroupError(int code, String desc) {
    }
}
