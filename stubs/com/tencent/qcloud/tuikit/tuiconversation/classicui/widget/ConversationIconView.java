// Stand-in for TUIKit's ConversationIconView: the avatar of a conversation (first icon url through Glide).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public class ConversationIconView extends FrameLayout {
    private final ImageView imageView;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConversation(ConversationInfo conversationInfo) {
        List<Object> urls = conversationInfo == null ? null : conversationInfo.getIconUrlList();
        if (urls == null || urls.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(urls.get(0)).into(imageView);
        }
    }
}
