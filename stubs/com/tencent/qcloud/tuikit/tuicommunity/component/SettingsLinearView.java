// Stand-in for TUIKit's SettingsLinearView: a settings row built in code (name, content, arrow); the name may come
// from the layout's android:text.
package com.tencent.qcloud.tuikit.tuicommunity.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingsLinearView extends LinearLayout {
    private final TextView nameView;
    private final TextView contentView;

    public SettingsLinearView(Context context) {
        this(context, null);
    }

    public SettingsLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        TextView arrow = new TextView(context);
        arrow.setText(">");
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(arrow);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        nameView.setText(a.getText(0));
        a.recycle();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
