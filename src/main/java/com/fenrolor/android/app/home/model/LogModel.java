/*
 * A mutable data bean extending BaseModel that gathers one record's post content (title, text,
 * images, counts, flags), publisher profile fields, cover and banner data, and group info in a
 * single object. Almost every member is a plain getter and setter pair. The only logic is in
 * getTitle, which passes the stored title through DensityUtils.decode, and in the image helpers.
 * getMedias returns the thumImgs list when it is non-empty and otherwise splits the
 * comma-separated imgs string. getFirstPicture picks one entry from such a string. The nested
 * GroupEntity carries the group rows held in groupInfo.
 */
package com.fenrolor.android.app.home.model;

import android.text.TextUtils;

import com.fenrolor.android.app.common.ui.BaseModel;
import com.fenrolor.android.bean.CollectionEntity;
import com.fenrolor.android.bean.CoverImage;
import com.fenrolor.android.bean.HomeEntity;
import com.fenrolor.android.bean.JoinUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class LogModel extends BaseModel {

    private String title;//动态详情页title
    private String context;//动态详情页内容
    private String id;
    /**
     * Starts as an empty string rather than null, so getTdId returns "" until setTdId is called;
     * setTdId(null) still makes it null.
     */
    private String tdId = "";
    /**
     * Comma-separated image entries read by getMedias and getFirstPicture; for example
     * "a.jpg,b.jpg" yields two media entries.
     */
    private String imgs;
    private String img;
    private String url;
    private String auth;
    private String province;
    private String city;
    private String area;
    /**
     * Held as a String, unlike the int likeNum and collectCount, so callers must parse it before
     * doing arithmetic.
     */
    private String commentNum;
    private int likeNum;
    private boolean likeFlag;
    private String name;
    /**
     * drawableMip and select are set together only by the three-argument constructor or by their
     * own setters; no logic in this class reads them.
     */
    private int drawableMip;
    private boolean select;
    private String pubImgs;
    private long createTime;
    private long updateTime;
    /**
     * relationId and subType, like pubCode, pubAvatar, tag and coverImages further down, are
     * public fields with no accessors, so other code reads and writes them directly.
     */
    public String relationId;
    public int subType;
    /**
     * Defaults to 0, so getType returns 0 for any record whose type was never set.
     */
    private int type = 0;
    private boolean deleteFlag;
    private boolean blackListCommentFlag;
    private String code;
    private String username;
    private String password;
    private String nickname;
    private String pubNickName;
    private String wechatxcxopenid;
    private String wechatfwhopenid;
    private String mobile;
    private int age;
    private int sex;
    private String weight;
    private String height;
    private String idcard;
    private int score;
    private String address;
    private String post;

    /**
     * Reads collectCount, which is declared below these accessors; field order does not matter to
     * Java here.
     */
    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    private int collectCount;//收藏数量

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Returns Object because likeArray is declared as Object; the setter only accepts a
     * List<String>, so a value stored through it can be cast back to List<String>.
     */
    public Object getLikeArray() {
        return likeArray;
    }

    public void setLikeArray(List<String> likeArray) {
        this.likeArray = likeArray;
    }

    private Object likeArray;

    private String lastmap;
    private String birthday;
    private boolean authFlag;//是否认证
    /**
     * A separate flag from the follow field: getIsFollow and setIsFollow use this one, while
     * isFollow(), getFollow() and setFollow use follow, so the two can hold different values.
     */
    private boolean isFollow;
    private String igtToken;
    private String cover;
    private int coverType;//封面类型

    private String ratio;//封面比例

    private String trendsId;
    private String userTag;//用户信息tag
    private int fansCount;//粉丝数量
    private int tdTrendsCount;//时刻数量
    private int readCount;
    private String headPictureId;
    private String headPictureImgs;
    /**
     * Boxed, so it is null until set, and unboxing it into an int would then throw
     * NullPointerException.
     */
    private Integer headPictureType;
    private String followTdId;
    private String coverImg;//署名图片
    private String userImgs;//封面图片
    private String userNickName;//署名昵称
    private List<HomeEntity.BannerDTO> banner;//轮播图
    private String shareURL;//分享地址
    private CollectionEntity userCollection;//收藏对象
    private List<GroupEntity> groupInfo;//圈圈列表
    private boolean follow;//是否关注
    private boolean collect;//是否收藏
    private String width;
    /**
     * Declared as Object, but setThumImgs only stores a List<String>; getMedias casts it to a List
     * whenever it is non-null.
     */
    private Object thumImgs;
    private List<DynamicTagModel> tags;
    private String joinUserId;
    private String thumbImg;
    private String reason;
    private int status;
    private String map;
    private int platform;
    public String pubCode;
    public String pubAvatar;
    public String tag;
    private String cardId;
    public List<CoverImage> coverImages;

    private ArrayList<JoinUser> joinUser;

    /**
     * Leaves every field at its default, including tdId as "" and type as 0.
     */
    public LogModel() {}

    /**
     * Sets only the id; all other fields keep their defaults.
     */
    public LogModel(String id) {
        this.id = id;
    }

    /**
     * Sets only name, drawableMip and select; every other field keeps its default.
     */
    public LogModel(String name, int drawableMip, boolean select) {
        this.name = name;
        this.drawableMip = drawableMip;
        this.select = select;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * isLikeFlag and getLikeFlag both return the same likeFlag field, so either accessor name
     * works.
     */
    public boolean isLikeFlag() {
        return likeFlag;
    }

    public boolean getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getLastmap() {
        return lastmap;
    }

    public void setLastmap(String lastmap) {
        this.lastmap = lastmap;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * model.
     */
    public ArrayList<JoinUser> getJoinUser() {
        return joinUser;
    }

    public void setJoinUser(ArrayList<JoinUser> joinUser) {
        this.joinUser = joinUser;
    }

    public String getJoinUserId() {
        return joinUserId;
    }

    public void setJoinUserId(String joinUserId) {
        this.joinUserId = joinUserId;
    }

    public boolean isAuthFlag() {
        return authFlag;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }


    /**
     * Reads the follow field, not isFollow; getIsFollow is the accessor for the other flag.
     */
    public boolean isFollow() {
        return follow;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public List<DynamicTagModel> getTags() {
        return tags;
    }

    public void setTags(List<DynamicTagModel> tags) {
        this.tags = tags;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Returns the raw Object; callers must cast it, as getMedias does.
     */
    public Object getThumImgs() {
        return thumImgs;
    }

    /**
     * Accepts only a List<String>, which is what the cast in getMedias depends on.
     */
    public void setThumImgs(List<String> thumImgs) {
        this.thumImgs = thumImgs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CollectionEntity getUserCollection() {
        return userCollection;
    }

    public void setUserCollection(CollectionEntity userCollection) {
        this.userCollection = userCollection;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserImgs() {
        return userImgs;
    }

    public void setUserImgs(String userImgs) {
        this.userImgs = userImgs;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getFollowTdId() {
        return followTdId;
    }

    public void setFollowTdId(String followTdId) {
        this.followTdId = followTdId;
    }

    public Integer getHeadPictureType() {
        return headPictureType;
    }

    public void setHeadPictureType(Integer headPictureType) {
        this.headPictureType = headPictureType;
    }

    public String getHeadPictureImgs() {
        return headPictureImgs;
    }

    public void setHeadPictureImgs(String headPictureImgs) {
        this.headPictureImgs = headPictureImgs;
    }

    public String getHeadPictureId() {
        return headPictureId;
    }

    public void setHeadPictureId(String headPictureId) {
        this.headPictureId = headPictureId;
    }

    public List<HomeEntity.BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeEntity.BannerDTO> banner) {
        this.banner = banner;
    }

    public int getTdTrendsCount() {
        return tdTrendsCount;
    }

    public void setTdTrendsCount(int tdTrendsCount) {
        this.tdTrendsCount = tdTrendsCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getTrendsId() {
        return trendsId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public List<GroupEntity> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupEntity> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIgtToken() {
        return igtToken;
    }

    public void setIgtToken(String igtToken) {
        this.igtToken = igtToken;
    }

    /**
     * Reads the isFollow field, which is independent of the follow field behind isFollow() and
     * getFollow().
     */
    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the same authFlag field as isAuthFlag.
     */
    public boolean getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(boolean authFlag) {
        this.authFlag = authFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Does not return the stored title as is: it returns DensityUtils.decode(title). setTitle
     * stores its argument unchanged and toString prints the raw field, so a value read here may
     * differ from what was set.
     */
    public String getTitle() {
        return DensityUtils.decode(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns thumImgs when it holds a non-empty list and otherwise falls back to splitting imgs.
     * For example, thumImgs [t1] returns that same list object (not a copy), while a null or empty
     * thumImgs with imgs "a,b" returns [a, b].
     */
    public List<String> getMedias() {
        // The cast assumes thumImgs holds a List; any other object stored in it would throw
        // ClassCastException here.
        if (thumImgs != null && !((List<?>) thumImgs).isEmpty()) {
            return (List<String>) thumImgs;
        } else {
            return getMedias(this.imgs);
        }
    }

    /**
     * Splits a comma-separated string into its parts and always returns a new mutable list, even
     * for null or empty input.
     */
    public static List<String> getMedias(String url) {
        String[] split;
        List<String> urlList = new ArrayList<>();
        // Without a comma, the input is wrapped unchanged as the only element, so "a" gives [a],
        // "" gives [""] and null gives [null]; empty entries are filtered only from input that
        // contains a comma.
        if (!TextUtils.isEmpty(url) && url.contains(",")) {
            split = url.split(",");
        } else {
            urlList.add(url);
            return urlList;
        }
        // Drops empty pieces left by doubled or leading commas: "a,,b" gives [a, b] and ",a" gives
        // [a].
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                urlList.add(s);
            }
        }
        return urlList;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTdId() {
        return tdId;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * Returns the text before the first comma without skipping empty pieces, so ",a.jpg" yields ""
     * here, whereas the static overload yields "a.jpg". With no comma, imgs is returned unchanged,
     * null included.
     */
    public String getFirstPicture() {
        if (!TextUtils.isEmpty(imgs) && imgs.contains(",")) {
            return imgs.split(",")[0];
        }
        return imgs;
    }

    /**
     * Returns the first non-empty comma-separated piece, or "" when every piece is empty; for
     * example ",,b" gives "b" and ",," gives "". Input without a comma, including null and "", is
     * returned as is.
     */
    public static String getFirstPicture(String imgs) {
        String firstPicture;
        if (!TextUtils.isEmpty(imgs) && imgs.contains(",")) {
            String[] split = imgs.split(",");
            for (String temp : split) {
                if (!TextUtils.isEmpty(temp)) {
                    return temp;
                }
            }
            // Reached only when the loop finds no non-empty piece, for example for "," whose split
            // array is empty because String.split drops trailing empty strings.
            firstPicture = "";
        } else {
            firstPicture = imgs;
        }
        return firstPicture;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * isCollect and getCollect both read the same collect field.
     */
    public boolean isCollect() {
        return collect;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getDrawableMip() {
        return drawableMip;
    }

    public void setDrawableMip(int drawableMip) {
        this.drawableMip = drawableMip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPubImgs() {
        return pubImgs;
    }

    public void setPubImgs(String pubImgs) {
        this.pubImgs = pubImgs;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the same deleteFlag field as isDeleteFlag.
     */
    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public boolean isBlackListCommentFlag() {
        return blackListCommentFlag;
    }

    public void setBlackListCommentFlag(boolean blackListCommentFlag) {
        this.blackListCommentFlag = blackListCommentFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getWechatxcxopenid() {
        return wechatxcxopenid;
    }

    public void setWechatxcxopenid(String wechatxcxopenid) {
        this.wechatxcxopenid = wechatxcxopenid;
    }

    public String getWechatfwhopenid() {
        return wechatfwhopenid;
    }

    public void setWechatfwhopenid(String wechatfwhopenid) {
        this.wechatfwhopenid = wechatfwhopenid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * Prints only part of the fields; collectCount, tags, follow, collect and the public fields,
     * among others, are left out. It shows the isFollow field rather than follow, and it prints
     * the raw title, not the decoded value that getTitle returns.
     */
    @Override
    public String toString() {
        return "LogModel{" +
                "title='" + title + '\'' +
                ", context='" + context + '\'' +
                ", id='" + id + '\'' +
                ", tdId='" + tdId + '\'' +
                ", imgs='" + imgs + '\'' +
                ", img='" + img + '\'' +
                ", url='" + url + '\'' +
                ", auth='" + auth + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", likeNum=" + likeNum +
                ", likeFlag=" + likeFlag +
                ", name='" + name + '\'' +
                ", drawableMip=" + drawableMip +
                ", select=" + select +
                ", pubImgs='" + pubImgs + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", type=" + type +
                ", deleteFlag=" + deleteFlag +
                ", code='" + code + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", nickname='" + nickname + '\'' +
                ", pubNickName='" + pubNickName + '\'' +
                ", wechatxcxopenid='" + wechatxcxopenid + '\'' +
                ", wechatfwhopenid='" + wechatfwhopenid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", weight='" + weight + '\'' +
                ", height='" + height + '\'' +
                ", idcard='" + idcard + '\'' +
                ", score=" + score +
                ", address='" + address + '\'' +
                ", post='" + post + '\'' +
                ", lastmap='" + lastmap + '\'' +
                ", birthday='" + birthday + '\'' +
                ", authFlag=" + authFlag +
                ", isFollow='" + isFollow + '\'' +
                ", igtToken='" + igtToken + '\'' +
                ", cover='" + cover + '\'' +
                ", userTag='" + userTag + '\'' +
                ", coverType=" + coverType +
                ", platform=" + platform +
                '}';
    }

    /**
     * A group row held in groupInfo, with public fields and no accessors or logic. Unlike
     * LogModel, its id and tdId are ints, and it implements Serializable so it can go through
     * java.io serialization.
     */
    public static class GroupEntity implements Serializable {
        public int id;
        public int tdId;
        public String groupName;
        public String groupImg;
        public String groupType;
        public String qrCode;
        public int groupUserNum;
        public int groupMaxUserNum;
        public String groupApplyJoinOption;
        public String groupInviteJoinOption;
        public String groupProhibition;
        public long createTime;
        public long updateTime;
        public int status;
        public boolean deleteFlag;
        public String groupCode;
    }
}
