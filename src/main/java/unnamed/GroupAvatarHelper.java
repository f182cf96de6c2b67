/*
 * Sets a group's avatar on an ImageView from a group member's face URL, caching one URL per group
 * ID in a single shared instance. A cached URL is drawn at once. Otherwise the IM SDK is asked for
 * the members from sequence 0 with the "all" filter, and the first member with a non-empty face
 * URL is cached and drawn. The view's tag carries the group ID, so a late answer is drawn only if
 * the view still shows that group.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Avatar for a group that has no picture of its own: the face of its first member who has one,
 * looked up once per group.
 */
public class GroupAvatarHelper {
    private static final GroupAvatarHelper INSTANCE = new GroupAvatarHelper();
    /**
     * ConcurrentHashMap rejects null keys, which is why the lookup below checks groupId for null
     * before calling get.
     */
    private final Map<String, String> faces = new ConcurrentHashMap<>();

    public static GroupAvatarHelper getInstance() {
        return INSTANCE;
    }

    public void loadAvatar(ImageView imageView, String groupId) {
        // Set before any early return, so a recycled view stops matching an earlier group's
        // pending answer.
        imageView.setTag(groupId);
        String cached = groupId == null ? null : faces.get(groupId);
        if (cached != null) {
            ImageLoader.loadAvatar(imageView, cached);
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        // If no member has a face URL, nothing is cached, so the next call for
                        // this group queries again.
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            if (!TextUtils.isEmpty(member.getFaceUrl())) {
                                faces.put(groupId, member.getFaceUrl());
                                imageView.post(() -> {
                                    if (groupId.equals(imageView.getTag())) {
                                        ImageLoader.loadAvatar(imageView, member.getFaceUrl());
                                    }
                                });
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.log("GroupAvatarHelper", "members of " + groupId + ": " + code + " " + desc);
                    }
                });
    }
}
