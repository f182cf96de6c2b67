/*
 * Renders a poll message inside a chat bubble and turns taps into poll actions. Each bind runs
 * layoutVariableViews, which sets the bubble backgrounds and then calls updateMessageView.
 * updateMessageView builds a fresh PollPresenter, stores it in currentPresenter, starts the
 * extension and group-info loads, registers a change listener, and fills the header and footer
 * through processMessageViewData. Async callbacks compare their presenter with currentPresenter,
 * so results that arrive after the holder has been rebound to another message are dropped. The
 * footer takes one of three states, chosen by updateVoteStatusUI: ended, creator with the poll
 * open, or other member with the poll open.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollMessageBean;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.PollChangeListener;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollErrorHandler;

import java.util.HashMap;

/**
 * Every view reference is looked up once in the constructor and reused on each bind, so binding
 * only changes text, visibility, backgrounds and click listeners.
 */
public class PollMessageHolder extends MessageContentHolder {
    private View rootView;
    private TextView btnSubmitNow;
    private TextView tvParticipantInfo;
    private PollMessageListLayout pollMessageListLayout;
    private TextView tvPollMessageTitle;
    private TextView tvPollSingleMultiSelect;
    private TextView tvPollPublic;
    private TextView tvPollAnonymous;
    private TextView tvExpandAll;
    private TextView tvEnded;
    private RelativeLayout rlSubmitLayout;
    private LinearLayout llResendLayout;
    private LinearLayout llConfirmLayout;
    private TextView tvResend;
    private TextView tvStopVote;
    private TextView tvConfirm;
    private TextView tvCancel;
    private View headerView;
    /**
     * Holds the presenter from the most recent bind, and async callbacks check against it. It must
     * be assigned before any async load starts, or an early callback from this bind would look
     * stale.
     */
    private PollPresenter currentPresenter;

    public PollMessageHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        btnSubmitNow = rootView.findViewById(R.id.btn_submit_now);
        tvParticipantInfo = rootView.findViewById(R.id.tv_participants_count);
        pollMessageListLayout = rootView.findViewById(R.id.poll_message_item_list);
        tvPollMessageTitle = rootView.findViewById(R.id.tv_poll_message_title);
        tvPollSingleMultiSelect = rootView.findViewById(R.id.tv_poll_single_multi_select);
        tvPollPublic = rootView.findViewById(R.id.tv_poll_public);
        tvPollAnonymous = rootView.findViewById(R.id.tv_poll_anonymous);
        tvExpandAll = rootView.findViewById(R.id.btn_expand_all);
        tvEnded = rootView.findViewById(R.id.btn_ended);
        rlSubmitLayout = rootView.findViewById(R.id.rl_submit_layout);
        llResendLayout = rootView.findViewById(R.id.ll_resend_layout);
        llConfirmLayout = rootView.findViewById(R.id.ll_confirm_layout);
        tvResend = rootView.findViewById(R.id.btn_resend);
        tvStopVote = rootView.findViewById(R.id.btn_stop_vote);
        tvConfirm = rootView.findViewById(R.id.btn_confirm);
        tvCancel = rootView.findViewById(R.id.btn_cancel);
        headerView = rootView.findViewById(R.id.poll_message_title_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_poll;
    }

    /**
     * Own messages and others' messages get different bubble and header backgrounds. A custom
     * bubble is used only when it has a constant state: newDrawable then gives each bubble its own
     * drawable instance. Otherwise a transparent default resource is used.
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // 设置气泡的背景图
        if (msg.isSelf()) {
            if ((properties.getRightBubble() != null) && (properties.getRightBubble().getConstantState() != null)) {
                msgArea.setBackground(properties.getRightBubble().getConstantState().newDrawable());
            } else {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_self_transparent_bg);
            }
            headerView.setBackgroundResource(R.drawable.poll_message_head_bubble_self_bg);
        } else {
            if ((properties.getLeftBubble() != null) && (properties.getLeftBubble().getConstantState() != null)) {
                msgArea.setBackground(properties.getLeftBubble().getConstantState().newDrawable());
            } else {
                msgArea.setBackgroundResource(com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_other_transparent_bg);
            }
            headerView.setBackgroundResource(R.drawable.poll_message_head_bubble_other_bg);
        }
        // Padding is removed from the bubble area before the poll content is bound into it.
        msgArea.setPaddingRelative(0, 0, 0, 0);
        updateMessageView(msg);
    }

    /**
     * Sets the label back to "vote now" every time it is called, so it also replaces an earlier
     * "has voted" label. The enabled flag and the background always change together.
     */
    private void enableSubmitButton(boolean enable) {
        btnSubmitNow.setText(R.string.poll_vote_now);
        if (enable) {
            btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_border);
            btnSubmitNow.setEnabled(true);
        } else {
            btnSubmitNow.setEnabled(false);
            btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
        }
    }

    /**
     * A null presenter returns at once and leaves whatever the views showed before. The three tags
     * are each a localized string wrapped in square brackets, chosen by multi/single select,
     * public/non-public and anonymous/non-anonymous.
     */
    private void processMessageViewData(View itemView, PollPresenter presenter, V2TIMMessage v2TIMMessage) {
        if (presenter == null) {
            return;
        }
        pollMessageListLayout.setPresenter(presenter);
        tvPollMessageTitle.setText(presenter.getTitle());
        if (presenter.isMultiSelect()) {
            tvPollSingleMultiSelect.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_multi_select)
                    + "]");
        } else {
            tvPollSingleMultiSelect.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_single_select)
                    + "]");
        }
        if (presenter.isPublic()) {
            tvPollPublic.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_public)
                    + "]");
        } else {
            tvPollPublic.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_non_public)
                    + "]");
        }
        if (presenter.isAnonymous()) {
            tvPollAnonymous.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_anonymous)
                    + "]");
        } else {
            tvPollAnonymous.setText(
                "["
                    + itemView.getResources().getString(R.string.poll_non_anonymous)
                    + "]");
        }
        // When unfolded, visibility is set first, then the participant text, then the button area.
        // The expand handler repeats the same three calls in the same order.
        if (!presenter.isFolded()) {
            tvExpandAll.setVisibility(View.GONE);
            updateParticipantInfoUI(presenter);
            updateParticipantInfo(presenter);
            updateVoteStatusUI(presenter);
        } else {
            // A folded poll hides the participant line, the submit row, the resend row and the
            // ended tag until "expand all" is tapped.
            tvExpandAll.setVisibility(View.VISIBLE);
            tvParticipantInfo.setVisibility(View.GONE);
            rlSubmitLayout.setVisibility(View.GONE);
            llResendLayout.setVisibility(View.GONE);
            tvEnded.setVisibility(View.GONE);
            // The listener captures the presenter from this bind. A later bind sets a new
            // listener, so a tap always acts on the latest presenter.
            tvExpandAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.expandAll();
                    tvExpandAll.setVisibility(View.GONE);
                    updateParticipantInfoUI(presenter);
                    updateParticipantInfo(presenter);
                    updateVoteStatusUI(presenter);
                }
            });
        }
    }

    /**
     * Final state after a vote: the label reads "has voted" and the button stays disabled.
     */
    private void setSubmitButtonHasVoted() {
        btnSubmitNow.setText(R.string.poll_has_voted);
        btnSubmitNow.setEnabled(false);
        btnSubmitNow.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
    }

    /**
     * Ended poll. Resend, stop and confirm rows are all hidden. The creator keeps the submit row,
     * showing either "has voted" or a disabled "vote now", plus a bordered ended tag. Everyone
     * else sees only the ended tag, with the disabled style and white text.
     */
    private void showCloseUI(PollPresenter presenter) {
        enableSubmitButton(false);
        tvEnded.setVisibility(View.VISIBLE);
        llResendLayout.setVisibility(View.GONE);
        llConfirmLayout.setVisibility(View.GONE);

        if (presenter.isCreator()) {
            rlSubmitLayout.setVisibility(View.VISIBLE);
            btnSubmitNow.setVisibility(View.VISIBLE);

            if (presenter.hasVoted()) {
                setSubmitButtonHasVoted();
            } else {
                enableSubmitButton(false);
            }

            tvEnded.setBackgroundResource(R.drawable.poll_resend_button_border);
            tvEnded.setTextColor(tvEnded.getResources().getColor(R.color.poll_message_participant_text_color));
        } else {
            rlSubmitLayout.setVisibility(View.GONE);
            tvEnded.setBackgroundResource(R.drawable.poll_btn_publish_disable_border);
            tvEnded.setTextColor(tvEnded.getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
        }
    }

    /**
     * Open poll viewed by its creator: submit row, resend and stop controls are shown, and the
     * vote flow depends on isNeedConfirm. The submit button starts enabled, because the creator's
     * button does not depend on the option selection.
     */
    private void showCreatorUnclosedButtonUI(PollPresenter presenter) {
        enableSubmitButton(true);

        rlSubmitLayout.setVisibility(View.VISIBLE);
        tvEnded.setVisibility(View.GONE);
        llResendLayout.setVisibility(View.VISIBLE);
        tvResend.setVisibility(View.VISIBLE);
        tvStopVote.setVisibility(View.VISIBLE);
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.resend(new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Error code -2 is passed to PollErrorHandler with the item's context. Any
                        // other code shows errMsg as a short toast. The confirm handlers below use
                        // the same split.
                        if (errCode == -2) {
                            PollErrorHandler.handleError(itemView.getContext());
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                });
            }
        });
        tvStopVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.stopVote(new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Stopping the vote only reports failures here. The ended state is drawn
                        // when the presenter's listener reports the change.
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
            }
        });

        // In the needs-confirm branch, the confirm row is shown at once until the creator has
        // voted. After the vote, confirming is cleared so the presenter no longer reports a
        // pending confirmation.
        if (presenter.isNeedConfirm()) {
            if (!presenter.hasVoted()) {
                llConfirmLayout.setVisibility(View.VISIBLE);
                btnSubmitNow.setVisibility(View.GONE);
            } else {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                setSubmitButtonHasVoted();

                presenter.setConfirming(false);
            }
        } else {
            if (!presenter.hasVoted()) {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                // Two-step vote: the first tap sets confirming and swaps the submit button for the
                // confirm row. Confirm sends the vote. Cancel clears confirming and brings the
                // submit button back.
                btnSubmitNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setConfirming(true);
                        llConfirmLayout.setVisibility(View.VISIBLE);
                        btnSubmitNow.setVisibility(View.GONE);
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On success the confirm row collapses into a "has voted" button. On error
                        // the confirm row stays visible, so the vote can be sent again.
                        presenter.confirmVote(new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                btnSubmitNow.setVisibility(View.VISIBLE);
                                setSubmitButtonHasVoted();
                                llConfirmLayout.setVisibility(View.GONE);

                                presenter.setConfirming(false);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                if (errCode == -2) {
                                    PollErrorHandler.handleError(itemView.getContext());
                                } else {
                                    ToastUtil.toastShortMessage(errMsg);
                                }
                            }
                        });
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setConfirming(false);
                        llConfirmLayout.setVisibility(View.GONE);
                        btnSubmitNow.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                llConfirmLayout.setVisibility(View.GONE);
                btnSubmitNow.setVisibility(View.VISIBLE);
                setSubmitButtonHasVoted();
            }
        }
    }

    /**
     * Open poll viewed by someone other than the creator. The submit button is enabled only while
     * at least one option is selected: zero selected leaves it disabled, two selected enables it.
     * One tap sends the vote with no confirm row.
     */
    private void showOthersUnclosedButtonUI(PollPresenter presenter) {
        tvEnded.setVisibility(View.GONE);
        llConfirmLayout.setVisibility(View.GONE);
        llResendLayout.setVisibility(View.GONE);
        rlSubmitLayout.setVisibility(View.VISIBLE);
        btnSubmitNow.setVisibility(View.VISIBLE);

        if (presenter.hasVoted()) {
            setSubmitButtonHasVoted();
        } else {
            if (presenter.getSelectedOptions().size() == 0) {
                enableSubmitButton(false);
            } else {
                enableSubmitButton(true);
            }
        }

        btnSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmVote(new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        setSubmitButtonHasVoted();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (errCode == -2) {
                            PollErrorHandler.handleError(itemView.getContext());
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds nothing when the bean has no V2TIMMessage. The cast on the next lines requires the
     * bean to be a PollMessageBean and throws ClassCastException for any other type.
     */
    private void updateMessageView(TUIMessageBean msg) {
        if (msg.getV2TIMMessage() == null) {
            return;
        }

        V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
        PollBean pollBean = ((PollMessageBean) msg).getPollBean();
        // A new presenter is made on every bind and is never reused across messages. refreshData
        // runs before any view reads the presenter's state.
        PollPresenter presenter = new PollPresenter();
        currentPresenter = presenter;
        presenter.setPollData(v2TIMMessage, pollBean);
        presenter.refreshData();

        // 尚未成功获取过扩展信息且消息已发送成功时，重新获取
        if (!pollBean.isHasGetExtensions() && v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            presenter.loadExtensions(
                v2TIMMessage, presenter.getExtensionKeys(), presenter.getExtensionValues(), new IUIKitCallback<PollBean>() {
                    @Override
                    public void onSuccess(PollBean newPollBean) {
                        newPollBean.setHasGetExtensions(true);
                        if (presenter != currentPresenter) {
                            return;
                        }
                        if (!presenter.isFolded()) {
                            updateVoteStatusUI(presenter);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {}
                });
        }

        // When options change on an ended poll, the close UI is drawn unless the poll is folded.
        // On an open poll, a vote switches the button to "has voted" and clears confirming.
        // Participant counts are refreshed in both cases.
        presenter.setPollChangeListener(new PollChangeListener() {
            @Override
            public void onOptionsChanged(HashMap<Integer, PollBean.PollOptionItem> changedItemMap) {
                if (presenter.isEnded()) {
                    if (!presenter.isFolded()) {
                        showCloseUI(presenter);
                    }
                } else {
                    if (!presenter.isFolded() && presenter.hasVoted()) {
                        setSubmitButtonHasVoted();

                        presenter.setConfirming(false);
                    }
                }
                updateParticipantInfo(presenter);
            }

            // Selection changes enable or disable the submit button only for non-creators. The
            // creator's button was enabled when the creator state was drawn.
            @Override
            public void onOptionSelected(int selectOptionIndex, boolean isSelect) {
                if (!presenter.isCreator()) {
                    if (presenter.getSelectedOptions().size() == 0) {
                        enableSubmitButton(false);
                    } else {
                        enableSubmitButton(true);
                    }
                }
            }
        });

        // The member count comes from the group info. updateParticipantInfo writes nothing until
        // this load has filled it in.
        presenter.loadGroupInfo(v2TIMMessage.getGroupID(), new IUIKitCallback<V2TIMGroupInfo>() {
            @Override
            public void onSuccess(V2TIMGroupInfo data) {
                if (presenter != currentPresenter) {
                    return;
                }
                updateParticipantInfo(presenter);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {}
        });

        // Runs synchronously after the listener is attached, so the first render uses the state
        // set by refreshData. The async loads then update parts of the views when they return.
        processMessageViewData(itemView, presenter, v2TIMMessage);
    }

    /**
     * Returns without writing any text while group info is missing. A non-creator gets empty text
     * when the poll is not public, or while it is open and they have not voted. Otherwise, for a
     * group of 12 members with 3 responses, the text is the invited label + "12", two spaces, then
     * the responded label + "3".
     */
    private void updateParticipantInfo(PollPresenter presenter) {
        if (presenter.getGroupInfo() == null) {
            return;
        }
        if (!presenter.isCreator()) {
            if (!presenter.isPublic()) {
                // 如果不是公开投票，则直接不显示参与者信息
                tvParticipantInfo.setText("");
                return;
            }

            if (!presenter.isEnded() && !presenter.hasVoted()) {
                // 投票未结束且尚未投票时，不显示参与者信息
                tvParticipantInfo.setText("");
                return;
            }
        }

        Resources resources = itemView.getResources();
        String participantCount =
            resources.getString(R.string.poll_invited_participants) + presenter.getGroupInfo().getMemberCount();
        String votedCount =
            resources.getString(R.string.poll_responded_participants) + presenter.getRespondedMembers().size();
        tvParticipantInfo.setText(participantCount + "  " + votedCount);
    }

    /**
     * Visibility and text are set separately. Here the line is visible to the creator or on public
     * polls, and updateParticipantInfo decides what text it shows.
     */
    private void updateParticipantInfoUI(PollPresenter presenter) {
        if (presenter.isCreator() || presenter.isPublic()) {
            tvParticipantInfo.setVisibility(View.VISIBLE);
        } else {
            tvParticipantInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the footer state. Ended takes precedence over who is viewing. An open poll then
     * branches on whether the viewer is the creator.
     */
    private void updateVoteStatusUI(PollPresenter presenter) {
        if (presenter.isEnded()) {
            showCloseUI(presenter);
        } else {
            if (presenter.isCreator()) {
                showCreatorUnclosedButtonUI(presenter);
            } else {
                showOthersUnclosedButtonUI(presenter);
            }
        }
    }
}
