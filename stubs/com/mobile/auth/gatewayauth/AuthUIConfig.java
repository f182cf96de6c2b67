// Stand-in for Aliyun phone-number auth's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the login page, kept as named settings.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * Each setter only stores its value in this map under its own name, and nothing in this stub
     * reads the map back, so no setting changes anything; in the SDK, these settings style its
     * login page.
     */
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setScreenOrientation(int v) { return set("screenOrientation", v); }
        public Builder setAppPrivacyOne(String name, String url) { return set("appPrivacyOne", new String[]{name, url}); }
        public Builder setPrivacyOneColor(int v) { return set("privacyOneColor", v); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("appPrivacyTwo", new String[]{name, url}); }
        public Builder setPrivacyTwoColor(int v) { return set("privacyTwoColor", v); }
        public Builder setPrivacyOperatorIndex(int v) { return set("privacyOperatorIndex", v); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return set("appPrivacyColor", new int[]{baseColor, protocolColor}); }
        public Builder setVendorPrivacyPrefix(String v) { return set("vendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return set("vendorPrivacySuffix", v); }
        public Builder setPrivacyOffsetY_B(int v) { return set("privacyOffsetY_B", v); }
        public Builder setSloganHidden(boolean v) { return set("sloganHidden", v); }
        public Builder setPrivacyOperatorColor(int v) { return set("privacyOperatorColor", v); }
        public Builder setNavHidden(boolean v) { return set("navHidden", v); }
        public Builder setSwitchAccHidden(boolean v) { return set("switchAccHidden", v); }
        public Builder setPrivacyState(boolean v) { return set("privacyState", v); }
        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }
        public Builder setPrivacyMargin(int v) { return set("privacyMargin", v); }
        public Builder setCheckboxHidden(boolean v) { return set("checkboxHidden", v); }
        public Builder setLightColor(boolean v) { return set("lightColor", v); }
        public Builder setStatusBarColor(int v) { return set("statusBarColor", v); }
        public Builder setStatusBarUIFlag(int v) { return set("statusBarUIFlag", v); }
        public Builder setBottomNavColor(int v) { return set("bottomNavColor", v); }
        public Builder setNumberLayoutGravity(int v) { return set("numberLayoutGravity", v); }
        public Builder setNumberFieldOffsetX(int v) { return set("numberFieldOffsetX", v); }
        public Builder setNumFieldOffsetY_B(int v) { return set("numFieldOffsetY_B", v); }
        public Builder setNumberTypeface(Typeface v) { return set("numberTypeface", v); }
        public Builder setNumberSizeDp(int v) { return set("numberSizeDp", v); }
        public Builder setNumberColor(int v) { return set("numberColor", v); }
        public Builder setLogBtnToastHidden(boolean v) { return set("logBtnToastHidden", v); }
        public Builder setLogBtnHeight(int v) { return set("logBtnHeight", v); }
        public Builder setLogBtnOffsetY_B(int v) { return set("logBtnOffsetY_B", v); }
        public Builder setLogBtnBackgroundPath(String v) { return set("logBtnBackgroundPath", v); }
        public Builder setLogBtnText(String v) { return set("logBtnText", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
