/*
 * Shows a group note read-only and passes clicks on its plus-one button to the presenter. Each
 * constructor calls initView, which inflates the layout and caches the child views. setPresenter
 * then fills them from the presenter: title, description, an optional format row and the deadline
 * state. A callback fetches the creator's profile and shows the avatar, the name and the number of
 * distinct users in the note's items. The presenter is also handed to the nested list, which draws
 * the item rows.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupNoteContentLayout extends LinearLayout implements View.OnClickListener {
    private static final String LOG_TAG = "GroupNoteContentLayout";

    private GroupNoteListLayout listLayout;
    private TextView           messageInfo;
    private UserIconView       iconView;
    private TextView           titleView;
    private TextView           descriptionView;
    private RelativeLayout     formatLayout;
    private TextView           formatView;
    private Button             deadlineButton;

    private GroupNotePresenter presenter;

    public GroupNoteContentLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_group_note_item_plus_one) {
            onPlusOneClick();
        }
    }

    /**
     * A null presenter is ignored, so any presenter already bound stays and the views keep their
     * content. The header line is filled asynchronously, so it can appear after the title and
     * deadline that are set further down.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }

        this.presenter = presenter;
        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }

        presenter.getCreatorInfo(new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo v2TIMUserFullInfo) {
                // An empty face URL passes null instead of a one-element list. initView has
                // already given the icon a default image taken from the theme.
                if (!TextUtils.isEmpty(v2TIMUserFullInfo.getFaceUrl())) {
                    List<Object> urls = new ArrayList<>();
                    urls.add(v2TIMUserFullInfo.getFaceUrl());
                    iconView.setIconUrls(urls);
                } else {
                    iconView.setIconUrls(null);
                }
                // Uses the nickname when it has text, and the user ID otherwise.
                String showName = v2TIMUserFullInfo.getNickName();
                if (TextUtils.isEmpty(showName)) {
                    showName = v2TIMUserFullInfo.getUserID();
                }

                // Counts distinct user IDs among the items as they are when the profile arrives.
                // For example, items from users A, A and B give a count of 2.
                Set<String> set = new HashSet<>();
                for (GroupNoteBean.GroupNoteItem item : presenter.getGroupNoteItems()) {
                    set.add(item.getUserID());
                }

                Resources res = messageInfo.getResources();
                messageInfo.setText(res.getString(R.string.group_note_message_title_info, showName, String.valueOf(set.size())));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                GroupNoteLog.error(LOG_TAG, "showName is null");
            }
        });

        titleView.setText(presenter.getTitle());
        descriptionView.setText(presenter.getDescription());

        if (TextUtils.isEmpty(presenter.getFormat())) {
            formatLayout.setVisibility(View.GONE);
        } else {
            formatLayout.setVisibility(View.VISIBLE);
            formatView.setText(presenter.getFormat());
        }

        // A deadline of 0 means none is set, so the button is hidden instead of showing a date.
        if (presenter.getDeadline() == 0) {
            deadlineButton.setVisibility(View.GONE);
        } else {
            deadlineButton.setVisibility(View.VISIBLE);
            // The server clock is in seconds, and multiplying by 1000 gives milliseconds. The
            // deadline is compared in milliseconds and passed to Date in that unit.
            long currentTime = V2TIMManager.getInstance().getServerTime() * 1000;
            if (currentTime > presenter.getDeadline()) {
                deadlineButton.setText(R.string.group_note_has_stopped);
            } else {
                String date = DateTimeUtil.getTimeStringFromDate(new Date(presenter.getDeadline()), "yyyy-MM-dd HH:mm");
                // U+202A (left-to-right embedding) before the date keeps its digits and dashes in
                // order when the surrounding string is laid out right to left.
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": \u202A" + date));
            }
        }
    }

    private void initView() {
        inflate(getContext(), R.layout.group_note_content_layout, this);
        // Only the plus-one button gets this listener, and onClick checks its ID before acting.
        findViewById(R.id.btn_group_note_item_plus_one).setOnClickListener(this);
        listLayout = findViewById(R.id.group_note_content_item_list);
        iconView = findViewById(R.id.iv_user_avatar);
        // The default avatar is resolved from a theme attribute, so it follows the active theme.
        iconView.setDefaultImageResId(TUIThemeManager.getAttrResId(iconView.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon));
        messageInfo = findViewById(R.id.tv_group_note_message_info);
        titleView = findViewById(R.id.tv_group_note_content_title);
        descriptionView = findViewById(R.id.tv_group_note_content_description);
        formatLayout = findViewById(R.id.rl_group_note_content_format);
        formatView = findViewById(R.id.tv_group_note_content_format);
        deadlineButton = findViewById(R.id.btn_group_note_deadline);
    }

    /**
     * A click before setPresenter does nothing. After that, presenter.canPlusOne decides whether
     * the plus-one call is made, and it is always called with an empty string.
     */
    private void onPlusOneClick() {
        if (presenter == null) {
            return;
        }

        if (presenter.canPlusOne()) {
            presenter.plusOne("");
        }
    }
}
