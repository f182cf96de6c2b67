package com.fenrolor.android.bean

import java.io.Serializable

/**
 * 添加评论或回复
 */
data class CommentReq(
    var context: String? = null,//评论内容
    var relationId: String? = null,//回复类型id
    var trendsId: String? = null,//回复的id
    var replyUserId: String? = null,//回复用户的id
    var img: String? = null,//图片路径
    var highlighUser: String? = null//高光用户
):Serializable
