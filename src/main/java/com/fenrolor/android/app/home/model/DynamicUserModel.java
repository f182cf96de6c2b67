/*
 * Holds one user's profile as received from outside: identity strings, counters, flags and long
 * times, each with a plain getter and setter that store values unchanged. It does not extend
 * BaseModel. No setter validates its input, so ranges and formats are whatever the source
 * supplied.
 */
package com.fenrolor.android.app.home.model;

public class DynamicUserModel {
    /**
     * age and sex are plain ints with no range check; zero is also what an unset field reads as.
     */
    private int age;
    private boolean authFlag;
    /**
     * code and qrCode are separate strings; nothing here derives one from the other.
     */
    private String code;
    private int coverType;
    private long createTime;
    private boolean deleteFlag;
    private int fansCount;
    /**
     * headPictureId, headPictureImgs and headPictureType are set independently; nothing here keeps
     * them consistent with one another.
     */
    private int headPictureId;
    private String headPictureImgs;
    private int headPictureType;
    private int id;
    /**
     * idcard and mobile are held as plain strings, with no masking on their getters.
     */
    private String idcard;
    private String imgs;
    /**
     * The isFollow field is reached through getIsFollow and setIsFollow, not through isFollow() or
     * setFollow().
     */
    private boolean isFollow;
    /**
     * lastAccessTime, lastLoginTime, createTime and updateTime are longs, and no order between
     * them is enforced here.
     */
    private long lastAccessTime;
    private long lastLoginTime;
    private String mobile;
    private String nickname;
    /**
     * platform, type and coverType are bare int codes; their meanings are not defined in this
     * class.
     */
    private int platform;
    private String qrCode;
    private int score;
    private int sex;
    /**
     * tdTrendsCount and fansCount are stored counts; this class never recomputes them.
     */
    private int tdTrendsCount;
    private int type;
    private long updateTime;
    /**
     * Like the other booleans, youngModeFlag reads false when it was never set.
     */
    private boolean youngModeFlag;

    public int getAge() {
        return this.age;
    }

    public boolean getAuthFlag() {
        return this.authFlag;
    }

    public String getCode() {
        return this.code;
    }

    public int getCoverType() {
        return this.coverType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public boolean getDeleteFlag() {
        return this.deleteFlag;
    }

    public int getFansCount() {
        return this.fansCount;
    }

    public int getHeadPictureId() {
        return this.headPictureId;
    }

    public String getHeadPictureImgs() {
        return this.headPictureImgs;
    }

    public int getHeadPictureType() {
        return this.headPictureType;
    }

    public int getId() {
        return this.id;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public String getImgs() {
        return this.imgs;
    }

    public boolean getIsFollow() {
        return this.isFollow;
    }

    public long getLastAccessTime() {
        return this.lastAccessTime;
    }

    public long getLastLoginTime() {
        return this.lastLoginTime;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getPlatform() {
        return this.platform;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public int getScore() {
        return this.score;
    }

    public int getSex() {
        return this.sex;
    }

    public int getTdTrendsCount() {
        return this.tdTrendsCount;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public boolean getYoungModeFlag() {
        return this.youngModeFlag;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAuthFlag(boolean authFlag) {
        this.authFlag = authFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHeadPictureId(int headPictureId) {
        this.headPictureId = headPictureId;
    }

    public void setHeadPictureImgs(String headPictureImgs) {
        this.headPictureImgs = headPictureImgs;
    }

    public void setHeadPictureType(int headPictureType) {
        this.headPictureType = headPictureType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the nickname unchanged, including null or empty values.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Accepts any int value; callers decide which codes are valid.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTdTrendsCount(int tdTrendsCount) {
        this.tdTrendsCount = tdTrendsCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plain assignment; no other field changes with this flag.
     */
    public void setYoungModeFlag(boolean youngModeFlag) {
        this.youngModeFlag = youngModeFlag;
    }
}
