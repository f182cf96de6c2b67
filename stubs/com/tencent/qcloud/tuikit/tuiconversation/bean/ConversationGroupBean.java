// Stand-in for TUIKit's ConversationGroupBean: one tab of the conversation list (a conversation group or a mark group).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationGroupBean {
    private String title;
    private int groupType;
    private boolean isHide;
    private long unReadCount;
    private int weight;
    private long markType;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getGroupType() { return groupType; }

    public void setGroupType(int groupType) { this.groupType = groupType; }

    public boolean getIsHide() { return isHide; }

    public void setIsHide(boolean isHide) { this.isHide = isHide; }

    public long getUnReadCount() { return unReadCount; }

    public void setUnReadCount(long unReadCount) { this.unReadCount = unReadCount; }

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public long getMarkType() { return markType; }

    public void setMarkType(long markType) { this.markType = markType; }

    @Override
    public String toString() {
        return "ConversationGroupBean{title=" + title + ", groupType=" + groupType + ", isHide=" + isHide
                + ", unReadCount=" + unReadCount + ", weight=" + weight + ", markType=" + markType + "}";
    }
}
