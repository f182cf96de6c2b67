/*
 * Popup click listener bound to a WebViewActivity, whose right-button click only runs the
 * inherited PopupClickListener handling.
 */
package com.fenrolor.android.app.home.activity;

import android.view.View;

import unnamed.PopupClickListener;

public class WxInstallTipListener extends PopupClickListener {
  private final WebViewActivity activity;
  public WxInstallTipListener(WebViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onRightClick(View view) {
    super.onRightClick(view);
  }
}
