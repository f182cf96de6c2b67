package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a WebView shows as a picture.
 */
public class ImageSaveUtils {

    /**
     * Draws webView into a JPEG in dirPath, named from tags and title, and tells the media scanner.
     * Returns the file's path, or "" if nothing could be saved.
     */
    public static String saveImage(WebView webView, String dirPath, String tags, String title) {
        // A view not yet laid out has zero size, and createBitmap would throw on it.
        if (webView == null || webView.getWidth() == 0 || webView.getHeight() == 0) {
            return "";
        }
        // Only the view's current on-screen area is drawn, not the whole page.
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha, so the background is painted white first.
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        File dir = new File(dirPath);
        dir.mkdirs();
        // Path separators, characters reserved in file names and whitespace become "_". Tags "a b"
        // and title "x/y" give "a_b_x_y_<millis>.jpg".
        String name = (tags + "_" + title).replaceAll("[\\\\/:*?\"<>|\\s]", "_") + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtils.log("ImageSaveUtils", "save " + file + " failed", e);
            return "";
        }
        // Lets the gallery index the new file.
        webView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
