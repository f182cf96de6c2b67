package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Recolours a bitmap.
 */
public class BitmapColorUtils {

    /** A copy of bitmap with every opaque pixel painted in color, keeping its alpha. */
    public static Bitmap tint(Bitmap bitmap, int color) {
        // null in, null out.
        if (bitmap == null) {
            return null;
        }
        // The output is always ARGB_8888, whatever the source's config, so the alpha is kept.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN takes the colour from color and the coverage from the source alpha. With red, a
        // half-transparent pixel becomes half-transparent red, and a fully transparent pixel stays
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
