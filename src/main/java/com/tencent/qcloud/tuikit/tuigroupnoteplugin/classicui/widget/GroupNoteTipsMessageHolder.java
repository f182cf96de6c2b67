/*
 * Renders a one-line tip announcing a group note: a localized prefix containing the sender's name,
 * followed by the note title in brackets. The bracketed part takes the theme's primary color and
 * is clickable. Tapping it opens the creator page when the logged-in user created the note and the
 * participant page otherwise, and asks that page to request all extensions.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteTipsMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;

public class GroupNoteTipsMessageHolder extends MessageBaseHolder {
    private TextView tvGroupNoteTips;

    public GroupNoteTipsMessageHolder(View itemView) {
        super(itemView);
        tvGroupNoteTips = itemView.findViewById(R.id.tv_group_note_tips);
    }

    /**
     * The sender falls back from nickname to sender ID, and the title falls back to the
     * description. A null bean leaves the previous text in place.
     */
    private void processMessageViewData(final GroupNoteBean groupNoteBean, final V2TIMMessage message) {
        if (groupNoteBean == null) {
            return;
        }
        String sender = message.getNickName();
        if (TextUtils.isEmpty(sender)) {
            sender = message.getSender();
        }
        
        Resources resources = itemView.getResources();
        String title = groupNoteBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = groupNoteBean.getDescription();
        }
        String prefix = resources.getString(R.string.group_note_tips_message_prefix, sender);
        String content = prefix + "[" + title + "]";

        // The clickable part is the bracketed title appended after the prefix
        int startIndex = prefix.length();
        // Example: a 10-character prefix and title "Lunch" give a 17-character content string,
        // `startIndex` 10 (the '['), and `endIndex` 16 (the ']'). Spans end at `endIndex + 1` =
        // 17, so both brackets are colored and clickable.
        int endIndex = content.length() - 1;

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                Intent intent;
                // Decides creator versus participant by comparing the logged-in user ID with the
                // note's creator ID.
                if (TextUtils.equals(TUILogin.getUserId(), groupNoteBean.getCreator())) {
                    intent = new Intent(itemView.getContext(), TUIGroupNoteCreatorActivity.class);
                } else {
                    intent = new Intent(itemView.getContext(), TUIGroupNoteActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("group_note_bean", groupNoteBean);
                bundle.putSerializable("message", message);
                // True here, unlike the note bubble, which passes false for the same key.
                bundle.putSerializable("need_request_all_extensions", true);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            }
        };

        spannable.setSpan(clickableSpan, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color is resolved from the theme attribute for the current context, so it follows
        // the active theme.
        spannable.setSpan(new ForegroundColorSpan(resources.getColor(TUIThemeManager.getAttrResId(itemView.getContext(),
                com.tencent.qcloud.tuicore.R.attr.core_primary_color))), startIndex,
                endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without `LinkMovementMethod` the `TextView` would not route taps to the `ClickableSpan`.
        tvGroupNoteTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvGroupNoteTips.setText(spannable);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_group_note_tips;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg.getV2TIMMessage() == null) {
            return;
        }
        V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
        GroupNoteTipsMessageBean groupNoteTipsMessageBean = (GroupNoteTipsMessageBean) msg;
        processMessageViewData(groupNoteTipsMessageBean.getGroupNoteBean(), v2TIMMessage);
    }
}
