/*
 * Data-binding adapter that runs a command with the new checked state, but only for changes the
 * user makes.
 */
package com.fenrolor.android.binding.checkbox

import android.widget.CheckBox

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import unnamed.BindingCommand

object ViewAdapter {
    /** 当CheckBox的选中状态发生改变时应用listener */
    @JvmStatic
    @BindingAdapter("onCheckChangeCommand")
    fun onCheckChangeCommand(checkBox: CheckBox, onCheckedChangeCommand: BindingCommand<Boolean>) {
        // Setting this listener replaces any earlier one, and changes made through setChecked in
        // code are dropped because the view is not pressed.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            //一定要BUtton是按下状态，才执行改变监听
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            //如果是按下状态，则执行
            onCheckedChangeCommand.execute(isChecked)
        }
    }
}
