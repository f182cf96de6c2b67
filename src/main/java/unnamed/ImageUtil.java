package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Picture files: recognising them, reading them scaled down, writing them.
 */
public class ImageUtil {

    /** Whether path names a picture (jpg, jpeg, png, gif, webp, bmp). */
    public static boolean isImageFile(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    /** The picture at path, sampled down by powers of two to no less than reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the size. For an unreadable file the size stays -1, the loop
        // below never runs, and the final decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // 4000x3000 with 1000x700 wanted: 2 keeps 2000x1500, 4 keeps 1000x750, and 8 would fall
        // below the target, so sample is 4.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes bitmap to outputPath as JPEG (PNG when the path ends in .png). */
    public static void saveBitmap(String outputPath, Bitmap bitmap) throws IOException {
        File file = new File(outputPath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Only the ".png" ending is checked. Any other name is written as JPEG.
        Bitmap.CompressFormat format = outputPath.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
        }
    }
}
