/*
 * Holds the state of one poll message for its views and runs its network work through the IM SDK.
 * setPollData must come first, since nearly every method reads pollBean; loadExtensions then fills
 * votes and the ended state from the extensions of the first poll message, which for a resent poll
 * is looked up by its original ID on first need and cached in firstMessage. The user picks options
 * with selectOption, and confirmVote re-reads the votes before writing the user's IDs into the
 * chosen options, so other voters are kept. stopVote writes the ended status, resend sends a copy
 * pointing to the first message, and every result reaches the caller through IUIKitCallback with
 * IM errors turned into readable text by notifyError.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.listener.PollChangeListener;
import com.tencent.qcloud.tuikit.tuipollplugin.ui.adapter.PollMessageListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One poll message: its options and votes (extensions of the first poll message, see PollBean),
 * the logged-in user's selection before voting, voting, stopping and resending. Voting and resending
 * need the poll ability of the IM app (POLL_ABILITY); without it they fail with error -2.
 */
public class PollPresenter {
    /**
     * Commercial ability bit of the poll feature (IM experimental API isCommercialAbilityEnabled).
     */
    public static final long POLL_ABILITY = 1L << 39;
    /**
     * Passed by checkAbility straight to callback.onError, without going through
     * ErrorMessageConverter.
     */
    public static final int ERR_ABILITY_NOT_ENABLED = -2;
    /**
     * A poll with more options shows only this many until expandAll.
     */
    public static final int FOLDED_OPTION_COUNT = 5;

    /**
     * The message being shown; for a resent poll this is the copy, not the message that holds the
     * votes.
     */
    private V2TIMMessage message;
    /**
     * The message whose extensions hold the votes. Set in setPollData for a poll that is not
     * resent, otherwise null until withFirstMessage finds it; saveExtensions depends on it being
     * set.
     */
    private V2TIMMessage firstMessage;
    private PollBean pollBean;
    private PollMessageListAdapter adapter;
    private PollChangeListener pollChangeListener;
    private V2TIMGroupInfo groupInfo;
    /**
     * Option indexes the user picked but has not voted for yet, in the order picked; a
     * single-choice poll keeps at most one. Cleared after a successful save and whenever
     * refreshData finds the user has voted or the poll has ended.
     */
    private final List<Integer> selectedOptions = new ArrayList<>();
    /**
     * Only expandAll sets this, to true; nothing in this class sets it back.
     */
    private boolean expanded;
    /**
     * Stored for isNeedConfirm; nothing here reads it otherwise.
     */
    private boolean confirming;

    public void setPollData(V2TIMMessage message, PollBean pollBean) {
        this.message = message;
        this.pollBean = pollBean;
        // For a resent poll firstMessage is left as it is and found by originalMessageID when
        // first needed.
        if (!pollBean.isResent()) {
            firstMessage = message;
        }
    }

    public void setAdapter(PollMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPollChangeListener(PollChangeListener listener) {
        this.pollChangeListener = listener;
    }

    /**
     * Shows the poll as it now stands.
     */
    public void refreshData() {
        if (hasVoted() || isEnded()) {
            // A pending selection only matters before voting, so it is dropped once the user has
            // voted or the poll has ended.
            selectedOptions.clear();
        }
        notifyAdapter();
    }

    public String getTitle() {
        return pollBean.getTitle();
    }

    public boolean isMultiSelect() {
        return pollBean.isMultiSelect();
    }

    public boolean isPublic() {
        return pollBean.isPublic();
    }

    public boolean isAnonymous() {
        return pollBean.isAnonymous();
    }

    public boolean isEnded() {
        return pollBean.isEnded();
    }

    private static String loginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public boolean isCreator() {
        return TextUtils.equals(pollBean.getCreator(), loginUser());
    }

    public boolean hasVoted() {
        // Scans every option's voters for the logged-in user, so a vote for any option counts.
        for (PollBean.PollOptionItem item : pollBean.getOptionList()) {
            if (item.getVoters().contains(loginUser())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The members who voted, each once.
     */
    public List<String> getRespondedMembers() {
        // LinkedHashSet drops repeats and keeps first-seen order: options [a, b] and [b, c] give
        // [a, b, c].
        Set<String> members = new LinkedHashSet<>();
        for (PollBean.PollOptionItem item : pollBean.getOptionList()) {
            members.addAll(item.getVoters());
        }
        return new ArrayList<>(members);
    }

    /**
     * The vote counts may be shown: to the creator always, to others for a public poll once they
     * voted or it ended.
     */
    public boolean isResultVisible() {
        // A member who has not voted on an open public poll gets false; a private poll shows
        // results only to the creator.
        return isCreator() || (isPublic() && (hasVoted() || isEnded()));
    }

    public boolean isFolded() {
        // With 7 options and not expanded this is true and getShownOptions returns the first 5.
        return !expanded && pollBean.getOptionList().size() > FOLDED_OPTION_COUNT;
    }

    public void expandAll() {
        expanded = true;
        notifyAdapter();
    }

    /**
     * The options the list shows: all, or the first FOLDED_OPTION_COUNT while folded.
     */
    public List<PollBean.PollOptionItem> getShownOptions() {
        List<PollBean.PollOptionItem> options = pollBean.getOptionList();
        // subList returns a view of the option list, not a copy.
        return isFolded() ? options.subList(0, FOLDED_OPTION_COUNT) : options;
    }

    public List<Integer> getSelectedOptions() {
        // The live list, not a copy; callers see later changes to the selection.
        return selectedOptions;
    }

    /**
     * Selects or deselects an option (only one stays selected in a single-choice poll); nothing
     * happens once the user voted or the poll ended.
     */
    public void selectOption(int index) {
        if (hasVoted() || isEnded()) {
            return;
        }
        // Clicking a selected option deselects it. In a single-choice poll with [2] selected,
        // choosing 4 gives [4] and choosing 4 again gives [].
        boolean select = !selectedOptions.contains(index);
        if (select) {
            if (!isMultiSelect()) {
                selectedOptions.clear();
            }
            selectedOptions.add(index);
        } else {
            // Integer.valueOf makes remove work by value; remove(int) would drop the element at
            // that position instead.
            selectedOptions.remove(Integer.valueOf(index));
        }
        notifyAdapter();
        if (pollChangeListener != null) {
            pollChangeListener.onOptionSelected(index, select);
        }
    }

    /**
     * The creator's vote waits for a confirmation.
     */
    public void setConfirming(boolean confirming) {
        this.confirming = confirming;
    }

    public boolean isNeedConfirm() {
        return confirming;
    }

    public List<String> getExtensionKeys() {
        // Status first, then one key per option: 3 options give [poll_status, poll_option_0,
        // poll_option_1, poll_option_2].
        List<String> keys = new ArrayList<>();
        keys.add(PollBean.STATUS_KEY);
        for (PollBean.PollOptionItem item : pollBean.getOptionList()) {
            keys.add(PollBean.OPTION_KEY_PREFIX + item.getIndex());
        }
        return keys;
    }

    /**
     * The values the poll has for getExtensionKeys, in the same order.
     */
    public List<String> getExtensionValues() {
        List<String> values = new ArrayList<>();
        // Built from the current state, so when used as fallbacks in loadExtensions a key with no
        // stored extension leaves that state as it is.
        values.add(isEnded() ? PollBean.STATUS_ENDED : "");
        for (PollBean.PollOptionItem item : pollBean.getOptionList()) {
            values.add(new JSONArray(item.getVoters()).toString());
        }
        return values;
    }

    /**
     * Reads the votes and the state from the extensions of the first poll message; a key that has no
     * extension yet takes its value from values.
     */
    public void loadExtensions(V2TIMMessage v2TIMMessage, final List<String> keys, final List<String> values,
                               final IUIKitCallback<PollBean> callback) {
        // Reads from firstMessage, not from the message passed in, since the votes live on the
        // first poll message.
        withFirstMessage(callback, new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getMessageManager().getMessageExtensions(firstMessage, new V2TIMValueCallback<List<V2TIMMessageExtension>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessageExtension> extensions) {
                        Map<String, String> stored = new HashMap<>();
                        for (V2TIMMessageExtension extension : extensions) {
                            stored.put(extension.getExtensionKey(), extension.getExtensionValue());
                        }
                        HashMap<Integer, PollBean.PollOptionItem> changed = new HashMap<>();
                        for (int i = 0; i < keys.size(); i++) {
                            // keys and values are matched by index, so values must be at least as
                            // long as keys.
                            String value = stored.containsKey(keys.get(i)) ? stored.get(keys.get(i)) : values.get(i);
                            // changed ends up holding only options whose voter list actually
                            // differed.
                            apply(keys.get(i), value, changed);
                        }
                        // refreshData runs after applying so that a vote found in the fresh data
                        // clears the pending selection.
                        refreshData();
                        if (pollChangeListener != null) {
                            pollChangeListener.onOptionsChanged(changed);
                        }
                        if (callback != null) {
                            callback.onSuccess(pollBean);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        notifyError(callback, code, desc);
                    }
                });
            }
        });
    }

    private void apply(String key, String value, HashMap<Integer, PollBean.PollOptionItem> changed) {
        if (PollBean.STATUS_KEY.equals(key)) {
            // Any value other than "ended", including the empty fallback, sets the poll back to
            // open.
            pollBean.setEnded(PollBean.STATUS_ENDED.equals(value));
            return;
        }
        if (!key.startsWith(PollBean.OPTION_KEY_PREFIX)) {
            return;
        }
        int index;
        try {
            // "poll_option_2" yields index 2; a key whose suffix is not a number is ignored.
            index = Integer.parseInt(key.substring(PollBean.OPTION_KEY_PREFIX.length()));
        } catch (NumberFormatException e) {
            return;
        }
        // Indexes outside the option list are ignored.
        if (index < 0 || index >= pollBean.getOptionList().size()) {
            return;
        }
        PollBean.PollOptionItem item = pollBean.getOptionList().get(index);
        List<String> voters = new ArrayList<>();
        try {
            // An empty value means no voters; a value that is not a JSON array leaves the option
            // unchanged.
            JSONArray array = new JSONArray(TextUtils.isEmpty(value) ? "[]" : value);
            for (int i = 0; i < array.length(); i++) {
                voters.add(array.getString(i));
            }
        } catch (JSONException e) {
            return;
        }
        // Compared in order; on a difference the list is refilled in place, so the item object
        // other code already holds stays the same.
        if (!voters.equals(item.getVoters())) {
            item.getVoters().clear();
            item.getVoters().addAll(voters);
            changed.put(index, item);
        }
    }

    public void loadGroupInfo(String groupID, final IUIKitCallback<V2TIMGroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                // No results is reported as -1 "group not found"; a failed result reports its own
                // code and message.
                if (results.isEmpty() || results.get(0).getResultCode() != 0) {
                    notifyError(callback, results.isEmpty() ? -1 : results.get(0).getResultCode(),
                        results.isEmpty() ? "group not found" : results.get(0).getResultMessage());
                    return;
                }
                // Cached for getGroupInfo, which returns null until a load succeeds.
                groupInfo = results.get(0).getGroupInfo();
                if (callback != null) {
                    callback.onSuccess(groupInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }

    /**
     * Votes for the selected options. The votes are read again first, so that other members' votes
     * are kept; an ended poll takes no votes.
     */
    public void confirmVote(final IUIKitCallback<Void> callback) {
        // An empty selection fails at once with -1 and a localized hint, before the ability check
        // or any network call.
        if (selectedOptions.isEmpty()) {
            notifyError(callback, -1, ServiceInitializer.getAppContext().getString(R.string.poll_select_option));
            return;
        }
        checkAbility(callback, new Runnable() {
            @Override
            public void run() {
                // A copy is needed because loadExtensions calls refreshData, which clears
                // selectedOptions when the reloaded data shows the user has already voted.
                final List<Integer> choice = new ArrayList<>(selectedOptions);
                // Reloads with the current state as fallback so the write below is based on the
                // latest voters.
                loadExtensions(message, getExtensionKeys(), getExtensionValues(), new IUIKitCallback<PollBean>() {
                    @Override
                    public void onSuccess(PollBean data) {
                        // Checked after the reload so a poll stopped in the meantime is caught.
                        if (isEnded()) {
                            notifyError(callback, -1, ServiceInitializer.getAppContext().getString(R.string.poll_ended));
                            return;
                        }
                        List<V2TIMMessageExtension> extensions = new ArrayList<>();
                        // Only chosen options are written. If option 1 holds [a] and user u chose
                        // 1, its value becomes ["a","u"]; u is added once even when already
                        // present.
                        for (int index : choice) {
                            PollBean.PollOptionItem item = pollBean.getOptionList().get(index);
                            List<String> voters = new ArrayList<>(item.getVoters());
                            if (!voters.contains(loginUser())) {
                                voters.add(loginUser());
                            }
                            extensions.add(extension(PollBean.OPTION_KEY_PREFIX + index, new JSONArray(voters).toString()));
                        }
                        saveExtensions(extensions, callback);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        notifyError(callback, errCode, errMsg);
                    }
                });
            }
        });
    }

    /**
     * Ends the poll; it takes no more votes.
     */
    public void stopVote(final IUIKitCallback<Void> callback) {
        withFirstMessage(callback, new Runnable() {
            @Override
            public void run() {
                // Writes only the status key; votes are left as they are.
                saveExtensions(Collections.singletonList(extension(PollBean.STATUS_KEY, PollBean.STATUS_ENDED)), callback);
            }
        });
    }

    /**
     * Sends the poll to the group again as a new message that shares this poll's votes.
     */
    public void resend(final IUIKitCallback<Void> callback) {
        checkAbility(callback, new Runnable() {
            @Override
            public void run() {
                // A resent poll passes on its own originalMessageID, so every copy points to the
                // first message: if B resends A and C resends B, C still points to A.
                String firstID = pollBean.isResent() ? pollBean.getOriginalMessageID() : message.getMsgID();
                V2TIMMessage copy = V2TIMManager.getMessageManager().createCustomMessage(pollBean.toResendData(firstID));
                // Sent to the current message's group with no receiver user, priority 0, not
                // online-only and no push info.
                V2TIMManager.getMessageManager().sendMessage(copy, null, message.getGroupID(), 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        notifyError(callback, code, desc);
                    }
                });
            }
        });
    }

    private void saveExtensions(final List<V2TIMMessageExtension> extensions, final IUIKitCallback<Void> callback) {
        // Writes to firstMessage, which confirmVote and stopVote both resolve before reaching this
        // call.
        V2TIMManager.getMessageManager().setMessageExtensions(firstMessage, extensions, new V2TIMValueCallback<List<V2TIMMessageExtensionResult>>() {
            @Override
            public void onSuccess(List<V2TIMMessageExtensionResult> results) {
                for (V2TIMMessageExtensionResult result : results) {
                    // The first failed key aborts with its code, and local state is then not
                    // updated.
                    if (result.getResultCode() != 0) {
                        notifyError(callback, result.getResultCode(), result.getResultInfo());
                        return;
                    }
                }
                // The written values are applied locally so the views update without another
                // fetch.
                HashMap<Integer, PollBean.PollOptionItem> changed = new HashMap<>();
                for (V2TIMMessageExtension extension : extensions) {
                    apply(extension.getExtensionKey(), extension.getExtensionValue(), changed);
                }
                // The selection is spent once the vote is stored.
                selectedOptions.clear();
                notifyAdapter();
                if (pollChangeListener != null) {
                    pollChangeListener.onOptionsChanged(changed);
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    /**
     * Runs action once firstMessage (the message holding the votes) is known.
     */
    private <T> void withFirstMessage(final IUIKitCallback<T> callback, final Runnable action) {
        // Reuses the cached message; only a resent poll whose first message is not yet found
        // reaches the lookup below.
        if (firstMessage != null) {
            action.run();
            return;
        }
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(pollBean.getOriginalMessageID()),
            new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messages) {
                    // An empty lookup result is reported as -1 "poll message not found".
                    if (messages.isEmpty()) {
                        notifyError(callback, -1, "poll message not found");
                        return;
                    }
                    firstMessage = messages.get(0);
                    action.run();
                }

                @Override
                public void onError(int code, String desc) {
                    notifyError(callback, code, desc);
                }
            });
    }

    private static void checkAbility(final IUIKitCallback<Void> callback, final Runnable action) {
        V2TIMManager.getInstance().callExperimentalAPI("isCommercialAbilityEnabled", POLL_ABILITY, new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a positive Integer counts as enabled; any other result, of any type, fails
                // with ERR_ABILITY_NOT_ENABLED, and with no callback nothing happens.
                if (result instanceof Integer && (Integer) result > 0) {
                    action.run();
                } else if (callback != null) {
                    callback.onError(null, ERR_ABILITY_NOT_ENABLED, "poll is not enabled");
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    private static V2TIMMessageExtension extension(String key, String value) {
        V2TIMMessageExtension extension = new V2TIMMessageExtension();
        extension.setExtensionKey(key);
        extension.setExtensionValue(value);
        return extension;
    }

    /**
     * No-op until an adapter is set.
     */
    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static <T> void notifyError(IUIKitCallback<T> callback, int code, String desc) {
        if (callback != null) {
            // The module is null and the description is replaced by the converted IM error text
            // for the code.
            callback.onError(null, code, ErrorMessageConverter.convertIMError(code, desc));
        }
    }
}
