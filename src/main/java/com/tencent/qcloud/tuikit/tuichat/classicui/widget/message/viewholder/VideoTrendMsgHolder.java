/*
 * Binds a VideoTrendBean into a chat row: the cover is loaded with rounded corners and the
 * duration text is set. A tap posts one string holding the trend id and a trimmed image URL to the
 * default EventBus. A long press is handed to the item listener if one is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoTrendBean;

import org.greenrobot.eventbus.EventBus;

public class VideoTrendMsgHolder extends MessageContentHolder {
    private ImageView img;
    private TextView durationTv;

    public VideoTrendMsgHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
        durationTv = itemView.findViewById(R.id.duration_tv);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.video_trend_msg_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setRiskContent(null);
        String imgUrl = "";
        String trendId = "";
        String duration = "";
        // Non-video messages keep the empty defaults for all three values.
        if (msg instanceof VideoTrendBean) {
            VideoTrendBean imgTrendBean = (VideoTrendBean) msg;
            trendId = imgTrendBean.getTrendId();
            imgUrl = imgTrendBean.getImgUrl();
            duration = imgTrendBean.getDuration();
        }
        GlideEngine.loadCornerImageWithoutPlaceHolder(img, imgUrl, 16f);
        durationTv.setText(duration);
        msgContentFrame.setClickable(true);
        // Keeps the text before the first match of an optional double quote followed by
        // x-oss-process. The ? of a URL query is not part of the match, so
        // a/v.mp4?x-oss-process=snap becomes a/v.mp4?. A URL without the marker is kept whole.
        String finalUrl = imgUrl.split("\"?x-oss-process")[0];
        String finalTrendId = trendId;
        // Four colons separate the id from the URL, so id 42 with the URL above posts
        // event_video_trend42::::a/v.mp4?.
        msgContentFrame.setOnClickListener(view -> EventBus.getDefault().post("event_video_trend" + finalTrendId + "::::" + finalUrl));

        // Returning true consumes the long press whether or not a listener is set.
        msgContentFrame.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(view, msg);
            }
            return true;
        });
    }

}
