/*
 * Carries one comment's data; as a data class, its equality and hash cover every constructor
 * field, including the mutable likeFlag, likeNum and page.
 */
package com.fenrolor.android.bean

/**
 * likeNum has no default, so every construction must pass it; headPictureType is the only other
 * non-nullable field and defaults to 0.
 */
data class CommentBean (
    val id: String? = "",
    val context: String? = "",
    val tdId: String? = "",
    val relationId: String? = "",
    val trendsId: String? = "",
    val createTime: Long? = 0L,
    val commentNickName: String? = "",
    val commentImg: String? = "",
    val reply: Boolean? = false,
    val replyNickName: String? = "",
    val replyImg: String? = "",
    var likeFlag: Boolean? = false,
    var likeNum: Int,
    val sonCommentCount: String? = "",
    val replyUserId: String? = "",
    val topFlag: Boolean? = false,
    val violationFlag: Boolean? = false,
    val img: String? = "",
    val highlighUser: String? = "",
    var page: Int?=1,

    /**
     * 装扮
     */
    val headPictureId :Int?=0,
    val headPictureImgs : String? = "",
    val headPictureType : Int = 0


)
