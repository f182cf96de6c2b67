// Stand-in for Aliyun phone-number auth's AbstractPnsViewDelegate (com.mobile.auth.gatewayauth.ui): fills in a custom login-page layout once inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** The login page is never shown here (no carrier login is available), so no layout is inflated. */
    public View findViewById(int id) {
        return null;
    }
}
