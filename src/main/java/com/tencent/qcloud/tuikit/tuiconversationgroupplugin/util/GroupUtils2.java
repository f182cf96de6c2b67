/*
 * Translates between conversation group names and V2TIMConversationListFilter objects, and
 * recognises built-in group titles from ConversationGroupManager plus the mark group, whose name
 * is asked of the TUIConversationMarkService through TUICore. It also converts V2TIM conversations
 * into ConversationInfo, sorts and de-duplicates lists in place, and checks commercial abilities
 * through the SDK's experimental API. createFilterForGroup and getGroupNameFromFilter are inverses
 * for the four filter-based built-in titles. The ability check nests two asynchronous calls and
 * reports to the caller only after both return a positive result.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

public class GroupUtils2 {
    private static final String TAG = "b";

    /**
     * Matches all five built-in titles, including the "all" title, and then the mark group name.
     * That name is fetched again on every call, and any non-String reply, null included, means no
     * mark-group match.
     */
    public static boolean isBuiltinGroupOrMark(String groupName) {
        if (ConversationGroupManager.allGroupTitle.equals(groupName)
                || ConversationGroupManager.unreadGroupTitle.equals(groupName)
                || ConversationGroupManager.groupAtInfoTitle.equals(groupName)
                || ConversationGroupManager.c2cGroupTitle.equals(groupName)
                || ConversationGroupManager.groupTypeTitle.equals(groupName)) {
            return true;
        }

        Object markGroupName = TUICore.callService("TUIConversationMarkService", "conversationMarkNameKey", null);
        if (markGroupName instanceof String && ((String) markGroupName).equals(groupName)) {
            return true;
        }

        return false;
    }

    public static String getTag(){
        return TAG;
    }

    /**
     * Sorts in place by ascending weight. For example, weights 3 and 1 give 3 - 1 = 2, which is
     * positive, so the weight-1 bean comes first; Collections.sort is stable, so beans with equal
     * weights keep their relative order.
     */
    public static void sortByWeight(List<ConversationGroupBean> conversationGroupBeans) {
        Collections.sort(conversationGroupBeans, new Comparator<ConversationGroupBean>() {

            @Override
            public int compare(ConversationGroupBean o1, ConversationGroupBean o2) {
                return o1.getWeight() - o2.getWeight();
            }
        });
    }

    /**
     * Removes duplicates in place using equals/hashCode and keeps each element's first position,
     * so [a, b, a, c] becomes [a, b, c]. A null or empty list is left as is, and the list must
     * support clear and addAll.
     */
    public static void removeDuplicates(List<?> list) {
        if (list != null && !list.isEmpty()) {
            LinkedHashSet hashSet = new LinkedHashSet(list);
            list.clear();
            list.addAll(hashSet);
        }
    }

    /**
     * Same check as isBuiltinGroupOrMark except that allGroupTitle is not matched here, so that
     * title returns false unless it equals the mark group name.
     */
    public static boolean isBuiltinGroupWithoutStar(String groupName) {
        if (ConversationGroupManager.unreadGroupTitle.equals(groupName)
                || ConversationGroupManager.groupAtInfoTitle.equals(groupName)
                || ConversationGroupManager.c2cGroupTitle.equals(groupName)
                || ConversationGroupManager.groupTypeTitle.equals(groupName)) {
            return true;
        }

        Object markGroupName = TUICore.callService("TUIConversationMarkService", "conversationMarkNameKey", null);

        if (markGroupName instanceof String && ((String) markGroupName).equals(groupName)) {
            return true;
        }

        return false;
    }

    /**
     * A null input, or a conversion that yields null, returns null; otherwise the result always
     * has markFold cleared.
     */
    public static ConversationInfo convertConversation(V2TIMConversation v2TIMConversation) {
        if (v2TIMConversation == null) {
            return null;
        }

        ConversationInfo conversationInfo = ConversationUtils.convertV2TIMConversation(v2TIMConversation);
        if (conversationInfo == null) {
            return null;
        }

        conversationInfo.setMarkFold(false);
        return conversationInfo;
    }

    /**
     * The filter must be non-null, since it is read for logging before any check. The flags are
     * tested in a fixed order: at-info, unread, C2C type, group type, then the custom group name.
     * For example, a filter with hasUnreadCount true and type C2C yields the unread title, because
     * unread is tested first.
     */
    public static String getGroupNameFromFilter(V2TIMConversationListFilter filter) {
        GroupLog.d(
                TAG,
                "convertFilterToGroupName filter groupName = "
                        + filter.getConversationGroup()
                        + ", HasGroupAtInfo = "
                        + filter.getHasGroupAtInfo()
                        + ", HasUnreadCount = "
                        + filter.getHasUnreadCount()
                        + ", conversationType = "
                        + filter.getConversationType()
                        + ", markType = "
                        + filter.getMarkType());

        String groupName = filter.getConversationGroup();

        if (filter.getHasGroupAtInfo()) {
            groupName = ConversationGroupManager.groupAtInfoTitle;
        } else if (filter.getHasUnreadCount()) {
            groupName = ConversationGroupManager.unreadGroupTitle;
        } else if (filter.getConversationType() == V2TIMConversation.V2TIM_C2C) {
            groupName = ConversationGroupManager.c2cGroupTitle;
        } else if (filter.getConversationType() == V2TIMConversation.V2TIM_GROUP) {
            groupName = ConversationGroupManager.groupTypeTitle;
        } else if (TextUtils.isEmpty(groupName)) {
            GroupLog.e(TAG, "convertFilterToGroupName is not conversation group");
            return "";
        }
        return groupName;
    }

    /**
     * Returns "" when the mark service replies with anything other than a String.
     */
    public static String getMarkGroupName() {
        Object markGroupObject = TUICore.callService("TUIConversationMarkService","conversationMarkNameKey", null);
        if (markGroupObject instanceof String) {
            return (String) markGroupObject;
        }
        return "";
    }

    /**
     * A null list gives an empty list. Each input entry adds exactly one element, so an entry that
     * converts to null adds a null and the output size always equals the input size.
     */
    public static List<ConversationInfo> convertConversations(List<V2TIMConversation> v2TIMConversationList) {
        List<ConversationInfo> conversationInfos = new ArrayList<>();
        if (v2TIMConversationList != null) {
            for (V2TIMConversation v2TIMConversation : v2TIMConversationList) {
                conversationInfos.add(convertConversation(v2TIMConversation));
            }
        }
        return conversationInfos;
    }

    /**
     * Any name not among the four filter-based titles, including allGroupTitle and the mark group
     * name, is stored as a custom conversation group on the filter.
     */
    public static V2TIMConversationListFilter createFilterForGroup(String groupName) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        if (ConversationGroupManager.unreadGroupTitle.equals(groupName)) {
            filter.setHasUnreadCount(true);
        } else if (ConversationGroupManager.groupAtInfoTitle.equals(groupName)) {
            filter.setHasGroupAtInfo(true);
        } else if (ConversationGroupManager.c2cGroupTitle.equals(groupName)) {
            filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        } else if (ConversationGroupManager.groupTypeTitle.equals(groupName)) {
            filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        } else {
            filter.setConversationGroup(groupName);
        }
        return filter;
    }

    /**
     * userCallback receives TRUE only when both abilities report enabled. A false result from
     * either check stops without calling userCallback, and errors from either check are only
     * logged, so userCallback never gets onError from this method.
     */
    public static void checkPluginAbility(IUIKitCallback<Boolean> userCallback) {
        long CONVERSATION_GROUP_ABILITY = 1024L;
        long CONVERSATION_GROUP_PLUGIN_ABILITY = 137438953472L;

        checkCommercialAbility(CONVERSATION_GROUP_ABILITY, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (!data) {
                    return;
                }

                // The plugin ability is queried only after the base ability has come back enabled.
                checkCommercialAbility(CONVERSATION_GROUP_PLUGIN_ABILITY, new IUIKitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            return;
                        }
                        if(userCallback!=null){
                            userCallback.onSuccess(Boolean.TRUE);
                        }

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        GroupLog.e(getTag(), "CONVERSATION_GROUP_PLUGIN_ABILITY error code = " + errCode + ", errMsg" + errMsg);
                    }
                });

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                GroupLog.e(getTag(), "CONVERSATION_GROUP_ABILITY error code = " + errCode + ", errMsg" + errMsg);
            }
        });
    }

    /**
     * Asks the SDK's experimental "isCommercialAbilityEnabled" with versionID and casts the result
     * to int, where any value above zero means enabled. A result that is not an Integer would
     * throw ClassCastException inside the callback. Errors pass through notifyError, so their
     * messages are converted.
     */
    public static void checkCommercialAbility(long versionID, IUIKitCallback<Boolean> userCallback) {
        V2TIMManager.getInstance().callExperimentalAPI("isCommercialAbilityEnabled", versionID, new V2TIMValueCallback<Object>() {
            @Override
            public void onError(int code, String desc) {
                notifyError(userCallback, code, desc);
            }

            @Override
            public void onSuccess(Object result) {
                boolean supportCommercialAbility = ((int) result) > 0;
                if (userCallback != null) {
                    userCallback.onSuccess(supportCommercialAbility);
                }
            }
        });
    }

    /**
     * A null callback is ignored; otherwise the error text is replaced by ErrorMessageConverter's
     * conversion keyed on errorCode.
     */
    public static <T> void notifyErrorWithModule(IUIKitCallback<T> callBack, String module, int errorCode, String errorMsg) {
        if (callBack != null) {
            callBack.onError(module, errorCode, ErrorMessageConverter.convertIMError(errorCode, errorMsg));
        }
    }

    /**
     * Reports the error with a null module.
     */
    public static <T> void notifyError(IUIKitCallback<T> callBack, int errorCode, String errorMsg) {
        notifyErrorWithModule(callBack, null, errorCode, errorMsg);
    }
}
