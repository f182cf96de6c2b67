/*
 * Picasso request handler that turns a local video file path into a thumbnail bitmap. Picasso
 * calls canHandleRequest first and calls load only for URIs whose scheme equals the scheme field,
 * e.g. video:/sdcard/clip.mp4 gives path /sdcard/clip.mp4.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

public class VideoRequestHandler extends RequestHandler {
    public String scheme  = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        String data_scheme = data.uri.getScheme();
        // The comparison is case-sensitive, and a URI without a scheme yields null, which never
        // matches.
        return scheme.equals(data_scheme);
    }

    @Nullable
    @Override
    public RequestHandler.Result load(Request data, int networkPolicy) throws IOException {
        String data_path = data.uri.getPath();
        // An empty or missing path makes load return null.
        if(!TextUtils.isEmpty(data_path)){
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(data_path, MediaStore.Video.Thumbnails.MINI_KIND);
            // Marked as loaded from disk because the frame is read from a local file.
            return new RequestHandler.Result(bitmap,Picasso.LoadedFrom.DISK);
        }
        return null;
    }
}
