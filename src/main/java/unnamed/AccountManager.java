/*
 * Wraps the KvUtil key-value store with typed getters and setters for login data and cached app
 * content, reading text through getString so a missing key comes back as "" instead of null. JSON
 * values are parsed with JsonUtils on each read; only the user is kept in memory, and saveUser and
 * clear drop it so the next getUser parses the stored text again. clear blanks the token and IM
 * account and deletes the user record, but leaves the area code, phone length, agreement flag and
 * the other caches in place.
 */
package unnamed;

import android.text.TextUtils;

import com.fenrolor.android.app.config.SPConstant;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.app.home.util.KvUtil;
import com.fenrolor.android.bean.SplashBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录会话：token、用户信息、IM 账号、开屏与活动缓存，存于 KvUtil（键见 SPConstant）。
 */
public class AccountManager {
    /**
     * Local keys for values that have no SPConstant key.
     */
    private static final String KEY_AGREEMENT = "agreement_flag";
    private static final String KEY_COVER_MEDIA = "cover_media";

    /** The parsed user, kept so that changes made through getUser() are seen until the next save. */
    private static UserModel user;

    /**
     * Maps a missing value to "", so callers can test with isEmpty and never see null.
     */
    private static String getString(String key) {
        String value = KvUtil.INSTANCE.getString(key);
        return value == null ? "" : value;
    }

    public static String getToken() {
        return getString(SPConstant.SP_HOME_TOKEN);
    }

    public static void setToken(String token) {
        KvUtil.INSTANCE.put(SPConstant.SP_HOME_TOKEN, token);
    }

    /** 当前登录用户，未登录时为 null */
    public static UserModel getUser() {
        // Parses once and reuses the result; an empty stored string leaves the cache null, so the
        // method returns null and tries again on the next call.
        if (user == null) {
            String json = getString(SPConstant.SP_HOME_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                user = JsonUtils.fromJson(json, UserModel.class);
            }
        }
        return user;
    }

    public static void saveUser(String json) {
        KvUtil.INSTANCE.put(SPConstant.SP_HOME_USER_INFO, json);
        // Drops the cached user so the next getUser parses the JSON just stored instead of
        // returning the old object.
        user = null;
    }

    public static String getUserId() {
        // Gives "" when no user is stored, otherwise the user's id as text, e.g. 1024 becomes
        // "1024".
        return getUser() == null ? "" : String.valueOf(getUser().getId());
    }

    public static String getImUserId() {
        return getString(SPConstant.SP_HOME_TOKEN_IM_USER_ID);
    }

    public static void setImUserId(String imUserId) {
        KvUtil.INSTANCE.put(SPConstant.SP_HOME_TOKEN_IM_USER_ID, imUserId);
    }

    public static String getImUserSig() {
        return getString(SPConstant.SP_HOME_TOKEN_USER_SIG);
    }

    public static void setImUserSig(String imUserSig) {
        KvUtil.INSTANCE.put(SPConstant.SP_HOME_TOKEN_USER_SIG, imUserSig);
    }

    public static SplashBean getSplashBean() {
        String json = getString(SPConstant.SP_SPLASH_BEAN);
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, SplashBean.class);
    }

    public static void setSplashJson(String json) {
        KvUtil.INSTANCE.put(SPConstant.SP_SPLASH_BEAN, json);
    }

    public static String getActiveInfoJson() {
        return getString(SPConstant.SP_ACTIVE_INFO);
    }

    public static void setActiveInfoJson(String json) {
        KvUtil.INSTANCE.put(SPConstant.SP_ACTIVE_INFO, json);
    }

    /** 区号 */
    public static String getAreaCode() {
        String code = getString(SPConstant.SP_CITY);
        // An unset or empty code falls back to SPConstant.DEFAULT_AREA_CODE.
        return TextUtils.isEmpty(code) ? SPConstant.DEFAULT_AREA_CODE : code;
    }

    public static void setAreaCode(String code) {
        KvUtil.INSTANCE.put(SPConstant.SP_CITY, code);
    }

    /** 该区号的手机号长度 */
    public static Integer getPhoneLength() {
        Integer length = KvUtil.INSTANCE.getInt(SPConstant.SP_CITY_LENGTH);
        // A missing, zero or negative stored length gives SPConstant.DEFAULT_AREA_CODE_LENGTH, so
        // callers always get a positive number.
        return length == null || length <= 0 ? SPConstant.DEFAULT_AREA_CODE_LENGTH : length;
    }

    public static void setPhoneLength(int length) {
        KvUtil.INSTANCE.put(SPConstant.SP_CITY_LENGTH, length);
    }

    /** 1：已同意隐私协议 */
    public static int getAgreementFlag() {
        Integer flag = KvUtil.INSTANCE.getInt(KEY_AGREEMENT);
        // Never stored means 0, i.e. not agreed.
        return flag == null ? 0 : flag;
    }

    public static void setAgreementFlag(int flag) {
        KvUtil.INSTANCE.put(KEY_AGREEMENT, flag);
    }

    /** 发现页首屏缓存 */
    public static void cacheList(List<LogModel> list) {
        KvUtil.INSTANCE.put(SPConstant.SP_FOUND, JsonUtils.toJson(list));
    }

    public static List<LogModel> getCachedList() {
        String json = getString(SPConstant.SP_FOUND);
        // With no cache the caller gets a new empty list rather than null, so it can be iterated
        // at once.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : JsonUtils.parseArray(json, LogModel.class);
    }

    public static LocalMedia getCoverMedia() {
        String json = getString(KEY_COVER_MEDIA);
        // Parsed afresh on every call; null when nothing has been saved.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, LocalMedia.class);
    }

    public static void saveCoverMedia(String json) {
        KvUtil.INSTANCE.put(KEY_COVER_MEDIA, json);
    }

    /** 退出登录：清除 token、用户与 IM 账号 */
    public static void clear() {
        // These keys are overwritten with "" rather than removed; their getters return "" in both
        // cases.
        setToken("");
        setImUserId("");
        setImUserSig("");
        KvUtil.INSTANCE.removeKey(SPConstant.SP_HOME_USER_INFO);
        // The in-memory user must be dropped too, or getUser would keep returning the logged-out
        // user.
        user = null;
    }
}
