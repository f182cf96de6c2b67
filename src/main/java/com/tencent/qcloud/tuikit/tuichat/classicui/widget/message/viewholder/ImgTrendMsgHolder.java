/*
 * Shows an ImgTrendBean as a rounded image in a chat row. Tapping posts "event_img_trend" joined
 * directly to the trend id on the default EventBus, so id 42 gives "event_img_trend42". A long
 * press is handed to the item listener if one is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImgTrendBean;

import org.greenrobot.eventbus.EventBus;

public class ImgTrendMsgHolder extends MessageContentHolder {
    private ImageView img;

    public ImgTrendMsgHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.img_trend_msg_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setRiskContent(null);
        String imgUrl = "";
        String trendId = "";
        // Other message types fall back to an empty id and an empty URL.
        if (msg instanceof ImgTrendBean) {
            ImgTrendBean imgTrendBean = (ImgTrendBean) msg;
            trendId = imgTrendBean.getTrendId();
            imgUrl = imgTrendBean.getImgUrl();
        }
        GlideEngine.loadCornerImageWithoutPlaceHolder(img, imgUrl, 16f);
        msgContentFrame.setClickable(true);

        // The click lambda needs an effectively final copy, since trendId is reassigned in the
        // branch above.
        String finalTrendId = trendId;
        msgContentFrame.setOnClickListener(view -> EventBus.getDefault().post("event_img_trend" + finalTrendId));

        // This returns true whether or not a listener exists, so the long press is always
        // consumed.
        msgContentFrame.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(view, msg);
            }
            return true;
        });
    }

}
