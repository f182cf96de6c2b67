// Stand-in for TUIKit's message appearance settings (chat bubble drawables); none is set unless the app sets one.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.drawable.Drawable;

public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();

    private Drawable rightBubble;
    private Drawable leftBubble;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    public Drawable getRightBubble() { return rightBubble; }

    public void setRightBubble(Drawable rightBubble) { this.rightBubble = rightBubble; }

    public Drawable getLeftBubble() { return leftBubble; }

    public void setLeftBubble(Drawable leftBubble) { this.leftBubble = leftBubble; }
}
