// Stand-in for DanmakuFlameMaster's loader.android.BiliDanmakuLoader: holds a stream of bilibili-format (XML) danmaku.
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public class BiliDanmakuLoader implements ILoader {
    private AndroidFileSource dataSource;

    @Override
    public void load(InputStream stream) throws IllegalDataException {
        if (stream == null) throw new IllegalDataException("no danmaku stream");
        dataSource = new AndroidFileSource(stream);
    }

    @Override
    public AndroidFileSource getDataSource() {
        return dataSource;
    }
}
