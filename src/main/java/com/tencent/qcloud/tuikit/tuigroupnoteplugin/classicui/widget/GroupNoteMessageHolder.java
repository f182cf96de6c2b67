/*
 * Shows a group-note message inside a chat bubble. Each bind creates a new presenter from the
 * message and its note bean, loads its data and hands it to the nested item list. The header shows
 * the note title and a line combining the creator's name with the number of distinct participants.
 * That line is refreshed on every bind, after the one-time extension fetch and whenever the
 * presenter reports an update. Because the holder is recycled, `currentPresenter` holds the
 * presenter of the latest bind, and late callbacks from earlier binds are ignored.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.OnGroupNoteUpdateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.HashSet;

public class GroupNoteMessageHolder extends MessageContentHolder {
    private GroupNoteMessageListLayout groupNoteMessageListLayout;
    private TextView tvSubmitNow;
    private TextView tvTitle;
    private View     headerView;
    private TextView tvGroupNoteMessageInfo;
    /**
     * Presenter of the most recent `updateMessageView` call. Asynchronous callbacks compare their
     * own presenter against it, so results for a message this holder no longer shows cannot
     * overwrite the view.
     */
    private GroupNotePresenter currentPresenter;

    public GroupNoteMessageHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_group_note_message_title);
        tvGroupNoteMessageInfo = itemView.findViewById(R.id.tv_group_note_message_info);
        groupNoteMessageListLayout = itemView.findViewById(R.id.group_note_message_item_list);
        tvSubmitNow = itemView.findViewById(R.id.btn_group_note_message_now);
        headerView = itemView.findViewById(R.id.group_note_title_layout);
    }

    /**
     * Connects one bind's presenter to the list, title, participant line and button. A null
     * presenter returns early, leaving the views as the previous bind left them.
     */
    private void processMessageViewData(View itemView, GroupNotePresenter groupNotePresenter, V2TIMMessage v2TIMMessage) {
        if (groupNotePresenter == null) {
            return;
        }
        groupNoteMessageListLayout.setPresenter(groupNotePresenter);

        tvTitle.setText(groupNotePresenter.getTitle());

        updateParticipantInfo(itemView, groupNotePresenter);
        
        // The listener is replaced on every bind and captures this bind's presenter and message,
        // so a tap always opens the note currently shown.
        tvSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The creator gets the creator page; everyone else gets the participant page, each
                // receiving the same extras.
                if (groupNotePresenter.isCreator()) {
                    intent = new Intent((itemView.getContext()), TUIGroupNoteCreatorActivity.class);
                } else {
                    intent = new Intent((itemView.getContext()), TUIGroupNoteActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("group_note_bean", groupNotePresenter.getGroupNoteBean());
                bundle.putSerializable("message", v2TIMMessage);
                // False here, while the tips holder passes true for the same key, so the opened
                // page knows whether to fetch every extension itself.
                bundle.putSerializable("need_request_all_extensions", false);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Asks the presenter for the creator's profile asynchronously, then writes the creator name
     * and participant count into the info line. The count covers distinct user IDs across the note
     * items, so items from users A, A and B give 2.
     */
    private void updateParticipantInfo(View itemView, GroupNotePresenter groupNotePresenter) {
        groupNotePresenter.getCreatorInfo(new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo info) {
                // Drops the result if the holder was rebound to another message while the request
                // was pending.
                if (groupNotePresenter != currentPresenter) {
                    return;
                }
                String nickName = info.getNickName();
                // Falls back to the user ID when the creator has no nickname, so the line never
                // shows an empty name.
                if (TextUtils.isEmpty(nickName)) {
                    nickName = info.getUserID();
                }
                HashSet<String> templetStrings = new HashSet<>();
                for (GroupNoteBean.GroupNoteItem item : groupNotePresenter.getGroupNoteItems()) {
                    templetStrings.add(item.getUserID());
                }
                Resources resources = TUILogin.getAppContext().getResources();
                tvGroupNoteMessageInfo.setText(resources.getString(R.string.group_note_message_title_info, nickName, String.valueOf(templetStrings.size())));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Errors go only to the callback's default handling, and the info line keeps its
                // previous text.
                super.onError(module, errCode, errMsg);
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_group_note;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg.isSelf()) {
            if (properties.getRightBubble() != null && properties.getRightBubble().getConstantState() != null) {
                msgArea.setBackground(properties.getRightBubble().getConstantState().newDrawable());
            } else {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_self_transparent_bg);
            }
            headerView.setBackgroundResource(R.drawable.group_note_message_head_bubble_self_bg);
        } else {
            if (properties.getLeftBubble() != null && properties.getLeftBubble().getConstantState() != null) {
                msgArea.setBackground(properties.getLeftBubble().getConstantState().newDrawable());
            } else {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_other_transparent_bg);
            }
            headerView.setBackgroundResource(R.drawable.group_note_message_head_bubble_other_bg);
        }
        // Setting a background can apply the drawable's padding, so padding is cleared afterwards,
        // not before.
        msgArea.setPaddingRelative(0, 0, 0, 0);
        updateMessageView(msg);
    }

    /**
     * Expects the bean to be a `GroupNoteMessageBean`; the cast throws otherwise. A bean without
     * an IM message is skipped and the old content stays.
     */
    public void updateMessageView(TUIMessageBean messageBean) {
        if (messageBean.getV2TIMMessage() == null) {
            return;
        }
        V2TIMMessage v2TIMMessage = messageBean.getV2TIMMessage();
        GroupNoteMessageBean groupNoteMessageBean = (GroupNoteMessageBean) messageBean;
        GroupNoteBean groupNoteBean = groupNoteMessageBean.getGroupNoteBean();
        GroupNotePresenter groupNotePresenter = new GroupNotePresenter();
        // Recorded before any asynchronous request starts, so every callback below can test
        // whether it is still current.
        currentPresenter = groupNotePresenter;
        groupNotePresenter.init(v2TIMMessage, groupNoteBean);
        groupNotePresenter.loadData();
        
        // Extensions are fetched once, and only for messages that were sent successfully
        if (!groupNoteBean.isHasGetExtensions() && v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            // Requests the presenter's extension key range. On success the flag is set on the
            // bean, which outlives this holder, so rebinding the same message skips the fetch. A
            // failure leaves the flag false, and the next bind retries.
            groupNotePresenter.getMessageExtensions(v2TIMMessage, groupNotePresenter.getExtensionStartKey(), groupNotePresenter.getExtensionEndKey(), new IUIKitCallback<GroupNoteBean>() {
                @Override
                public void onSuccess(GroupNoteBean data) {
                    groupNoteBean.setHasGetExtensions(true);
                    updateParticipantInfo(itemView, groupNotePresenter);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
        }

        // Later note updates from the presenter refresh the participant line, which passes the
        // same stale-presenter check.
        groupNotePresenter.setOnGroupNoteUpdateListener(new OnGroupNoteUpdateListener() {
            @Override
            public void onGroupNoteUpdated() {
                updateParticipantInfo(itemView, groupNotePresenter);
            }
        });

        // Runs after the listeners are attached, so the views are filled from a presenter that is
        // already fully wired.
        processMessageViewData(itemView, groupNotePresenter, v2TIMMessage);
    }
}
