/*
 * Turns a group id from a VIEW intent's "id" query parameter into either the group's chat screen
 * or a return to MainActivity. onCreate starts getJoinedGroup, which opens TUIGroupChatActivity
 * when the id is already among the joined groups. Otherwise it hands the id to getGroupInfo and
 * then joinGroup. Each step runs inside an IM SDK callback, and every branch ends by starting
 * another activity and finishing this one.
 */
package com.fenrolor.android.app.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity

class GroupEntranceActivity : AppCompatActivity() {

    /**
     * isJoined records whether any joined group's groupID matched, so getGroupInfo runs only when
     * none did. An empty list goes straight to getGroupInfo, and a failed list query falls back to
     * MainActivity.
     */
    private fun getJoinedGroup(groupId: String){
        var isJoined = false
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                if(v2TIMGroupInfos.isNotEmpty()){
                    for (info in v2TIMGroupInfos){
                        if(info.groupID == groupId){
                            isJoined = true
                            // These are the same extras that joinGroup passes: the group id as
                            // chatId and chatType 2.
                            val intent = Intent(this@GroupEntranceActivity, TUIGroupChatActivity::class.java)
                            intent.putExtra("chatId", groupId)
                            intent.putExtra("chatType", 2)
                            startActivity(intent)
                            finish()
                        }
                    }
                    if(!isJoined) getGroupInfo(groupId)
                }else{
                    getGroupInfo(groupId)
                }
            }

            override fun onError(code: Int, desc: String) {
                startMain()
            }
        })
    }

    /**
     * Only the first result is used. An empty result and an error both show the same toast and
     * return to MainActivity, so joinGroup only ever receives a group that the lookup found.
     */
    fun getGroupInfo(groupId: String) {
        val groupIds = arrayListOf<String>()
        groupIds.add(groupId)
        V2TIMManager.getGroupManager().getGroupsInfo(
            groupIds,
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>) {
                    if (v2TIMGroupInfoResults.isNotEmpty()) {
                        val groupInfo: V2TIMGroupInfo =
                            v2TIMGroupInfoResults[0].groupInfo
                        joinGroup(groupInfo)
                    } else {
                        Toast.makeText(this@GroupEntranceActivity, "群已失效，请联系客服！", Toast.LENGTH_SHORT).show()
                        startMain()
                    }
                }

                override fun onError(code: Int, desc: String) {
                    Toast.makeText(this@GroupEntranceActivity, "群已失效，请联系客服！", Toast.LENGTH_SHORT).show()
                    startMain()
                }
            })
    }

    private fun joinGroup(groupInfo: V2TIMGroupInfo) {
        // Joins with an empty message string. After a successful join, the add option read during
        // the lookup decides whether the chat opens now or the user is sent home.
        V2TIMManager.getInstance().joinGroup(groupInfo.groupID, "", object : V2TIMCallback{
            override fun onSuccess() {
                // add option 2: joined directly; otherwise the request waits for approval
                if (groupInfo.groupAddOpt == 2) {
                    val intent = Intent(this@GroupEntranceActivity, TUIGroupChatActivity::class.java)
                    intent.putExtra("chatId", groupInfo.groupID)
                    intent.putExtra("chatType", 2)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this@GroupEntranceActivity, "已申请，等待管理员审核", Toast.LENGTH_SHORT).show()
                    startMain()
                }
            }
            override fun onError(code: Int, desc: String) {
                Toast.makeText(this@GroupEntranceActivity, "加入失败", Toast.LENGTH_SHORT).show()
                startMain()
            }
        })
    }

    /**
     * finish() keeps Back from returning to this entrance screen.
     */
    fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            val uri = intent.data
            // A missing id becomes an empty string, which still goes through the whole lookup
            // chain.
            val groupId = uri?.getQueryParameter("id") ?: ""
            getJoinedGroup(groupId)
        }
    }
}
