/*
 * Shares content through the Tencent IM SDK. Each share method wraps its fields in a bean with a
 * fixed type string, serializes it with JsonUtils and hands the JSON to sendCustomMsg. sendTextMsg
 * sends plain text instead. Both send paths pass the same fixed priority, flag, null list and
 * callback to sendMessage. chatId and groupId are forwarded as given, so the caller picks a single
 * or group chat by which one it fills.
 */
package com.fenrolor.android.utils

import com.fenrolor.android.bean.ComicConShareCustomMsg
import com.fenrolor.android.bean.ImgTrendCustomMsg
import com.fenrolor.android.bean.UserCenterCustomMsg
import com.fenrolor.android.bean.VideoTrendCustomMsg
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import unnamed.JsonUtils

class SendMsgUtil {
    companion object {
        /**
         * 发送漫展图片消息
         * @param chatId 聊天ID
         * @param groupId 群聊ID
         * @param imgUrl 图片路径
         * @param detailUrl 漫展详情跳转路径
         */
        fun sendComicCon(
            chatId: String? = null,
            groupId: String? = null,
            imgUrl: String,
            detailUrl: String
        ) {

            // The first argument is the type string that tells these payloads apart; each share
            // method uses its own.
            val msgBean = ComicConShareCustomMsg(
                "im_share_manzan_detail", imgUrl, detailUrl
            )
            // The bean's JSON string becomes the custom message body unchanged.
            val msgBody = JsonUtils.toJson(msgBean)
            sendCustomMsg(chatId, groupId, msgBody)
        }

        private fun sendCustomMsg(chatId: String? = null, groupId: String? = null, msgBody: String) {
            // Kotlin's toByteArray encodes as UTF-8 by default, so the body bytes are the UTF-8
            // form of the JSON.
            val message: V2TIMMessage =
                V2TIMManager.getMessageManager().createCustomMessage(msgBody.toByteArray())
            // Every callback body is empty, so the caller gets no success, error or progress
            // signal and the call returns before the send finishes.
            V2TIMManager.getMessageManager()
                .sendMessage(
                    message, /* 消息对象 */
                    chatId, /* 单聊接收用户ID */
                    groupId, /* 群聊接收用户ID */
                    2, /* 消息优先级, 优先级高的消息可以优先发送给对端，弱网情况下优先级高的消息到达率会更高 */
                    false, /* 消息是否需要对端确认，如果需要对端确认，消息发送速率会降低 */
                    null, /* 如果是发送群聊消息，并且针对特定用户，则可以传此数组，传 null 表示给全员发送 */
                    object : V2TIMSendCallback<V2TIMMessage?> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        }

                        override fun onError(code: Int, desc: String) {
                        }

                        override fun onProgress(progress: Int) {}
                    }
                )
        }

        /**
         * 发送漫墙图片消息
         * @param chatId 聊天ID
         * @param groupId 群聊ID
         * @param id 唯一ID
         * @param imgUrl 图片路径
         */
        fun sendImgTrend(
            chatId: String? = null,
            groupId: String? = null,
            id: String,
            imgUrl: String
        ) {
            // Payload holds the trend id and image URL under the image-trend type string.
            val emojiBean = ImgTrendCustomMsg(
                "im_share_trend_image", id, imgUrl
            )
            val msgBody = JsonUtils.toJson(emojiBean)
            sendCustomMsg(chatId, groupId, msgBody)
        }

        /**
         * Sends msgBody as an ordinary text message without JSON wrapping, using the same send
         * arguments as sendCustomMsg.
         */
        fun sendTextMsg(chatId: String? = null, groupId: String? = null, msgBody: String) {
            val message: V2TIMMessage =
                V2TIMManager.getMessageManager().createTextMessage(msgBody)
            V2TIMManager.getMessageManager()
                .sendMessage(
                    message, /* 消息对象 */
                    chatId, /* 单聊接收用户ID */
                    groupId, /* 群聊接收用户ID */
                    2, /* 消息优先级, 优先级高的消息可以优先发送给对端，弱网情况下优先级高的消息到达率会更高 */
                    false, /* 消息是否需要对端确认，如果需要对端确认，消息发送速率会降低 */
                    null, /* 如果是发送群聊消息，并且针对特定用户，则可以传此数组，传 null 表示给全员发送 */
                    object : V2TIMSendCallback<V2TIMMessage?> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        }

                        override fun onError(code: Int, desc: String) {
                        }

                        override fun onProgress(progress: Int) {}
                    }
                )
        }

        /**
         * 发送个人中心消息
         * @param chatId 聊天ID
         * @param groupId 群聊ID
         * @param id 唯一ID
         * @param imgUrl 图片路径
         * @param name 昵称
         * @param sex 性别
         */
        fun sendUserCenter(
            chatId: String? = null,
            groupId: String? = null,
            id: String,
            imgUrl: String,
            name: String,
            sex: String
        ) {
            // Payload holds id, avatar URL, nickname and sex under the user-center type string.
            val emojiBean = UserCenterCustomMsg(
                "im_share_user_center", id, imgUrl, name, sex
            )
            val msgBody = JsonUtils.toJson(emojiBean)
            sendCustomMsg(chatId, groupId, msgBody)
        }

        /**
         * 发送动态视频消息
         * @param chatId 聊天ID
         * @param groupId 群聊ID
         * @param id 唯一ID
         * @param imgUrl 视频第一帧图片路径
         * @param duration 视频时长
         */
        fun sendVideoTrend(
            chatId: String? = null,
            groupId: String? = null,
            id: String,
            imgUrl: String,
            duration: String
        ) {
            // Payload holds id, first-frame image URL and duration as a string under the
            // video-trend type string.
            val emojiBean = VideoTrendCustomMsg(
                "im_share_trend_video", id, imgUrl, duration
            )
            val msgBody = JsonUtils.toJson(emojiBean)
            sendCustomMsg(chatId, groupId, msgBody)
        }
    }
}
