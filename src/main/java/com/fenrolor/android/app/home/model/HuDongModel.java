/*
 * Holds one interaction record as string, flag, int and long fields set from outside, with plain
 * getters and setters except for two image getters. getCardImgs and getTrendsImgs pass their
 * stored comma-separated strings through getFirstPicture. As a result, readers see only the first
 * picture, while the setters keep the full list.
 */
package com.fenrolor.android.app.home.model;

import android.text.TextUtils;

import com.fenrolor.android.app.common.ui.BaseModel;

public class HuDongModel extends BaseModel {
    private String cardId;
    /**
     * cardImgs and trendsImgs hold the full comma-separated string; only their getters shorten it.
     */
    private String cardImgs;
    private String commentContext;
    private String commentId;
    private String commentRelationContext;
    private String commentRelationId;
    private boolean commentViolationFlag;
    private long createTime;
    private String id;
    private boolean isFollow;
    private boolean likeFlag;
    /**
     * otherTdId and tdId are kept side by side as strings; nothing here compares them.
     */
    private String otherTdId;
    private String relationId;
    private String status;
    private String tdId;
    private String title;
    private String trendsId;
    private String trendsImgs;
    /**
     * trendsType and status are strings while type is an int, so comparisons against them need a
     * value of the matching kind.
     */
    private String trendsType;
    private int type;
    private String userImgs;
    private String userNickName;

    public String getCardId() {
        return this.cardId;
    }

    public String getCardImgs() {
        // Reading and then writing back, as in setCardImgs(getCardImgs()), drops every picture
        // after the first.
        return getFirstPicture(this.cardImgs);
    }

    public String getCommentContext() {
        return this.commentContext;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getCommentRelationContext() {
        return this.commentRelationContext;
    }

    public String getCommentRelationId() {
        return this.commentRelationId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    // Picture lists are comma-separated; only the first entry is returned.
    public String getFirstPicture(String pictures) {
        // Null or empty input, and a string without a comma, come back unchanged. Otherwise the
        // text is split on commas and element 0 is taken, so "a.jpg,b.jpg,c.jpg" gives "a.jpg". No
        // trimming is done, so "a.jpg ,b.jpg" gives "a.jpg " with the trailing space.
        if (!TextUtils.isEmpty(pictures) && pictures.contains(",")) {
            return pictures.split(",")[0];
        }
        return pictures;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsFollow() {
        return this.isFollow;
    }

    public boolean getLikeFlag() {
        return this.likeFlag;
    }

    public String getOtherTdId() {
        return this.otherTdId;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTdId() {
        return this.tdId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTrendsId() {
        return this.trendsId;
    }

    public String getTrendsImgs() {
        // Applies the same first-entry rule as getCardImgs, here to trendsImgs.
        return getFirstPicture(this.trendsImgs);
    }

    public String getTrendsType() {
        return this.trendsType;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returned whole, without the first-picture trimming used for cardImgs and trendsImgs.
     */
    public String getUserImgs() {
        return this.userImgs;
    }

    public String getUserNickName() {
        return this.userNickName;
    }

    /**
     * The only boolean getter here with an is prefix; getIsFollow and getLikeFlag use get.
     */
    public boolean isCommentViolationFlag() {
        return this.commentViolationFlag;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Stores the full string; getCardImgs later returns only its first comma-separated entry.
     */
    public void setCardImgs(String cardImgs) {
        this.cardImgs = cardImgs;
    }

    public void setCommentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentRelationContext(String commentRelationContext) {
        this.commentRelationContext = commentRelationContext;
    }

    public void setCommentRelationId(String commentRelationId) {
        this.commentRelationId = commentRelationId;
    }

    public void setCommentViolationFlag(boolean commentViolationFlag) {
        this.commentViolationFlag = commentViolationFlag;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setOtherTdId(String otherTdId) {
        this.otherTdId = otherTdId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    /**
     * Stores the full string; getTrendsImgs later returns only its first entry.
     */
    public void setTrendsImgs(String trendsImgs) {
        this.trendsImgs = trendsImgs;
    }

    public void setTrendsType(String trendsType) {
        this.trendsType = trendsType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserImgs(String userImgs) {
        this.userImgs = userImgs;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
