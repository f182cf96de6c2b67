/*
 * Serializable question-and-answer record with an id, a creation time and a deletion flag, where
 * every field has a default.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class QuestionsEntity : Serializable {

    var id: Int = 0
    var createTime: Long = 0
    var deleteFlag: Boolean = false
    var question: String = ""
    var answer: String = ""

}
