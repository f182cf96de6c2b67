/*
 * Holds one comment as fields that are filled through setters and read through getters. Its equals
 * treats two comments as the same when five identity and content fields match. Subclasses add no
 * equality rules of their own, but the runtime class check in equals keeps instances of different
 * subclasses apart.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.app.common.ui.BaseModel;

import java.util.Objects;

public class CommentModel extends BaseModel {
    private String cardId;
    private String commentImg;
    private String commentNickName;
    private String context;
    /**
     * createTime is a long here, while DanMuModel keeps its times as strings.
     */
    private long createTime;
    private String id;
    private boolean likeFlag;
    private int likeNum;
    private String relationId;
    private String reply;
    private String replyImg;
    private String replyNickName;
    private String replyUserId;
    /**
     * sonCommentCount is stored as given; nothing here ties it to any list of child comments.
     */
    private int sonCommentCount;
    private String tdId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass is used rather than instanceof, so a CommentChildModel and a CommentParentModel
        // with identical fields are still unequal, and neither equals a plain CommentModel.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CommentModel commentModel = (CommentModel) other;
        // Only commentImg, commentNickName, context, id and tdId are compared, each through
        // Objects.equals so that null is allowed. Likes, times, counts and the reply fields are
        // ignored, so two copies of a comment with likeNum 3 and likeNum 4 are still equal; code
        // that must detect a like change cannot rely on equals.
        if (!Objects.equals(this.commentImg, commentModel.commentImg) || !Objects.equals(this.commentNickName, commentModel.commentNickName) || !Objects.equals(this.context, commentModel.context) || !Objects.equals(this.id, commentModel.id) || !Objects.equals(this.tdId, commentModel.tdId)) {
            return false;
        }
        return true;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getCommentImg() {
        return this.commentImg;
    }

    public String getCommentNickName() {
        return this.commentNickName;
    }

    public String getContext() {
        return this.context;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    /**
     * This boolean getter uses the get prefix rather than is, matching setLikeFlag.
     */
    public boolean getLikeFlag() {
        return this.likeFlag;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getReply() {
        return this.reply;
    }

    public String getReplyImg() {
        return this.replyImg;
    }

    public String getReplyNickName() {
        return this.replyNickName;
    }

    public String getReplyUserId() {
        return this.replyUserId;
    }

    public int getSonCommentCount() {
        return this.sonCommentCount;
    }

    public String getTdId() {
        return this.tdId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyImg(String replyImg) {
        this.replyImg = replyImg;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setSonCommentCount(int sonCommentCount) {
        this.sonCommentCount = sonCommentCount;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId;
    }
}
