package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConversationGroupUtils {
    /**
     * Sorts in place the way the conversation list does: pinned conversations first, then the
     * most recent first.
     */
    public static void sortConversationList(List<ConversationInfo> conversationList) {
        Collections.sort(conversationList, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo o1, ConversationInfo o2) {
                if (o1.isTop() != o2.isTop()) {
                    // Pinned conversations come before unpinned ones whatever their order keys.
                    return o1.isTop() ? -1 : 1;
                }
                // The arguments are swapped so that a larger order key comes first: keys 5 and 9
                // sort as 9, 5. Long.compare avoids the overflow a subtraction could hit.
                // Collections.sort is stable, so equal keys keep their order.
                return Long.compare(o2.getOrderKey(), o1.getOrderKey());
            }
        });
    }
}
