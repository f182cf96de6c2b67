/*
 * Declares how the app's screens fetch and change server data, and how they keep session data on
 * the device. It does this through one interface of suspend functions, each returning an RxHttp
 * await handle around a response wrapper, and a nested interface of plain save methods. Single
 * results come wrapped in BaseResults and lists in BaseResultList, so callers unwrap one of the
 * two shapes after awaiting. The remote calls that return UserModel, OSSKeyEntity and
 * ImTokenEntity produce the same types the nested save methods accept, so their results can be
 * handed straight to local storage. No state lives here; any token or session data belongs to the
 * implementations.
 */
package com.fenrolor.android.source

import android.net.Uri

import com.fenrolor.android.app.home.model.DanMuModel
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicUserModel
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
import com.fenrolor.city.model.AreaCodeEntity

import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait

/**
 * Every function here is suspend and hands back an awaitable (CallAwait, or Await for
 * downloadPicture) rather than the decoded body, and the caller awaits it to get the result or the
 * failure. Kotlin forbids overrides from redeclaring default arguments, so the defaults declared
 * here hold for every implementation. For example, getTheBarrage("42") runs with page 1 and size
 * 100, findByUserIdExtend("7") with requestType 1, page 1 and size 20, and searchTopics("cos", 2)
 * with strVersion "v2" and size 20. Methods taking Map<String, Any> pass keys the compiler cannot
 * check, so the request shape there rests on the caller. getUserInfo alone allows null values and
 * defaults to an empty map.
 */
interface IDataSource {

    /**
    获取轮播图
     */
    suspend fun getBanner(): CallAwait<BaseResults<HomeEntity>>

    /**
     * 获取开屏广告
     */
    suspend fun getAppOpenAds(): CallAwait<BaseResults<SplashBean>>

    /**
     * 改变绑定的手机号
     */
    suspend fun changeBindPhone(
        newBindingMobile: String,
        verify: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取省市
     */
    suspend fun getCityCodeInfo(): CallAwait<AreaCodeEntity>

    /**
     * 获取省市
     */
    suspend fun comicProvinceAndCity(): CallAwait<BaseResultList<ComConProvinceBean>>

    /**
     * 获取热门城市
     */
    suspend fun comicHotCity(): CallAwait<BaseResultList<ComConHotCityBean>>

    /**
     * 获取漫展信息
     */
    suspend fun comicConInfo(
        comicReq: Map<String, Any>,
    ): CallAwait<BaseResultList<ComicConBean>>

    /**
     * 获取热门的漫展城市
     */
    suspend fun comicConHot(
        page: Int = 1,
    ): CallAwait<BaseResultList<ComicConBean>>

    /**
     * 获取漫展的配置
     */
    suspend fun comicConConfig(): CallAwait<BaseResults<ComicConConfigBean>>

    /**
     * 获取漫展列表的推荐信息
     */
    suspend fun comicConRecommend(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<ComicConRecommendBean>>

    /**
     * 点赞
     */
    suspend fun comicAddLike(id: String): CallAwait<BaseResults<String>>

    /**
     * 取消点赞
     */
    suspend fun comicCancelLike(id: String): CallAwait<BaseResults<String>>

    /**
     * 签到
     */
    suspend fun comicConSignIn(
        map: String,
        token: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取签到配置
     */
    suspend fun signConfig(): CallAwait<BaseResults<Boolean>>

    /**
     * 获取免费旅拍的的配置
     */
    suspend fun getCampaign(): CallAwait<BaseResults<FreeTravelConfiguration>>

    /**
    设置青少年模式
     */
    suspend fun updateYoung(
        youngModeFlag: Boolean,
        password: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取互动的消息的数量
     */
    suspend fun queryForInteractiveMessagesCount(): CallAwait<BaseResults<Int>>

    /**
    获取HiConfig
     */
    suspend fun getHiConfig(): CallAwait<BaseResults<HiConfig>>

    /**
    查询所有Hi命令列表
     */
    suspend fun getTagList(req: FoundRequest): CallAwait<BaseResultList<HiTagEntity>>

    /**
    请求指定url的动态列表
     */
    suspend fun command(
        url: String,
        request: FoundRequest,
    ): CallAwait<BaseResultList<LogModel>>

    /**
    作品详情
     */
    suspend fun detailsOfTheWork(id: String): CallAwait<BaseResults<EvidenceDetailEntity>>

    /**
     * 修改动态权限
     */
    suspend fun editTrendAuth(
        id: String,
        auth: String,
        isBlackListCommentFlag: Boolean,
    ): CallAwait<BaseResults<String>>

    /**
     * 发表评论
     */
    suspend fun submitComments(req: CommentReq): CallAwait<BaseResults<Any>>

    /**
     * 获取钱包信息
     */
    suspend fun getWallet(): CallAwait<BaseResults<WalletEntity>>

    /**
     * 获取通知消息的数量
     */
    suspend fun queryNotifyMessageCount(): CallAwait<BaseResults<NotifyCount>>

    /**
     * 二次提现
     */
    suspend fun secondaryWithdrawals(orderId: String): CallAwait<BaseResults<WithdrawalEntity>>

    /**
     * 是否需要二次审核
     */
    suspend fun whetherOrNotToAudit(money: String): CallAwait<BaseResults<AuditEntity>>

    /**
     * 创建提现申请
     */
    suspend fun createWithdrawalRequests(req: WithdrawalReq): CallAwait<BaseResults<WithdrawalEntity>>

    /**
     * 获取账单
     */
    suspend fun getBills(signupId: String): CallAwait<BaseResultList<BillsEntity>>

    /**
     * 删除会员卡
     */
    suspend fun deleteCard(id: String): CallAwait<BaseResults<Boolean>>


    /**
     * 下载图片
     *
     * @param downloadUrl  图片的地址
     */
    suspend fun downloadPicture(downloadUrl: String): Await<Uri>


    /**
     * 上传头像
     */
    suspend fun updateAvatar(
        avatarPath: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 修改个人信息
     */
    suspend fun updateUserInfo(map: Map<String, Any>): CallAwait<BaseResults<String>>

    /**
     * 创建圈子
     */
    suspend fun createGroup(): CallAwait<BaseResults<CreateGroupEntity>>

    /**
     * 获取我的圈子列表
     */
    suspend fun getGroupList(): CallAwait<BaseResultList<MyGroupEntity>>

    /**
     * 获取二维码
     */
    suspend fun groupQrCode(groupCode: String): CallAwait<BaseResults<GroupQrCode>>

    /**
     * 获取取证订单信息
     */
    suspend fun getEvidenceOrderInformation(req: CommReq): CallAwait<BaseResults<String>>

    /**
     * 我的关注
     */
    suspend fun getConcern(request: FoundRequest): CallAwait<BaseResultList<LogModel>>

    /**
     * 推荐关注
     */
    suspend fun getRecommended(request: FoundRequest): CallAwait<BaseResultList<LogModel>>

    /**
     * 我发布的
     */
    suspend fun getIPosted(
        type: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 热门
     */
    suspend fun getHotPosts(
        type: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 查看关注
     */
    suspend fun getFollow(followTdId: String): CallAwait<BaseResults<Boolean>>

    /**
     * 点赞
     */
    suspend fun like(type: String, cardId: String): CallAwait<BaseResults<String>>

    /**
     * 新增关注
     */
    suspend fun addFollow(followTdId: String): CallAwait<BaseResults<String>>

    /**
     * 删除关注
     */
    suspend fun removeFollow(followTdId: String): CallAwait<BaseResults<String>>

    /**
     * SearchTopics帖子话题
     */
    suspend fun searchTopics(
        keyword: String,
        page: Int,
        strVersion: String = "v2",
        size: Int = 20,
    ): CallAwait<BaseResultList<DynamicTagModel>>

    /**
     * 帖子评论点赞或取消点赞
     */
    suspend fun postsCommentAddOrUnLike(like: Boolean, commentId: String): CallAwait<BaseResults<String>>

    /**
     * 动态评论点赞或取消点赞
     */
    suspend fun dynamicallyCommentAddOrUnLike(
        like: Boolean,
        commentId: String,
    ): CallAwait<BaseResults<String>>

    /**
     * addCollection收藏
     */
    suspend fun addCollection(collectionName: String): CallAwait<BaseResults<String>>

    /**
     * getCollectionNameList收藏夹
     */
    suspend fun getCollectionNameList(): CallAwait<BaseResultList<CollectionEntity>>

    /**
     * 动态点赞
     */
    suspend fun dynamicLike(trendsId: String): CallAwait<BaseResults<String>>

    /**
     * 取证预览
     */
    suspend fun getThePaintings(request: FoundRequest): CallAwait<BaseResultList<PreservationOfEvidence>>

    /**
     * explanationOfEvidence说明
     * 获取配置好的说明
     */
    suspend fun explanationOfEvidence(): CallAwait<BaseResults<ExplanationOfEvidence>>

    /**
     * 收藏夹的列表
     */
    suspend fun getCollectionList(
        collectionId: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 获取艾特好友列表
     */
    suspend fun searchForFriends(
        keyWord: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<UserList>>

    /**
     * 上传头像框
     */
    suspend fun uploadAnAvatarFrame(
        headPictureId: String,
        headPictureImgs: String,
    ): CallAwait<BaseResults<String>>


    /**
     * 获得一个身份的列表
     */
    suspend fun getASetIdentity(
        userId: String,
    ): CallAwait<BaseResultList<LabelInfo>>

    /**
     * 佩戴身份的列表
     */
    suspend fun upAnIdentity(
        identityId: Int,
        markId: Int,
        useFlag: Boolean,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取全部的身份的列表
     */
    suspend fun getAllIdentityList(): CallAwait<BaseResultList<Identity>>

    /**
     * 获取黑名单
     */
    suspend fun getBlacklist(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 移除黑名单
     */
    suspend fun removeBlack(
        id: Int,
    ): CallAwait<BaseResults<String>>

    /**
     * 加入黑名单
     */
    suspend fun addABlacklist(type: String, relationId: String): CallAwait<BaseResults<String>>

    /**
     * 删除动态
     */
    suspend fun deleteTrends(id: String): CallAwait<BaseResults<String>>

    /**
     * 跟帖或者评论
     */
    suspend fun postOrDynamicCommentAddition(
        type: Int,
        req: Map<String, Any>,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取评论列表
     */
    suspend fun getComments(
        trendsId: String,
        relationId: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<CommentBean>>

    /**
     * 动态取消点赞
     */
    suspend fun dynamicLikeCancel(trendsId: String): CallAwait<BaseResults<String>>

    /**
     * 弹幕设置
     */
    suspend fun addBarrage(content: String, id: String): CallAwait<BaseResults<String>>

    /**
     * 弹幕获取
     */
    suspend fun getTheBarrage(
        trendsId: String,
        page: Int = 1,
        size: Int = 100,
    ): CallAwait<BaseResultList<DanMuModel>>

    /**
     * 查找热搜接口
     */
    suspend fun searchDefault(): CallAwait<BaseResults<DynamicSearchBean>>

    /**
     * 搜索接口
     */
    suspend fun dynamicSearch(keyWord: String): CallAwait<BaseResults<SearchResultBean>>


    /**
     * 动态收藏
     */
    suspend fun dynamicAddCollect(
        trendsId: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 动态取消收藏
     */
    suspend fun dynamicRemoveCollect(
        trendsId: String,
    ): CallAwait<BaseResults<String>>

    /**
     * 获取推荐标签
     */
    suspend fun recommendedTags(): CallAwait<BaseResultList<DynamicTagModel>>

    /**
     * 添加标签
     */
    suspend fun addTag(name: String): CallAwait<BaseResults<String>>

    /**
     * 发布动态
     */
    suspend fun publish(publishEntity: PublishEntity): CallAwait<BaseResults<String>>

    /**
     * 删除问题
     */
    suspend fun deleteQuestions(questionId: Int): CallAwait<BaseResults<String>>

    /**
     * 获取手机号上关联的所有问题
     */
    suspend fun getMobileSecretProtection(mobile: String): CallAwait<BaseResultList<QuestionsEntity>>

    /**
     * 验证密保问题的答案
     */
    suspend fun verifyTheAnswer(
        questionId: Int,
        answer: String,
    ): CallAwait<BaseResults<Boolean>>

    /**
     * 获取版本更新
     */
    suspend fun getVersionUpdate(): CallAwait<BaseResults<UpdateAppBean>>


    /**
     * 获取密保问题
     */
    suspend fun getSecretProtection(): CallAwait<BaseResultList<QuestionsEntity>>

    /**
     * 添加密保问题
     */
    suspend fun addSecretProtection(question: String, answer: String): CallAwait<BaseResults<String>>

    /**
     * 获取免费旅拍
     */
    suspend fun freeTravelList(req: FoundRequest): CallAwait<BaseResultList<ActiveModel>>

    /**
     * 获取商家信息
     */
    suspend fun getBusinessInformation(business: String): CallAwait<BaseResults<MerchantInfo>>

    /**
     * 商家登录
     */
    suspend fun merchantLogin(business: String): CallAwait<BaseResults<Any>>

    /**
     * 获取二维码的token
     * ticketId
     */
    suspend fun getQrToken(ticketId: String): CallAwait<BaseResults<QRTokenEntity>>

    /**
     * 查询订单结果
     */
    suspend fun findOrderResult(req: CommReq): CallAwait<BaseResults<OrderInfo>>

    /**
     * 生成订单
     */
    suspend fun createOrderTicket(): CallAwait<BaseResults<TicketInfo>>

    /**
     * 通过用户ID获取NumberInfo
     */
    suspend fun getNumberInfo(userId: String): CallAwait<BaseResults<NumberInfo>>

    /**
     * 支付
     */
    suspend fun appPay(req: CommReq): CallAwait<BaseResults<PayInfo>>

    /**
     * 获取免费旅拍详情
     */
    suspend fun freeTravelDetail(token: String): CallAwait<BaseResults<ActiveDetailModel>>

    /**
     * 举报信息
     */
    suspend fun findReportInfo(page: Int = 1, size: Int = 20): CallAwait<BaseResultList<ReportInfo>>

    /**
     * 获取微信的openId
     */
    suspend fun getWxOpenId(code: String): CallAwait<BaseResults<String>>

    /**
     * 举报信息
     */
    suspend fun submitReportInfo(req: Map<String, Any>): CallAwait<BaseResultList<ReportInfo>>

    /**
     * 获取全部的头像框的列表
     */
    suspend fun getAvatarFrame(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<AvatarData>>

    /**
     * 获取点赞列表
     */
    suspend fun getLikeList(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 获取用户获赞的列表
     */
    suspend fun findPraise(
        page: Int,
        userId: String,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 获取通知列表
     */
    suspend fun getNotify(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<NotifyModel>>

    /**
     *  获取OSS的key
     */
    suspend fun getOSSKey(): CallAwait<BaseResults<OSSKeyEntity>>

    /**
     *  获取IM的token
     */
    suspend fun getImToken(): CallAwait<BaseResults<ImTokenEntity>>

    /**
     *  查询账号信息
     */
    suspend fun getUserInfo(map: Map<String, Any?> = emptyMap()): CallAwait<BaseResults<UserModel>>

    /**
     *  保存喜好标记
     */
    suspend fun saveLikeMark(likeMark: String): CallAwait<BaseResults<String>>

    /**
     *  手机号登录
     */
    suspend fun login(mobile: String, verify: String): CallAwait<BaseResults<LoginEntity>>

    /**
     *  获取动态列表
     */
    suspend fun getDynamic(req: Map<String, Any>): CallAwait<BaseResultList<LogModel>>

    /**
     *  获取activeInfo列表
     */
    suspend fun activeInfo(): CallAwait<BaseResultList<ActiveInfo>>

    /**
     *  获取动态详情
     */
    suspend fun getDynamicDetails(id: String): CallAwait<BaseResults<LogModel>>

    /**
     *  获取互动列表
     */
    suspend fun interactiveLists(page: Int, size: Int = 20): CallAwait<BaseResultList<HuDongModel>>

    /**
     *   搜索用户
     */
    suspend fun findSearchUser(
        keyWord: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<DynamicUserModel>>

    /**
     *     保存Hi
     */
    suspend fun saveHi(trendsId: String): CallAwait<BaseResults<HiConfig>>

    /**
     * 获取订单
     */
    suspend fun getOrder(payType: String, token: String): CallAwait<BaseResults<String>>

    /**
     * 获取验证码
     */
    suspend fun getAVerificationCode(areaCode: String, mobile: String): CallAwait<BaseResults<String>>

    /**
     * 获取好友列表
     */
    suspend fun getFriends(page: Int, size: Int): CallAwait<BaseResultList<UserList>>

    /**
     * 获取IM的用户信息
     */
    suspend fun getImUserInfo(code: String): CallAwait<BaseResults<UserModel>>

    //获取Hi动态
    suspend fun getHi(req: FoundRequest) : CallAwait<BaseResultList<LogModel>>

    /**
     * 获取作品
     */
    suspend fun getTheWork(
        userId: String,
        type: String,
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 按用户ID获取动态
     */
    suspend fun findByUserIdExtend(
        userId: String,
        requestType: Int = 1,
        page: Int = 1,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>


    /**
     * Takes no parameters, so whatever identifies the session being ended must come from state the
     * implementation already holds. Nothing in LocalInfoRemote removes a saved token or user, so
     * ending the session here does not clear the local values kept through that interface.
     */
    suspend fun logout() : CallAwait<BaseResults<String>>

    /**
     * 获取收藏列表
     */
    suspend fun getCollectList(
        page: Int,
        size: Int = 20,
    ): CallAwait<BaseResultList<LogModel>>

    /**
     * 获取商圈列表
     */
    suspend fun getListOfBusinessDistricts(
        req : BlockReq
    ): CallAwait<BaseResultList<AnimeBlockInfo>>

    /**
     * Keeps session data on the device through ordinary non-suspending calls, which run on
     * whichever thread invokes them. saveImToken needs the token string together with a UserModel
     * and the full ImTokenEntity, so the caller must already hold all three, for instance from
     * getUserInfo or getImUserInfo and from getImToken. Only save methods are declared; nothing
     * here reads stored values back or clears them.
     */
    interface LocalInfoRemote {

        /**
         * 保存token
         */
        fun saveUserToken(token: String)

        /**
         * 保存用户信息
         */
        fun saveUserInfo(userModel: UserModel)

        /**
         * 保存OSS的key
         */
        fun saveOSSKey(ossKey: OSSKeyEntity)

        /**
         * 保存IM的token
         */
        fun saveImToken(token: String, userModel: UserModel, tokenResult: ImTokenEntity)

    }
}
