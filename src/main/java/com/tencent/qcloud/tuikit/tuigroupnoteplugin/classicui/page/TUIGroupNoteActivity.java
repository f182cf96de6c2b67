/*
 * Screen that shows an existing group note and lets the user send it. initView reads the original
 * message and the note from the intent extras and hands both to a new GroupNotePresenter. It gives
 * that presenter to GroupNoteContentLayout either at once or, when the extras ask for it, only
 * after requestAllExtensions returns a fresh note. The Send button in the title bar calls
 * sendGroupNote and closes the screen on success.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteLog;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteErrorHandler;

public class TUIGroupNoteActivity extends BaseLightActivity {
    private static final String TAG = "TUIGroupNoteActivity";

    private TitleBarLayout titleBarLayout;
    private GroupNoteContentLayout contentLayout;
    private GroupNotePresenter presenter;
    private GroupNoteBean groupNoteBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_group_note_content_layout);
        titleBarLayout = findViewById(R.id.group_note_title_bar);
        initTitleBar();
        contentLayout = findViewById(R.id.group_note_content_layout);
        Intent intent = getIntent();
        // Without an intent there is no note to show, so the screen closes before the presenter is
        // created.
        if (null == intent) {
            finish();
            return;
        }
        presenter = new GroupNotePresenter();
        Bundle bundle = intent.getExtras();
        // The message and note arrive under the extras keys "message" and "group_note_bean", and
        // the refresh flag under "need_request_all_extensions".
        V2TIMMessage v2TIMMessage = (V2TIMMessage) bundle.getSerializable("message");
        groupNoteBean = (GroupNoteBean) bundle.getSerializable("group_note_bean");

        // Both values are required; if either is missing, the error is logged and the screen
        // closes without showing anything.
        if (null == v2TIMMessage || null == groupNoteBean) {
            GroupNoteLog.error(TAG, "v2TIMMessage or groupNoteBean is null");
            finish();
            return;
        }

        boolean needRequestAllExtensions = bundle.getBoolean("need_request_all_extensions", false);

        presenter.setMessage(v2TIMMessage);
        presenter.setGroupNoteBean(groupNoteBean);
        // When the flag is set, the content layout gets its presenter only after the request
        // succeeds with a non-null note, and that note replaces the one from the intent. On an
        // error or a null result, only a log entry is written.
        if (needRequestAllExtensions) {
            presenter.requestAllExtensions(v2TIMMessage, groupNoteBean.getOriginalMessageID(), groupNoteBean.getOriginalMessageSequence(), new IUIKitCallback<GroupNoteBean>() {
                @Override
                public void onSuccess(GroupNoteBean data) {
                    if (null != data) {
                        getPresenter(TUIGroupNoteActivity.this).setGroupNoteBean(data);
                        getContentLayout(TUIGroupNoteActivity.this).setPresenter(getPresenter(TUIGroupNoteActivity.this));
                    } else {
                        GroupNoteLog.error(TAG, "convert to group note error");
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    GroupNoteLog.error(TAG, "convert to group note error:" + errCode + ", msg:" + errMsg);
                }
            });
        } else {
            presenter.setGroupNoteBean(groupNoteBean);
            contentLayout.setPresenter(presenter);
        }
    }

    private void initTitleBar() {
        titleBarLayout.setTitle(getResources().getString(R.string.group_note_title), ITitleBarLayout.Position.MIDDLE);
        // The right side of the title bar shows only the Send text: its icon is hidden and the
        // whole right group is the click target.
        titleBarLayout.setTitle(getString(R.string.group_note_send), ITitleBarLayout.Position.RIGHT);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter(TUIGroupNoteActivity.this).sendGroupNote(new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        TUIGroupNoteActivity.this.finish();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Error code -2 goes to GroupNoteErrorHandler with this activity; any
                        // other code shows the error message as a short toast and keeps the screen
                        // open.
                        if (-2 == errCode) {
                            GroupNoteErrorHandler.handleError(TUIGroupNoteActivity.this);
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                });
            }
        });

        // Back in the title bar closes the screen without sending.
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUIGroupNoteActivity.this.finish();
            }
        });
    }

    /**
     * Static accessors that the anonymous callbacks use to reach this activity's fields.
     */
    public static GroupNoteContentLayout getContentLayout(TUIGroupNoteActivity activity) {
        return activity.contentLayout;
    }

    public static GroupNotePresenter getPresenter(TUIGroupNoteActivity activity) {
        return activity.presenter;
    }
}
