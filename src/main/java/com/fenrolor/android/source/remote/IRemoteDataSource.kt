/*
 * Serves every IDataSource call by turning it into one HTTP request built with HttpRequest and
 * handed to RxHttp's toAwait, which parses the reply into the declared result type. Each method
 * picks an endpoint path and attaches its input in one of four ways: named fields through add, an
 * object serialized by JsonUtils.toJson, a raw Map, or the literal empty JSON object "{}" when the
 * endpoint needs no input. It then returns the CallAwait for the caller to await. Single objects
 * come back wrapped in BaseResults and pages in BaseResultList; the only exceptions are the
 * area-code lookup and the file download. The class holds no fields, so its methods share no state
 * and can be called in any order; the only outside values they read are the current user from
 * AccountManager and the application context from MyApplication.
 */
package com.fenrolor.android.source.remote

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Environment
import com.fenrolor.android.app.config.BaseUrl
import com.fenrolor.android.app.home.model.DanMuModel
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.app.home.model.HuDongModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.NotifyModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.bean.ActiveDetailModel
import com.fenrolor.android.bean.ActiveInfo
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.bean.AuditEntity
import com.fenrolor.android.bean.AvatarData
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.BillsEntity
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.ComicConConfigBean
import com.fenrolor.android.bean.ComicConRecommendBean
import com.fenrolor.android.bean.CommReq
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.CommentReq
import com.fenrolor.android.bean.CreateGroupEntity
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.bean.EvidenceDetailEntity
import com.fenrolor.android.bean.ExplanationOfEvidence
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.bean.FreeTravelConfiguration
import com.fenrolor.android.bean.GroupQrCode
import com.fenrolor.android.bean.HiConfig
import com.fenrolor.android.bean.HiTagEntity
import com.fenrolor.android.bean.HomeEntity
import com.fenrolor.android.bean.Identity
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.bean.LabelInfo
import com.fenrolor.android.bean.LoginEntity
import com.fenrolor.android.bean.MerchantInfo
import com.fenrolor.android.bean.MyGroupEntity
import com.fenrolor.android.bean.NotifyCount
import com.fenrolor.android.bean.NumberInfo
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.bean.OrderInfo
import com.fenrolor.android.bean.PayInfo
import com.fenrolor.android.bean.PreservationOfEvidence
import com.fenrolor.android.bean.PublishEntity
import com.fenrolor.android.bean.QRTokenEntity
import com.fenrolor.android.bean.QuestionsEntity
import com.fenrolor.android.bean.ReportInfo
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.bean.TicketInfo
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.bean.WalletEntity
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.bean.WithdrawalReq
import com.fenrolor.android.bean.block.BlockReq
import com.fenrolor.android.observer.Android10DownloadFactory
import com.fenrolor.android.source.IDataSource
import com.fenrolor.city.model.AreaCodeEntity
import rxhttp.toAwait
import rxhttp.toDownloadAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import unnamed.AccountManager
import unnamed.HttpRequest
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.DensityUtils

/**
 * Every method builds a fresh request from its arguments alone, so separate instances behave the
 * same. Paths beginning with /api are passed relative. getCityCodeInfo and downloadPicture are the
 * only calls here that pass a full URL.
 */
class IRemoteDataSource : IDataSource {

    /**
     * Sends no filter or page fields, only an empty JSON object, and parses the reply as a list of
     * ActiveInfo.
     */
    override suspend fun activeInfo(): CallAwait<BaseResultList<ActiveInfo>> {
        return HttpRequest.post("/api/popoverTemp/findPage")
                .addAll("{}")
                .toAwait<BaseResultList<ActiveInfo>>()
    }

    /**
     * Both strings pass through unchanged. removeBlack takes a single numeric id rather than this
     * type and relationId pair.
     */
    override suspend fun addABlacklist(type: String, relationId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdblacklist/addBlackList")
                .add("type", type)
                .add("relationId", relationId)
                .toAwait<BaseResults<String>>()
    }

    /**
     * The text goes out under the key context, not content. barrageTime is always the constant 5,
     * and callers cannot set it. The id argument is sent as trendsId.
     */
    override suspend fun addBarrage(content: String, id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdbarrage/saveOrUpdate")
                .add("context", content)
                .add("barrageTime", 5)
                .add("trendsId", id)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Only the name is sent and no id, so every call is a new save request; nothing here checks
     * for an existing collection with the same name.
     */
    override suspend fun addCollection(collectionName: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdUserCollection/saveOrUpdate")
                .add("collectionName", collectionName)
                .toAwait<BaseResults<String>>()
    }

    /**
     * The same followTdId key is used by getFollow to read the follow state and by removeFollow
     * for the opposite action.
     */
    override suspend fun addFollow(followTdId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdfollow/addFollow")
                .add("followTdId", followTdId)
                .toAwait<BaseResults<String>>()
    }

    /**
     * AccountManager.getUser().id is read while the request is built, so a user must already be
     * available there. The question and answer are sent exactly as given.
     */
    override suspend fun addSecretProtection(question: String, answer: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api//tdUserPasswordProtect/saveOrUpdate")
                .add("userId", AccountManager.getUser().id)
                .add("question", question)
                .add("answer", answer)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Adds a tag by its name alone; the reply is parsed as a String result.
     */
    override suspend fun addTag(name: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrendstag/addTag")
                .add("name", name)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Posts the whole CommReq serialized to JSON and reads PayInfo. getOrder hits this same appPay
     * path but sends separate payType and token fields and reads a String, so the two are not
     * interchangeable.
     */
    override suspend fun appPay(req:CommReq): CallAwait<BaseResults<PayInfo>> {
        return HttpRequest.post("/api/tdOrder/appPay").addAll(JsonUtils.toJson(req)).toAwait<BaseResults<PayInfo>>()
    }

    /**
     * The new number and its verify code travel together in one request, with no local check of
     * either. getAVerificationCode is the method here that requests an SMS code.
     */
    override suspend fun changeBindPhone(newBindingMobile: String, verify: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/changeBindingMobile")
            .add("newBindingMobile", newBindingMobile)
            .add("verify", verify)
            .toAwait<BaseResults<String>>()
    }

    /**
     * Like and unlike are two separate endpoints that share the id key; comicCancelLike is the
     * counterpart call.
     */
    override suspend fun comicAddLike(id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdinformation/addLike").add("id",id)
            .toAwait<BaseResults<String>>()
    }

    override suspend fun comicCancelLike(id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdinformation/cancelLike").add("id", id)
            .toAwait<BaseResults<String>>()
    }

    /**
     * Takes no input, so it posts an empty JSON object and parses a single ComicConConfigBean.
     */
    override suspend fun comicConConfig(): CallAwait<BaseResults<ComicConConfigBean>> {
        return HttpRequest.post("/api/tdinformationsetting/findInformationSetting")
                .addAll("{}")
                .toAwait<BaseResults<ComicConConfigBean>>()
    }

    /**
     * Only the page number is sent and no size field, so the page length is whatever the endpoint
     * uses.
     */
    override suspend fun comicConHot(page: Int): CallAwait<BaseResultList<ComicConBean>> {
        return HttpRequest.post("/api/tdinformation/findHotInformation").add("page",page)
            .toAwait<BaseResultList<ComicConBean>>()
    }

    /**
     * The map is serialized to a JSON string first, unlike getDynamic, which hands its map to
     * addAll directly. Every key in the map ends up in the body.
     */
    override suspend fun comicConInfo(comicReq: Map<String, Any>): CallAwait<BaseResultList<ComicConBean>> {
        return HttpRequest.post("/api/tdinformation/findIndex").addAll(JsonUtils.toJson(comicReq))
            .toAwait<BaseResultList<ComicConBean>>()
    }

    override suspend fun comicConRecommend(page: Int, size: Int): CallAwait<BaseResultList<ComicConRecommendBean>> {
        return HttpRequest.post("/api/tdsearchrecommend/findPage").add("page", page).add("size", size)
            .toAwait<BaseResultList<ComicConRecommendBean>>()
    }

    /**
     * The parameter named map is a String. It goes out under the key map beside the token, and
     * nothing here parses or checks it.
     */
    override suspend fun comicConSignIn(map: String, token: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdinformationclockrecord/clock")
            .add("token", token)
            .add("map", map).toAwait<BaseResults<String>>()
    }

    /**
     * Always requests page 1 with size 20, so this method can only ever ask for the first 20 hot
     * cities.
     */
    override suspend fun comicHotCity(): CallAwait<BaseResultList<ComConHotCityBean>> {
        return HttpRequest.post("/api/tdhotcity/findPage").add("page",1).add("size", 20).toAwait<BaseResultList<ComConHotCityBean>>()
    }

    /**
     * Requests page 1 with size 200 in a single call; no further page can be reached through this
     * method.
     */
    override suspend fun comicProvinceAndCity(): CallAwait<BaseResultList<ComConProvinceBean>> {
        return HttpRequest.post("/api/tdinformation/findProvinceAndCity").add("page",1).add("size",200).toAwait<BaseResultList<ComConProvinceBean>>()
    }

    /**
     * The path comes from the caller, so any endpoint whose reply parses as a LogModel list can be
     * reached. The FoundRequest is serialized to JSON as the body.
     */
    override suspend fun command(url: String, request: FoundRequest): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post(url).addAll(JsonUtils.toJson(request)).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Takes no input; the body is an empty JSON object and the reply is parsed as
     * CreateGroupEntity.
     */
    override suspend fun createGroup(): CallAwait<BaseResults<CreateGroupEntity>> {
        return HttpRequest.post("/api/tduser/createGroup").addAll("{}").toAwait<BaseResults<CreateGroupEntity>>()
    }

    override suspend fun createOrderTicket(): CallAwait<BaseResults<TicketInfo>> {
        return HttpRequest.post("/api/tdOrder/createOrderTicket").addAll("{}").toAwait<BaseResults<TicketInfo>>()
    }

    /**
     * Serializes WithdrawalReq to JSON. secondaryWithdrawals resubmits by id and reads the same
     * WithdrawalEntity type.
     */
    override suspend fun createWithdrawalRequests(req:WithdrawalReq): CallAwait<BaseResults<WithdrawalEntity>> {
        return HttpRequest.post("/api/tdwithdrawal/createApplyWithdrawal").addAll(JsonUtils.toJson(req)).toAwait<BaseResults<WithdrawalEntity>>()
    }

    /**
     * The result is a Boolean wrapped in BaseResults, whereas deleteQuestions and deleteTrends
     * read a String.
     */
    override suspend fun deleteCard(id: String): CallAwait<BaseResults<Boolean>> {
        return HttpRequest.post("/api/tdcard/delCard")
            .add("id",id).toAwait<BaseResults<Boolean>>()
    }

    /**
     * The Int question id goes out under the plain key id, the same key verifyTheAnswer uses.
     */
    override suspend fun deleteQuestions(questionId: Int): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdUserPasswordProtect/deletePasswordProtect")
            .add("id", questionId)
            .toAwait<BaseResults<String>>()
    }

    /**
     * The path comes from the BaseUrl constant URL_DEL_TRENDS rather than a literal, so moving
     * this endpoint means editing that constant.
     */
    override suspend fun deleteTrends(id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post(BaseUrl.URL_DEL_TRENDS).add("id", id).toAwait<BaseResults<String>>()
    }

    /**
     * The id argument is sent under the key ticket.
     */
    override suspend fun detailsOfTheWork(id: String): CallAwait<BaseResults<EvidenceDetailEntity>> {
        return HttpRequest.post("/api/tdOrder/findByTicket")
            .add("ticket",id)
            .toAwait<BaseResults<EvidenceDetailEntity>>()
    }

    /**
     * The annotation only silences Android lint's check-result warning; it has no effect at
     * runtime.
     */
    @SuppressLint("CheckResult")
    override suspend fun downloadPicture(downloadUrl: String): Await<Uri> {
        // The file name is derived from the URL. If getFileName returns null, the !! on the next
        // line throws NullPointerException before any request is made.
        val filePath = LocalMediaUtils.getFileName(downloadUrl)
        // The factory targets the shared Downloads directory under that name, using the
        // application context from MyApplication.
        val factory = Android10DownloadFactory(MyApplication.getAppContext(), filePath!!, Environment.DIRECTORY_DOWNLOADS)
        // A GET to the full URL supplied by the caller, written out through the factory. The
        // awaited result is typed as a Uri rather than a parsed body.
        return HttpRequest.get(downloadUrl)
                .toDownloadAwait(factory, true)
    }

    /**
     * Adding and removing a collect are separate paths that share the trendsId key;
     * dynamicRemoveCollect is the counterpart call.
     */
    override suspend fun dynamicAddCollect(trendsId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdcollect/addCollect")
                .add("trendsId",trendsId)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Like and cancel are separate paths under /api/tdtrends/like; dynamicLikeCancel sends the
     * same trendsId key.
     */
    override suspend fun dynamicLike(trendsId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrends/like/like")
                .add("trendsId",trendsId)
                .toAwait<BaseResults<String>>()
    }

    override suspend fun dynamicLikeCancel(trendsId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrends/like/cancelLike")
                .add("trendsId",trendsId)
                .toAwait<BaseResults<String>>()
    }

    override suspend fun dynamicRemoveCollect(trendsId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdcollect/removeCollect")
                .add("trendsId",trendsId)
                .toAwait<BaseResults<String>>()
    }

    /**
     * The keyword is sent unmodified here, while findSearchUser passes its keyword through
     * DensityUtils.encode first.
     */
    override suspend fun dynamicSearch(keyWord: String): CallAwait<BaseResults<SearchResultBean>> {
        return HttpRequest.post("/api/tdsearch/findSearchResult")
                .add("keyWord",keyWord)
                .toAwait<BaseResults<SearchResultBean>>()
    }

    // `like` is the current state: an already liked comment gets unliked
    override suspend fun dynamicallyCommentAddOrUnLike(like: Boolean, commentId: String): CallAwait<BaseResults<String>> {
        // Only the path differs between the two cases. For example, like = false sends commentId
        // to addLike and like = true sends it to cancelLike, both under the key id.
        return HttpRequest.post(
                if (like) "/api/tdtrends/comment/cancelLike"
                else "/api/tdtrends/comment/addLike"
        ).add("id", commentId).toAwait<BaseResults<String>>()
    }

    /**
     * The trend id goes out as trendId, singular, unlike the trendsId key the like and collect
     * calls use. The Boolean is sent under blackListCommentFlag.
     */
    override suspend fun editTrendAuth(id: String, auth: String,isBlackListCommentFlag:Boolean): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrends/updateAuth")
                .add("trendId",id)
                .add("auth",auth)
                .add("blackListCommentFlag",isBlackListCommentFlag)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Takes no input; the body is an empty JSON object and the reply is parsed as
     * ExplanationOfEvidence.
     */
    override suspend fun explanationOfEvidence(): CallAwait<BaseResults<ExplanationOfEvidence>> {
        return HttpRequest.post("/api/tdblockchainsetting/getBlockChainSetting").addAll("{}").toAwait<BaseResults<ExplanationOfEvidence>>()
    }

    /**
     * All four values are sent as separate fields. requestType is passed through as an Int with no
     * local range check.
     */
    override suspend fun findByUserIdExtend(userId:String, requestType: Int, page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findByUserIdExtend").add("userId", userId).add("requestType", requestType).add("page", page).add("size", size).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Posts the same CommReq type as appPay, serialized to JSON, and reads OrderInfo in a single
     * request with no retry or polling.
     */
    override suspend fun findOrderResult(req: CommReq): CallAwait<BaseResults<OrderInfo>> {
        return HttpRequest.post("/api/tdOrder/findOrderResult").addAll(JsonUtils.toJson(req)).toAwait<BaseResults<OrderInfo>>()
    }

    /**
     * The parameters arrive as page, userId, size, which differs from the page-then-size order
     * used elsewhere in this class, so positional callers must keep that order.
     */
    override suspend fun findPraise(page: Int,userId: String
                                    ,size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/like/findPageByUserId")
                .add("page", page)
                .add("size", size)
                .add("userId",userId)
                .toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Has no override modifier, so it is not part of IDataSource, and callers need a reference
     * typed as IRemoteDataSource to reach it. size defaults to 20, and seed is sent as a Long
     * beside page.
     */
    suspend fun findRandomVideo(page: Int, seed: Long,size: Int = 20): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdrecommend/findTrendsVideoList")
            .add("page", page)
            .add("size", size)
            .add("seed",seed)
            .toAwait<BaseResultList<LogModel>>()
    }

    override suspend fun findReportInfo(page: Int, size: Int): CallAwait<BaseResultList<ReportInfo>> {
        return HttpRequest.post("/api/tdreport/type/findPage").add("page", page).add("size", size)
            .toAwait<BaseResultList<ReportInfo>>()
    }

    /**
     * The keyword passes through DensityUtils.encode before it is added, unlike dynamicSearch and
     * searchForFriends, which send theirs raw.
     */
    override suspend fun findSearchUser(keyWord: String, page: Int, size: Int): CallAwait<BaseResultList<DynamicUserModel>> {
        return HttpRequest.post("/api/tdsearch/findSearchUser").add("keyWord", DensityUtils.encode(keyWord)).add("page", page).add("size", size).toAwait<BaseResultList<DynamicUserModel>>()
    }

    /**
     * Looks up one activity by the token value alone and parses an ActiveDetailModel.
     */
    override suspend fun freeTravelDetail(token: String): CallAwait<BaseResults<ActiveDetailModel>> {
        return HttpRequest.post("/api/tdactivity/findByToken")
                .add("token",token)
                .toAwait<BaseResults<ActiveDetailModel>>()
    }

    /**
     * The serialized FoundRequest selects the signups, which are parsed as a list of ActiveModel.
     */
    override suspend fun freeTravelList(req: FoundRequest): CallAwait<BaseResultList<ActiveModel>> {
        return HttpRequest.post("/api/tdactivitysignup/findByUserId")
                .addAll(JsonUtils.toJson(req))
                .toAwait<BaseResultList<ActiveModel>>()
    }

    /**
     * userId selects whose set identities are listed, whereas getAllIdentityList sends no input at
     * all.
     */
    override suspend fun getASetIdentity(userId: String): CallAwait<BaseResultList<LabelInfo>> {
        return HttpRequest.post("/api/tdidentityUserMark/findSetIdentityList")
                .add("userId", userId).toAwait<BaseResultList<LabelInfo>>()
    }

    /**
     * The parameters arrive as areaCode then mobile while the fields are added mobile first; only
     * the field names matter for the request.
     */
    override suspend fun getAVerificationCode(areaCode:String,mobile: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/sms/sendVerify")
                .add("mobile",mobile)
                .add("areaCode",areaCode)
                .toAwait<BaseResults<String>>()
    }

    override suspend fun getAllIdentityList(): CallAwait<BaseResultList<Identity>> {
        return HttpRequest.post("/api/tdidentityUserMark/findIdentityList").addAll("{}").toAwait<BaseResultList<Identity>>()
    }

    override suspend fun getAppOpenAds(): CallAwait<BaseResults<SplashBean>> {
        return HttpRequest.post("/api/tdopenscreenimg/findOpenScreenImg").addAll("{}").toAwait<BaseResults<SplashBean>>()
    }

    /**
     * Plain paging: page and size go out as given, and the entries are parsed as AvatarData.
     */
    override suspend fun getAvatarFrame(page: Int, size: Int): CallAwait<BaseResultList<AvatarData>> {
        return HttpRequest.post("/api/tdUserHead/findPage")
            .add("page",page)
            .add("size",size)
            .toAwait<BaseResultList<AvatarData>>()
    }

    /**
     * Always sends page 1 and size 20, and reads a single HomeEntity rather than a list.
     */
    override suspend fun getBanner(): CallAwait<BaseResults<HomeEntity>> {
        return HttpRequest.post("/api/index/info")
                .add("page",1)
                .add("size",20)
                .toAwait<BaseResults<HomeEntity>>()
    }

    /**
     * Lists the bills for one signupId.
     */
    override suspend fun getBills(signupId: String): CallAwait<BaseResultList<BillsEntity>> {
        return HttpRequest.post("/api/tdactivitysignup/ticket/findListBySignupId")
                .add("signupId",signupId)
                .toAwait<BaseResultList<BillsEntity>>()
    }

    /**
     * Blacklist entries are parsed as LogModel, the same type the feed calls use.
     */
    override suspend fun getBlacklist(page: Int,size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdblacklist/findPage")
                .add("page",page)
                .add("size",size)
                .toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Sends the scanned text under content. merchantLogin posts the same field to a different path
     * and reads a result of type Any.
     */
    override suspend fun getBusinessInformation(business: String): CallAwait<BaseResults<MerchantInfo>> {
        return HttpRequest.post("/api/tduser/scanQRCodeConfirm")
                .add("content",business)
                .toAwait<BaseResults<MerchantInfo>>()
    }

    /**
     * Takes no input; the body is an empty JSON object and the reply is parsed as
     * FreeTravelConfiguration.
     */
    override suspend fun getCampaign(): CallAwait<BaseResults<FreeTravelConfiguration>> {
        return HttpRequest.post("/api/back/activity/setting/info")
                .addAll("{}")
                .toAwait<BaseResults<FreeTravelConfiguration>>()
    }

    /**
     * The only method here that uses a fixed absolute address. It sends a GET and parses the body
     * straight into AreaCodeEntity, with no BaseResults wrapper.
     */
    override suspend fun getCityCodeInfo(): CallAwait<AreaCodeEntity> {
        return HttpRequest.get("https://oss.cdn.example/static/app/country.json")
                .toAwait<AreaCodeEntity>()
    }

    override suspend fun getCollectList(page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdcollect/findPage").add("page", page).add("size", size).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * collectionId picks the collection, and page and size page through its trends.
     */
    override suspend fun getCollectionList(collectionId: String, page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findPageByCollectionId")
                .add("collectionId", collectionId)
                .add("page", page)
                .add("size", size).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Takes no input and returns every collection name entry in one list, with no paging.
     */
    override suspend fun getCollectionNameList(): CallAwait<BaseResultList<CollectionEntity>> {
        return HttpRequest.post("/api/tdUserCollection/findByUserCode")
                .addAll("{}")
                .toAwait<BaseResultList<CollectionEntity>>()
    }

    /**
     * relationId is sent alongside trendsId; both are strings passed through as given.
     */
    override suspend fun getComments(trendsId: String,relationId:String, page: Int, size: Int): CallAwait<BaseResultList<CommentBean>> {
        return HttpRequest.post("/api/tdtrends/comment/findPage")
                .add("page",page)
                .add("size",size)
                .add("trendsId",trendsId)
                .add("relationId",relationId)
                .toAwait<BaseResultList<CommentBean>>()
    }

    /**
     * The serialized FoundRequest is the whole body; the paging fields, if any, come from inside
     * it.
     */
    override suspend fun getConcern(request: FoundRequest): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findMyFollowPage")
            .addAll(JsonUtils.toJson(request))
            .toAwait<BaseResultList<LogModel>>()
    }

    /**
     * The map is handed to addAll as a Map rather than as a JSON string, unlike comicConInfo.
     */
    override suspend fun getDynamic(req: Map<String, Any>): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findPageOrderByTime")
                .addAll(req)
                .toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Reads a single LogModel by id, not a page.
     */
    override suspend fun getDynamicDetails(id: String): CallAwait<BaseResults<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findById")
                .add("id",id)
                .toAwait<BaseResults<LogModel>>()
    }

    /**
     * Posts the serialized CommReq to preOrderAuth and reads a String result.
     */
    override suspend fun getEvidenceOrderInformation(req: CommReq): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdOrder/preOrderAuth").addAll(JsonUtils.toJson(req)).toAwait<BaseResults<String>>()
    }

    /**
     * Returns the follow state as a Boolean for the given followTdId.
     */
    override suspend fun getFollow(followTdId: String): CallAwait<BaseResults<Boolean>> {
        return HttpRequest.post("/api/tdfollow/flagFollow")
                .add("followTdId",followTdId)
                .toAwait<BaseResults<Boolean>>()
    }

    override suspend fun getFriends(page: Int, size: Int): CallAwait<BaseResultList<UserList>> {
        return HttpRequest.post("/api/tdfollow/findFriend")
                .add("page",page)
                .add("size",size)
                .toAwait<BaseResultList<UserList>>()
    }

    override suspend fun getGroupList(): CallAwait<BaseResultList<MyGroupEntity>> {
        return HttpRequest.post("/api/tdimgroup/getJoinedGroupList").addAll("{}").toAwait<BaseResultList<MyGroupEntity>>()
    }

    /**
     * Sends the serialized FoundRequest to findRandomList.
     */
    override suspend fun getHi(req: FoundRequest): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findRandomList").addAll(JsonUtils.toJson(req)).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Takes no input and reads HiConfig; saveHi reads the same type back.
     */
    override suspend fun getHiConfig(): CallAwait<BaseResults<HiConfig>> {
        return HttpRequest.post("/api/tdtrendshiuser/findTrendsHiUser").addAll("{}").toAwait<BaseResults<HiConfig>>()
    }

    /**
     * Uses the tdcard path rather than tdtrends, with type as an extra field after page and size.
     */
    override suspend fun getHotPosts(type: String, page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdcard/findPageOrderByTime").add("page", page).add("size", size).add("type", type).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * Same field shape as getHotPosts, but sent to tdtrends/findMyList.
     */
    override suspend fun getIPosted(type: String, page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findMyList").add("page", page).add("size", size).add("type", type).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * The path is the BaseUrl.IM_TOKEN constant, and the body is an empty JSON object.
     */
    override suspend fun getImToken(): CallAwait<BaseResults<ImTokenEntity>> {
        return HttpRequest.post(BaseUrl.IM_TOKEN)
                .addAll("{}")
                .toAwait<BaseResults<ImTokenEntity>>()
    }

    /**
     * Looks a user up by code and reads a UserModel, the same type getUserInfo returns.
     */
    override suspend fun getImUserInfo(code: String): CallAwait<BaseResults<UserModel>> {
        return HttpRequest.post("/api/tduser/findByCode")
                .add("code",code)
                .toAwait<BaseResults<UserModel>>()
    }

    override suspend fun getLikeList(page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findMyLikePage").add("page", page).add("size", size).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * The BlockReq is serialized to JSON as the whole body.
     */
    override suspend fun getListOfBusinessDistricts(req: BlockReq): CallAwait<BaseResultList<AnimeBlockInfo>> {
        return HttpRequest.post("/api/tdstreet/findList").addAll(JsonUtils.toJson(req)).toAwait<BaseResultList<AnimeBlockInfo>>()
    }

    /**
     * Looks questions up by mobile, whereas getSecretProtection sends no identifying field.
     */
    override suspend fun getMobileSecretProtection(mobile: String): CallAwait<BaseResultList<QuestionsEntity>> {
        return HttpRequest.post("/api/tdUserPasswordProtect/findByMobile")
            .add("mobile",mobile)
            .toAwait<BaseResultList<QuestionsEntity>>()
    }

    override suspend fun getNotify(page: Int, size: Int): CallAwait<BaseResultList<NotifyModel>> {
        return HttpRequest.post("/api/tdsystemnotify/findPage")
            .add("page",page)
            .add("size",size)
            .toAwait<BaseResultList<NotifyModel>>()
    }

    /**
     * The counts are read for the given userId into a single NumberInfo.
     */
    override suspend fun getNumberInfo(userId: String): CallAwait<BaseResults<NumberInfo>> {
        return HttpRequest.post("/api/tduser/count").add("userId",userId).toAwait<BaseResults<NumberInfo>>()
    }

    /**
     * Posts an empty JSON object and reads an OSSKeyEntity.
     */
    override suspend fun getOSSKey(): CallAwait<BaseResults<OSSKeyEntity>> {
        return HttpRequest.post("/api/oss/usersecret").addAll("{}").toAwait<BaseResults<OSSKeyEntity>>()
    }

    /**
     * payType and token are sent as separate fields, and the reply is parsed as a plain String
     * rather than PayInfo.
     */
    override suspend fun getOrder(payType: String, token: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdOrder/appPay")
                .add("payType",payType)
                .add("token",token)
                .toAwait<BaseResults<String>>()
    }

    override suspend fun getQrToken(ticketId: String): CallAwait<BaseResults<QRTokenEntity>> {
        return HttpRequest.post("/api/tdactivitysignup/ticket/findByQrToken")
                .add("ticketId",ticketId)
                .toAwait<BaseResults<QRTokenEntity>>()
    }

    override suspend fun getRecommended(request: FoundRequest): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tduser/findRecommend").addAll(JsonUtils.toJson(request)).toAwait<BaseResultList<LogModel>>()
    }

    /**
     * The request carries only an empty JSON object, with no user id field.
     */
    override suspend fun getSecretProtection(): CallAwait<BaseResultList<QuestionsEntity>> {
        return HttpRequest.post("/api/tdUserPasswordProtect/findByID")
            .addAll("{}")
            .toAwait<BaseResultList<QuestionsEntity>>()
    }

    override suspend fun getTagList(req: FoundRequest): CallAwait<BaseResultList<HiTagEntity>> {
        return HttpRequest.post("/api/tdtrendsmark/findPage")
                .addAll(JsonUtils.toJson(req))
                .toAwait<BaseResultList<HiTagEntity>>()
    }

    /**
     * page, size and trendsId select the barrage entries for one trend, parsed as DanMuModel.
     */
    override suspend fun getTheBarrage(trendsId: String, page: Int, size: Int): CallAwait<BaseResultList<DanMuModel>> {
        return HttpRequest.post("/api/tdbarrage/findPage")
                .add("page",page)
                .add("size",size)
                .add("trendsId",trendsId)
                .toAwait<BaseResultList<DanMuModel>>()
    }

    /**
     * The serialized FoundRequest selects the records, which are parsed as PreservationOfEvidence.
     */
    override suspend fun getThePaintings(request: FoundRequest): CallAwait<BaseResultList<PreservationOfEvidence>> {
        return HttpRequest.post("/api/tdblockchainrecord/findMyAll").addAll(JsonUtils.toJson(request)).toAwait<BaseResultList<PreservationOfEvidence>>()
    }

    /**
     * type is a String here, while findByUserIdExtend takes an Int requestType for a different
     * path.
     */
    override suspend fun getTheWork(userId: String, type: String, page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.post("/api/tdtrends/findByUserId")
            .add("userId",userId)
            .add("type",type)
            .add("page",page)
            .add("size",size)
            .toAwait<BaseResultList<LogModel>>()
    }

    /**
     * The map type allows null values, and the map goes to addAll as is. The path is the
     * BaseUrl.GET_USERINFO constant.
     */
    override suspend fun getUserInfo(map: Map<String, Any?>): CallAwait<BaseResults<UserModel>> {
        return HttpRequest.post(BaseUrl.GET_USERINFO)
            .addAll(map)
            .toAwait<BaseResults<UserModel>>()
    }

    /**
     * type is the String "0", not a number, and it is the only field sent.
     */
    override suspend fun getVersionUpdate(): CallAwait<BaseResults<UpdateAppBean>> {
        return HttpRequest.post("/api/app/version/findLastVersion").add("type", "0").toAwait<BaseResults<UpdateAppBean>>()
    }

    override suspend fun getWallet(): CallAwait<BaseResults<WalletEntity>> {
        return HttpRequest.post("/api/tdwallet/getWallet").addAll("{}").toAwait<BaseResults<WalletEntity>>()
    }

    /**
     * source is always the constant 4, sent alongside the caller's code.
     */
    override suspend fun getWxOpenId(code: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/wxapi/findOpenId").add("code", code).add("source", 4) .toAwait<BaseResults<String>>()
    }

    override suspend fun groupQrCode(groupCode: String): CallAwait<BaseResults<GroupQrCode>> {
        return HttpRequest.post("/api/tdimgroup/findQrCode").add("groupCode",groupCode).toAwait<BaseResults<GroupQrCode>>()
    }

    /**
     * Plain paging; the entries are parsed as HuDongModel.
     */
    override suspend fun interactiveLists(page: Int, size: Int): CallAwait<BaseResultList<HuDongModel>> {
        return HttpRequest.post("/api/tdinteraction/findMyList").add("page", page).add("size", size).toAwait<BaseResultList<HuDongModel>>()
    }

    /**
     * Picks TIEZI_LIKE only when type equals "like" exactly. Any other value, such as "unlike" or
     * "Like", picks TIEZI_LIKE_CANCEL. The card id goes out as cardId.
     */
    override suspend fun like(type: String, cardId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post(if (type == "like") BaseUrl.TIEZI_LIKE else BaseUrl.TIEZI_LIKE_CANCEL)
            .add("cardId",cardId)
            .toAwait<BaseResults<String>>()
    }

    /**
     * Sends mobile and verify together and reads a LoginEntity; nothing is stored locally here.
     */
    override suspend fun login(mobile: String, verify: String): CallAwait<BaseResults<LoginEntity>> {
        return HttpRequest.post("/api/login/verify")
                .add("mobile",mobile)
                .add("verify",verify)
                .toAwait<BaseResults<LoginEntity>>()
    }

    /**
     * Posts an empty JSON object to tduser/cancellation; no local state such as AccountManager is
     * touched in this method.
     */
    override suspend fun logout(): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/cancellation").addAll("{}").toAwait<BaseResults<String>>()
    }

    override suspend fun merchantLogin(business: String): CallAwait<BaseResults<Any>> {
        return HttpRequest.post("/api/tduser/scanQRCodeLogin")
                .add("content",business)
                .toAwait<BaseResults<Any>>()
    }

    /**
     * type 1 routes to the trends comment path, and any other Int, for example 2 or 0, routes to
     * the card comment path. The map goes to addAll unchanged.
     */
    override suspend fun postOrDynamicCommentAddition(type:Int,req: Map<String, Any>): CallAwait<BaseResults<String>> {
        return HttpRequest.post(
            if(type == 1) "/api/tdtrends/comment/publish"
            else "/api/tdcard/comment/publish")
                .addAll(req)
                .toAwait<BaseResults<String>>()
    }

    // `like` is the current state: an already liked comment gets unliked
    override suspend fun postsCommentAddOrUnLike(like: Boolean, commentId: String): CallAwait<BaseResults<String>> {
        // Mirrors dynamicallyCommentAddOrUnLike with tdcard paths. For example, like = true sends
        // commentId to cancelLike under the key id.
        return HttpRequest.post(
                if (like) "/api/tdcard/comment/cancelLike"
                else "/api/tdcard/comment/addLike"
        ).add("id", commentId).toAwait<BaseResults<String>>()
    }

    /**
     * The whole PublishEntity is serialized to JSON as the body.
     */
    override suspend fun publish(publishEntity: PublishEntity): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrends/publishTrends").addAll(JsonUtils.toJson(publishEntity))
                .toAwait<BaseResults<String>>()
    }

    /**
     * The unread count is parsed as a bare Int inside BaseResults.
     */
    override suspend fun queryForInteractiveMessagesCount(): CallAwait<BaseResults<Int>> {
        return HttpRequest.post("/api/tdinteraction/notReadCount").addAll("{}").toAwait<BaseResults<Int>>()
    }

    override suspend fun queryNotifyMessageCount(): CallAwait<BaseResults<NotifyCount>> {
        return HttpRequest.post("/api/tdsystemnotify/findNewMessageCount").addAll("{}").toAwait<BaseResults<NotifyCount>>()
    }

    /**
     * Always requests page 1 with size 100.
     */
    override suspend fun recommendedTags(): CallAwait<BaseResultList<DynamicTagModel>> {
        return HttpRequest.post("/api/tdtrendstag/findRecommend")
            .add("page",1)
            .add("size",100)
            .toAwait<BaseResultList<DynamicTagModel>>()
    }

    /**
     * The Int id goes out under id; addABlacklist takes type and relationId strings instead.
     */
    override suspend fun removeBlack(id: Int): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdblacklist/removeBlackList").add("id", id).toAwait<BaseResults<String>>()
    }

    override suspend fun removeFollow(followTdId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdfollow/removeFollow").add("followTdId", followTdId).toAwait<BaseResults<String>>()
    }

    /**
     * Returns the same HiConfig type as getHiConfig, for the given trendsId.
     */
    override suspend fun saveHi(trendsId: String): CallAwait<BaseResults<HiConfig>> {
        return HttpRequest.post("/api/tdtrendshiuser/clickHi").add("trendsId", trendsId).toAwait<BaseResults<HiConfig>>()
    }

    override suspend fun saveLikeMark(likeMark: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdtrendshiuser/saveListMark").add("likeMark", likeMark).toAwait<BaseResults<String>>()
    }

    /**
     * Always requests page 1 with size 20 and reads a single DynamicSearchBean.
     */
    override suspend fun searchDefault(): CallAwait<BaseResults<DynamicSearchBean>> {
        return HttpRequest.post("/api/tdsearch/findPage")
            .add("page",1)
            .add("size",20)
            .toAwait<BaseResults<DynamicSearchBean>>()
    }

    /**
     * The keyword is sent raw under keyWord, along with page and size.
     */
    override suspend fun searchForFriends(keyWord: String, page: Int, size: Int): CallAwait<BaseResultList<UserList>> {
        return HttpRequest.post("/api/tduser/findKeyWord")
                .add("page", page)
                .add("size", size)
                .add("keyWord", keyWord)
                .toAwait<BaseResultList<UserList>>()
    }

    /**
     * Sends strVersion together with page and the keyword; the key here is the lowercase keyword,
     * unlike keyWord in the search calls.
     */
    override suspend fun searchTopics(keyword: String,page: Int,strVersion:String,size: Int): CallAwait<BaseResultList<DynamicTagModel>> {
        return HttpRequest.post("/api/tdtrendstag/findPage")
                .add("page",page)
                .add("size",20)
                .add("strVersion",strVersion)
                .add("keyword",keyword)
                .toAwait<BaseResultList<DynamicTagModel>>()
    }

    /**
     * The orderId argument goes out under the key id.
     */
    override suspend fun secondaryWithdrawals(orderId: String): CallAwait<BaseResults<WithdrawalEntity>> {
        return HttpRequest.post("/api/tdwithdrawal/reWithdrawal")
                .add("id",orderId)
                .toAwait<BaseResults<WithdrawalEntity>>()
    }

    /**
     * Takes no input and reads a Boolean.
     */
    override suspend fun signConfig(): CallAwait<BaseResults<Boolean>> {
        return HttpRequest.post("/api/tdopenbeta/isShowBeta").addAll("{}").toAwait<BaseResults<Boolean>>()
    }

    /**
     * Uses the same path as postOrDynamicCommentAddition with type 1, but the body is a serialized
     * CommentReq and the result type is Any.
     */
    override suspend fun submitComments(req: CommentReq): CallAwait<BaseResults<Any>> {
        return HttpRequest.post("/api/tdtrends/comment/publish")
                .addAll(JsonUtils.toJson(req))
                .toAwait<BaseResults<Any>>()
    }

    /**
     * The map goes to addAll unchanged.
     */
    override suspend fun submitReportInfo(req: Map<String, Any>): CallAwait<BaseResultList<ReportInfo>> {
        return HttpRequest.post("/api/tdreport/saveOrUpdate")
                .addAll(req)
                .toAwait<BaseResultList<ReportInfo>>()
    }

    /**
     * All three values are sent as separate fields in one request; useFlag is a Boolean.
     */
    override suspend fun upAnIdentity(identityId: Int, markId: Int, useFlag: Boolean): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tdidentityUserMark/saveOrUpdate")
                .add("identityId", identityId)
                .add("markId", markId)
                .add("useFlag", useFlag).toAwait<BaseResults<String>>()
    }

    /**
     * Shares the tduser/update path with updateUserInfo and uploadAnAvatarFrame; this one sends
     * only the imgs field.
     */
    override suspend fun updateAvatar(avatarPath: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/update")
                .add("imgs",avatarPath)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Every key in the map is sent as is to the shared update path.
     */
    override suspend fun updateUserInfo(map: Map<String, Any>): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/update")
                .addAll(map)
                .toAwait<BaseResults<String>>()
    }

    /**
     * The password travels with the flag in the same request, whichever way the switch goes.
     */
    override suspend fun updateYoung(youngModeFlag: Boolean, password: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/youngModeSwitch")
                .add("youngModeFlag",youngModeFlag)
                .add("password",password)
                .toAwait<BaseResults<String>>()
    }

    /**
     * Sends the frame id and its image value together to the shared update path; getAvatarFrame
     * lists the frames.
     */
    override suspend fun uploadAnAvatarFrame(headPictureId: String, headPictureImgs: String): CallAwait<BaseResults<String>> {
        return HttpRequest.post("/api/tduser/update")
            .add("headPictureId",headPictureId)
            .add("headPictureImgs",headPictureImgs)
            .toAwait<BaseResults<String>>()
    }

    /**
     * Reads a Boolean; the question id goes out under id, as in deleteQuestions.
     */
    override suspend fun verifyTheAnswer(questionId: Int, answer: String): CallAwait<BaseResults<Boolean>> {
        return HttpRequest.post("/api/tdUserPasswordProtect/findByQuestion")
            .add("id",questionId)
            .add("answer",answer)
            .toAwait<BaseResults<Boolean>>()
    }

    /**
     * money is sent as the caller's String, with no parsing or rounding here, and the reply is
     * parsed as AuditEntity.
     */
    override suspend fun whetherOrNotToAudit(money: String): CallAwait<BaseResults<AuditEntity>> {
        return HttpRequest.post("/api/tdwithdrawal/findExamineFlag")
                .add("money", money)
                .toAwait<BaseResults<AuditEntity>>()
    }

}
