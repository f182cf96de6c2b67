/*
 * Bottom sheet that either sets up a secret question with its answer or verifies an existing
 * answer before removal. The caller chooses the mode with isAdd and can pre-fill the question with
 * setQuestions and the expected answer with setAnswer, all chainable. Text watchers keep save
 * enabled only while both fields hold non-blank text. In add mode save validates and sends a
 * [question, answer] tag; in remove mode it sends just the answer. onDismiss then clears the
 * fields.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.animation.Animation
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupAddOrRemoveQuestionsBinding
import com.fenrolor.android.utils.EmptyInputFilter
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.SimpleTextWatcher

/**
 * desc   : 添加删除 机密问题/答案 Popup
 */
class PopupAddOrRemoveQuestions(context: Context) : BasicPopupWindow<PopupAddOrRemoveQuestionsBinding>(context) {

    /**
     * The save handler reads this to choose between the two flows; only isAdd() changes it, and
     * onDismiss does not reset it.
     */
    private var isAdd = true

    override fun bindLayoutId() = R.layout.popup_add_or_remove_questions

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(true)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)

        // 过滤器
        bind.apply {
            // Each field runs EmptyInputFilter and then caps input at 30 characters.
            questionEditText.filters = arrayOf(EmptyInputFilter(), InputFilter.LengthFilter(30))
            answerEditText.filters = arrayOf(EmptyInputFilter(), InputFilter.LengthFilter(30))
        }
    }

    override fun initEvent() {
        bind.apply {
            questionEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    updateUI()
                }
            })
            answerEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    updateUI()
                }
            })

            // 删除按钮
            deleteIcon.setOnClickListener {
                dismiss()
            }

            // 保存按钮
            saveButton.setOnClickListener { view ->
                val questions = questionEditText.text.toString()
                // Both values are copied before dismiss(), because onDismiss empties the fields.
                val answer = answerEditText.text.toString()

                if (isAdd) {
                    // Each failed check shows a toast and returns with the sheet still open. For
                    // example, question "pet" with answer "pet" passes this empty check but stops
                    // at the equality check.
                    if (questions.isEmpty() || answer.isEmpty()) {
                        ToastUtils.showShort(R.string.the_question_or_answer_cannot_be_empty)
                        return@setOnClickListener
                    }
                    // 机密问题和回答不能相同
                    if (questions == answer) {
                        ToastUtils.showShort(R.string.the_questions_and_answers_cannot_be_the_same)
                        return@setOnClickListener
                    }
                    // If notEmpty() fails, nothing is sent and the sheet stays open.
                    if (notEmpty()) {
                        dismiss()
                        // In add mode the tag is the list [question, answer], so either may hold
                        // a comma.
                        view.tag = listOf(questions, answer)
                        onWindowClickListener?.onBottomClick(view)
                    }
                } else {
                    // Remove mode skips validation and the notEmpty() guard, and tags the view
                    // with the typed answer only.
                    view.tag = answer
                    dismiss()
                    onWindowClickListener?.onBottomClick(view)
                }
            }
        }
    }

    /**
     * Sets the mode along with its title and button text; in remove mode the question field is
     * disabled and unfocusable, so the shown question cannot be edited.
     */
    fun isAdd(isAdd: Boolean): PopupAddOrRemoveQuestions {
        this.isAdd = isAdd

        if (isAdd) {
            bind.apply {
                titleText.text = context.getString(R.string.set_up_a_confidential_issue)
                saveButton.text = context.getString(R.string.text_save)
            }
        } else {
            bind.apply {
                titleText.text = context.getString(R.string.original_issue_verification)
                saveButton.text = context.getString(R.string.verify_and_delete)
            }
        }

        bind.questionEditText.apply {
            this.isEnabled = isAdd
            this.isFocusable = isAdd
            this.isFocusableInTouchMode = isAdd
        }

        return this
    }

    fun setAnswer(answer: String): PopupAddOrRemoveQuestions {
        // The expected answer goes into the hint, not the text, so the field starts empty;
        // onDismiss restores the default hint.
        bind.answerEditText.hint = answer
        return this
    }

    fun setQuestions(questions: String): PopupAddOrRemoveQuestions {
        bind.questionEditText.setText(questions)
        return this
    }

    /**
     * 更新UI显示
     */
    private fun updateUI() {
        // For example, question "a" with answer "  " counts as blank, so the button is disabled
        // and dimmed to half opacity.
        if (bind.questionEditText.text.isNotBlank() && bind.answerEditText.text.isNotBlank()) {
            bind.saveButton.isEnabled = true
            bind.saveButton.alpha = 1.0f
        } else {
            bind.saveButton.isEnabled = false
            bind.saveButton.alpha = 0.5f
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        bind.apply {
            // Clearing the text fires the watchers, so updateUI disables save for the next
            // showing; isAdd and the title keep their last values.
            questionEditText.setText("")
            answerEditText.setHint(R.string.please_enter_your_answer)
            answerEditText.setText("")
        }
    }

}
