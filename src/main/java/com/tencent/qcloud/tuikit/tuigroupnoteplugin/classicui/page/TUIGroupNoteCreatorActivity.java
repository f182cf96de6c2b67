/*
 * Screen for creating a new group note or editing one passed in, split into an edit page and a
 * settings page on a ViewPager2 under two text tabs. initView reads optional extras into a new
 * GroupNotePresenter and, when asked, waits for requestAllExtensions before building the pages.
 * Both fragments share that one presenter, so edits on either page land in the same state. The
 * Send button sends the note when the presenter already holds a bean and creates a new one
 * otherwise, closing the screen on success.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.fragment.GroupNoteEditFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.fragment.GroupNoteSettingsFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.adapter.GroupNotePagerAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteErrorHandler;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteLog;

import java.util.ArrayList;
import java.util.List;

public class TUIGroupNoteCreatorActivity extends BaseLightActivity {

    private static final String TAG = "TUIGroupNoteCreatorActivity";

    private TitleBarLayout titleBarLayout;
    private TextView tvGroupNote;
    private TextView tvGroupNoteLine;
    private TextView tvGroupNoteSettings;
    private TextView tvGroupNoteSettingsLine;
    private ViewPager2 viewPager;
    /**
     * Filled by setupViewPager in page order: index 0 is the edit fragment and index 1 the
     * settings fragment, matching the positions tabClick selects.
     */
    private List<Fragment> fragments;

    private GroupNotePresenter presenter;

    /**
     * Lets the anonymous callbacks below reach the activity's presenter.
     */
    public static GroupNotePresenter getPresenter(TUIGroupNoteCreatorActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_group_note_creator_layout);
        titleBarLayout = findViewById(R.id.group_note_title_bar);
        initTitleBar();
        tvGroupNote = findViewById(R.id.tv_group_note);
        tvGroupNoteLine = findViewById(R.id.tv_group_note_line);
        tvGroupNoteSettings = findViewById(R.id.tv_group_note_settings);
        tvGroupNoteSettingsLine = findViewById(R.id.tv_group_note_settings_line);
        viewPager = findViewById(R.id.group_note_view_pager);
        presenter = new GroupNotePresenter();
        Intent intent = getIntent();
        V2TIMMessage v2TIMMessage = null;
        GroupNoteBean groupNoteBean = null;
        boolean needRequestAllExtensions = false;
        // A missing intent or missing extras do not close the screen; setMessage and
        // setGroupNoteBean are then skipped and the pages are built straight away.
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                v2TIMMessage = (V2TIMMessage) bundle.getSerializable("message");
                groupNoteBean = (GroupNoteBean) bundle.getSerializable("group_note_bean");
                needRequestAllExtensions = bundle.getBoolean("need_request_all_extensions", false);
                presenter.setMessage(v2TIMMessage);
                presenter.setGroupNoteBean(groupNoteBean);
            }
        }

        // Pages are built only after the request returns, so the fragments get the presenter once
        // it holds the fetched note. A null result still builds the pages with the note from the
        // intent, and an error shows a toast and closes the screen. If the flag is set but the
        // message or note is missing, the pages are built at once.
        if (needRequestAllExtensions && null != v2TIMMessage && null != groupNoteBean) {
            presenter.requestAllExtensions(v2TIMMessage, groupNoteBean.getOriginalMessageID(), groupNoteBean.getOriginalMessageSequence(), new IUIKitCallback<GroupNoteBean>() {
                @Override
                public void onSuccess(GroupNoteBean data) {
                    if (null != data) {
                        getPresenter(TUIGroupNoteCreatorActivity.this).setGroupNoteBean(data);
                    }
                    initPages(TUIGroupNoteCreatorActivity.this);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    GroupNoteLog.error(TAG, "convert to group note error:" + errCode + ", msg:" + errMsg);
                    ToastUtil.toastShortMessage(errMsg);
                    TUIGroupNoteCreatorActivity.this.finish();
                }
            });
        } else {
            setupViewPager();
        }

        // The first tab is styled as selected right away, even while the pages still wait on the
        // request, matching setCurrentItem(0) in setupViewPager.
        resetTabStyles();
        tvGroupNote.setTextColor(getResources().getColor(R.color.group_note_selected_text_color));
        tvGroupNote.getPaint().setFakeBoldText(true);
        tvGroupNoteLine.setVisibility(View.VISIBLE);
    }

    /**
     * Static so the anonymous success callback can build the pages on this activity.
     */
    public static void initPages(TUIGroupNoteCreatorActivity activity) {
        activity.setupViewPager();
    }

    private void initTitleBar() {
        titleBarLayout.setTitle(getString(R.string.group_note_send), ITitleBarLayout.Position.RIGHT);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's current note decides the action: a held note is sent with
                // sendGroupNote, and no note means a new one is created with createGroupNote. Both
                // close the screen on success. Error code -2 goes to GroupNoteErrorHandler and
                // other errors show a toast.
                if (null != getPresenter(TUIGroupNoteCreatorActivity.this).getGroupNoteBean()) {
                    getPresenter(TUIGroupNoteCreatorActivity.this).sendGroupNote(new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            TUIGroupNoteCreatorActivity.this.finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            if (-2 == errCode) {
                                GroupNoteErrorHandler.handleError(TUIGroupNoteCreatorActivity.this);
                            } else {
                                ToastUtil.toastShortMessage(errMsg);
                            }
                        }
                    });
                } else {
                    getPresenter(TUIGroupNoteCreatorActivity.this).createGroupNote(new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            TUIGroupNoteCreatorActivity.this.finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            if (-2 == errCode) {
                                GroupNoteErrorHandler.handleError(TUIGroupNoteCreatorActivity.this);
                            } else {
                                ToastUtil.toastShortMessage(errMsg);
                            }
                        }
                    });
                }
            }
        });

        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUIGroupNoteCreatorActivity.this.finish();
            }
        });
    }

    /**
     * Restyles the tab row for the clicked tab view and switches the pager, since swiping is
     * disabled. group_note_btn_group selects page 0 and group_note_settings_btn_group selects page
     * 1; any other id only clears both tabs.
     */
    public void tabClick(View view) {
        resetTabStyles();
        int id = view.getId();
        if (id == R.id.group_note_btn_group) {
            tvGroupNote.setTextColor(getResources().getColor(R.color.group_note_selected_text_color));
            tvGroupNote.getPaint().setFakeBoldText(true);
            tvGroupNoteLine.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0);
        } else if (id == R.id.group_note_settings_btn_group) {
            tvGroupNoteSettings.setTextColor(getResources().getColor(R.color.group_note_selected_text_color));
            tvGroupNoteSettings.getPaint().setFakeBoldText(true);
            tvGroupNoteSettingsLine.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Clears both tabs to the normal colour, non-bold text and a hidden underline, so the caller
     * only has to mark the selected one.
     */
    private void resetTabStyles() {
        tvGroupNote.setTextColor(getResources().getColor(R.color.group_note_normal_text_color));
        tvGroupNote.getPaint().setFakeBoldText(false);
        tvGroupNoteSettings.setTextColor(getResources().getColor(R.color.group_note_normal_text_color));
        tvGroupNoteSettings.getPaint().setFakeBoldText(false);
        tvGroupNoteLine.setVisibility(View.GONE);
        tvGroupNoteSettingsLine.setVisibility(View.GONE);
    }

    /**
     * Creates fresh fragments on each call, each taking the same presenter in its constructor.
     * Swiping is turned off so pages change only through tabClick. The offscreen limit of 2 keeps
     * both pages created, and the first page is shown without animation.
     */
    private void setupViewPager() {
        GroupNoteEditFragment groupNoteEditFragment = new GroupNoteEditFragment(presenter);
        GroupNoteSettingsFragment groupNoteSettingsFragment = new GroupNoteSettingsFragment(presenter);

        fragments = new ArrayList<>();
        fragments.add(groupNoteEditFragment);
        fragments.add(groupNoteSettingsFragment);

        GroupNotePagerAdapter groupNotePagerAdapter = new GroupNotePagerAdapter(this);
        groupNotePagerAdapter.setFragments(fragments);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(groupNotePagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0, false);
    }
}
