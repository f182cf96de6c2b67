/*
 * Shows a cancelable TUIKit dialog with the poll-not-enabled title and one confirm button.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.util;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.tuipollplugin.R;

/**
 * Error -2 of PollPresenter: the poll feature is not enabled for this app.
 */
public class PollErrorHandler {
    /**
     * The context must be able to show a dialog; the positive button's listener is empty, so the
     * button runs no code of its own.
     */
    public static void handleError(Context context) {
        new TUIKitDialog(context)
            .builder()
            .setCancelable(true)
            .setTitle(context.getString(R.string.poll_not_enabled))
            .setPositiveButton(context.getString(com.tencent.qcloud.tuicore.R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            })
            .show();
    }
}
