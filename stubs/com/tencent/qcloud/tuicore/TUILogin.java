// Stand-in for TUIKit's TUILogin: logs in to the in-memory IM (V2TIMManager) and relays login state to
// TUILoginListeners and to TUICore events.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean sdkInitialized;
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            for (TUILoginListener l : listeners) {
                l.onConnecting();
            }
        }

        @Override
        public void onConnectSuccess() {
            for (TUILoginListener l : listeners) {
                l.onConnectSuccess();
            }
        }

        @Override
        public void onConnectFailed(int code, String error) {
            for (TUILoginListener l : listeners) {
                l.onConnectFailed(code, error);
            }
        }

        @Override
        public void onKickedOffline() {
            userId = null;
            userSig = null;
            for (TUILoginListener l : listeners) {
                l.onKickedOffline();
            }
            TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", null);
        }

        @Override
        public void onUserSigExpired() {
            for (TUILoginListener l : listeners) {
                l.onUserSigExpired();
            }
            TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", null);
        }
    };

    public static void login(Context context, int appId, String userId, String userSig, TUICallback callback) {
        login(context, appId, userId, userSig, null, callback);
    }

    /**
     * This stub hands neither appId nor config to the IM: config is ignored, and appId is stored
     * only on the first call and kept for every later one. TUIKit, by contrast, initialises the IM
     * SDK with the app id and the config's log level.
     */
    public static void login(Context context, int appId, String id, String sig, TUILoginConfig config, TUICallback callback) {
        TUICore.setAppContext(context);
        if (!sdkInitialized) {
            sdkInitialized = true;
            sdkAppId = appId;
            TUICore.notifyEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit", null);
            V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        }
        TUICore.init(context);
        V2TIMManager.getInstance().login(id, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = id;
                userSig = sig;
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                userSig = null;
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    public static Context getAppContext() {
        return TUICore.getAppContext();
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserSig() {
        return userSig;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static boolean isUserLogined() {
        return userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
