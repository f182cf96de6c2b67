/*
 * Reads an XML stream from the data source with a pull parser and turns each d element into a
 * danmaku made by the context's factory. The fields of p give time, type, size and colour in that
 * order, and any fields after the fourth are ignored. A parse error ends the loop inside the try.
 */
package unnamed;

import android.graphics.Color;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Parses bilibili-format danmaku XML: each {@code <d p="seconds,type,size,color,...">text</d>}
 * becomes one danmaku at that time. Unreadable data gives the danmaku read so far.
 */
public class DefaultDanmakuParser extends BaseDanmakuParser {

    @Override
    public Danmakus parse() {
        Danmakus result = new Danmakus();
        // Only an InputStream source is read; any other source gives an empty list.
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return result;
        }
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput((InputStream) mDataSource.data(), "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG || !"d".equals(xml.getName())) {
                    continue;
                }
                String[] values = xml.getAttributeValue(null, "p").split(",");
                if (values.length < 4) {
                    continue;
                }
                // values[1] selects the type; when the factory returns null, the entry is skipped.
                BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(Integer.parseInt(values[1]));
                if (item == null) {
                    continue;
                }
                item.setTime((long) (Float.parseFloat(values[0]) * 1000));
                // Example: size 25 at density 3 gives 25 × 2.4 = 60.
                item.textSize = Float.parseFloat(values[2]) * (mDisp.getDensity() - 0.6f);
                // Forces the alpha byte to ff: 16777215 becomes 0xFFFFFFFF, which is -1 as an int,
                // that is opaque white.
                item.textColor = (int) ((0x00000000ff000000L | Long.parseLong(values[3])) & 0x00000000ffffffffL);
                // With alpha forced to ff, every colour is an int from Color.BLACK up to -1, so
                // only pure black gets a white shadow and all others get black.
                item.textShadowColor = item.textColor <= Color.BLACK ? Color.WHITE : Color.BLACK;
                // nextText also moves the parser to the closing tag, so the following next()
                // continues after this element.
                item.text = xml.nextText();
                result.addItem(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
