// Stand-in for TUIKit's TextMessageHolder: shows a text message in its bubble.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView textView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        msgContentFrame.addView(textView);
    }

    /**
     * Returns 0 in this stub, unlike TUIKit, which returns its text layout resource; here the text
     * view is built in code instead.
     */
    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        textView.setText(msg instanceof TextMessageBean ? ((TextMessageBean) msg).getText() : msg.onGetDisplayString());
    }
}
