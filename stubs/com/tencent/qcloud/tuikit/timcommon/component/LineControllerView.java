// Stand-in for TUIKit's LineControllerView: a settings row built in code (name, content, optional
// switch, optional "more" arrow). From XML it reads the res-auto attributes name, subject, isSwitch, canNav.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final TextView nameView;
    private final TextView contentView;
    private final TextView navArrow;
    private final Switch switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        navArrow = new TextView(context);
        navArrow.setText(">");
        switchView = new Switch(context);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(navArrow);
        addView(switchView);
        nameView.setText(text(attrs, "name"));
        contentView.setText(text(attrs, "subject"));
        setCanNav(attrs != null && attrs.getAttributeBooleanValue(RES_AUTO, "canNav", false));
        switchView.setVisibility(attrs != null && attrs.getAttributeBooleanValue(RES_AUTO, "isSwitch", false) ? VISIBLE : GONE);
    }

    private String text(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(RES_AUTO, name);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setCanNav(boolean canNav) {
        navArrow.setVisibility(canNav ? View.VISIBLE : View.GONE);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }
}
