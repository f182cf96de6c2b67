/*
 * Immutable snapshot of the display's pixel width, pixel height and density, read once from the
 * context's resources by from().
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与密度。
 */
public class ScreenInfo {
    public final int width;
    public final int height;
    public final float density;

    private ScreenInfo(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public static ScreenInfo from(Context context) {
        // Sizes are in pixels, not dp; dividing by density gives dp, so 1080 / 3.0 = 360.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo(metrics.widthPixels, metrics.heightPixels, metrics.density);
    }
}
