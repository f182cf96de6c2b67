/*
 * Holds the app's network addresses in one Kotlin object: a backend host read from a JVM system
 * property with a fixed fallback, a fixed web host, and many request paths that begin with /api.
 * Most entries are const val, which the compiler copies into each caller, so a changed value only
 * reaches callers that are recompiled. The few @JvmField vals are instead read from a static field
 * at run time. OSS_CALLBACK is the only entry joined to HOST here. Kotlin runs object property
 * initializers in declaration order, so HOST must stay above OSS_CALLBACK. A handful of complete
 * URLs on HOST_WEB or the oss host sit among the relative paths and are already absolute.
 */
package com.fenrolor.android.app.config

import kotlin.jvm.JvmField

/**
 * 请求配置Url
 */
object BaseUrl {

    /***************************************  URL合集  ***************************************/

    //正式环境
    @JvmField
    val HOST: String = System.getProperty("fenrolor.backend", "https://back.sample-host.example")

    const val GET_LOGIN_CODE = "/api/sms/sendVerify"//发送验证码
    const val LOGIN_CODE = "/api/login/verify"   //登录接口
    const val ONE_KEY_LOGIN = "/api/login/mobileTokenLogin"   //一键登录接口
    const val CHANGE_USER_PHONE = "/api/tduser/changeBindingMobile" //修改用户手机号
    const val DANMU_ADD = "/api/tdbarrage/saveOrUpdate"//弹幕保存
    const val DANMU_ADD_LIST = "/api/tdbarrage/findPage"//弹幕查询
    const val SEARCH_TAG = "/api/tdtrendstag/findPage"//标签查询
    const val ADD_TAG = "/api/tdtrendstag/addTag"//标签添加
    const val FIND_TAG_RECOMMEND = "/api/tdtrendstag/findRecommend"//推荐标签
    const val DONG_TAI_LIKE = "/api/tdtrends/like/like"//动态点赞
    const val DONG_TAI_LIKE_CANCEL = "/api/tdtrends/like/cancelLike"//动态取消点赞
    const val DONG_TAI_GUANZHU = "/api/tdtrends/findMyFollowPage"//动态关注列表
    const val MINE_ZAN_LIST = "/api/tdtrends/like/findPageByUserId"//我的点赞列表
    const val DONG_TAI_COMMENT_LIST = "/api/tdtrends/comment/findPage"//动态评论列表
    const val DONG_TAI_COMMENT_ADD = "/api/tdtrends/comment/publish"//动态评论发表
    const val DONG_TAI_COMMENT_ZAN = "/api/tdtrends/comment/addLike"//动态评论点赞
    const val DONG_TAI_COMMENT_ZAN_CANCEL = "/api/tdtrends/comment/cancelLike"//动态评论取消点赞
    const val DONG_TAI_SHOU_CHANG_LIST = "/api/tdcollect/findPage"//动态收藏列表
    const val DONG_TAI_SHOU_CHANG_ADD = "/api/tdcollect/addCollect"//动态收藏添加
    const val DONG_TAI_SHOU_CHANG_CANCEL = "/api/tdcollect/removeCollect"//动态收藏取消
    const val DONG_TAI_LIKE_LIST = "/api/tdtrends/findMyLikePage"//动态点赞列表
    const val TIE_ZI_COMMENT_ADD = "/api/tdcard/comment/publish"//帖子评论发表
    const val TIE_ZI_COMMENT_ZAN = "/api/tdcard/comment/addLike"//帖子评论点赞
    const val TIE_ZI_COMMENT_ZAN_CANCEL = "/api/tdcard/comment/cancelLike"//帖子评论点赞取消
    const val NOTIFY_LIST = "/api/tdsystemnotify/findPage"//通知消息列表
    /**
     * Shares the tdsystemnotify resource with NOTIFY_LIST and QUERY_THE_NUMBER_OF_MESSAGES, so a
     * change to that resource name on the server touches all three constants.
     */
    const val NUMBER_OF_UPDATE_MESSAGES = "/api/tdsystemnotify/addReadCount"
    const val DYNAMIC_SEARCH = "/api/tdsearch/findSearchResult"//动态搜索
    const val TIEZI_COMMENT_LIST = "/api/tdcard/comment/findPage"//帖子评论列表
    const val CODE_GET_USER_INFO = "/api/tduser/findByCode"//通过用户code获取用户信息
    const val COMMENT_ADD_OR_CANCEL_LIKE = "/api/tdtrends/comment/clicklike"//点赞或取消点赞动态评论列表
    const val HI_DYNAMIC = "/api/tdtrends/findRandomList"    //用户hi列表（随机）
    const val FREE_TRAVEL_LIST = "/api/tdactivitysignup/findByUserId"//自由行报名列表
    const val FREE_TRAVEL_DETAILS = "/api/tdactivity/findByToken"//自由行详情
    const val DELETE_THE_ISSUE = "/api/tdUserPasswordProtect/deletePasswordProtect"//删除问题
    const val UPDATE_AUTH = "/api/tdtrends/updateAuth"//更新权限
    /**
     * A fixed complete host, unlike HOST, which comes from a system property; setting that
     * property leaves this value unchanged, and also GIFT_BOX, PAYOUT and ORDER_URL, which are
     * built from it.
     */
    const val HOST_WEB = "https://www.sample-host.example"
    /**
     * GIFT_BOX uses HOST_WEB, so HOST_WEB is declared just above it: the compiler inlines the
     * string of a const val, and refuses one that reads a const declared further down.
     */
    const val GIFT_BOX = "$HOST_WEB/giftbox/#/"//礼品盒
    const val GET_WALLET = "/api/tdwallet/getWallet"//钱包-1个接口
    const val WHETHER_OR_NOT_TO_AUDIT = "/api/tdwithdrawal/findExamineFlag"//是否需要审核
    const val CREATE_A_WITHDRAWAL_REQUEST = "/api/tdwithdrawal/createApplyWithdrawal"//创建提现申请
    const val GET_YOUNG_MODE_SWITCH = "/api/tduser/youngModeSwitch"//儿童模式开关
    const val CONCERN_ADD = "/api/tdfollow/addFollow"//关注添加
    const val CONCERN_CANCEL = "/api/tdfollow/removeFollow"//关注取消
    const val GUAN_ZHU_LIST = "/api/tdfollow/findOtherPage"//关注列表
    const val GUAN_ZHU_LIST_MINE = "/api/tdfollow/findPage"//我的关注列表
    const val ACTIVE_CONFIGURATION = "/api/back/activity/setting/info"//活跃配置->金币活动配置
    const val FIND_RANDOM_VIDEO = "/api/tdrecommend/findTrendsVideoList"//推荐视频动态列表
    const val FIND_SEARCH_FRIEND = "/api/tdfollow/findSearchFriend"//搜索好友列表（搜索框）
    const val EXPLANATION_OF_EVIDENCE = "/api/tdblockchainsetting/getBlockChainSetting"//取证说明
    const val USER_UPDATE = "/api/tduser/update"//更新用户信息
    const val URL_REMOVE_BLACK = "/api/tdblacklist/removeBlackList"//移除黑名单
    const val DELETE_COMMENTS = "/api/tdtrends/comment/delComment"//删除评论（动态，帖子通用）
    const val TIEZI_MY_SEND = "/api/tdcard/findMyList"//我的帖子列表
    const val MERCHANT_LOGIN = "/api/tduser/scanQRCodeLogin"//商家登录
    const val GET_BUSINESS_INFORMATION = "/api/tduser/scanQRCodeConfirm"//获取商家信息
    const val CREATE_COLLECTION = "/api/tdUserCollection/saveOrUpdate"//创建合集
    const val GET_COLLECTION_LIST = "/api/tdtrends/findPageByCollectionId"//获取合集列表数据
    const val GET_COLLECTION_NAME_LIST = "/api/tdUserCollection/findByUserCode"//获取用户的合集标题列表
    const val USER_NUMS = "/api/tduser/count"//用户数统计
    /**
     * A complete URL on a separate static host rather than a path, so prefixing it with HOST would
     * produce a broken address.
     */
    const val AREA_CODE_INFO = "https://oss.sample-host.example/static/app/country.json"//全球区号列表
    const val GET_WX_OPEN_ID = "/api/wxapi/findOpenId"//获取用户openid
    const val ADD_SECRET_PROTECTION = "/api//tdUserPasswordProtect/saveOrUpdate"//设置秘保
    const val GET_EVIDENCE_ORDER_INFORMATION = "/api/tdOrder/preOrderAuth"//获取取证
    const val FIND_SEARCH_USER = "/api/tdsearch/findSearchUser"//首页动态搜索会员列表
    const val FIND_ORDER_RESULT = "/api/tdOrder/findOrderResult"//获取订单结果
    const val PAYOUT = "$HOST_WEB/withdraw/"//提现页面
    const val RECOMMOND_USER = "/api/tduser/findRecommend"//各个地方推荐的人列表
    const val ADD_IM_COUNT = "/api/tdinformationservicetypeuser/addIMCount"//增加IM次数
    const val LIST_OF_BUSINESS_DISTRICTS = "/api/tdstreet/findList"//商圈列表

    /******************************************* ##########  以下是HI互动地址  ##########  *******************************************/
    const val HI_TAG_LISTS = "/api/tdtrendsmark/findPage"//HI标签列表
    const val HI_UPDATE = "/api/tdtrendshiuser/saveListMark"//更新HI标签
    const val HI_CLICK = "/api/tdtrendshiuser/clickHi"//点击hi
    const val HI_CONFIG = "/api/tdtrendshiuser/findTrendsHiUser"//我的HI配置

    /******************************************* ##########  以下是发现  ##########  *******************************************/
    const val FOUND_DATA = "/api/tdrecommend/findRandomList"//发现数据

    /******************************************* ##########  以下是消息  ##########  *******************************************/
    const val FRIEND_LIST = "/api/tdfollow/findFriend"//朋友列表
    const val MOBILE_GET_SECRET_PROTECTION = "/api/tdUserPasswordProtect/findByMobile"
    const val GET_SECRET_PROTECTION = "/api/tdUserPasswordProtect/findByID"//获取秘保，点击忘记密码时候
    const val CHANGE_YOUR_MOBILE_PHONE_NUMBER_WITHOUT_LOGGING_IN =
        "/api/tdUserPasswordProtect/changeUserBindingMobile"//修改手机号
    const val VALIDATION_ANSWER = "/api/tdUserPasswordProtect/findByQuestion"//校验问题答案
    const val VERIFY_YOUR_PHONE_NUMBER = "/api/tduser/checkUserMobileSame"//验证手机号是否是相同的
    const val SEARCH_FOR_FRIENDS = "/api/tduser/findKeyWord"//搜索好友列表（二维码页面）
    const val HU_DONG_COUNT = "/api/tdinteraction/notReadCount"//互动数量
    const val TOP_COMMENTS = "/api/tdtrends/comment/updateTop"//置顶评论
    const val SET_UP_AN_IDENTITY = "/api/tdidentityUserMark/saveOrUpdate"//设置一份身份
    const val GET_AVATAR_FRAME = "/api/tdUserHead/findPage"//获取头像框
    const val A_LIST_OF_REPORT_TYPES = "/api/tdreport/type/findPage"//举报类型列表
    const val REPORT_SUBMIT = "/api/tdreport/saveOrUpdate"//举报提交
    const val GET_A_LIST_OF_THE_IDENTITIES_YOU_HAVE_SET = "/api/tdidentityUserMark/findSetIdentityList"//获取你设置过的身份列表
    const val GET_A_LIST_OF_ALL_IDENTITIES = "/api/tdidentityUserMark/findIdentityList"//获取所有身份列表列表


    const val GROUP_CREATE = "/api/tduser/createGroup"//创建群聊请求群聊相关ID

    /******************************************* ##########  以下是开屏页请求  ##########  *******************************************/
    const val URL_SPLASH = "/api/tdopenscreenimg/findOpenScreenImg"//开屏页

    /******************************************* ##########  以下是搜索页面 Edit视图请求（搜索页）  ##########  *******************************************/
    const val SEARCH_FOR_DEFAULT_DATA = "/api/tdsearch/findPage"//获取默认搜索列表

    /******************************************* ##########  以下是观察页面 Edit视图请求（观察页）  ##########  *******************************************/
    const val DETAILS_OF_THE_WORK = "/api/tdOrder/findByTicket"//作品详情
    const val HOME_URL = "/api/index/info"//数量合集
    const val COMIC_INFO = "/api/tdinformation/findIndex"//观察列表
    const val COMIC_PROVINCE_CITY = "/api/tdinformation/findProvinceAndCity"//城市列表
    const val COMIC_CON_HOT = "/api/tdinformation/findHotInformation"//漫展热搜列表
    const val COMIC_ADD_LIKE = "/api/tdinformation/addLike"//关注或点赞
    const val COMIC_HOT_CITY = "/api/tdhotcity/findPage"//热门城市列表
    const val COMIC_CON_RECOMMENDATION = "/api/tdsearchrecommend/findPage"//漫展推荐
    const val COMIC_CANCEL_LIKE = "/api/tdinformation/cancelLike"//取消关注或点赞
    const val GET_COMIC_CON_SETTINGS = "/api/tdinformationsetting/findInformationSetting"//漫展设置

    /******************************************* ##########  以下是金币页面  ##########  *******************************************/
    const val APP_PAY = "/api/tdOrder/appPay"//金币支付
    const val SIGN_CONFIG = "/api/tdopenbeta/isShowBeta"//签到活动是否开启
    const val CLOCK = "/api/tdinformationclockrecord/clock"//打卡

    @JvmField
    val GET_USERINFO: String = "/api/tduser/info"    //获取用户信息详情
    /**
     * Same kind of declaration as GET_USERINFO; callers read the current field value at run time
     * instead of a copy made at their compile time.
     */
    @JvmField
    val IM_TOKEN: String = "/api/tduser/getIMToken"    //IM Sign
    const val GET_OSS_APP_KEY = "/api/oss/usersecret"   //获取OSS密钥
    const val GET_THE_PAINTINGS = "/api/tdblockchainrecord/findMyAll"   //获取版权列表
    const val URL_FIND_BLACK = "/api/tdblacklist/findPage"   //获取黑名单列表
    const val URL_ADD_BLACK = "/api/tdblacklist/addBlackList"     //加入黑名单
    const val UPLOAD_FILE = "/api/oss/uploadFile"   //文件上传
    @JvmField
    val OSS_CALLBACK: String = "$HOST/api/oss/callBack"//加签地址
    const val CREATE_DONG_TAI = "/api/tdtrends/publishTrends" //动态创建
    const val HOME_RECOMMOND = "/api/tdcard/type/findPage"   //帖子类型列表
    const val CREATE_TIEZI = "/api/tdcard/publishCard"   //帖子创建
    @JvmField
    val TIEZI_DETAIL: String = "/api/tdcard/findById"   //帖子详情
    @JvmField
    val TIEZI_LIKE: String = "/api/tdcard/like/like"   //帖子点赞
    @JvmField
    val TIEZI_LIKE_CANCEL: String = "/api/tdcard/like/cancelLike"   //帖子取消点赞
    const val DONG_TAI_MY_SEND = "/api/tdtrends/findMyList"  //我的动态列表
    /**
     * Holds the same path string as FOUND_DATA; the two are independent constants, so editing one
     * does not update the other.
     */
    const val FIND_RANDOM = "/api/tdrecommend/findRandomList"  //推荐动态列表
    const val QUERY_THE_NUMBER_OF_MESSAGES = "/api/tdsystemnotify/findNewMessageCount" //查询消息数量
    /**
     * The '#' begins a URL fragment, so the part after it is handled by the page in the browser
     * and is not sent to HOST_WEB in the request.
     */
    const val ORDER_URL = "$HOST_WEB/ticket/#/pages/ticket/orderList" //订单列表
    const val SECONDARY_WITHDRAWALS = "/api/tdwithdrawal/reWithdrawal" //二次提现
    const val GET_QR_TOKEN = "/api/tdactivitysignup/ticket/findByQrToken"//通过二维码码获取订单信息
    const val GET_BILLS = "/api/tdactivitysignup/ticket/findListBySignupId"//获取订单信息
    const val GET_ACTIVE_INFO = "/api/popoverTemp/findPage"   //活跃数据
    const val HU_DONG_URL = "/api/tdinteraction/findMyList"   //互动列表
    /**
     * Not a path but a query string for the OSS x-oss-process video snapshot option. It starts
     * with '?', so it forms a valid query only when appended to a URL that has none yet.
     */
    const val VIDEO_FIRST = "?x-oss-process=video/snapshot,t_1000,m_fast"
    const val URL_CANCEL_USER = "/api/tduser/cancellation"   //注销用户
    @JvmField
    val URL_DEL_TRENDS: String = "/api/tdtrends/del"   //删除动态
    const val URL_DEL_CARD = "/api/tdcard/delCard"   //删除帖子
    /**
     * YONGHU_XIEYI and YIN_SI_XIE_YI are complete static-page URLs on the oss host, not /api
     * paths, so no host should be placed in front of them.
     */
    const val YONGHU_XIEYI = "https://oss.sample-host.example/static/protocol/user_protocol.html"   //用户协议
    const val YIN_SI_XIE_YI = "https://oss.sample-host.example/static/protocol/android_private_protocol.html" //隐私协议
    const val URL_UPDATE_APP = "/api/app/version/findLastVersion" //版本更新


    /******************************************* ##########  以下是获取订单参数  ##########  *******************************************/


    //获取订单参数
    const val GET_ORDER_PARAMETERS = "/api/tdOrder/appPay"

    /******************************************* ##########  以下是订单列表的活动  ##########  *******************************************/
    const val CREATE_ORDER_TICKET = "/api/tdOrder/createOrderTicket" //创建自由行门票订单

    /******************************************* ##########  以下是查询所有关注的分组  ##########  *******************************************/
    const val FLAG_FOLLOW = "/api/tdfollow/flagFollow" //查询所有关注的分组
    const val FEN_SI_LIST = "/api/tdfollow/findFansPage" //粉丝列表
    const val TIE_ZI_TUI_JIAN = "/api/tdcard/findPageOrderByTime" //帖子推荐，最新
    /**
     * Holds the same path as HOME_RECOMMOND; both constants must be edited together if that
     * endpoint moves.
     */
    const val TIE_ZI_TYPE = "/api/tdcard/type/findPage" //帖子类型 推荐，发布
    const val DONG_TAI = "/api/tdtrends/findPageOrderByTime" //动态页
    const val GET_USERINFO_SEND = "/api/tdtrends/findByUserId" //他的动态
    const val GET_USER_SEND = "/api/tdtrends/findByUserIdExtend" //他的拓展动态
    const val DONG_TAI_DETAIL = "/api/tdtrends/findById" //动态详情
    /**
     * The group list and group QR code paths sit under tdimgroup, while GROUP_CREATE sits under
     * tduser, so group features span two resource prefixes.
     */
    const val GET_GROUP_LIST = "/api/tdimgroup/getJoinedGroupList" //获取群聊列表
    const val GROUP_QR_CODE = "/api/tdimgroup/findQrCode" //获取群聊信息

    /*****************************************************************************************************************************/
}
