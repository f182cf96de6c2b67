// Stand-in for the IM SDK's V2TIMConversationListFilter.
package com.tencent.imsdk.v2;

import java.util.Objects;

public class V2TIMConversationListFilter {
    private int conversationType;
    private String conversationGroup;
    private long markType;
    private boolean hasUnreadCount;
    private boolean hasGroupAtInfo;

    public int getConversationType() { return conversationType; }

    public void setConversationType(int conversationType) { this.conversationType = conversationType; }

    public String getConversationGroup() { return conversationGroup; }

    public void setConversationGroup(String conversationGroup) { this.conversationGroup = conversationGroup; }

    public long getMarkType() { return markType; }

    public void setMarkType(long markType) { this.markType = markType; }

    public boolean getHasUnreadCount() { return hasUnreadCount; }

    public void setHasUnreadCount(boolean hasUnreadCount) { this.hasUnreadCount = hasUnreadCount; }

    public boolean getHasGroupAtInfo() { return hasGroupAtInfo; }

    public void setHasGroupAtInfo(boolean hasGroupAtInfo) { this.hasGroupAtInfo = hasGroupAtInfo; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof V2TIMConversationListFilter)) {
            return false;
        }
        V2TIMConversationListFilter f = (V2TIMConversationListFilter) o;
        return conversationType == f.conversationType && markType == f.markType && hasUnreadCount == f.hasUnreadCount
                && hasGroupAtInfo == f.hasGroupAtInfo && Objects.equals(emptyToNull(conversationGroup), emptyToNull(f.conversationGroup));
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationType, markType, hasUnreadCount, hasGroupAtInfo, emptyToNull(conversationGroup));
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
