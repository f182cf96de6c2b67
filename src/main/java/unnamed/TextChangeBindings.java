/*
 * Connects a TextView's events to BindingCommand callbacks. Each finished edit passes the
 * Editable, and each keyboard action passes its action id. A boolean either focuses the view and
 * raises the keyboard or clears the focus. A null command makes the matching listener do nothing;
 * the listener is still installed.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 输入框的绑定：文字变化、请求焦点、键盘动作，交给 ViewModel 的 BindingCommand。
 */
public class TextChangeBindings {

    public static void textChanged(TextView editText, final BindingCommand<Editable> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including a programmatic setText, so the command sees
                // the final text; the two empty callbacks above exist only because TextWatcher
                // requires them.
                if (command != null) {
                    command.execute(s);
                }
            }
        });
    }

    /**
     * true 时取得焦点并弹出键盘，false 时清除焦点。
     */
    public static void setRequestFocus(final TextView editText, boolean requestFocus) {
        if (requestFocus) {
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Posting defers the keyboard request until the view's queued work runs, which is
            // after requestFocus has taken effect.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        } else {
            editText.clearFocus();
        }
    }

    public static void bindEditorAction(TextView editText, final BindingCommand<Integer> command) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (command != null) {
                    command.execute(actionId);
                }
                // Returning false leaves the action unconsumed, so the TextView's own handling of
                // actions such as next or done still runs.
                return false;
            }
        });
    }
}
