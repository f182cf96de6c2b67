/*
 * Passes the view permission and comment-block choice confirmed in ViewAuthDialog back into
 * CreateTuWenActivity through applyViewAuth, after the base callback runs.
 */
package com.fenrolor.android.app.home.activity;

import unnamed.DialogCallback;

public class ViewAuthCallback extends DialogCallback {

    private final CreateTuWenActivity activity;

    public ViewAuthCallback(CreateTuWenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(String viewAuth, Boolean blackListCommentFlag) {
        super.onPositiveClick(viewAuth, blackListCommentFlag);
        activity.applyViewAuth(viewAuth, blackListCommentFlag);
    }
}
