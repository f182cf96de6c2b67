// Stand-in for TUIKit's MessageBaseHolder: a chat row; a holder's own layout (getVariableLayout) is
// inflated into msgContentFrame when the holder is made.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** Tag of the frame, in a row made by the chat page, that takes the holder's own layout. */
    public static final String CONTENT_FRAME_TAG = "msg_content_fl";

    public FrameLayout msgContentFrame;
    public OnItemClickListener onItemClickListener;
    protected MessageProperties properties = MessageProperties.getInstance();
    protected TUIMessageBean currentMessageBean;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        View frame = itemView.findViewWithTag(CONTENT_FRAME_TAG);
        if (frame instanceof FrameLayout) {
            msgContentFrame = (FrameLayout) frame;
        } else {
            msgContentFrame = new FrameLayout(itemView.getContext());
            if (itemView instanceof ViewGroup) {
                ((ViewGroup) itemView).addView(msgContentFrame);
            }
        }
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        // This only stores the message, unlike TUIKit's holder, which also lays out the row around
        // the content.
        currentMessageBean = msg;
    }
}
