package unnamed;

import com.fenrolor.android.app.config.BaseUrl;

/**
 * Backend paths used with HttpClient and the older screens' request(...), taken from BaseUrl.
 */
public class ApiPaths {
    /** 通过用户 code 查用户 */
    public static final String FIND_USER_BY_CODE = BaseUrl.CODE_GET_USER_INFO;
    /** 文件上传 */
    public static final String UPLOAD = BaseUrl.UPLOAD_FILE;
    /** 用户详情（相册封面在 cover） */
    public static final String userAlbumPath = BaseUrl.GET_USERINFO;
    /** 帖子详情 */
    public static final String CARD_DETAIL = BaseUrl.TIEZI_DETAIL;
    /** 帖子点赞 */
    public static final String CARD_LIKE = BaseUrl.TIEZI_LIKE;
    /** 帖子取消点赞 */
    public static final String CARD_UNLIKE = BaseUrl.TIEZI_LIKE_CANCEL;
    /** 我的动态列表 */
    public static final String MY_LIST_URL = BaseUrl.DONG_TAI_MY_SEND;
    /** 首页信息（banner） */
    public static final String BANNER = BaseUrl.HOME_URL;
    /** 推荐的人 */
    public static final String CONCERN_CHANNEL = BaseUrl.RECOMMOND_USER;
    /** 关注的人的动态 */
    public static final String CONCERN_FEED = BaseUrl.DONG_TAI_GUANZHU;
    /** 推荐视频动态 */
    public static final String RECOMMEND_LIST = BaseUrl.FIND_RANDOM_VIDEO;
}
