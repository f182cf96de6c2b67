// Stand-in for TUIKit's MessageContentHolder: a chat row with a bubble (msgArea) around the holder's
// content; subclasses fill their views in layoutVariableViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    /** Tag of the bubble view, in a row made by the chat page. */
    public static final String AREA_TAG = "msg_area";
    /** Tag of the risk-notice text, in a row made by the chat page. */
    public static final String RISK_TAG = "risk_content";

    public View msgArea;
    private final TextView riskContent;

    public MessageContentHolder(View itemView) {
        super(itemView);
        View area = itemView.findViewWithTag(AREA_TAG);
        msgArea = area != null ? area : msgContentFrame;
        View risk = itemView.findViewWithTag(RISK_TAG);
        riskContent = risk instanceof TextView ? (TextView) risk : null;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Shows a risk notice under the message; null hides it. */
    public void setRiskContent(String content) {
        if (riskContent != null) {
            riskContent.setText(content);
            riskContent.setVisibility(content == null ? View.GONE : View.VISIBLE);
        }
    }
}
