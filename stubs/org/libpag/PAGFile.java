// Stand-in for libpag's PAGFile (com.tencent.tav:libpag): a .pag file that could be opened; nothing is decoded or rendered here.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    /** Told the loaded file, or null when none could be loaded. */
    public interface LoadListener {
        void onLoad(PAGFile result);
    }

    private PAGFile() {
    }

    /** Null when the asset can't be opened. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try (InputStream in = manager.open(fileName)) {
            // Any openable asset loads here; libpag also needs valid PAG data.
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    /** Null when the file can't be read. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).canRead() ? new PAGFile() : null;
    }
}
