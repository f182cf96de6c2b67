/*
 * A centered consent popup that can't be closed by an outside touch or the back key. The disagree
 * button dismisses it and calls finish() on the object returned by getContext(). The agree button
 * dismisses it and then calls onRightClick on the window click listener, but only when notEmpty()
 * returns true. initView also runs KeyboardUtils2.setup on bind.content.
 */
package com.fenrolor.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenrolor.android.R;
import com.fenrolor.android.databinding.PopupPrivateTipsBinding;
import com.fenrolor.android.popup.BasicPopupWindow;

import unnamed.KeyboardUtils2;

public class PrivateTipsDialog extends BasicPopupWindow<PopupPrivateTipsBinding> {

    public PrivateTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.popup_private_tips;
    }

    @Override
    public void initView() {
        setPopupGravity(Gravity.CENTER);
        // With outside touch, outside dismiss and back press all turned off, one of the two
        // buttons is the only way to close the popup.
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        KeyboardUtils2.setup(getContext(), bind.content);
    }

    @Override
    public void initEvent() {
        bind.btDisagree.setOnClickListener(this::dismissAndFinish);
        bind.btConsented.setOnClickListener(this::dismissAndConfirm);
    }

    private void dismissAndFinish(View view){
        dismiss();
        getContext().finish();
    }

    private void dismissAndConfirm(View view){
        dismiss();
        if (notEmpty()) {
            getOnWindowClickListener().onRightClick(view);
        }
    }
}
