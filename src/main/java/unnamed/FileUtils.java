package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Local files: their size, and where a cropped picture goes.
 */
public class FileUtils {

    /** Size in bytes of the file at path, 0 if there is none. */
    public static long sizeOf(String path) {
        // File.length gives 0 for a missing file, so no exists check is needed.
        return path == null ? 0L : new File(path).length();
    }

    /** A new path in the app's cache for a cropped picture. */
    public static String createCropImagePath(Context context) {
        // External cache when there is one, otherwise internal cache.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File crop = new File(dir, "crop");
        // mkdirs gives false when the folder already exists; the result isn't needed.
        crop.mkdirs();
        return new File(crop, "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
