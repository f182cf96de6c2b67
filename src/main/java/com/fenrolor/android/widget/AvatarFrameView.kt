/*
 * Shows a round avatar with a decorative frame drawn over it, all centered in a FrameLayout. The
 * frame is either a PAG animation or a static image loaded by Glide. The init block reads sizes,
 * the default avatar, the frame type and the URL from XML attributes, then resizes the three child
 * views through updateLayout. Call setFrameType before setFrameUrl, because setFrameUrl uses the
 * stored type to pick the image path, the PAG path, or hiding both frame views. Loading one kind
 * of frame hides the other view, since both share the same bounds.
 */
package com.fenrolor.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fenrolor.android.R
import com.fenrolor.android.dp
import com.fenrolor.android.inVisible
import com.fenrolor.android.loadPAGUrl
import com.fenrolor.android.show
import org.libpag.PAGFile
import org.libpag.PAGImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AvatarFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var avatarSize = 80.dp // 默认头像大小
    private var frameSize = 96.dp  // 默认外框大小
    private val avatarImageView: ImageView = ImageView(context)
    private val frameImageView: PAGImageView = PAGImageView(context)
    /**
     * Placeholder used while a Glide avatar loads; the defaultAvatar attribute replaces it.
     */
    private var defaultAvatar: Drawable? = ContextCompat.getDrawable(context, R.mipmap.user_def)
    /**
     * setFrameUrl treats 0 as an image frame, 1 as a PAG frame, and any other value (including
     * this -1) as no frame.
     */
    private var frameType: Int = -1
    private var frameUrl: String = ""

    private val pngFrameImageView = ImageView(context)

    init {
        avatarImageView.layoutParams = LayoutParams(avatarSize, avatarSize).apply { gravity = Gravity.CENTER }
        frameImageView.layoutParams = LayoutParams(frameSize, frameSize).apply { gravity = Gravity.CENTER }
        pngFrameImageView.layoutParams = LayoutParams(frameSize, frameSize).apply { gravity = Gravity.CENTER }

        // Add order sets the stacking: the avatar is at the bottom, the PAG frame is above it and
        // the image frame is on top.
        addView(avatarImageView)
        addView(frameImageView)
        addView(pngFrameImageView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarFrameView)
        // When the attribute is absent, this falls back to the current 96dp frame size.
        val frameSizeInFrameView = typedArray.getLayoutDimension(
            R.styleable.AvatarFrameView_frameSize, frameSize
        )
        val avatarSizeInFrameView = typedArray.getLayoutDimension(
            R.styleable.AvatarFrameView_avatarSize, frameSize
        )

        typedArray.getDrawable(R.styleable.AvatarFrameView_defaultAvatar)?.apply {
            defaultAvatar = this
        }

        frameType = typedArray.getInt(R.styleable.AvatarFrameView_frameType, frameType)
        typedArray.getString(R.styleable.AvatarFrameView_frameUrl)?.apply {
            frameUrl = this
        }

        // The avatar is always three quarters of the frame, so a 96dp frame gives a 72dp avatar.
        avatarSize = (frameSizeInFrameView * 0.75).toInt()
        frameSize = frameSizeInFrameView

        // All attribute reads must happen before this recycle.
        typedArray.recycle()

        // The init block first applied default-sized params, and this replaces them with the
        // attribute-derived sizes.
        updateLayout()
    }

    private fun updateLayout() {
        // 更新子视图的布局参数
        avatarImageView.layoutParams = LayoutParams(
            avatarSize,
            avatarSize
        ).apply {
            gravity = Gravity.CENTER
        }
        frameImageView.layoutParams = LayoutParams(
            frameSize,
            frameSize
        ).apply {
            gravity = Gravity.CENTER
        }
        pngFrameImageView.layoutParams = LayoutParams(
            frameSize,
            frameSize
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    fun getPAGImage() = frameImageView
    fun getPNGImage() = pngFrameImageView

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameImageView.flush()
    }

    // 设置头像
    fun setAvatar(url: String?) {
        // circleCrop clips the loaded image to a circle. DiskCacheStrategy.ALL caches both the
        // source and the cropped result.
        Glide.with(context)
            .load(url)
            .placeholder(defaultAvatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .into(avatarImageView)
    }

    fun setFrameType(frameType: Int? = -1) {
        // A null type becomes -1, so the next setFrameUrl hides both frames.
        if (frameType != null) this.frameType = frameType else this.frameType = -1
    }

    // 设置外框Url
    fun setFrameUrl(url: String?) {
        when (frameType) {
            0 -> {
                // The animation is paused only if it is playing, so a PAG frame does not keep
                // running hidden behind the image frame.
                if (frameImageView.isPlaying) {
                    frameImageView.pause()
                    frameImageView.flush()
                }
                setPNGFrameUrl(url)
            }
            1 -> setPAGFrameUrl(url)
            else -> {
                // Both frame views are hidden, leaving only the avatar.
                frameImageView.inVisible()
                pngFrameImageView.inVisible()
            }
        }
    }

    // 设置PAG动画外框
    fun setPAGFrameAsset(assetPath: String) {
        try {
            // Any load or playback exception is printed and not rethrown.
            val pag = PAGFile.Load(context.assets, assetPath)
            frameImageView.setComposition(pag)
            frameImageView.setRepeatCount(0)  // 0表示循环播放
            frameImageView.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPAGFrameFile(filePath: String) {
        try {
            // Same as the asset variant, but it loads from a file-system path.
            val pag = PAGFile.Load(filePath)
            frameImageView.setComposition(pag)
            frameImageView.setRepeatCount(0)  // 0表示循环播放
            frameImageView.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPAGFrameUrl(
        url: String?
    ) {
        // A null or empty URL stops and hides only the PAG view; the image frame view is left as
        // it is.
        if (url.isNullOrEmpty()) {
            if (frameImageView.isPlaying) {
                frameImageView.pause()
                frameImageView.flush()
            }
            frameImageView.inVisible()
        } else {
            frameImageView.show()
            pngFrameImageView.inVisible()
            frameImageView.loadPAGUrl(url)
        }
    }

    fun setPNGFrameUrl(url: String?) {
        // The PAG view is hidden here but not paused.
        frameImageView.inVisible()
        pngFrameImageView.show()
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(pngFrameImageView)
    }

    // 启动PAG动画
    fun startAnimation() {
        frameImageView.play()
    }

    // 停止PAG动画
    fun stopAnimation() {
        frameImageView.flush()
    }
    
    // 设置头像Drawable
    fun setAvatar(drawable: Drawable) {
        // This bypasses Glide, so no circle crop or placeholder is applied; the resource-ID
        // overload below behaves the same way.
        avatarImageView.setImageDrawable(drawable)
    }
    
    // 设置头像资源ID
    fun setAvatar(resId: Int) {
        avatarImageView.setImageResource(resId)
    }
}
