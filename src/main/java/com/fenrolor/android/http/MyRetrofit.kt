/*
 * Wraps one Retrofit service for the app's API. Each public method packs its arguments into a
 * HashMap, serializes that map to one JSON string with a new Gson, and passes the string to the
 * matching MyService call. The Observable comes back unchanged: no method subscribes to it, caches
 * it or alters the response, so threading and error handling fall to the caller. Every call goes
 * through the lazily built companion instance. Several endpoints fix paging at page 1 and size 20,
 * while others take page and size from the caller.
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
import com.google.gson.Gson

import io.reactivex.Observable
import unnamed.BaseRetrofit
import unnamed.DensityUtils

/**
 * The private constructor leaves the companion's retrofit as the sole instance. BaseRetrofit
 * receives the host URL and MyService's class, and the service property that every method calls is
 * reached through that instance.
 */
class MyRetrofit private constructor(hostUrl: String) : BaseRetrofit<MyService>(hostUrl, MyService::class.java) {

    companion object {
        /**
         * SYNCHRONIZED mode takes a lock on first access, so concurrent first callers still build
         * a single instance; later reads return it without constructing again.
         */
        val retrofit: MyRetrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyRetrofit("https://api.example")
        }
    }

    /**
     * Methods read retrofit.service from the companion rather than from this, which is the same
     * object because no other instance can be created.
     */
    fun getHomeData(): Observable<BaseResponse<HomeResultBean>> {
        // HashMap keeps no insertion order, so the key order in the JSON follows hashing, not the
        // order of the puts.
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 20
        return retrofit.service.getHomeData(Gson().toJson(map))
    }

    fun getScreenImg(): Observable<BaseResponse<SplashBean>> {
        return retrofit.service.getScreenImg()
    }

    /**
     * Only page is sent here; no size key goes out, so no page length is requested.
     */
    fun getHotComicCon(): Observable<BaseResponse<ArrayList<ComicConBean>>> {
        val map = HashMap<String, Any>()
        map["page"] = 1
        return retrofit.service.getHotComicCon(Gson().toJson(map))
    }

    /**
     * The keyword goes into the JSON as given, under lowercase "keyword". Keys are sent verbatim
     * and are case-sensitive, unlike the "keyWord" used by the user and general searches, which
     * also pass the text through DensityUtils.encode.
     */
    fun searchDynamicTags(keyWord: String, page: Int): Observable<BaseResponse<List<DynamicTagModel>>> {
        val map = HashMap<String, Any>()
        map["keyword"] = keyWord
        map["page"] = page
        map["size"] = 20
        return retrofit.service.searchTags(Gson().toJson(map))
    }

    fun searchDynamicTagRecommend(page: Int, size: Int): Observable<BaseResponse<List<DynamicTagModel>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return retrofit.service.searchTagRecommend(Gson().toJson(map))
    }

    fun searchDynamicUsers(keyWord: String, page: Int): Observable<BaseResponse<List<DynamicUserModel>>> {
        val map = HashMap<String, Any>()
        map["keyWord"] = DensityUtils.encode(keyWord)
        map["page"] = page
        map["size"] = 20
        return retrofit.service.searchDynamicUsers(Gson().toJson(map))
    }

    fun addFollow(followTdId: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["followTdId"] = followTdId
        return retrofit.service.addFollow(Gson().toJson(map))
    }

    fun cancelFollow(followTdId: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["followTdId"] = followTdId
        return retrofit.service.cancelFollow(Gson().toJson(map))
    }

    fun addIMCunt(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit.service.addIMCunt(Gson().toJson(map))
    }

    fun addBlacklist(type: String, relationId: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["relationId"] = relationId
        return retrofit.service.addBlacklist(Gson().toJson(map))
    }

    fun deleteTrends(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit.service.deleteTrends(Gson().toJson(map))
    }

    fun deleteComment(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit.service.deleteComment(Gson().toJson(map))
    }

    /**
     * topFlag is stored as a Boolean, so the body carries JSON true or false rather than a string.
     */
    fun topComment(id: String, topFlag: Boolean): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["topFlag"] = topFlag
        return retrofit.service.topComment(Gson().toJson(map))
    }

    fun commentLike(id: String, type: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["type"] = type
        return retrofit.service.commentLike(Gson().toJson(map))
    }

    fun getFriend(page: Int, size: Int, nickName: String): Observable<BaseResponse<ArrayList<UserList>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        map["nickName"] = DensityUtils.encode(nickName)
        return retrofit.service.getFriend(Gson().toJson(map))
    }

    fun getFriendList(page: Int, size: Int): Observable<BaseResponse<ArrayList<UserList>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return retrofit.service.getFriendList(Gson().toJson(map))
    }

    fun getComicConCity(): Observable<BaseResponse<ArrayList<ComConProvinceBean>>> {
        return retrofit.service.getComicConCity()
    }

    fun getComicCon(page: Int, size: Int, sortType: String, startDate: String, endDate: String, city: String, keyword: String): Observable<BaseResponse<ArrayList<ComicConBean>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        map["sortType"] = sortType
        // The dates are sent as a pair, gated on startDate alone. For example, startDate "" drops
        // both keys even when endDate is set, while startDate "x" with endDate "" sends both, with
        // endDate as an empty string.
        if (startDate.isNotEmpty()) {
            map["startDate"] = startDate
            map["endDate"] = endDate
        }
        // city and keyword are always present in the body, even when they are empty strings.
        map["city"] = city
        map["keyword"] = keyword
        return retrofit.service.getComicCon(Gson().toJson(map))
    }

    fun getComicConfig(): Observable<BaseResponse<ComicConConfigBean>> {
        return retrofit.service.getComicConfig()
    }

    fun search(keyword: String): Observable<BaseResponse<SearchResultBean>> {
        val map = HashMap<String, Any>()
        // search, searchDynamicUsers, getFriend and searchFriendList all send the text after
        // DensityUtils.encode, under "keyWord", or "nickName" for getFriend.
        map["keyWord"] = DensityUtils.encode(keyword)
        return retrofit.service.search(Gson().toJson(map))
    }

    fun getComicConHotCity(): Observable<BaseResponse<ArrayList<ComConHotCityBean>>> {
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 20
        return retrofit.service.getComicConHotCity(Gson().toJson(map))
    }

    fun comicConRecommend(): Observable<BaseResponse<ArrayList<ComicConRecommendBean>>> {
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 20
        return retrofit.service.comicConRecommend(Gson().toJson(map))
    }

    /**
     * Like getHomeData, getComicConHotCity and comicConRecommend, this always asks for page 1 with
     * size 20 and takes no paging arguments.
     */
    fun getDynamicSearchData(): Observable<BaseResponse<DynamicSearchBean>> {
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 20
        return retrofit.service.getSearchDefaultData(Gson().toJson(map))
    }

    fun comicConLike(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit.service.comicConLike(Gson().toJson(map))
    }

    fun comicConUnlike(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit.service.comicConUnlike(Gson().toJson(map))
    }

    /**
     * map is a String, so Gson writes it as a quoted, escaped JSON string under "map", not as a
     * nested object; token is likewise sent as a plain string.
     */
    fun comicConClock(token: String, map: String): Observable<BaseResponse<Any>> {
        val body = HashMap<String, Any>()
        body["token"] = token
        body["map"] = map
        return retrofit.service.comicConClock(Gson().toJson(body))
    }

    fun submitComment(context: String, relationId: String, trendsId: String, replyUserId: String, img: String, highlightUser: String): Observable<BaseResponse<Any>> {
        // java.util.HashMap is the same class the other methods get through Kotlin's HashMap
        // typealias, so this body is built the same way.
        val map = java.util.HashMap<String, Any>()
        map["context"] = context
        map["relationId"] = relationId
        map["trendsId"] = trendsId
        map["replyUserId"] = replyUserId
        map["img"] = img
        map["highlighUser"] = highlightUser
        return retrofit.service.submitComment(Gson().toJson(map))
    }

    fun getComments(page: Int, size: Int, trendsId: String, relationId: String): Observable<BaseResponse<ArrayList<CommentBean>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        map["trendsId"] = trendsId
        map["relationId"] = relationId
        return retrofit.service.getComments(Gson().toJson(map))
    }

    fun searchFriendList(page: Int, size: Int, keyWord: String): Observable<BaseResponse<ArrayList<UserList>>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        map["keyWord"] = DensityUtils.encode(keyWord)
        return retrofit.service.searchFriendList(Gson().toJson(map))
    }

    fun editTrendAuth(trendId: String, auth: String, blackListCommentFlag: Boolean): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["trendId"] = trendId
        map["auth"] = auth
        map["blackListCommentFlag"] = blackListCommentFlag
        return retrofit.service.editTrendAuth(Gson().toJson(map))
    }

    /**
     * All twelve fields are always put into the body; the "" default for context applies only when
     * a caller leaves that argument out.
     */
    fun publishTrends(id: String, context: String? = "", title: String, imgs: String, auth: String, province: String, city: String, area: String, map: String, type: Int, blackListCommentFlag: Boolean, joinUserId: String): Observable<BaseResponse<Any>> {
        // Values are typed Any? because context may be null. A default Gson drops map entries
        // whose value is null, so an explicit null context sends no context key at all, while the
        // default "" sends an empty string.
        val body = java.util.HashMap<String, Any?>()
        body["id"] = id
        body["context"] = context
        body["title"] = title
        body["imgs"] = imgs
        body["auth"] = auth
        body["province"] = province
        body["city"] = city
        body["area"] = area
        // Here too, map is a String sent under "map".
        body["map"] = map
        // type is an Int and blackListCommentFlag a Boolean, so they appear as a JSON number and
        // as true or false rather than as strings.
        body["type"] = type
        body["blackListCommentFlag"] = blackListCommentFlag
        body["joinUserId"] = joinUserId
        return retrofit.service.publishTrends(Gson().toJson(body))
    }
}
