/*
 * Handles the report/blacklist popup's buttons for MainActivity. Bottom opens the report screen
 * for the stored user id and host activity; top opens the blacklist confirmation.
 */
package com.fenrolor.android.app.home.activity;

import android.view.View;

import unnamed.PopupClickListener;

public class ReportClickListener extends PopupClickListener {
    private final MainActivity activity;

    public ReportClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBottomClick(View view) {
        super.onBottomClick(view);
        ReportActivity.launch(activity.activity, activity.userId, "", "","0");
    }

    @Override
    public void onTopClick(View view) {
        super.onTopClick(view);
        activity.showBlackListPopup();
    }

}
