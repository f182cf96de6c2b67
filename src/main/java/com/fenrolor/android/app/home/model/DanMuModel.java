/*
 * Holds one barrage entry as eight string fields, each with a plain getter and setter and no
 * checks.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.app.common.ui.BaseModel;

public class DanMuModel extends BaseModel {
    /**
     * barrageTime and createTime are strings, so any parsing into numbers or dates is left to
     * callers.
     */
    private String barrageTime;
    private String context;
    private String createTime;
    private String id;
    /**
     * pubImgs is kept as one string; unlike in HuDongModel, no getter here cuts it down to a first
     * entry.
     */
    private String pubImgs;
    private String pubNickName;
    private String tdId;
    private String trendsId;

    public String getBarrageTime() {
        return this.barrageTime;
    }

    public String getContext() {
        return this.context;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getPubImgs() {
        return this.pubImgs;
    }

    public String getPubNickName() {
        return this.pubNickName;
    }

    public String getTdId() {
        return this.tdId;
    }

    public String getTrendsId() {
        return this.trendsId;
    }

    /**
     * The id accessors are spelled getid and setid in lower case; code that finds properties by
     * accessor name has to use that exact spelling.
     */
    public String getid() {
        return this.id;
    }

    public void setBarrageTime(String barrageTime) {
        this.barrageTime = barrageTime;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPubImgs(String pubImgs) {
        this.pubImgs = pubImgs;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    public void setid(String id) {
        this.id = id;
    }
}
