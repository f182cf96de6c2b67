/*
 * Declares the Retrofit contract for the app's backend: each method maps to one POST endpoint and
 * returns an RxJava Observable of a BaseResponse envelope around the expected payload. Most
 * methods take a single String, named route, that becomes the whole request body, so callers must
 * build that body before calling. Three methods take no arguments and post an empty body. Retrofit
 * generates the implementation from these annotations, and with the RxJava call adapter no request
 * is sent until the returned Observable is subscribed.
 */
package com.fenrolor.android.http

import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.ComicConConfigBean
import com.fenrolor.android.bean.ComicConRecommendBean
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.bean.HomeResultBean
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.bean.UserList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the base URL's host
 * and drops any path segment the base URL carries. For a base URL ending in /v2/, getHomeData
 * still posts to /api/index/info on that host. Methods returning BaseResponse<Any> leave the
 * payload type open, so whatever data comes back is not mapped to a specific bean. getComicCon and
 * getHotComicCon share ComicConBean, so a change to that type affects both lists.
 */
interface MyService {
    /**
     * The String is the entire body, and Retrofit does not wrap it in a field. How it is written
     * out, as raw text or as a JSON string literal, depends on the converter registered when the
     * Retrofit instance is built. The caller and that converter must therefore agree on the format
     * the server expects.
     */
    @POST("/api/index/info")
    fun getHomeData(@Body route: String): Observable<BaseResponse<HomeResultBean>>

    @POST("/api/tdopenscreenimg/findOpenScreenImg")
    fun getScreenImg(): Observable<BaseResponse<SplashBean>>

    /*
    获取当前登录用户好友列表
     */
    @POST("/api/tdfollow/findFriend")
    fun getFriendList(@Body route: String): Observable<BaseResponse<ArrayList<UserList>>>

    /**
     * 搜索当前登录用户的好友
     */
    @POST("/api/tduser/findKeyWord")
    fun searchFriendList(@Body route: String): Observable<BaseResponse<ArrayList<UserList>>>

    /**
     * 关注用户
     */
    @POST("/api/tdfollow/addFollow")
    fun addFollow(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 取消关注
     */
    @POST("/api/tdfollow/removeFollow")
    fun cancelFollow(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 动态搜索-默认数据
     */
    @POST("/api/tdsearch/findPage")
    fun getSearchDefaultData(@Body route: String): Observable<BaseResponse<DynamicSearchBean>>

    /**
     * 动态搜索-输入关键字
     */
    @POST("/api/tdsearch/findSearchResult")
    fun search(@Body route: String): Observable<BaseResponse<SearchResultBean>>

    /**
     * 创作动态
     */
    @POST("/api/tdtrends/publishTrends")
    fun publishTrends(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 动态标签推荐
     */
    @POST("/api/tdtrendstag/findRecommend")
    fun searchTagRecommend(@Body route: String): Observable<BaseResponse<List<DynamicTagModel>>>

    /**
     * 动态标签模糊查询
     */
    @POST("/api/tdtrendstag/findPage")
    fun searchTags(@Body route: String): Observable<BaseResponse<List<DynamicTagModel>>>

    /**
     * 艾特用户搜索和推荐
     */
    @POST("/api/tdfollow/findSearchFriend")
    fun getFriend(@Body route: String): Observable<BaseResponse<ArrayList<UserList>>>

    /**
     * 提交评论
     */
    @POST("/api/tdtrends/comment/publish")
    fun submitComment(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 评论点赞
     */
    @POST("/api/tdtrends/comment/clicklike")
    fun commentLike(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 置顶取消置顶评论
     */
    @POST("/api/tdtrends/comment/updateTop")
    fun topComment(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 删除评论
     */
    @POST("/api/tdtrends/comment/delComment")
    fun deleteComment(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 删除动态
     */
    @POST("/api/tdtrends/del")
    fun deleteTrends(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 编辑动态可见性
     */
    @POST("/api/tdtrends/updateAuth")
    fun editTrendAuth(@Body route: String): Observable<BaseResponse<Any>>

    /**
     * 拉取评论
     */
    @POST("/api/tdtrends/comment/findPage")
    fun getComments(@Body route: String): Observable<BaseResponse<ArrayList<CommentBean>>>

    /**
     * 搜索动态用户
     */
    @POST("/api/tdsearch/findSearchUser")
    fun searchDynamicUsers(@Body route: String): Observable<BaseResponse<List<DynamicUserModel>>>

    /**
     * 漫展分页列表
     */
    @POST("/api/tdinformation/findIndex")
    fun getComicCon(@Body route:String) : Observable<BaseResponse<ArrayList<ComicConBean>>>

    /**
     * 漫展配置
     */
    @POST("/api/tdinformationsetting/findInformationSetting")
    fun getComicConfig() : Observable<BaseResponse<ComicConConfigBean>>

    /**
     * 漫展点赞
     */
    @POST("/api/tdinformation/addLike")
    fun comicConLike(@Body route: String) : Observable<BaseResponse<Any>>

    /**
     * 漫展取消点赞
     */
    @POST("/api/tdinformation/cancelLike")
    fun comicConUnlike(@Body route: String) : Observable<BaseResponse<Any>>

    /**
     * 漫展推荐
     */
    @POST("/api/tdsearchrecommend/findPage")
    fun comicConRecommend(@Body route: String) : Observable<BaseResponse<ArrayList<ComicConRecommendBean>>>

    /**
     * 漫展签到
     */
    @POST("/api/tdinformationclockrecord/clock")
    fun comicConClock(@Body route: String) : Observable<BaseResponse<Any>>

    /**
     * 获取热门漫展城市
     */
    @POST("/api/tdhotcity/findPage")
    fun getComicConHotCity(@Body route: String) : Observable<BaseResponse<ArrayList<ComConHotCityBean>>>

    /**
     * 获取省市信息
     */
    @POST("/api/tdinformation/findProvinceAndCity")
    fun getComicConCity() : Observable<BaseResponse<ArrayList<ComConProvinceBean>>>

    /**
     * 漫展聊天消息统计
     */
    @POST("/api/tdinformationservicetypeuser/addIMCount")
    fun addIMCunt(@Body route: String) : Observable<BaseResponse<Any>>

    /**
     * 获取热门漫展
     */
    @POST("/api/tdinformation/findHotInformation")
    fun getHotComicCon(@Body route: String) : Observable<BaseResponse<ArrayList<ComicConBean>>>

    /**
     * 拉入黑名单
     */
    @POST("/api/tdblacklist/addBlackList")
    fun addBlacklist(@Body route: String) : Observable<BaseResponse<Any>>
}
