/*
 * Static helpers that change the activity window's system bars and read bar sizes from the
 * framework's own resources. setImmersive builds on setTransparent, which builds on
 * setStatusBarColor. The transparent variants also stop the decor from fitting system windows, so
 * layouts start under the status bar and may need the status bar height added as a top margin.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 状态栏与导航栏：透明状态栏（内容延伸到状态栏下）、状态栏颜色、状态栏与导航栏高度。
 */
public class DisplayUtils {
    /**
     * View tag key that marks a view whose top margin has already been increased, so repeated
     * setTransparent calls do not add the status bar height again.
     */
    private static final int TAG_OFFSET = -123;

    /**
     * 能否设置状态栏颜色（Android 5.0 起）。
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity.getWindow(), color);
    }

    public static void setStatusBarColor(Window window, int color) {
        // A translucent-status flag would override the colour, and the bar colour is drawn only
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下。
     */
    public static void setTransparent(Activity activity) {
        setTransparent(activity, 0, null);
    }

    /**
     * 状态栏为透明度 alpha（0-255）的黑色，内容延伸到状态栏下；offsetView 不为 null 时，
     * 给它加上状态栏高度的上边距（只加一次）。
     */
    public static void setTransparent(Activity activity, int alpha, View offsetView) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // alpha 0 gives a fully clear bar and 128 a half-dark one.
        setStatusBarColor(window, Color.argb(alpha, 0, 0, 0));
        // Only views whose layout params carry margins can be shifted; other views are left
        // unchanged and stay untagged.
        if (offsetView != null && offsetView.getTag(TAG_OFFSET) == null
                && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            params.topMargin += getStatusBarHeight();
            offsetView.setLayoutParams(params);
            offsetView.setTag(TAG_OFFSET, true);
        }
    }

    /**
     * 沉浸式：透明状态栏，内容延伸到状态栏下；lightStatusBar 为 true 时状态栏文字为深色。
     */
    public static void setImmersive(Activity activity, boolean lightStatusBar) {
        setTransparent(activity);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(lightStatusBar);
    }

    /**
     * 导航栏按钮颜色：light 为 true 时为深色按钮（浅色导航栏）。
     */
    public static void setNavigationBarStyle(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightNavigationBars(light);
    }

    public static int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return getSystemDimen("navigation_bar_height");
    }

    /**
     * 系统是否配置了虚拟导航栏。
     */
    public static boolean hasNavBar() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing resource gives id 0, which reads as no navigation bar.
        return id != 0 && res.getBoolean(id);
    }

    public static boolean isNavBarVisible(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Insets are null before the decor view is attached, which gives false.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars());
    }

    private static int getSystemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // Heights are in pixels, and 0 when the framework has no dimension of that name.
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
