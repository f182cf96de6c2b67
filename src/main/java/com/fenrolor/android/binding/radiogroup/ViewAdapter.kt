/*
 * Forwards a RadioGroup's checked-button id to a BindingCommand, filtering out cleared selections
 * and checks not made by touch.
 */
package com.fenrolor.android.binding.radiogroup

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import unnamed.BindingCommand

object ViewAdapter {
    @BindingAdapter("onGroupChangeCommand")
    @JvmStatic
    fun onCheckChangeCommand(checkBox: RadioGroup,
                             onCheckedChangeCommand: BindingCommand<Int>){
        // Replaces any previous checked-change listener; a checkedId of -1 means the group was
        // cleared, so it is ignored.
        checkBox.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId > -1 ) {
                // only forward checks made by the user, not programmatic ones
                if (group.findViewById<View>(checkedId).isPressed) {
                    onCheckedChangeCommand.execute(checkedId)
                }
            }
        }
    }
}
