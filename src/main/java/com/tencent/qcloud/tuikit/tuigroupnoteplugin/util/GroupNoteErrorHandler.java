/*
 * Shows a cancelable dialog titled with the "group note not enabled" text and a single confirm
 * button whose own click handler does nothing, used when an operation fails because the app lacks
 * the group note feature.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.util;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;

/**
 * Error -2 of GroupNotePresenter: the group note feature is not enabled for this app.
 */
public class GroupNoteErrorHandler {
    public static void handleError(Context context) {
        new TUIKitDialog(context)
            .builder()
            .setCancelable(true)
            .setTitle(context.getString(R.string.group_note_not_enabled))
            .setPositiveButton(context.getString(com.tencent.qcloud.tuicore.R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            })
            .show();
    }
}
