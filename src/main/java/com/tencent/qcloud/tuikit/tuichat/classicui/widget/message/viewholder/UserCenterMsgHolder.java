/*
 * Renders a UserCenterBean as a user card in a chat row, with the avatar loaded through
 * GlideEngine using a large corner radius and the nickname in a text view. Tapping posts
 * "event_user_center" plus the user code to the default EventBus. A long press is passed to the
 * item listener when one is present.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UserCenterBean;

import org.greenrobot.eventbus.EventBus;

public class UserCenterMsgHolder extends MessageContentHolder {
    private TextView nameTv;
    private ImageView avatarIv;

    /**
     * Both views are looked up once from itemView and reused on every rebind.
     */
    public UserCenterMsgHolder(View itemView) {
        super(itemView);
        avatarIv = itemView.findViewById(R.id.avatar_iv);
        nameTv = itemView.findViewById(R.id.name_tv);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.user_center_msg_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setRiskContent(null);
        String imgUrl = "";
        String nickname = "";
        String code = "";
        // Only a UserCenterBean fills these values. Otherwise the avatar gets an empty URL and the
        // name text is cleared.
        if (msg instanceof UserCenterBean) {
            UserCenterBean userCenterBean = (UserCenterBean) msg;
            code = userCenterBean.getCode();
            imgUrl = userCenterBean.getImgUrl();
            nickname = userCenterBean.getNickname();
        }
        GlideEngine.loadCornerImageWithoutPlaceHolder(avatarIv, imgUrl, 10000f);
        nameTv.setText(nickname);
        msgContentFrame.setClickable(true);

        // This is an effectively final copy of code for the click lambda. The posted string has no
        // separator, so code abc gives event_user_centerabc.
        String finalCode = code;
        msgContentFrame.setOnClickListener(view -> EventBus.getDefault().post("event_user_center" + finalCode));

        // Returning true consumes the long press even when no listener is set.
        msgContentFrame.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(view, msg);
            }
            return true;
        });
    }

}
