package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo file in place.
 */
public class ImageCompressUtil {

    /**
     * Scales the picture at path down to fit maxWidth x maxHeight (keeping its proportions) and
     * rewrites it as JPEG of the given quality. A file that can't be read is left alone.
     */
    public static void compress(String path, int maxWidth, int maxHeight, int quality) {
        // Sampled by powers of two so the bitmap is never smaller than the target. The exact scale
        // below finishes the job.
        Bitmap bitmap = ImageUtil.decodeSampledBitmap(path, maxWidth, maxHeight);
        if (bitmap == null) {
            return;
        }
        // 4000x3000 into 1080x1920: min(0.27, 0.64) = 0.27, giving 1080x810. Smaller pictures keep
        // their size (scale is capped at 1).
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // Opening the stream truncates the file; this is only reached once the picture is fully
        // decoded into memory. The file is always rewritten as JPEG, even when no scaling was
        // needed.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtils.log("ImageCompressUtil", "compress " + path + " failed", e);
        }
    }
}
