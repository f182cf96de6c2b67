/*
 * Runs a screen for a user's security questions: it loads them into an adapter, adds new ones and
 * removes one only after its answer is verified. One popup serves both adding and removing, and
 * isAdd and index tell its bottom-click handler which path to take. Adding calls addQuestion;
 * removing calls verifyTheAnswer and then delete. Each add or delete that returns SUCCESS_CODE
 * reloads the list through getASecretProtection, which also saves on the user whether any question
 * exists. onCreate binds the adapter, wires delete clicks and does the first load.
 */
package com.fenrolor.android.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.bind
import com.fenrolor.android.adapter.QuestionsAdapter
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.QuestionsEntity
import com.fenrolor.android.popup.PopupAddOrRemoveQuestions
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.PopupClickListener

class SetUpASecretProtectionViewModel(repository: DataSourceRepository): BasicViewModel(repository) {
    val adapter = QuestionsAdapter()
    /**
     * Chooses the popup's mode and how onBottomClick reads the view's tag, so it is set before
     * every show.
     */
    var isAdd = true
    /**
     * Position of the item picked for removal; it stays -1 until a delete click sets it, and the
     * popup handler reads it to find the question's id.
     */
    var index = -1
    /**
     * Built lazily on first use, and one instance is reused for both modes.
     */
    val popup: PopupAddOrRemoveQuestions by lazy {
        context.let {
            PopupAddOrRemoveQuestions(it).setOnWindowClickListener(object : PopupClickListener() {
                override fun onBottomClick(v: View) {
                    super.onBottomClick(v)
                    // The tag holds [question, answer] when adding, otherwise only the answer
                    if (isAdd) {
                        val list = v.tag as List<*>
                        addQuestion(list[0].toString(), list[1].toString())
                    } else {
                        val s = v.tag.toString()
                        val entity: QuestionsEntity =
                            adapter.items[index] as QuestionsEntity
                        verifyTheAnswer(entity.id, s)
                    }
                }
            }) as PopupAddOrRemoveQuestions
        }
    }

    val onAddClickCommand: BindingCommand<Boolean> =
        BindingCommand<Boolean>(BindingAction {
            // The cap counts only items already loaded, so it depends on getASecretProtection
            // having filled the adapter.
            if (adapter.items.size >= 3) {
                ToastUtils.showShort("最多设置三个问题")
            } else {
                isAdd =true
                popup.isAdd(isAdd).showPopupWindow()
            }
        })

    fun addQuestion(questions: String, answer: String) {
        viewModelScope.launch {
            // Wrapping await in runCatching means a failed call produces no message or reload,
            // since only onSuccess acts.
            dataSource.addSecretProtection(questions, answer).runCatching {
                await()
            }.onSuccess {
                it as BaseResults<*>
                // The server message is shown whatever the code, but the list reloads only on
                // SUCCESS_CODE.
                ToastUtils.showShort(it.message)
               if (it.code== SUCCESS_CODE) {
                   getASecretProtection()
               }
            }
        }
    }

    private fun delete(questionsId: Int) {
        viewModelScope.launch {
            dataSource.deleteQuestions(questionsId).runCatching {
                await()
            }.onSuccess {
                it as BaseResults<*>
                if (it.code== SUCCESS_CODE) {
                    getASecretProtection()
                }
            }
        }
    }

    private fun getASecretProtection() {
        viewModelScope.launch {
            dataSource.getSecretProtection().runCatching {
                await()
            }.onSuccess {
                it as BaseResultList<*>
                if (it.code== SUCCESS_CODE) {
                    // Null data becomes an empty list, so the view bound in onCreate shows its
                    // no-questions text.
                    adapter.submitList(it.data ?: arrayListOf())
                    val model = AccountManager.getUser()
                    // For example, two returned questions set isPasswordProtect to true, while an
                    // empty or null list sets it to false, and the user is then saved back as
                    // JSON.
                    model.isPasswordProtect=!it.data.isNullOrEmpty()
                    AccountManager.saveUser(JsonUtils.toJson(model))
                }
            }
        }
    }

    fun verifyTheAnswer(questionsId: Int,answer: String) {
        viewModelScope.launch {
            dataSource.verifyTheAnswer(questionsId,answer).runCatching {
                await()
            }.onSuccess {
                it as BaseResults<*>
                if (it.code== SUCCESS_CODE) {
                    // True means the answer matched, so the question is deleted, and that deletion
                    // reloads the list.
                    if ((it.data as Boolean)) {
                        delete(questionsId)
                    }else{
                        ToastUtils.showShort("答案错误")
                    }
                }else{
                    // A failing response code shows the same wrong-answer message as a false
                    // result.
                    ToastUtils.showShort("答案错误")
                }
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.bind(context,R.string.there_has_been_no_confidentiality_issue_yet)
        // Stores the position and switches the popup to remove mode, prefilling the question and
        // answer before showing it.
        adapter.addOnDebouncedChildClick(R.id.tv_delete) { _, _, position: Int ->
            val entity: QuestionsEntity =
                adapter.items[position] as QuestionsEntity
            index=position
            isAdd=false
            popup.isAdd(isAdd).setQuestions(entity.question).setAnswer(entity.answer).showPopupWindow()
        }
        getASecretProtection()
    }

}
