// Stand-in for DanmakuFlameMaster's parser.android.AndroidFileSource: an input stream of danmaku data.
package master.flame.danmaku.danmaku.parser.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.util.IOUtils;

public class AndroidFileSource implements IDataSource<InputStream> {
    private InputStream inStream;

    public AndroidFileSource(InputStream stream) {
        inStream = stream;
    }

    @Override
    public InputStream data() {
        return inStream;
    }

    @Override
    public void release() {
        IOUtils.closeQuietly(inStream);
        inStream = null;
    }
}
