/*
 * Shows a bottom-sheet dialog where the user names a new conversation group, then creates that
 * group holding the one conversation given earlier through setConversation.
 * showConversationGroupEditDialog builds the sheet, a fresh presenter and the title bar, and sends
 * the title bar's right action to addSuccess. addSuccess checks the name and asks the presenter to
 * create the group; on success it closes the sheet and passes the name to the caller's callback.
 * Every close path (close icon, back key, success, reopening) dismisses settingDialog and sets it
 * to null. setConversation must be called before the create action, or addSuccess only logs and
 * returns.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.groupcontroller.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：新建会话分组弹窗
 */
public class ConversationGroupCreateDialog {
    public static final String TAG = "ConversationGroupCreateDialog";

    /**
     * The sheet now shown, or null once it has been closed; each close path nulls it so a later
     * close does not act on a dismissed dialog.
     */
    private BottomSheetDialog   settingDialog;
    /**
     * Set on each show call and used only for the success toast; the error path uses the context
     * passed into addSuccess.
     */
    private Context             mContext;
    /**
     * The one conversation placed into the new group; it stays null until setConversation is
     * called.
     */
    private ConversationInfo    mConversation;
    private ConversationGroupPresenter presenter;

    // Views
    private EditText              groupEditView;
    private TextView              groupLabelView;
    private TitleBarLayout        titleBarLayout;

    /**
     * Reads the name from the edit field when the create action is tapped. An empty name shows a
     * toast and sends no request; a missing conversation is only logged, with no toast.
     */
    private void addSuccess(Context context, final IUIKitCallback<String> callback) {
        final String finalGroupName = groupEditView.getText().toString();
        if (TextUtils.isEmpty(finalGroupName)) {
            GroupLog.logError(TAG, "group name is null");
            ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_name_null));
            return;
        }
        if (mConversation == null) {
            GroupLog.logError(TAG, "mConversation is null");
            return;
        }
        GroupLog.logDebug(TAG, "addSuccess groupName = " + finalGroupName);

        // conversation data
        final List<String> conversationIds = new ArrayList<>();
        // The new group always starts with exactly one conversation id.
        conversationIds.add(mConversation.getConversationId());
        // Creates the group with the conversation already in it; on success the result is reported
        // and the dialog is closed.
        presenter.createConversationGroup(
                finalGroupName, conversationIds, new IUIKitCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> data) {
                        GroupLog.logDebug(TAG, "createConversationGroup onSuccess");
                        if (mContext != null) {
                            ToastUtil.toastLongMessage(mContext.getString(R.string.conversation_group_create_success));
                        }
                        if (null != settingDialog) {
                            settingDialog.dismiss();
                            // Nulling the field here means a later back key or close tap does
                            // nothing instead of dismissing again.
                            settingDialog = null;
                        }
                        if (null != callback) {
                            // The caller gets the name it typed, not the operation results in
                            // data.
                            callback.onSuccess(finalGroupName);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        GroupLog.logError(TAG, "addSuccess createConversationGroup failed");
                        // 51011 is the only code with its own message (the resource named for name
                        // length); any other code gets the generic failure toast. The sheet stays
                        // open on either error, so the user can edit the name and try again.
                        if (errCode == 51011) {
                            if (context != null) {
                                ToastUtil.toastLongMessage(
                                        context.getString(R.string.conversation_group_create_failed_name_lenght));
                            }
                        } else {
                            if (context != null) {
                                ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_create_failed));
                            }
                        }
                    }
                });
    }

    public void setConversation(ConversationInfo conversation) {
        this.mConversation = conversation;
    }

    /**
     * Dismisses any sheet already shown, so one instance never has two sheets open. Each call
     * inflates new views and creates a new presenter, replacing the earlier fields.
     */
    public void showConversationGroupEditDialog(final Context context, final IUIKitCallback<String> callback) {
        if (null != settingDialog) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        mContext = context;
        View createView = LayoutInflater.from(context).inflate(R.layout.conversation_group_create, null, false);
        settingDialog = new BottomSheetDialog(context, R.style.ConversationGroupBottomSelectSheet);
        settingDialog.setContentView(createView);

        titleBarLayout = createView.findViewById(R.id.group_setting_title_bar);
        groupEditView  = createView.findViewById(R.id.group_name_edit);
        groupLabelView = createView.findViewById(R.id.group_name_label);

        presenter = new ConversationGroupPresenter();

        // Adds a red asterisk to mark the field as required. For a label of length 4, the text
        // becomes 5 characters and the span covers index 4 to 5, so only the asterisk is red.
        SpannableString spannableString = new SpannableString(groupLabelView.getText() + "*");
        int             start           = groupLabelView.getText().length();
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        groupLabelView.setText(spannableString);

        groupEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String groupName = editable.toString();
                // Text that GroupUtils2.isBuiltinGroupOrMark accepts is wiped as soon as it is
                // typed. Clearing it fires this watcher again with the empty text.
                if (GroupUtils2.isBuiltinGroupOrMark(groupName)) {
                    ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_name_invalid));
                    groupEditView.setText("");
                }
            }
        });

        // Shows the right and middle titles as plain 14sp text on a transparent bar.
        titleBarLayout.getRightTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getRightTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.getRightTitle().setTextColor(
                context.getResources().getColor(R.color.conversation_group_item_text));
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.setBackgroundResource(android.R.color.transparent);

        titleBarLayout.setLeftIcon(R.drawable.conversation_group_close);
        // With its icon hidden, the right side shows only the create title; its click handler
        // below starts creation.
        titleBarLayout.getRightIcon().setVisibility(View.GONE);

        titleBarLayout.setTitle(context.getString(R.string.conversation_group_create_new_group), ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.setTitle(context.getString(R.string.conversation_group_created), ITitleBarLayout.Position.RIGHT);

        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != settingDialog) {
                    settingDialog.dismiss();
                    settingDialog = null;
                }
            }
        });

        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSuccess(context, callback);
            }
        });

        settingDialog.show();

        settingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down of Back closes the sheet. Returning false also lets the
                // dialog's default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (null != settingDialog) {
                        settingDialog.dismiss();
                        settingDialog = null;
                    }
                }
                return false;
            }
        });
    }

    public ConversationGroupCreateDialog() {
        if (null != settingDialog) {
            settingDialog.dismiss();
            settingDialog = null;
        }
    }
}
