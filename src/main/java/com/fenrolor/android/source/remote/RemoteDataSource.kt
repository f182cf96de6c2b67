/*
 * Turns each remote operation of DataSource.EiHeiRemote into a JSON request built with
 * HttpRequest, mostly POSTs to api paths. Callback methods tag the request with the activity and
 * parse the reply into a generic result type; typeOf(...).javaType keeps that type's argument.
 * Most of them also bind the stream with lifeOnMain before subscribing a per-endpoint wrapper
 * around the caller's DataCallback. Suspend methods build the same kind of request and return the
 * CallAwait from toAwait, so the caller decides when to await it. The class keeps no state between
 * calls beyond the activity given to its constructor, and several endpoints are reached by more
 * than one method with different parameters or result types.
 */
package com.fenrolor.android.source.remote

import android.annotation.SuppressLint
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.fenrolor.android.app.config.BaseUrl
import com.fenrolor.android.app.home.model.DanMuModel
import com.fenrolor.android.app.home.model.HuDongModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.NotifyModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.ActiveDetailModel
import com.fenrolor.android.bean.ActiveInfo
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.bean.AuditEntity
import com.fenrolor.android.bean.AvatarData
import com.fenrolor.android.bean.BaseResult
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.BillsEntity
import com.fenrolor.android.bean.ChangePhoneInfo
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.ComicConConfigBean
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
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.bean.TicketInfo
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.bean.WalletEntity
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.bean.WithdrawalReq
import com.fenrolor.android.bean.block.BlockReq
import com.fenrolor.android.observer.Android10DownloadFactory
import com.fenrolor.android.source.DataSource
import com.fenrolor.city.model.AreaCodeEntity
import com.rxjava.rxlife.lifeOnMain
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.CallAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import com.blankj.utilcode.util.GsonUtils
import unnamed.HttpRequest
import unnamed.JsonUtils
import unnamed.LocalMediaUtils

/**
 * The activity is the only field. It is used as the request tag and, through lifeOnMain, as the
 * lifecycle owner of each bound subscription. ExperimentalStdlibApi is opted into for the whole
 * class because every typeOf(...).javaType call below needs it. The class is open, so a subclass
 * can replace any of these requests.
 */
@OptIn(ExperimentalStdlibApi::class)
open class RemoteDataSource (
    private val activity: AppCompatActivity
) :DataSource.EiHeiRemote{
    /**
     * The body is built from the literal empty JSON object, so the endpoint gets no filter fields.
     * typeOf keeps the ActiveInfo argument of BaseResultList, which a plain class token would lose
     * to erasure; without it the parser could not know the element type of the list.
     */
    override fun activeInfo(callback: DataSource.DataCallback<BaseResultList<ActiveInfo>>) {
        HttpRequest.postJson("/api/popoverTemp/findPage")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResultList<ActiveInfo>>(typeOf<BaseResultList<ActiveInfo>>().javaType)
            .lifeOnMain(activity).subscribe(ActiveInfoCallback(callback))
    }

    override fun addABlacklist(
        type: String,
        relationId: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // type and relationId are sent as given, with no check here. The reply's String payload
        // reaches the caller only through AddABlacklistCallback, after lifeOnMain has moved
        // delivery to the main thread.
        HttpRequest.postJson("/api/tdblacklist/addBlackList")
            .tag(activity)
            .add("type", type)
            .add("relationId", relationId)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(AddABlacklistCallback(callback))
    }

    /**
     * The returned CallAwait sends the request when the caller awaits it. The barrage text goes
     * under the key "context", and barrageTime is always 5 whatever the content, for example a
     * call with ("hi", "42") posts context "hi", barrageTime 5 and trendsId "42".
     */
    override suspend fun addBarrage(content: String, id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.postJson("/api/tdbarrage/saveOrUpdate")
            .add("context", content)
            .add("barrageTime",5)
            .add("trendsId",id)
            .toAwait()
    }

    override fun addCollection(
        collectionName: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // Only the new collection's name is sent. The reply is handed to AddCollectionCallback,
        // which wraps the caller's callback.
        HttpRequest.postJson("/api/tdUserCollection/saveOrUpdate")
            .tag(activity)
            .add("collectionName", collectionName)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity).subscribe(AddCollectionCallback(callback))
    }

    /**
     * Suspend twin of the callback addFollow near the end of the class. Both post followTdId to
     * the same endpoint, but this form has no activity tag and no lifeOnMain, so the caller's
     * coroutine scope decides how long the call may run.
     */
    override suspend fun addFollow(followTdId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.postJson("/api/tdfollow/addFollow")
            .add("followTdId", followTdId)
            .toAwait()
    }

    override suspend fun addSecretProtection(
        question: String,
        answer: String
    ): CallAwait<BaseResults<String>> {
        // The user id is read from AccountManager.getUser() when this method runs, not when the
        // CallAwait is awaited, so a user must already be set at that moment. Question and answer
        // go in the body next to it.
        return HttpRequest.postJson("/api//tdUserPasswordProtect/saveOrUpdate")
            .add("userId", AccountManager.getUser().id)
            .add("question", question)
            .add("answer", answer)
            .toAwait()
    }

    override fun appPay(req: CommReq, callback: DataSource.DataCallback<BaseResults<PayInfo>>) {
        // The whole CommReq is serialised and merged into the body, so its field names become the
        // request keys. getOrder posts to the same path with only payType and token and expects a
        // String payload instead of PayInfo.
        HttpRequest.postJson("/api/tdOrder/appPay")
            .tag(activity)
            .addAll(JsonUtils.toJson(req))
            .toObservable<BaseResults<PayInfo>>(typeOf<BaseResults<PayInfo>>().javaType)
            .lifeOnMain(activity)
            .subscribe(AppPayCallback(callback))
    }

    override suspend fun changeBindPhone(
        newBindingMobile: String,
        verify: String,
        areaCode: String
    ): CallAwait<BaseResults<String>> {
        // The new number, its verification code and its area code go in one request; the code is
        // presumably the one sent by getAVerificationCode, but this method does not check that.
        return HttpRequest.postJson("/api/tduser/changeBindingMobile")
            .add("newBindingMobile",newBindingMobile)
            .add("verify",verify)
            .add("areaCode",areaCode)
            .toAwait()
    }

    override suspend fun changePhone(info: ChangePhoneInfo?): CallAwait<BaseResults<String>> {
        // Every field of ChangePhoneInfo becomes a top-level body key. This path belongs to the
        // password-protection group, unlike changeBindPhone, which posts to the user group.
        return HttpRequest.postJson("/api/tdUserPasswordProtect/changeUserBindingMobile")
            .addAll(JsonUtils.toJson(info))
            .toAwait()
    }

    override suspend fun comicAddLike(id: String): CallAwait<BaseResults<String>> {
        // Paired with comicCancelLike: both send only the item id, and only the path tells like
        // from unlike.
        return HttpRequest.postJson("/api/tdinformation/addLike")
            .add("id", id)
            .toAwait()
    }

    override suspend fun comicCancelLike(id: String): CallAwait<BaseResults<String>> {
        return HttpRequest.postJson("/api/tdinformation/cancelLike")
            .add("id", id)
            .toAwait()
    }

    override fun comicConConfig(callback: DataSource.DataCallback<BaseResults<ComicConConfigBean>>) {
        // Takes no parameters. The reply is parsed as BaseResults<ComicConConfigBean> and passed
        // on through ComicConConfigCallback.
        HttpRequest.postJson("/api/tdinformationsetting/findInformationSetting")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<ComicConConfigBean>>(typeOf<BaseResults<ComicConConfigBean>>().javaType)
            .lifeOnMain(activity).subscribe(ComicConConfigCallback(callback))
    }

    override suspend fun comicConInfo(comicReq: Map<String, Any>): CallAwait<BaseResultList<ComicConBean>> {
        // The caller's map is serialised to JSON and merged, so each map key becomes a body key
        // and nested values stay nested. Any key the server expects must be put in the map by the
        // caller.
        return HttpRequest.postJson("/api/tdinformation/findIndex")
            .addAll(JsonUtils.toJson(comicReq))
            .toAwait()
    }

    override suspend fun comicConSignIn(map: String, token: String): CallAwait<BaseResults<String>> {
        // Both arguments are strings sent as-is: map under "map" and token under "token". Nothing
        // here parses or checks them.
        return HttpRequest.postJson("/api/tdinformationclockrecord/clock")
            .add("token", token)
            .add("map", map)
            .toAwait()
    }

    override suspend fun comicHotCity(): CallAwait<BaseResultList<ComConHotCityBean>> {
        // Always requests page 1 with size 20, so only the first 20 hot cities are asked for and
        // no later page is ever requested through this method.
        return HttpRequest.postJson("/api/tdhotcity/findPage")
            .add("page",1)
            .add("size",20)
            .toAwait()
    }

    override suspend fun comicProvinceAndCity(): CallAwait<BaseResultList<ComConProvinceBean>> {
        // A single request for page 1 with size 200. No loop fetches later pages, so any entries
        // beyond the first 200 are never requested here.
        return HttpRequest.postJson("/api/tdinformation/findProvinceAndCity")
            .add("page",1)
            .add("size",200)
            .toAwait()
    }

    override fun command(
        url: String,
        request: FoundRequest,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // Unlike the other methods, the path comes from the caller. Whatever url is passed is
        // posted to, but the reply is always parsed as BaseResultList<LogModel>, so only endpoints
        // that return that shape work with it.
        HttpRequest.postJson(url)
            .tag(activity)
            .addAll(GsonUtils.toJson(request))
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity).subscribe(CommandCallback(callback))
    }

    override fun createGroup(callback: DataSource.DataCallback<BaseResults<CreateGroupEntity>>) {
        // Creates a group with an empty body. The reply's CreateGroupEntity is handed to
        // CreateGroupCallback.
        HttpRequest.postJson("/api/tduser/createGroup")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<CreateGroupEntity>>(typeOf<BaseResults<CreateGroupEntity>>().javaType)
            .lifeOnMain(activity).subscribe(CreateGroupCallback(callback))
    }

    override fun createOrderTicket(callback: DataSource.DataCallback<BaseResults<TicketInfo>>) {
        // Like createGroup, this sends no fields; the server builds the ticket order from the
        // session alone.
        HttpRequest.postJson("/api/tdOrder/createOrderTicket")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<TicketInfo>>(typeOf<BaseResults<TicketInfo>>().javaType)
            .lifeOnMain(activity).subscribe(CreateOrderTicketCallback(callback))
    }

    override fun createWithdrawalRequests(
        req: WithdrawalReq,
        callback: DataSource.DataCallback<BaseResults<WithdrawalEntity>>
    ) {
        // WithdrawalReq is serialised with Gson and merged, so its property names become the body
        // keys. secondaryWithdrawals returns the same WithdrawalEntity type but sends only an id.
        HttpRequest.postJson("/api/tdwithdrawal/createApplyWithdrawal")
            .tag(activity)
            .addAll(GsonUtils.toJson(req))
            .toObservable<BaseResults<WithdrawalEntity>>(typeOf<BaseResults<WithdrawalEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(CreateWithdrawalRequestsCallback(callback))
    }

    override fun deleteCard(
        id: String,
        callback: DataSource.DataCallback<BaseResults<Boolean>>
    ) {
        // This chain has neither tag nor lifeOnMain, so the subscription is not bound to the
        // activity by these calls, and DeleteCardCallback runs on whichever thread the library
        // delivers on.
        HttpRequest.postJson("/api/tdcard/delCard")
            .add("id",id)
            .toObservable<BaseResults<Boolean>>(typeOf<BaseResults<Boolean>>().javaType)
            .subscribe(DeleteCardCallback(callback))
    }

    override suspend fun deleteQuestions(questionId: Int): CallAwait<BaseResults<String>> {
        // The question id goes out as a JSON number under "id", not as a string.
        return HttpRequest.postJson("/api/tdUserPasswordProtect/deletePasswordProtect").add("id", questionId).toAwait()
    }

    override suspend fun deleteTrends(id: String): CallAwait<BaseResults<String>> {
        // The path comes from BaseUrl.URL_DEL_TRENDS rather than a literal, so changing that
        // constant moves this call.
        return HttpRequest.postJson(BaseUrl.URL_DEL_TRENDS).add("id", id).toAwait()
    }

    override fun detailsOfTheWork(
        id: String,
        callback: DataSource.DataCallback<BaseResults<EvidenceDetailEntity>>
    ) {
        // The id argument is sent under the key "ticket", because the endpoint looks up the work
        // by ticket.
        HttpRequest.postJson("/api/tdOrder/findByTicket")
            .tag(activity)
            .add("ticket", id)
            .toObservable<BaseResults<EvidenceDetailEntity>>(typeOf<BaseResults<EvidenceDetailEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(DetailsOfTheWorkCallback(callback))
    }

    /**
     * CheckResult is suppressed because the Disposable that subscribe returns is dropped on
     * purpose.
     */
    @SuppressLint("CheckResult")
    override fun downloadPicture(downloadUrl: String, callback: DataSource.DataCallback<UploadResult>) {
        // The local file name is derived from the URL. The same name later goes to
        // DownloadPictureCallback, so it must match what the factory writes.
        val fileName = LocalMediaUtils.getFileName(downloadUrl)
        // The !! makes a null name throw NullPointerException here, before any request starts, so
        // the URL must give a file name. The factory writes into the public Downloads directory.
        val downloadFactory = Android10DownloadFactory(activity, fileName!!, Environment.DIRECTORY_DOWNLOADS)
        // Tagging with the URL instead of the activity lets a download be identified by its
        // address. Two consumers are given, so success and failure each reach the caller through
        // their own wrapper.
        HttpRequest.get(downloadUrl).tag(downloadUrl)  // 指定url作为tag
            .toDownloadObservable(downloadFactory, true)   // 指定下载路径
            .lifeOnMain(activity)
            .subscribe(
                DownloadPictureCallback(fileName, callback),
                DownloadPictureErrorCallback(callback)
            )
    }

    override suspend fun dynamicAddCollect(trendsId: String): CallAwait<BaseResults<String>> {
        // Adds the post with this trendsId to the user's collection. dynamicRemoveCollect undoes
        // it with the same key on a sibling path.
        return HttpRequest.postJson("/api/tdcollect/addCollect")
            .add("trendsId", trendsId)
            .toAwait()
    }

    override suspend fun dynamicLike(trendsId: String): CallAwait<BaseResults<String>> {
        // Like and unlike of a post differ only by path; both send trendsId alone.
        return HttpRequest.postJson("/api/tdtrends/like/like")
            .add("trendsId", trendsId)
            .toAwait()
    }

    override suspend fun dynamicLikeCancel(trendsId: String): CallAwait<BaseResults<String>> {
        return HttpRequest.postJson("/api/tdtrends/like/cancelLike")
            .add("trendsId", trendsId)
            .toAwait()
    }

    override suspend fun dynamicRemoveCollect(trendsId: String): CallAwait<BaseResults<String>> {
        // Counterpart of dynamicAddCollect: same key, removeCollect path.
        return HttpRequest.postJson("/api/tdcollect/removeCollect")
            .add("trendsId", trendsId)
            .toAwait()
    }

    override suspend fun dynamicallyCommentAddOrUnLike(
        isUnLike: Boolean,
        commentId: String
    ): CallAwait<BaseResults<String>> {
        // isUnLike picks the path: true posts to cancelLike, false to addLike. For example (true,
        // "7") cancels the like on comment 7. postsCommentAddOrUnLike does the same for card
        // comments.
        return HttpRequest.postJson(if (isUnLike) "/api/tdtrends/comment/cancelLike" else "/api/tdtrends/comment/addLike")
            .add("id", commentId)
            .toAwait()
    }

    override suspend fun editTrendAuth(
        id: String,
        auth: String,
        isBlackListCommentFlag: Boolean
    ): CallAwait<BaseResults<String>> {
        // The post id is sent as "trendId", not the "trendsId" key used by the other post calls.
        // blackListCommentFlag goes out as a JSON boolean.
        return HttpRequest.postJson("/api/tdtrends/updateAuth")
            .add("trendId", id)
            .add("auth", auth)
            .add("blackListCommentFlag", isBlackListCommentFlag)
            .toAwait()
    }

    override fun explanationOfEvidence(callback: DataSource.DataCallback<BaseResults<ExplanationOfEvidence>>) {
        // No parameters; the evidence explanation settings are parsed as
        // BaseResults<ExplanationOfEvidence>.
        HttpRequest.postJson("/api/tdblockchainsetting/getBlockChainSetting")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<ExplanationOfEvidence>>(typeOf<BaseResults<ExplanationOfEvidence>>().javaType)
            .lifeOnMain(activity)
            .subscribe(ExplanationOfEvidenceCallback(callback))
    }

    override fun findOrderResult(req: CommReq, callback: DataSource.DataCallback<BaseResults<OrderInfo>>) {
        // Same CommReq serialisation as appPay, but it asks for the order result instead of
        // starting a payment, and the OrderInfo reply goes to FindOrderResultCallback.
        HttpRequest.postJson("/api/tdOrder/findOrderResult")
            .tag(activity)
            .addAll(JsonUtils.toJson(req))
            .toObservable<BaseResults<OrderInfo>>(typeOf<BaseResults<OrderInfo>>().javaType)
            .lifeOnMain(activity)
            .subscribe(FindOrderResultCallback(callback))
    }

    /**
     * Not an override, so it is reachable only through a RemoteDataSource reference. It posts to
     * the same path as foundList but takes a Long seed and defaults size to 20.
     */
    suspend fun findRandom(page: Int, seed: Long, size: Int = 20): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.postJson("/api/tdrecommend/findRandomList")
            .add("page", page)
            .add("size", size)
            .add("seed", seed)
            .toAwait()
    }

    /**
     * Same parameters and defaults as findRandom, but it asks the video list path. Not part of the
     * interface either.
     */
    suspend fun findRandomVideo(page: Int, seed: Long, size: Int = 20): CallAwait<BaseResultList<LogModel>> {
        return HttpRequest.postJson("/api/tdrecommend/findTrendsVideoList")
            .add("page", page)
            .add("size", size)
            .add("seed", seed)
            .toAwait()
    }

    override suspend fun foundList(page: Int, seed: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        // Interface version of the random feed. Here the seed is an Int and size has no default,
        // so a caller passes all three values.
        return HttpRequest.postJson("/api/tdrecommend/findRandomList")
            .add("page", page)
            .add("size", size)
            .add("seed", seed)
            .toAwait()
    }

    override suspend fun freeTravelDetail(token: String): CallAwait<BaseResults<ActiveDetailModel>> {
        // Looks the activity up by token alone. The reply is a single ActiveDetailModel, not a
        // list.
        return HttpRequest.postJson("/api/tdactivity/findByToken")
            .add("token", token)
            .toAwait()
    }

    override suspend fun freeTravelList(req: FoundRequest): CallAwait<BaseResultList<ActiveModel>> {
        // The FoundRequest is serialised and merged, so its paging and filter fields become body
        // keys.
        return HttpRequest.postJson("/api/tdactivitysignup/findByUserId")
            .addAll(JsonUtils.toJson(req))
            .toAwait()
    }

    override suspend fun getASetIdentity(userId: String): CallAwait<BaseResultList<LabelInfo>> {

        // Only userId is sent; the reply lists that user's identity marks as LabelInfo.
        return HttpRequest.postJson("/api/tdidentityUserMark/findSetIdentityList")
            .add("userId",userId)
            .toAwait()
    }

    /**
     * This is the only interface method here that returns CallAwait without being suspend, so it
     * can be called outside a coroutine. Awaiting the result still needs one. The mobile number
     * and area code are sent as separate keys.
     */
    override fun getAVerificationCode(
        areaCode: String,
        mobile: String
    ): CallAwait<BaseResults<String>> {
        return HttpRequest.postJson("/api/sms/sendVerify")
            .add("mobile",mobile)
            .add("areaCode",areaCode)
            .toAwait()
    }

    override suspend fun getAllIdentityList(): CallAwait<BaseResultList<Identity>> {
        // Returns every identity type, while getASetIdentity returns only those already set for
        // one user.
        return HttpRequest.postJson("/api/tdidentityUserMark/findIdentityList")
            .addAll("{}")
            .toAwait()
    }

    override fun getAppOpenAds(callback: DataSource.DataCallback<BaseResults<SplashBean>>) {
        // No parameters. The splash data is parsed as BaseResults<SplashBean> and delivered
        // through GetAppOpenAdsCallback on the main thread.
        HttpRequest.postJson("/api/tdopenscreenimg/findOpenScreenImg")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<SplashBean>>(typeOf<BaseResults<SplashBean>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetAppOpenAdsCallback(callback))
    }

    override fun getAvatarFrame(
        page: String,
        size: String,
        callback: DataSource.DataCallback<BaseResultList<AvatarData>>
    ) {
        // page and size are Strings, so they go out as JSON strings, not numbers, unlike the Int
        // paging of the suspend list methods.
        HttpRequest.postJson("/api/tdUserHead/findPage")
            .tag(activity)
            .add("page", page)
            .add("size", size)
            .toObservable<BaseResultList<AvatarData>>(typeOf<BaseResultList<AvatarData>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetAvatarFrameCallback(callback))
    }

    override suspend fun getBanner(): CallAwait<BaseResults<HomeEntity>> {
        // Fixed page 1 and size 20. The reply is a single HomeEntity rather than a list.
        return HttpRequest.postJson("/api/index/info")
            .add("page", 1)
            .add("size", 20)
            .toAwait()
    }

    override suspend fun getBills(signupId: String): CallAwait<BaseResultList<BillsEntity>> {
        // All billing entries of one signup are fetched in a single call, with no paging keys.
        return HttpRequest.postJson("/api/tdactivitysignup/ticket/findListBySignupId").add("signupId", signupId).toAwait()
    }

    override suspend fun getBlacklist(page: Int, size: Int): CallAwait<BaseResultList<LogModel>> {
        // Int paging values are sent as JSON numbers. The entries come back as LogModel like the
        // feed lists.
        return HttpRequest.postJson("/api/tdblacklist/findPage")
            .add("page", page)
            .add("size", size)
            .toAwait()
    }

    override fun getBusinessInformation(
        business: String,
        callback: DataSource.DataCallback<BaseResults<MerchantInfo>>
    ) {
        // The scanned text is sent under "content". merchantLogin posts the same key to a sibling
        // scan path, and only this one returns merchant details.
        HttpRequest.postJson("/api/tduser/scanQRCodeConfirm")
            .tag(activity)
            .add("content", business)
            .toObservable<BaseResults<MerchantInfo>>(typeOf<BaseResults<MerchantInfo>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetBusinessInformationCallback(callback))
    }

    override fun getCampaign(callback: DataSource.DataCallback<BaseResults<FreeTravelConfiguration>>) {
        // This path starts with /api/back rather than /api like the rest. The body is empty.
        HttpRequest.postJson("/api/back/activity/setting/info")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<FreeTravelConfiguration>>(typeOf<BaseResults<FreeTravelConfiguration>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetCampaignCallback(callback))
    }

    override fun getCityCodeInfo(callback: DataSource.DataCallback<AreaCodeEntity>) {
        // A GET to a full address instead of an api path, and the reply is parsed straight into
        // AreaCodeEntity with no BaseResults wrapper around it.
        HttpRequest.get("https://oss.example/static/app/country.json")    // 请求url
            .tag(activity)   // 指定页面生命周期管理
            .toObservable<AreaCodeEntity>(typeOf<AreaCodeEntity>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetCityCodeInfoCallback(callback))
    }

    override suspend fun getCollectList(page: String, size: String): CallAwait<BaseResultList<LogModel>> {
        // This suspend request still carries the activity tag, which most suspend methods here
        // leave out. The page and size Strings go out as JSON strings.
        return HttpRequest.postJson("/api/tdcollect/findPage")
            .tag(activity)
            .add("page", page)
            .add("size", size)
            .toAwait()
    }

    override fun getCollectionList(
        collectionId: String,
        page: String,
        size: String,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // The collectionId selects one user collection. Paging uses String values, as
        // getCollectList does.
        HttpRequest.postJson("/api/tdtrends/findPageByCollectionId")
            .tag(activity)
            .add("collectionId", collectionId)
            .add("page", page)
            .add("size", size)
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetCollectionListCallback(callback))
    }

    override fun getCollectionNameList(callback: DataSource.DataCallback<BaseResultList<CollectionEntity>>) {
        // The empty body makes the server pick the collections of the user the session belongs to.
        HttpRequest.postJson("/api/tdUserCollection/findByUserCode")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResultList<CollectionEntity>>(typeOf<BaseResultList<CollectionEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetCollectionNameListCallback(callback))

    }

    override suspend fun getComments(
        page: Int,
        size: Int,
        trendsId: String,
        relationId: String
    ): CallAwait<BaseResultList<CommentBean>> {
        // trendsId and relationId are both sent as given, with no check here. Page and size are
        // Ints, sent as numbers.
        return HttpRequest.postJson("/api/tdtrends/comment/findPage")
            .add("page", page)
            .add("size", size)
            .add("trendsId", trendsId)
            .add("relationId", relationId)
            .toAwait()
    }

    override fun getConcern(
        request: FoundRequest,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // The request is tagged but not passed through lifeOnMain, so GetConcernCallback is not
        // bound to the activity's lifecycle by this chain and runs on the delivering thread.
        HttpRequest.postJson("/api/tdtrends/findMyFollowPage")
            .tag(activity)
            .addAll(GsonUtils.toJson(request))
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .subscribe(GetConcernCallback(callback))
    }

    override suspend fun getDynamic(foundRequest: FoundRequest): CallAwait<BaseResultList<LogModel>> {
        // Same FoundRequest serialisation as getConcern, but time ordered, and returned as a
        // CallAwait that still carries the activity tag.
        return HttpRequest.postJson("/api/tdtrends/findPageOrderByTime")
            .tag(activity)
            .addAll(GsonUtils.toJson(foundRequest))
            .toAwait()
    }

    override suspend fun getDynamicDetails(id: String): CallAwait<BaseResults<LogModel>> {
        // Fetches one post by id. The reply is BaseResults<LogModel>, a single item and not a
        // list.
        return HttpRequest.postJson("/api/tdtrends/findById")
            .add("id", id)
            .toAwait()
    }

    override fun getEvidenceOrderInformation(
        req: CommReq,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // The CommReq is merged into the body. The String payload of the reply goes to
        // GetEvidenceOrderInformationCallback.
        HttpRequest.postJson("/api/tdOrder/preOrderAuth")
            .tag(activity)
            .addAll(JsonUtils.toJson(req))
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetEvidenceOrderInformationCallback(callback))
    }

    override fun getFollow(
        followTdId: String,
        callback: DataSource.DataCallback<BaseResults<Boolean>>
    ) {
        // Asks whether the current user follows followTdId. The answer comes back as
        // BaseResults<Boolean>.
        HttpRequest.postJson("/api/tdfollow/flagFollow")
            .tag(activity)
            .add(
                "followTdId",
                followTdId
            )
            .toObservable<BaseResults<Boolean>>(typeOf<BaseResults<Boolean>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetFollowCallback(callback))
    }

    override suspend fun getFriends(page: Int, size: Int): CallAwait<BaseResultList<UserList>> {
        // Int paging, sent as numbers. Users come back as UserList entries.
        return HttpRequest.postJson("/api/tdfollow/findFriend")
            .add( "page",page)
            .add( "size",size)
            .toAwait()
    }

    override fun getGroupList(callback: DataSource.DataCallback<BaseResultList<MyGroupEntity>>) {
        // The empty body lets the server use the session's user to list the joined groups.
        HttpRequest.postJson("/api/tdimgroup/getJoinedGroupList")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResultList<MyGroupEntity>>(typeOf<BaseResultList<MyGroupEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetGroupListCallback(callback))
    }

    override fun getHi(req: FoundRequest, callback: DataSource.DataCallback<BaseResultList<LogModel>>) {
        // Posts to the trends random list path, which differs from the recommend path used by
        // findRandom and foundList.
        HttpRequest.postJson("/api/tdtrends/findRandomList")
            .tag(activity)
            .addAll(GsonUtils.toJson(req))
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetHiCallback(callback))
    }

    override fun getHiConfig(callback: DataSource.DataCallback<BaseResults<HiConfig>>) {
        // Empty body. saveHi returns the same HiConfig type after a click.
        HttpRequest.postJson("/api/tdtrendshiuser/findTrendsHiUser")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<HiConfig>>(typeOf<BaseResults<HiConfig>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetHiConfigCallback(callback))
    }

    override fun getHotPosts(
        page: String,
        size: String,
        type: String,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // Despite the method name, this posts to the card group, not the trends group, and the
        // reply is parsed as LogModel items.
        HttpRequest.postJson("/api/tdcard/findPageOrderByTime")
            .tag(activity)
            .add("page", page)
            .add("size", size)
            .add("type", type)
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetHotPostsCallback(callback))

    }

    override fun getIPosted(
        page: String,
        size: String,
        type: String,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // Same String paging and type key as getHotPosts, but for the current user's own posts.
        HttpRequest.postJson("/api/tdtrends/findMyList")
            .tag(activity)
            .add("page", page)
            .add("size", size)
            .add("type", type)
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetIPostedCallback(callback))
    }

    override fun getImToken(callback: DataSource.DataCallback<BaseResults<ImTokenEntity>>) {
        // The path comes from BaseUrl.IM_TOKEN. The body is empty.
        HttpRequest.postJson(BaseUrl.IM_TOKEN)
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<ImTokenEntity>>(typeOf<BaseResults<ImTokenEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetImTokenCallback(callback))
    }



    override fun getImUserInfo(code: String, callback: DataSource.DataCallback<BaseResults<UserModel>>) {
        // Looks a user up by code and parses the reply into BaseResults<UserModel>, the same type
        // getUserInfo returns.
        HttpRequest.postJson("/api/tduser/findByCode")
            .tag(activity)
            .add("code", code)
            .toObservable<BaseResults<UserModel>>(typeOf<BaseResults<UserModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetImUserInfoCallback(callback))
    }

    override suspend fun getLikeList(page: String, size: String): CallAwait<BaseResultList<LogModel>> {
        // Suspend, yet tagged with the activity like getCollectList. Page and size are sent as
        // strings.
        return HttpRequest.postJson("/api/tdtrends/findMyLikePage")
            .tag(activity)
            .add("page", page)
            .add("size", size)
            .toAwait()
    }

    override suspend fun getListOfBusinessDistricts(req: BlockReq): CallAwait<BaseResultList<AnimeBlockInfo>> {
        // The BlockReq is serialised and merged, so its fields become the body keys.
        return HttpRequest.postJson("/api/tdstreet/findList")
            .addAll(JsonUtils.toJson(req))
            .toAwait()
    }

    override suspend fun getMobileSecretProtection(
        mobile: String,
        areaCode: String
    ): CallAwait<BaseResultList<QuestionsEntity>> {
        // Looks up the protection questions by phone number and area code, while
        // getSecretProtection asks for them with no parameters.
        return HttpRequest.postJson("/api/tdUserPasswordProtect/findByMobile")
            .add("mobile",mobile)
            .add("areaCode",areaCode)
            .toAwait()
    }

    override suspend fun getNotify(page: Int, size: Int): CallAwait<BaseResultList<NotifyModel>> {
        // Int paging for system notices. queryNotifyMessageCount only asks how many are new.
        return HttpRequest.postJson("/api/tdsystemnotify/findPage")
            .add("page", page)
            .add("size", size)
            .toAwait()
    }

    override fun getNumberInfo(
        userId: String,
        callback: DataSource.DataCallback<BaseResults<NumberInfo>>
    ) {
        // Only userId is sent. The counts come back as NumberInfo through GetNumberInfoCallback.
        HttpRequest.postJson("/api/tduser/count")
            .tag(activity)
            .add("userId", userId)
            .toObservable<BaseResults<NumberInfo>>(typeOf<BaseResults<NumberInfo>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetNumberInfoCallback(callback))
    }

    override fun getOSSKey(callback: DataSource.DataCallback<BaseResults<OSSKeyEntity>>) {
        // Tagged but not passed through lifeOnMain, so GetOSSKeyCallback is not bound to the
        // activity by this chain and runs on the delivering thread.
        HttpRequest.postJson("/api/oss/usersecret")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<OSSKeyEntity>>(typeOf<BaseResults<OSSKeyEntity>>().javaType)
            .subscribe(GetOSSKeyCallback(callback))
    }

    override fun getOrder(
        payType: String,
        token: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // Same path as appPay, but only payType and token are sent, and the payload is parsed as a
        // String, not PayInfo.
        HttpRequest.postJson("/api/tdOrder/appPay")
            .tag(activity)
            .add("payType", payType)
            .add("token", token)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetOrderCallback(callback))
    }

    override suspend fun getQrToken(ticketId: String): CallAwait<BaseResults<QRTokenEntity>> {
        // ticketId goes in the body; the reply holds a QRTokenEntity for that ticket.
        return HttpRequest.postJson("/api/tdactivitysignup/ticket/findByQrToken")
            .add("ticketId", ticketId)
            .toAwait()
    }

    override fun getRecommended(
        request: FoundRequest,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // Another tagged request with no lifeOnMain. The FoundRequest is serialised with Gson, and
        // the reply is parsed as LogModel items.
        HttpRequest.postJson("/api/tduser/findRecommend")
            .tag(activity)
            .addAll(GsonUtils.toJson(request))
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .subscribe(GetRecommendedCallback(callback))
    }

    override suspend fun getSecretProtection(): CallAwait<BaseResultList<QuestionsEntity>> {
        // Empty body. The questions come back as a list of QuestionsEntity.
        return HttpRequest.postJson("/api/tdUserPasswordProtect/findByID")
            .addAll("{}")
            .toAwait()
    }

    override fun getTagList(
        req: FoundRequest,
        callback: DataSource.DataCallback<BaseResultList<HiTagEntity>>
    ) {
        // FoundRequest is serialised with Gson and merged; the tags come back as HiTagEntity
        // items.
        HttpRequest.postJson("/api/tdtrendsmark/findPage")
            .tag(activity)
            .addAll(GsonUtils.toJson(req))
            .toObservable<BaseResultList<HiTagEntity>>(typeOf<BaseResultList<HiTagEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetTagListCallback(callback))
    }

    override suspend fun getTheBarrage(
        trendsId: String,
        page: Int,
        size: Int
    ): CallAwait<BaseResultList<DanMuModel>> {
        // Int page and size, with trendsId telling which post's barrages to list. addBarrage posts
        // to the same group.
        return HttpRequest.postJson("/api/tdbarrage/findPage")
            .add("page", page)
            .add("size", size)
            .add("trendsId", trendsId)
            .toAwait()
    }

    override fun getThePaintings(
        request: FoundRequest,
        callback: DataSource.DataCallback<BaseResultList<PreservationOfEvidence>>
    ) {
        // This one uses JsonUtils to serialise FoundRequest, while getConcern and getHi use
        // GsonUtils for the same type.
        HttpRequest.postJson("/api/tdblockchainrecord/findMyAll")
            .tag(activity)
            .addAll(JsonUtils.toJson(request))
            .toObservable<BaseResultList<PreservationOfEvidence>>(typeOf<BaseResultList<PreservationOfEvidence>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetThePaintingsCallback(callback))
    }

    override fun getTheWork(
        userId: String,
        type: String,
        page: String,
        size: String,
        callback: DataSource.DataCallback<BaseResultList<LogModel>>
    ) {
        // All four filters are Strings, sent as JSON strings.
        HttpRequest.postJson("/api/tdtrends/findByUserId")
            .tag(activity)
            .add("userId", userId)
            .add("type", type)
            .add("page", page)
            .add("size", size)
            .toObservable<BaseResultList<LogModel>>(typeOf<BaseResultList<LogModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetTheWorkCallback(callback))
    }

    override fun getUserInfo(callback: DataSource.DataCallback<BaseResults<UserModel>>) {
        // The path comes from BaseUrl.GET_USERINFO. The body is empty.
        HttpRequest.postJson(BaseUrl.GET_USERINFO)
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<UserModel>>(typeOf<BaseResults<UserModel>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetUserInfoCallback(callback))
    }

    override fun getVersionUpdate(callback: DataSource.DataCallback<BaseResults<UpdateAppBean>>) {
        // type is the String "0", sent as a JSON string, not a number.
        HttpRequest.postJson("/api/app/version/findLastVersion")
            .tag(activity)
            .add("type", "0")
            .toObservable<BaseResults<UpdateAppBean>>(typeOf<BaseResults<UpdateAppBean>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetVersionUpdateCallback(callback))
    }

    override fun getWallet(callback: DataSource.DataCallback<BaseResults<WalletEntity>>) {
        // Empty body. The wallet is parsed as BaseResults<WalletEntity>.
        HttpRequest.postJson("/api/tdwallet/getWallet")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<WalletEntity>>(typeOf<BaseResults<WalletEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GetWalletCallback(callback))
    }

    override fun getWxOpenId(code: String, callback: DataSource.DataCallback<BaseResults<String>>) {
        // No tag and no lifeOnMain. source is always the number 4. code is sent as given.
        HttpRequest.postJson("/api/wxapi/findOpenId")
            .add("code", code)
            .add("source", 4)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .subscribe(GetWxOpenIdCallback(callback))
    }

    override fun groupQrCode(
        groupCode: String,
        callback: DataSource.DataCallback<BaseResults<GroupQrCode>>
    ) {
        // Only the groupCode is sent; the reply is a GroupQrCode for that group.
        HttpRequest.postJson("/api/tdimgroup/findQrCode")
            .tag(activity)
            .add("groupCode", groupCode)
            .toObservable<BaseResults<GroupQrCode>>(typeOf<BaseResults<GroupQrCode>>().javaType)
            .lifeOnMain(activity)
            .subscribe(GroupQrCodeCallback(callback))
    }

    override suspend fun interactiveLists(page: Int, size: Int): CallAwait<BaseResultList<HuDongModel>> {
        // Int paging for the interaction list. queryForInteractiveMessagesCount asks only for the
        // unread count.
        return HttpRequest.postJson("/api/tdinteraction/findMyList")
            .add("page", page)
            .add("size", size)
            .toAwait()
    }

    override fun like(type: String, cardId: String, callback: DataSource.DataCallback<BaseResults<String>>) {
        // Only the exact string "like" selects BaseUrl.TIEZI_LIKE; any other value, such as
        // "unlike" or an empty string, selects TIEZI_LIKE_CANCEL.
        HttpRequest.postJson(if(type=="like") BaseUrl.TIEZI_LIKE else BaseUrl.TIEZI_LIKE_CANCEL)
            .tag(activity)
            .add("cardId", cardId)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(LikeCallback(callback))
    }

    override fun login(
        mobile: String,
        verify: String,
        callback: DataSource.DataCallback<BaseResults<LoginEntity>>
    ) {
        // Sends mobile and verify; no area code is added, unlike the other phone calls here.
        // LoginEntity is passed to LoginCallback.
        HttpRequest.postJson("/api/login/verify")
            .tag(activity)
            .add("mobile", mobile)
            .add("verify", verify)
            .toObservable<BaseResults<LoginEntity>>(typeOf<BaseResults<LoginEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(LoginCallback(callback))
    }

    override suspend fun logout(): CallAwait<BaseResults<String>> {
        // Posts to the cancellation path with an empty body, so the server identifies the account
        // from the session alone.
        return HttpRequest.postJson("/api/tduser/cancellation").addAll("{}").toAwait()
    }

    override fun merchantLogin(business: String, callback: DataSource.DataCallback<BaseResults<Any>>) {
        // The payload type is Any, so the wrapper receives the body without a concrete model.
        HttpRequest.postJson("/api/tduser/scanQRCodeLogin")
            .tag(activity)
            .add("content", business)
            .toObservable<BaseResults<Any>>(typeOf<BaseResults<Any>>().javaType)
            .lifeOnMain(activity).subscribe(MerchantLoginCallback(callback))
    }

    override suspend fun postOrDynamicCommentAddition(
        type: Int,
        req: Map<String, Any>
    ): CallAwait<BaseResults<String>> {
        // type picks the path. 1 goes to the trends comment publish path, and any other value, for
        // example 0 or 2, goes to the card comment path.
        return HttpRequest.postJson(
            when(type){
                1 -> "/api/tdtrends/comment/publish"
                else ->"/api/tdcard/comment/publish"})
            .addAll(req)
            .toAwait()
    }

    override suspend fun postsCommentAddOrUnLike(
        isUnLike: Boolean,
        commentId: String
    ): CallAwait<BaseResults<String>> {
        // Card comment counterpart of dynamicallyCommentAddOrUnLike: true cancels the like, false
        // adds it.
        return HttpRequest.postJson(if (isUnLike) "/api/tdcard/comment/cancelLike" else "/api/tdcard/comment/addLike")
            .add("id", commentId)
            .toAwait()
    }

    override fun publish(publishEntity: PublishEntity, callback: DataSource.DataCallback<BaseResult>) {
        // The reply is parsed into the plain BaseResult type with no generic payload, since only
        // the status matters here.
        HttpRequest.postJson("/api/tdtrends/publishTrends")
            .tag(activity)
            .addAll(GsonUtils.toJson(publishEntity))
            .toObservable<BaseResult>(typeOf<BaseResult>().javaType)
            .lifeOnMain(activity)
            .subscribe(PublishCallback(callback))
    }

    override fun queryForInteractiveMessagesCount(
        callback: DataSource.DataCallback<BaseResults<Int>>
    ) {
        // Empty body; the unread interaction count arrives as BaseResults<Int>.
        HttpRequest.postJson("/api/tdinteraction/notReadCount")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<Int>>(typeOf<BaseResults<Int>>().javaType)
            .lifeOnMain(activity)
            .subscribe(QueryForInteractiveMessagesCountCallback(callback))
    }

    override fun queryNotifyMessageCount(
        callback: DataSource.DataCallback<BaseResults<NotifyCount>>
    ) {
        // Empty body; the reply is a NotifyCount model instead of a bare Int.
        HttpRequest.postJson("/api/tdsystemnotify/findNewMessageCount")
            .tag(activity)
            .addAll("{}")
            .toObservable<BaseResults<NotifyCount>>(typeOf<BaseResults<NotifyCount>>().javaType)
            .lifeOnMain(activity)
            .subscribe(QueryNotifyMessageCountCallback(callback))
    }

    override suspend fun removeBlack(id: Int): CallAwait<BaseResults<String>> {
        // Removes a blacklist entry by its numeric id, not by the relationId that addABlacklist
        // sent.
        return HttpRequest.postJson("/api/tdblacklist/removeBlackList")
            .add("id", id)
            .toAwait()
    }

    override suspend fun removeFollow(followTdId: String): CallAwait<BaseResults<String>> {
        // Suspend twin of the callback removeFollow further down; same path and same key.
        return HttpRequest.postJson("/api/tdfollow/removeFollow")
            .add("followTdId", followTdId)
            .toAwait()
    }

    override suspend fun searchForFriends(
        keyWord: String,
        page: Int,
        size: Int
    ): CallAwait<BaseResultList<UserList>> {
        // keyWord is sent unchanged, with Int page and size.
        return HttpRequest.postJson("/api/tduser/findKeyWord")
            .add("page",page)
            .add("size",size)
            .add("keyWord",keyWord)
            .toAwait()
    }

    override fun saveHi(trendsId: String, callback: DataSource.DataCallback<BaseResults<HiConfig>>) {
        // trendsId goes in the body, and the HiConfig reply goes through SaveHiCallback.
        HttpRequest.postJson("/api/tdtrendshiuser/clickHi")
            .tag(activity)
            .add("trendsId", trendsId)
            .toObservable<BaseResults<HiConfig>>(typeOf<BaseResults<HiConfig>>().javaType)
            .lifeOnMain(activity)
            .subscribe(SaveHiCallback(callback))
    }

    override fun saveLikeMark(
        likeMark: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // likeMark is a single String; any joining of several marks has to be done by the caller.
        HttpRequest.postJson("/api/tdtrendshiuser/saveListMark")
            .tag(activity)
            .add("likeMark", likeMark)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(SaveLikeMarkCallback(callback))
    }

    override fun secondaryWithdrawals(
        orderId: String,
        callback: DataSource.DataCallback<BaseResults<WithdrawalEntity>>
    ) {
        // The orderId argument is sent under "id" to retry an earlier withdrawal.
        HttpRequest.postJson("/api/tdwithdrawal/reWithdrawal")
            .tag(activity)
            .add("id", orderId)
            .toObservable<BaseResults<WithdrawalEntity>>(typeOf<BaseResults<WithdrawalEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(SecondaryWithdrawalsCallback(callback))
    }

    override suspend fun signConfig(): CallAwait<BaseResults<Boolean>> {
        // Empty body. The reply's Boolean tells whether the beta entry should show.
        return HttpRequest.postJson("/api/tdopenbeta/isShowBeta")
            .addAll("{}")
            .toAwait()
    }

    override suspend fun submitComments(req: CommentReq): CallAwait<BaseResults<Any>> {
        // Same path as postOrDynamicCommentAddition with type 1, but the body comes from a
        // CommentReq and the payload type is Any.
        return HttpRequest.postJson("/api/tdtrends/comment/publish")
            .addAll(JsonUtils.toJson(req))
            .toAwait()
    }

    override suspend fun upAnIdentity(
        identityId: Int,
        markId: Int,
        useFlag: Boolean
    ): CallAwait<BaseResults<String>> {

        // identityId and markId go out as numbers, and useFlag as a JSON boolean.
        return HttpRequest.postJson("/api/tdidentityUserMark/saveOrUpdate")
            .add("identityId",identityId)
            .add("markId",markId)
            .add("useFlag",useFlag)
            .toAwait()
    }

    override fun updateAvatar(avatarPath: String, callback: DataSource.DataCallback<UploadResult>) {
        // This path is shared with updateUserInfo and uploadAnAvatarFrame; each sends a different
        // set of fields. This one sends only imgs.
        HttpRequest.postJson("/api/tduser/update")    // 接口地址
            .tag(activity)                         // 生命周期管理
            .add("imgs", avatarPath)     // 参数
            .toObservable<UploadResult>(typeOf<UploadResult>().javaType)
            .lifeOnMain(activity)
            .subscribe(UpdateAvatarCallback(callback))
    }

    override suspend fun updateUserInfo(map: Map<String, Any>): CallAwait<BaseResults<String>> {
        // The map goes straight into the body, so any field the caller puts in is sent to the
        // update path.
        return HttpRequest.postJson("/api/tduser/update")
            .addAll(map)
            .toAwait()
    }

    override fun updateYoung(
        youngModeFlag: Boolean,
        password: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // youngModeFlag goes out as a JSON boolean next to the password String.
        HttpRequest.postJson("/api/tduser/youngModeSwitch")
            .tag(activity)
            .add("youngModeFlag", youngModeFlag)
            .add("password", password)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(UpdateYoungCallback(callback))
    }

    override fun uploadAnAvatarFrame(
        headPictureId: String,
        headPictureImgs: String,
        callback: DataSource.DataCallback<UploadResult>
    ) {

        // Same update path as updateAvatar, but it sends the frame's id and image instead of imgs.
        HttpRequest.postJson("/api/tduser/update")    // 接口地址
            .tag(activity)                         // 生命周期管理
            .add("headPictureId", headPictureId)     // 参数
            .add("headPictureImgs", headPictureImgs)
            .toObservable<UploadResult>(typeOf<UploadResult>().javaType)
            .lifeOnMain(activity)
            .subscribe(UploadAnAvatarFrameCallback(callback))
    }

    override suspend fun verifyTheAnswer(
        questionId: Int,
        answer: String
    ): CallAwait<BaseResults<Boolean>> {
        // Checks one answer against the question id. The Boolean payload tells whether it matched.
        return HttpRequest.postJson("/api/tdUserPasswordProtect/findByQuestion")
            .add("id",questionId)
            .add("answer",answer)
            .toAwait()
    }

    override suspend fun verifyYourPhoneNumber(
        phone: String,
        areaCode: String
    ): CallAwait<BaseResults<String>> {
        // The phone argument is sent under "mobile". The area code goes with it.
        return HttpRequest.postJson("/api/tduser/checkUserMobileSame")
            .add("mobile",phone)
            .add("areaCode",areaCode)
            .toAwait()
    }

    override fun whetherOrNotToAudit(
        money: String,
        callback: DataSource.DataCallback<BaseResults<AuditEntity>>
    ) {
        // money is a String, so the amount is sent as text. The AuditEntity reply goes to
        // WhetherOrNotToAuditCallback.
        HttpRequest.postJson("/api/tdwithdrawal/findExamineFlag")
            .tag(activity)
            .add("money", money)
            .toObservable<BaseResults<AuditEntity>>(typeOf<BaseResults<AuditEntity>>().javaType)
            .lifeOnMain(activity)
            .subscribe(WhetherOrNotToAuditCallback(callback))
    }

    override fun addFollow(
        followTdId: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // Callback twin of the suspend addFollow; this one is tagged and bound with lifeOnMain.
        HttpRequest.postJson("/api/tdfollow/addFollow")
            .tag(activity)
            .add(
                "followTdId",
                followTdId
            )
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(AddFollowCallback(callback))
    }

    override fun removeFollow(
        followTdId: String,
        callback: DataSource.DataCallback<BaseResults<String>>
    ) {
        // Callback twin of the suspend removeFollow, with the same tag and lifecycle binding as
        // addFollow above.
        HttpRequest.postJson("/api/tdfollow/removeFollow")
            .tag(activity)
            .add(
                "followTdId",
                followTdId
            )
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .lifeOnMain(activity)
            .subscribe(RemoveFollowCallback(callback))
    }

    /**
     * Callback form of the suspend searchDefault: page 1 of 20 hot keywords and recommendations.
     */
    fun searchDefault(callback: DataSource.DataCallback<BaseResults<DynamicSearchBean>>) {
        // Not an override, so only callers holding a RemoteDataSource can reach it. The reply goes
        // to SearchDefaultCallback.
        HttpRequest.postJson("/api/tdsearch/findPage")
            .tag(activity)
            .add("page", 1)
            .add("size", 20)
            .toObservable<BaseResults<DynamicSearchBean>>(typeOf<BaseResults<DynamicSearchBean>>().javaType)
            .lifeOnMain(activity)
            .subscribe(SearchDefaultCallback(callback))
    }

    /**
     * Callback form of the suspend dynamicSearch: users, posts and tags matching the keyword.
     */
    fun dynamicSearch(keyWord: String, callback: DataSource.DataCallback<BaseResults<SearchResultBean>>) {
        // Also outside the interface. keyWord is sent unchanged, and the SearchResultBean reply
        // goes to DynamicSearchCallback.
        HttpRequest.postJson("/api/tdsearch/findSearchResult")
            .tag(activity)
            .add("keyWord", keyWord)
            .toObservable<BaseResults<SearchResultBean>>(typeOf<BaseResults<SearchResultBean>>().javaType)
            .lifeOnMain(activity)
            .subscribe(DynamicSearchCallback(callback))
    }


}
