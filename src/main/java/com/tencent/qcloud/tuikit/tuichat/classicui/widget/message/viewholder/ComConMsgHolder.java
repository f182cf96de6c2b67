/*
 * Binds a ComConMsgBean into a chat row by loading its image with rounded corners. On tap it posts
 * a string made of a fixed prefix and the detail URL to the default EventBus, for a subscriber to
 * handle. A long press goes to the shared item listener when one is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ComConMsgBean;

import org.greenrobot.eventbus.EventBus;

public class ComConMsgHolder extends MessageContentHolder {
    private ImageView img;

    public ComConMsgHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.img_comcon_msg_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setRiskContent(null);
        String imgUrl = "";
        String detailUrl = "";
        // A message of any other type keeps the empty defaults, so an empty image URL is loaded
        // and the posted event carries only the prefix.
        if (msg instanceof ComConMsgBean) {
            ComConMsgBean comConMsgBean = (ComConMsgBean) msg;
            detailUrl = comConMsgBean.getDetailUrl();
            imgUrl = comConMsgBean.getImgUrl();
        }
        GlideEngine.loadCornerImageWithoutPlaceHolder(img, imgUrl, 16f);
        msgContentFrame.setClickable(true);

        // The click lambda cannot capture detailUrl, which is reassigned above, so this
        // effectively final copy is needed.
        String finalDetailUrl = detailUrl;
        msgContentFrame.setOnClickListener(view -> EventBus.getDefault().post("event_com_con_detail" + finalDetailUrl));

        // Returning true consumes the long press even when no listener is set.
        msgContentFrame.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(view, msg);
            }
            return true;
        });
    }

}
