/*
 * Data-binding adapter that passes the avatar URL, frame type and frame URL to an AvatarFrameView,
 * always in that order.
 */
package com.fenrolor.android.binding.avatarframe

import androidx.databinding.BindingAdapter

import com.fenrolor.android.widget.AvatarFrameView

import kotlin.jvm.JvmStatic

object ViewAdapter {
    /**
     * Because requireAll is false, a layout may set any subset of the attributes, and unset ones
     * still reach the view as null.
     */
    @BindingAdapter(value = ["avatarUrl", "avatarFrameType", "avatarFrameUrl"], requireAll = false)
    @JvmStatic
    fun setAvatarFrame(avatarFrameView: AvatarFrameView, avatarUrl: String?, avatarFrameType: Int?, avatarFrameUrl: String?) {
        avatarFrameView.apply {
            setAvatar(avatarUrl)
            setFrameType(avatarFrameType)
            setFrameUrl(avatarFrameUrl)
        }
    }
}
