/*
 * Applies the night mode process-wide; AppCompat recreates running activities whose mode changes.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 日间/夜间模式，取值同 AppCompatDelegate 的 MODE_NIGHT_*。
 */
public class ThemeHelper {
    public static void setMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
