/*
 * A text view whose text is set to the stored prefix followed by the stored number. Each setter
 * updates its own half and then sets the whole text again, so the two setters can be called in
 * either order.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows a fixed prefix followed by a number, e.g. the wallet balance on the Mine tab.
 */
public class PrefixNumberTextView extends AppCompatTextView {

    private String prefix = "";
    private String number = "";

    public PrefixNumberTextView(Context context) {
        super(context);
    }

    public PrefixNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrefixString(String prefix) {
        // Null becomes empty, so prefix "¥" with a null number shows "¥" rather than "¥null".
        this.prefix = prefix == null ? "" : prefix;
        setText(this.prefix + number);
    }

    public void setNumberString(String number) {
        this.number = number == null ? "" : number;
        setText(prefix + this.number);
    }
}
