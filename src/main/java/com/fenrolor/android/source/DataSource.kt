/*
 * Declares, without implementing, the app's data-access contracts: a local store that accepts the
 * user model, tokens and the OSS key, and a large remote API grouped under one interface.
 * Callback-style remote methods return nothing and report through a DataCallback typed on the
 * whole response wrapper, such as BaseResults, BaseResultList or UploadResult. Every suspend
 * method instead returns a nullable rxhttp CallAwait, which the caller awaits to get the same kind
 * of wrapper, so a null return must be handled before awaiting. getAVerificationCode is the one
 * method that returns a non-null CallAwait without suspending. Values pass between the halves
 * through matching types: the ImTokenEntity and OSSKeyEntity that remote calls deliver are the
 * types the local saves accept.
 */
package com.fenrolor.android.source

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
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.bean.TicketInfo
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.bean.WalletEntity
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.bean.WithdrawalReq
import com.fenrolor.android.bean.block.BlockReq
import com.fenrolor.city.model.AreaCodeEntity

import rxhttp.wrapper.coroutines.CallAwait

/**
 * DataSource has no members of its own and only encloses the nested interfaces. An implementer
 * therefore implements LocalInfoRemote, EiHeiRemote or both, and code names them as
 * DataSource.LocalInfoRemote and so on. Implementing DataSource alone adds no methods.
 */
interface DataSource {

    /**
     * 本地请求
     */
    interface LocalInfoRemote {
        /**
         * 保存用户信息
         */
        fun saveUserInfo(userModel: UserModel)

        /**
         * 保存人人Token
         */
        fun saveUserToken(token: String)

        /**
         * 保存IM token信息
         */
        fun saveImToken(token: String, userModel: UserModel, tokenResult: ImTokenEntity)

        /**
         * The parameter type is the payload that getOSSKey returns inside
         * BaseResults<OSSKeyEntity>. A caller has to unwrap that result before passing the entity
         * here. saveImToken works the same way with the ImTokenEntity from getImToken, but it also
         * needs the token string and the UserModel.
         */
        fun saveOSSKey(ossKey: OSSKeyEntity)
    }


    /**
     * 远程请求
     */
    interface EiHeiRemote {

        /**
         * 登录
         */
        fun login(mobile: String, verify: String, callback: DataCallback<BaseResults<LoginEntity>>)

        /**
         * 获取微信openid
         */
        fun getWxOpenId(code: String, callback: DataCallback<BaseResults<String>>)

        /**
         *上传头像
         */
        fun updateAvatar(avatarPath: String, callback: DataCallback<UploadResult>)

        /**
         * 获取网络图片
         */
        fun downloadPicture(downloadUrl: String, callback: DataCallback<UploadResult>)

        /**
         * 获取头像框
         */
        fun getAvatarFrame(
            page: String,
            size: String,
            callback: DataCallback<BaseResultList<AvatarData>>
        )

        /**
         * 获取好汉程度
         */
        fun getHiConfig(callback: DataCallback<BaseResults<HiConfig>>)

        /**
         *查询公证书内容
         */
        fun getTheWork(
            userId: String,
            type: String,
            page: String,
            size: String,
            callback: DataCallback<BaseResultList<LogModel>>
        )

        /**
         *我发布到作品
         */
        fun getIPosted(
            page: String,
            size: String,
            type: String,
            callback: DataCallback<BaseResultList<LogModel>>
        )

        /**
         *热门发布作品
         */
        fun getHotPosts(
            page: String,
            size: String,
            type: String,
            callback: DataCallback<BaseResultList<LogModel>>
        )

        /**
         *上传头像框
         */
        fun uploadAnAvatarFrame(
            headPictureId: String,
            headPictureImgs: String,
            callback: DataCallback<UploadResult>
        )


        /**
         * 查询证据存证
         */
        fun getThePaintings(
            request: FoundRequest,
            callback: DataCallback<BaseResultList<PreservationOfEvidence>>
        )

        /**
         * 点赞
         */
        fun like(
            type: String,
            cardId: String,
            callback: DataCallback<BaseResults<String>>
        )


        /**
         * 查询广场
         */
        fun getRecommended(request: FoundRequest, callback: DataCallback<BaseResultList<LogModel>>)

        /**
         *发现页列表
         */
        suspend fun foundList(
            page: Int,
            seed: Int,
            size: Int = 20
        ): CallAwait<BaseResultList<LogModel>>?

        /**
         * 查询是否关注
         */
        fun getFollow(followTdId: String, callback: DataCallback<BaseResults<Boolean>>)


        /**
         *查询我的关注
         */
        fun getConcern(request: FoundRequest, callback: DataCallback<BaseResultList<LogModel>>)

        /**
         * 查询Hi到作品
         */
        fun getHi(req: FoundRequest, callback: DataCallback<BaseResultList<LogModel>>)

        /**
         * 查询作品Hi象限标签列表
         */
        fun getTagList(
            req: FoundRequest,
            callback: DataCallback<BaseResultList<HiTagEntity>>
        )

        /**
         * 保存好汉程度
         */
        fun saveHi(trendsId: String, callback: DataCallback<BaseResults<HiConfig>>)

        /**
         * 发布
         */
        fun publish(publishEntity: PublishEntity, callback: DataCallback<BaseResult>)

        /**
         * 获取IM token
         */
        fun getImToken(callback: DataCallback<BaseResults<ImTokenEntity>>)

        /**
         * 查询IM用户信息
         */
        fun getImUserInfo(code: String, callback: DataCallback<BaseResults<UserModel>>)

        /**
         * The caller supplies the endpoint as url instead of the method fixing it. One method can
         * therefore serve any list query that takes a FoundRequest and returns the same
         * BaseResultList<LogModel> shape as getRecommended, getConcern and getHi. A url whose
         * response has another shape will not fit this callback type.
         */
        fun command(
            url: String,
            request: FoundRequest,
            callback: DataCallback<BaseResultList<LogModel>>
        )

        /**
         * 喜欢
         */
        fun saveLikeMark(likeMark: String, callback: DataCallback<BaseResults<String>>)

        /**
         * 快速登录请求验证码
         */
        fun getAVerificationCode(areaCode: String, mobile: String): CallAwait<BaseResults<String>>

        /**
         *是否需要审核
         */
        fun whetherOrNotToAudit(
            money: String,
            callback: DataCallback<BaseResults<AuditEntity>>
        )

        /**
         *作品详情
         */
        fun detailsOfTheWork(
            id: String,
            callback: DataCallback<BaseResults<EvidenceDetailEntity>>
        )

        /**
         *释义
         */
        fun explanationOfEvidence(callback: DataCallback<BaseResults<ExplanationOfEvidence>>)

        /**
         *获取广告配置信息
         */
        fun getCampaign(callback: DataCallback<BaseResults<FreeTravelConfiguration>>)

        /**
         *获取活动列表
         */
        fun activeInfo(callback: DataCallback<BaseResultList<ActiveInfo>>)

        //获取城市区域信息
        fun getCityCodeInfo(callback: DataCallback<AreaCodeEntity>)

        /**
         * 开启青少年模式
         */
        fun updateYoung(
            youngModeFlag: Boolean,
            password: String,
            callback: DataCallback<BaseResults<String>>
        )

        /**
         *获取所有订单信息
         */
        fun findOrderResult(req: CommReq, callback: DataCallback<BaseResults<OrderInfo>>)

        /**
         *支付json参数
         */
        fun appPay(req: CommReq, callback: DataCallback<BaseResults<PayInfo>>)

        /**
         *支付成功查询订单号
         */
        fun getOrder(payType: String, token: String, callback: DataCallback<BaseResults<String>>)

        /**
         *获取supper订单结果
         */
        fun getEvidenceOrderInformation(
            req: CommReq,
            callback: DataCallback<BaseResults<String>>
        )

        /**
         *生成门票
         */
        fun createOrderTicket(callback: DataCallback<BaseResults<TicketInfo>>)

        /**
         *获取oss秘钥
         */
        fun getOSSKey(callback: DataCallback<BaseResults<OSSKeyEntity>>)

        /**
         *获取钱包余额
         */
        fun getWallet(callback: DataCallback<BaseResults<WalletEntity>>)


        /**
         *获取商户信息
         */
        fun getBusinessInformation(
            business: String,
            callback: DataCallback<BaseResults<MerchantInfo>>
        )

        /**
         *创建群组
         */
        fun createGroup(callback: DataCallback<BaseResults<CreateGroupEntity>>)

        /**
         *查询我的群组
         */
        fun getGroupList(callback: DataCallback<BaseResultList<MyGroupEntity>>)

        /**
         *获得群二维码
         */
        fun groupQrCode(groupCode: String, callback: DataCallback<BaseResults<GroupQrCode>>)

        /**
         *查询收藏夹列表
         */
        fun getCollectionNameList(callback: DataCallback<BaseResultList<CollectionEntity>>)

        /**
         *取消关注
         */
        fun removeFollow(followTdId: String, callback: DataCallback<BaseResults<String>>)

        /**
         *创建收藏夹
         */
        fun addCollection(collectionName: String, callback: DataCallback<BaseResults<String>>)

        /**
         *获取收藏夹内容列表
         */
        fun getCollectionList(collectionId: String, page: String, size: String, callback: DataCallback<BaseResultList<LogModel>>)

        /**
         *获取互动未读消息
         */
        fun queryForInteractiveMessagesCount(callback: DataCallback<BaseResults<Int>>)

        /**
         *获取通知未读消息数
         */
        fun queryNotifyMessageCount(callback: DataCallback<BaseResults<NotifyCount>>)

        /**
         *提现
         */
        fun createWithdrawalRequests(req: WithdrawalReq, callback: DataCallback<BaseResults<WithdrawalEntity>>)

        /**
         *二次提现
         */
        fun secondaryWithdrawals(orderId: String, callback: DataCallback<BaseResults<WithdrawalEntity>>)

        /**
         * 删除卡片
         */
        fun deleteCard(id: String, callback: DataCallback<BaseResults<Boolean>>)

        /**
         * These four take only a trendsId and form two add/remove pairs, for likes and for
         * collects, each answered with BaseResults<String>. Because the return type is nullable,
         * callers need a null check such as ?. before awaiting. Default arguments declared in this
         * interface, such as foundList's size of 20 or getTheBarrage's page 1 and size 100, apply
         * to every implementation, because Kotlin does not let an override restate them.
         * submitComments answers with BaseResults<Any>, so its payload has no compile-time type
         * and the caller must cast it.
         */
        suspend fun dynamicLike(trendsId: String): CallAwait<BaseResults<String>>?
        suspend fun dynamicLikeCancel(trendsId: String): CallAwait<BaseResults<String>>?
        suspend fun dynamicAddCollect(trendsId: String): CallAwait<BaseResults<String>>?
        suspend fun dynamicRemoveCollect(trendsId: String): CallAwait<BaseResults<String>>?
        suspend fun getComments(page: Int, size: Int, trendsId: String, relationId: String): CallAwait<BaseResultList<CommentBean>>?
        suspend fun submitComments(req: CommentReq): CallAwait<BaseResults<Any>>?

        suspend fun logout(): CallAwait<BaseResults<String>>?

        /**
         * 查询个人信息
         */
        fun getUserInfo(callback: DataCallback<BaseResults<UserModel>>)

        /**
         * 查询用户数量信息
         */
        fun getNumberInfo(userId: String, callback: DataCallback<BaseResults<NumberInfo>>)

        /**
         * 点赞评论发布、评论、回复
         */
        suspend fun dynamicallyCommentAddOrUnLike(like: Boolean, commentId: String): CallAwait<BaseResults<String>>?

        /**
         * 更新信息
         */
        suspend fun updateUserInfo(map: Map<String, Any>): CallAwait<BaseResults<String>>?

        /**
         * 我的动态
         */
        suspend fun getDynamic(foundRequest: FoundRequest): CallAwait<BaseResultList<LogModel>>?

        /**
         * 动态详情
         */
        suspend fun getDynamicDetails(id: String): CallAwait<BaseResults<LogModel>>?

        /**
         * 我的点赞列表
         */
        suspend fun getLikeList(page: String, size: String = "20"): CallAwait<BaseResultList<LogModel>>?

        /**
         * 我的喜欢
         */
        suspend fun getCollectList(page: String, size: String = "20"): CallAwait<BaseResultList<LogModel>>?

        /**
         * 帖子、动态评论相关操作
         */
        suspend fun postOrDynamicCommentAddition(type: Int, req: Map<String, Any>): CallAwait<BaseResults<String>>?

        /**
         * 帖子、评论操作点赞取消
         */
        suspend fun postsCommentAddOrUnLike(like: Boolean, commentId: String): CallAwait<BaseResults<String>>?

        /**
         * 删除动态
         */
        suspend fun deleteTrends(id: String): CallAwait<BaseResults<String>>?

        /**
         * 关注
         */
        suspend fun addFollow(followTdId: String): CallAwait<BaseResults<String>>?

        /**
         * 取消关注
         */
        suspend fun removeFollow(followTdId: String): CallAwait<BaseResults<String>>?

        /**
         * 好友列表
         */
        suspend fun getFriends(page: Int, size: Int): CallAwait<BaseResultList<UserList>>?

        /**
         * 搜索好友
         */
        suspend fun searchForFriends(keyWord: String, page: Int, size: Int): CallAwait<BaseResultList<UserList>>?

        /**
         * 获取手机绑定的密保问题
         */
        suspend fun getMobileSecretProtection(mobile: String, areaCode: String): CallAwait<BaseResultList<QuestionsEntity>>?

        /**
         * 可用于绑定的密保问题
         */
        suspend fun getSecretProtection(): CallAwait<BaseResultList<QuestionsEntity>>?

        /**
         *  设置密保问题
         */
        suspend fun addSecretProtection(question: String, answer: String): CallAwait<BaseResults<String>>?

        /**
         * 校验手机号是否被占用
         */
        suspend fun verifyYourPhoneNumber(phone: String, areaCode: String): CallAwait<BaseResults<String>>?

        /**
         * 更换绑定手机号，原手机号的校验
         */
        suspend fun changePhone(info: ChangePhoneInfo?): CallAwait<BaseResults<String>>?

        /**
         * 绑定新手机号。（提交原手机号时）
         */
        suspend fun changeBindPhone(
            newBindingMobile: String,
            verify: String,
            areaCode: String,
        ): CallAwait<BaseResults<String>>?

        /**
         * 密保验证
         */
        suspend fun verifyTheAnswer(questionId: Int, answer: String): CallAwait<BaseResults<Boolean>>?

        /**
         * 提现获取款项
         */
        suspend fun getBills(signupId: String): CallAwait<BaseResultList<BillsEntity>>?

        /**
         * 获取商圈广告
         */
        suspend fun getListOfBusinessDistricts(req: BlockReq): CallAwait<BaseResultList<AnimeBlockInfo>>?

        /**
         * 设置身份
         */
        suspend fun upAnIdentity(identityId: Int, markId: Int, useFlag: Boolean): CallAwait<BaseResults<String>>?

        /**
         * 已设置的身份
         */
        suspend fun getASetIdentity(userId: String): CallAwait<BaseResultList<LabelInfo>>?

        /**
         * 所有身份
         */
        suspend fun getAllIdentityList(): CallAwait<BaseResultList<Identity>>?

        /**
         * 互动列表
         */
        suspend fun interactiveLists(page: Int, size: Int = 20): CallAwait<BaseResultList<HuDongModel>>?

        /**
         * 通知列表
         */
        suspend fun getNotify(page: Int, size: Int = 20): CallAwait<BaseResultList<NotifyModel>>?

        /**
         * 黑名单列表
         */
        suspend fun getBlacklist(page: Int, size: Int = 20): CallAwait<BaseResultList<LogModel>>?

        /**
         * 移除黑名单
         */
        suspend fun removeBlack(id: Int): CallAwait<BaseResults<String>>?

        /**
         * 添加黑名单
         */
        fun addABlacklist(type: String, relationId: String, callback: DataCallback<BaseResults<String>>)

        /**
         * 查询弹幕
         */
        suspend fun getTheBarrage(trendsId: String, page: Int = 1, size: Int = 100): CallAwait<BaseResultList<DanMuModel>>?
        /**
         * 发送弹幕
         */
        suspend fun addBarrage(content: String, id: String): CallAwait<BaseResults<String>>?

        /**
         * 修改动态权限
         */
        suspend fun editTrendAuth(id: String, auth: String, isBlackListCommentFlag: Boolean): CallAwait<BaseResults<String>>?

        /**
         * 活动详情
         */
        suspend fun freeTravelDetail(token: String): CallAwait<BaseResults<ActiveDetailModel>>?

        /**
         * 获取活动列表
         */
        suspend fun freeTravelList(req: FoundRequest): CallAwait<BaseResultList<ActiveModel>>?

        /**
         * 签到配置
         */
        suspend fun signConfig(): CallAwait<BaseResults<Boolean>>?

        /**
         * 获取轮播图
         */
        suspend fun getBanner(): CallAwait<BaseResults<HomeEntity>>?

        /**
         * 获取版本更新信息
         */
        fun getVersionUpdate(callback: DataCallback<BaseResults<UpdateAppBean>>)

        /**
         * APP开屏
         */
        fun getAppOpenAds(callback: DataCallback<BaseResults<SplashBean>>)

        /**
         * comicConInfo takes its request as an untyped Map<String, Any>, as updateUserInfo and
         * postOrDynamicCommentAddition do. The compiler checks neither the keys nor the value
         * types, so each caller must build the map in the shape the implementation reads.
         * comicAddLike and comicCancelLike form an add/remove pair keyed by the same id. The block
         * ends with callback-style methods, so both styles appear together here.
         */
        suspend fun comicConInfo(comicReq: Map<String, Any>): CallAwait<BaseResultList<ComicConBean>>?
        suspend fun comicConSignIn(map: String, token: String): CallAwait<BaseResults<String>>?
        suspend fun comicHotCity(): CallAwait<BaseResultList<ComConHotCityBean>>?
        suspend fun comicProvinceAndCity(): CallAwait<BaseResultList<ComConProvinceBean>>?
        suspend fun comicAddLike(id: String): CallAwait<BaseResults<String>>?
        suspend fun comicCancelLike(id: String): CallAwait<BaseResults<String>>?
        suspend fun deleteQuestions(questionId: Int): CallAwait<BaseResults<String>>?
        suspend fun getQrToken(ticketId: String): CallAwait<BaseResults<QRTokenEntity>>?
        fun comicConConfig(callback: DataCallback<BaseResults<ComicConConfigBean>>)
        /**
         * This overloads the suspend addFollow(followTdId) declared above, and removeFollow has
         * the same pair of forms. Kotlin picks the overload by argument count: a one-argument call
         * resolves to the suspend form and must be made from a coroutine, while passing a
         * DataCallback selects this form. An implementer has to provide both.
         */
        fun addFollow(followTdId: String, callback: DataCallback<BaseResults<String>>)
        /**
         * The result is BaseResults<Any>, so the payload has no declared type and the callback's
         * onSuccess has to cast it. The business parameter has the same name and type as the one
         * getBusinessInformation takes.
         */
        fun merchantLogin(business: String, callback: DataCallback<BaseResults<Any>>)
    }

    /**
     * T is the whole response body, such as BaseResults<X>, BaseResultList<X>, UploadResult or
     * AreaCodeEntity, not just the unwrapped payload. That lets one interface serve every
     * callback-style method. None of the three methods has a default body, so each anonymous
     * object or class passed as a callback must override all of them.
     */
    interface DataCallback<T> {
        /**
         * Receives the full wrapper of type T. Any unwrapping of data or paging fields happens in
         * the implementer.
         */
        fun onSuccess(t: T)
        /**
         * Only a String is passed in, with no T and no exception, so a failure handler cannot see
         * a partial response body. The interface does not define what the returned Boolean means;
         * that is left to the code that calls it.
         */
        fun onFail(message: String): Boolean
        /**
         * Takes the same T as onSuccess, so an implementation can inspect a response body apart
         * from the success path. The interface does not fix whether this runs before, after or
         * instead of onSuccess, so an implementation should not rely on a particular order.
         */
        fun checkMessage(t: T)
    }

}
