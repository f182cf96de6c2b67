// Stand-in for jaychang's SimpleText OnTextClickListener: told which marked text was clicked.
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}
