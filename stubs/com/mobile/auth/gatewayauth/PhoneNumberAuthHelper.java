// Stand-in for Aliyun phone-number auth's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth): no SIM card or carrier gateway here, so every check and token request fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** The SDK's return code for "no SIM card detected", the reason a carrier login can't run here. */
    private static final String NO_SIM_CODE = "600007";
    private static final String NO_SIM_MSG = "未检测到sim卡";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Only XML layouts are ever registered here; there are no custom views to drop. */
    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** The environment check fails: the listener is told there is no SIM card. */
    public void checkEnvAvailable(int type) {
        fail(authListener);
    }

    /** The login page can't open without a carrier gateway; the listener is told why. */
    public void getLoginToken(Context context, int timeout) {
        fail(authListener);
    }

    /**
     * Fails at once with an empty vendor and ignores the timeout, where the SDK waits up to it for
     * the carrier.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failure());
        }
    }

    public void hideLoginLoading() {
    }

    /** No login page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }

    private static void fail(TokenResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed(failure());
        }
    }

    private static String failure() {
        return "{\"code\":\"" + NO_SIM_CODE + "\",\"msg\":\"" + NO_SIM_MSG + "\"}";
    }
}
