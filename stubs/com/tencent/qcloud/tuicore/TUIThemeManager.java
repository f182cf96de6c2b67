// Stand-in for TUIKit's TUIThemeManager: keeps the theme styles plugins add and applies the light ones
// (the default theme) to the app and its activities; resolves theme attributes.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIThemeManager {
    private static final List<Integer> lightThemes = new CopyOnWriteArrayList<>();
    private static final List<Integer> livelyThemes = new CopyOnWriteArrayList<>();
    private static final List<Integer> seriousThemes = new CopyOnWriteArrayList<>();

    public static void addLightTheme(int resId) {
        if (!lightThemes.contains(resId)) {
            lightThemes.add(resId);
        }
    }

    public static void addLivelyTheme(int resId) {
        if (!livelyThemes.contains(resId)) {
            livelyThemes.add(resId);
        }
    }

    public static void addSeriousTheme(int resId) {
        if (!seriousThemes.contains(resId)) {
            seriousThemes.add(resId);
        }
    }

    static void applyTheme(Context context) {
        for (int resId : lightThemes) {
            context.getTheme().applyStyle(resId, true);
        }
    }

    /** The resource id the context's theme gives to the attribute, 0 when unset. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.resourceId;
    }

    /** The stand-in keeps the system language, so WebViews need no language set. */
    public static void setWebViewLanguage(Context context) {
    }
}
