/*
 * Holds the logged-in user's profile as a plain data object: identity, nickname, pictures, sex and
 * age, contact and region, flags, head picture, cover, media list, QR code, birthday and share
 * URL. Apart from getFirstPicture, which reuses LogModel's parsing of the picture list, it has no
 * logic beyond accessors.
 */
package com.fenrolor.android.app.home.model;

/**
 * 当前登录用户（/api/tduser/info）。
 */
public class UserModel {
    /**
     * Every getter and setter reads or writes its field with no check or conversion; strings and
     * the list stay null, and numbers and flags stay 0 or false, until they are set.
     */
    private String id;
    private String code;
    private String nickname;
    private String imgs;
    private int sex;
    private int age;
    private String mobile;
    private String context;
    private String province;
    private String city;
    private String area;
    private boolean youngModeFlag;
    private String youngModePassword;
    private boolean passwordProtect;
    /**
     * headPictureId, headPictureImgs and headPictureType are separate from imgs, and
     * getFirstPicture never reads them.
     */
    private int headPictureId;
    private String headPictureImgs;
    private int headPictureType;
    /**
     * cover and coverType are independent strings, and nothing here checks that they agree.
     */
    private String cover;
    private String coverType;
    /**
     * The list is held by reference, so getMedias and setMedias pass the same list object and
     * changes made through either are seen by the model.
     */
    private java.util.List<ImageInfo> medias;
    private String qrCode;
    private String birthday;
    private String shareURL;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isYoungModeFlag() {
        return youngModeFlag;
    }

    public void setYoungModeFlag(boolean youngModeFlag) {
        this.youngModeFlag = youngModeFlag;
    }

    public String getYoungModePassword() {
        return youngModePassword;
    }

    public void setYoungModePassword(String youngModePassword) {
        this.youngModePassword = youngModePassword;
    }

    public boolean isPasswordProtect() {
        return passwordProtect;
    }

    public void setPasswordProtect(boolean passwordProtect) {
        this.passwordProtect = passwordProtect;
    }

    public int getHeadPictureId() {
        return headPictureId;
    }

    public void setHeadPictureId(int headPictureId) {
        this.headPictureId = headPictureId;
    }

    public String getHeadPictureImgs() {
        return headPictureImgs;
    }

    public void setHeadPictureImgs(String headPictureImgs) {
        this.headPictureImgs = headPictureImgs;
    }

    public int getHeadPictureType() {
        return headPictureType;
    }

    public void setHeadPictureType(int headPictureType) {
        this.headPictureType = headPictureType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public java.util.List<ImageInfo> getMedias() {
        return medias;
    }

    public void setMedias(java.util.List<ImageInfo> medias) {
        this.medias = medias;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    /** The first picture of imgs (a comma-separated list). */
    public String getFirstPicture() {
        // Delegates to LogModel's static helper so that user pictures and post pictures are split
        // the same way; for a null or empty imgs it returns whatever that helper returns.
        return LogModel.getFirstPicture(imgs);
    }

    /**
     * The birthday is kept as a String, with no parsing or format check here.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
