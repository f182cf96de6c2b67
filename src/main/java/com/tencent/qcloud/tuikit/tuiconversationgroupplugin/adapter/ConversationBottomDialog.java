/*
 * A bottom sheet dialog that spans the screen width and opens at a fixed height taken from a
 * dimension resource. onCreate sizes the window to that height, pins it to the bottom, and gives
 * the sheet's behavior the same peek height so the collapsed sheet matches the window.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;

public class ConversationBottomDialog extends BottomSheetDialog {
    public ConversationBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // getDimension returns pixels as a float and the cast truncates, so 300.7 px becomes 300.
        int peekHeight = (int) (getContext().getResources().getDimension(R.dimen.conversation_group_bottom_dialog_peek_height));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, peekHeight);
        window.setGravity(Gravity.BOTTOM);

        // The cast to FrameLayout is needed because BottomSheetBehavior.from expects the view that
        // carries the behavior, and the peek height set on it matches the window height set above.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) this.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet));
        behavior.setPeekHeight(peekHeight);
    }

    public ConversationBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConversationBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
