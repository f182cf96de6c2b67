// Stand-in for RxHttp's rxhttp.wrapper.callback.UriFactory: gives the content Uri a download is saved to, and saves it there.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class UriFactory {
    public final Context context;

    protected UriFactory(Context context) {
        this.context = context;
    }

    public abstract Uri insert(Response response) throws IOException;

    /** Writes the body of a finished download to the Uri from insert, appended when asked, and returns that Uri. */
    public final Uri download(Response response, boolean append) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " " + r.request().url());
            }
            Uri uri = insert(r);
            try (InputStream in = r.body().byteStream();
                 OutputStream out = context.getContentResolver().openOutputStream(uri, append ? "wa" : "w")) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
            return uri;
        }
    }
}
