/*
 * Watches the IM login state and sends the user to the login screen when the session ends.
 * onCreate adds loginListener to TUILogin and onDestroy removes it. An expired user signature, or
 * a kick while the app is in the foreground, calls goToLogin at once; a kick while the app is in
 * the background makes the handler poll every second until the app returns to the foreground.
 */
package com.fenrolor.android.server;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.app.manager.MyApplication;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import unnamed.LogUtils;
import unnamed.ActivityStack;
import unnamed.LoginHelper;

public class IMLoginStateServer extends Service {
    /**
     * The what code of the poll message, sent by the listener and matched in handleMessage.
     */
    public static int loginMessageWhat = 996;
    public final TUILoginListener loginListener =
            new TUILoginListener() {
                @Override
                public void onKickedOffline() {
                    LogUtils.log("Nqa >>> ");
                    if (AppUtils.isAppForeground()) {
                        ToastUtils.showLong(MyApplication.getInstance().getString(R.string.repeat_login_tip));
                        goToLogin();
                    } else {
                        // Not in the foreground yet: retry via the handler
                        LoginHelper.logout();
                        // handler is null after onDestroy, so a kick that arrives then logs out
                        // without starting the poll.
                        if (handler != null) {
                            handler.sendEmptyMessage(loginMessageWhat);
                        }
                    }
                }

                @Override
                public void onUserSigExpired() {
                    ToastUtils.showLong(MyApplication.getInstance().getString(R.string.expired_login_tip));
                    // goToLogin runs in both callbacks, so the user still reaches login when the
                    // SDK logout fails.
                    TUILogin.logout(
                            new TUICallback() {
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    LogUtils.log("Nqa >>> onUserSigExpired onError errorCode:" + errorCode + ",errorMessage:" + errorMessage);
                                    goToLogin();
                                }

                                @Override
                                public void onSuccess() {
                                    goToLogin();
                                }
                            });
                }
            };
    /**
     * Bound to the main looper, so the toast and the login navigation run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == loginMessageWhat) {
                if (AppUtils.isAppForeground()) {
                    // Drops any poll message still queued before navigating, so one kick leads to
                    // one login screen.
                    handler.removeMessages(loginMessageWhat);
                    ToastUtils.showLong(MyApplication.getInstance().getString(R.string.repeat_login_tip));
                    Activity activity = ActivityStack.getInstance().currentActivity();
                    if (activity != null) {
                        LoginHelper.toLogin(activity);
                    } else {
                        LoginHelper.toLogin(getApplicationContext());
                    }
                } else {
                    // Still in the background: check again in 1000 ms; this repeats until the app
                    // is in the foreground or onDestroy removes the message.
                    handler.sendEmptyMessageDelayed(loginMessageWhat, 1000);
                }
            }
        }
    };

    /**
     * Logs out through LoginHelper, using the top activity when ActivityStack has one and the
     * application context otherwise.
     */
    public final void goToLogin() {
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity != null) {
            LoginHelper.logout(activity);
        } else {
            LoginHelper.logout(getApplicationContext());
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TUILogin.addLoginListener(loginListener);
    }

    @Override
    public void onDestroy() {
        // Pending polls are removed before the handler is nulled, so none fires after the service
        // is gone.
        handler.removeMessages(loginMessageWhat);
        handler = null;
        TUILogin.removeLoginListener(loginListener);
        super.onDestroy();
    }
}
