/*
 * Holds one posted item as it arrives from outside: counts, flags, times, image strings and two
 * lists, each behind a plain getter and setter that store and return values unchanged. Unlike most
 * models in this package, it does not extend BaseModel. Nothing inside keeps the fields consistent
 * with one another, so any such rule belongs to the code that fills or reads the model.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.bean.CoverImage;

import java.util.List;

public class DynamicTrendModel {
    private String area;
    private int auth;
    private boolean blackListCommentFlag;
    private boolean collect;
    private int collectNum;
    private int commentNum;
    /**
     * Image entries as CoverImage objects, held alongside the raw imgs string; the two are set
     * separately and are not kept in step.
     */
    private List<CoverImage> coverImages;
    private long createTime;
    private boolean deleteFlag;
    private boolean follow;
    private boolean highFlag;
    /**
     * id and tdId are ints here, while the comment and barrage models keep their ids as strings;
     * converting between the two is up to callers.
     */
    private int id;
    /**
     * imgs and pubImgs are single strings, held as received with no splitting.
     */
    private String imgs;
    /**
     * likeArray and likeNum are independent fields; adding to the list does not raise the count.
     */
    private List<String> likeArray;
    private int likeNum;
    private boolean lowFlag;
    /**
     * map is a plain String, not a java.util.Map.
     */
    private String map;
    private String pubImgs;
    private String pubNickName;
    private String reason;
    private int shareNum;
    private String shareURL;
    private int status;
    private int tdId;
    private String title;
    private int type;
    /**
     * createTime and updateTime are longs stored as given; no order between them is enforced here.
     */
    private long updateTime;

    public String getArea() {
        return this.area;
    }

    public int getAuth() {
        return this.auth;
    }

    /**
     * Boolean getters here use the get prefix, as in getCollect and getFollow, rather than is.
     */
    public boolean getBlackListCommentFlag() {
        return this.blackListCommentFlag;
    }

    public boolean getCollect() {
        return this.collect;
    }

    public int getCollectNum() {
        return this.collectNum;
    }

    public int getCommentNum() {
        return this.commentNum;
    }

    public List<CoverImage> getCoverImages() {
        return this.coverImages;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public boolean getDeleteFlag() {
        return this.deleteFlag;
    }

    public boolean getFollow() {
        return this.follow;
    }

    public boolean getHighFlag() {
        return this.highFlag;
    }

    public int getId() {
        return this.id;
    }

    public String getImgs() {
        return this.imgs;
    }

    public List<String> getLikeArray() {
        return this.likeArray;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public boolean getLowFlag() {
        return this.lowFlag;
    }

    public String getMap() {
        return this.map;
    }

    public String getPubImgs() {
        return this.pubImgs;
    }

    public String getPubNickName() {
        return this.pubNickName;
    }

    public String getReason() {
        return this.reason;
    }

    public int getShareNum() {
        return this.shareNum;
    }

    public String getShareURL() {
        return this.shareURL;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTdId() {
        return this.tdId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setBlackListCommentFlag(boolean blackListCommentFlag) {
        this.blackListCommentFlag = blackListCommentFlag;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show through getCoverImages.
     */
    public void setCoverImages(List<CoverImage> coverImages) {
        this.coverImages = coverImages;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHighFlag(boolean highFlag) {
        this.highFlag = highFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * Stores the given list as is; likeNum is not updated to match its size.
     */
    public void setLikeArray(List<String> likeArray) {
        this.likeArray = likeArray;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLowFlag(boolean lowFlag) {
        this.lowFlag = lowFlag;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setPubImgs(String pubImgs) {
        this.pubImgs = pubImgs;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Takes an int, so a string id from another model must be converted before it can be set here.
     */
    public void setTdId(int tdId) {
        this.tdId = tdId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
