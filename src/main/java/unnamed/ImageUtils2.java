package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps for the video cover: saving a frame or a chosen cover, and the seek-bar thumb (a white
 * rounded backing with the rounded frame laid over its centre).
 */
public class ImageUtils2 {

    /** Saves a video frame as JPEG in the app's cache and returns the file. */
    public static File saveFrame(Context context, Bitmap frame) throws IOException {
        File dir = new File(context.getCacheDir(), "cover");
        dir.mkdirs();
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Like saveFrame, for a cover chosen on screen; null if it could not be written. */
    public static File saveToFile(Context context, Bitmap bitmap) {
        try {
            return saveFrame(context, bitmap);
        } catch (IOException e) {
            LogUtils.log("ImageUtils2", "save cover failed", e);
            return null;
        }
    }

    /** A white bitmap of the given size. */
    public static Bitmap createBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    /** A copy of bitmap with its corners rounded by radius pixels. */
    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** bottom with top drawn over its centre. */
    public static Bitmap overlay(Bitmap bottom, Bitmap top) {
        Bitmap out = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bottom, 0, 0, null);
        canvas.drawBitmap(top, (bottom.getWidth() - top.getWidth()) / 2f, (bottom.getHeight() - top.getHeight()) / 2f, null);
        return out;
    }
}
