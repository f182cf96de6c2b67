package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads images from files.
 */
public class BitmapUtil {

    /** The image at path, or null if it can't be read. */
    public static Bitmap decodeFile(String path) {
        // BitmapFactory gives null, not an exception, when the file can't be decoded.
        return BitmapFactory.decodeFile(path);
    }
}
