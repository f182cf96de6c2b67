// Stand-in for TUIKit's ContactLayout: the contacts page body (a ContactListView fed by a ContactPresenter).
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

public class ContactLayout extends LinearLayout {
    private final ContactListView contactListView;
    private ContactPresenter presenter;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
        presenter.setContactListView(contactListView);
    }

    public void initDefault() {
        if (presenter != null) {
            presenter.loadFriendList();
        }
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
