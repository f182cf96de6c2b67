/*
 * Wraps the IM SDK's asynchronous group calls so that callers get every result through one
 * GroupCallback: checking whether the user has joined a group, fetching one group's info, joining
 * a group, and opening the group chat screen. Each SDK call reports back through a different
 * listener method for success and for error. joinGroup needs a V2TIMGroupInfo, such as the one
 * getGroupInfo passes to onGroupInfo.
 */
package com.fenrolor.android.utils

import android.app.Activity
import android.content.Intent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import unnamed.GroupCallback

open class GroupUtils {
    companion object {
        @JvmStatic
        fun getAddGroupList(groupId: String?, listener: GroupCallback) {
            V2TIMManager.getGroupManager()
                .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                    override fun onError(code: Int, desc: String) {
                        listener.onGroupError(code, desc)
                    }

                    override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                        val isExist = v2TIMGroupInfos.any { groupId == it.groupID }
                        listener.onGroupList(isExist, groupId)
                    }
                })
        }

        @JvmStatic
        fun getGroupInfo(groupID: String, listener: GroupCallback) {
            V2TIMManager.getGroupManager()
                .getGroupsInfo(
                    listOf(groupID),
                    object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                        override fun onError(code: Int, desc: String) {
                            listener.onGroupInfoError(code, desc)
                        }

                        override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>) {
                            if (v2TIMGroupInfoResults.isNotEmpty()) {
                                listener.onGroupInfo(v2TIMGroupInfoResults[0].groupInfo)
                            } else {
                                listener.onGroupInfoError(-1, "群已失效，请联系客服！")
                            }
                        }
                    })
        }

        @JvmStatic
        fun joinGroup(groupInfo: V2TIMGroupInfo, listener: GroupCallback) {
            V2TIMManager.getInstance().joinGroup(groupInfo.groupID, "", object : V2TIMCallback {
                override fun onError(code: Int, desc: String) {
                    listener.onAddGroupError(code, "加入群组失败，请联系客服")
                }

                override fun onSuccess() {
                    if (groupInfo.groupAddOpt == 2) {
                        listener.onAddGroup(groupInfo)
                    } else {
                        listener.onAddGroupError(-1, "已申请，等待管理员审核")
                    }
                }
            })
        }

        @JvmStatic
        fun startActivity(activity: Activity, groupId: String?) {
            val intent = Intent(activity, TUIGroupChatActivity::class.java)
            intent.putExtra("chatId", groupId)
            intent.putExtra("chatType", 2)
            activity.startActivity(intent)
        }
    }
}
