// Stand-in for DanmakuFlameMaster's model.android.SpannedCacheStuffer: draws plain or Spanned (image) danmaku text on one line.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    public SpannedCacheStuffer() {
    }

    private StaticLayout layout(BaseDanmaku danmaku, TextPaint paint) {
        CharSequence text = danmaku.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build();
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint) {
        if (danmaku.text instanceof Spanned) {
            StaticLayout layout = layout(danmaku, paint);
            danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
            danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
        } else {
            Paint.FontMetrics fm = paint.getFontMetrics();
            danmaku.paintWidth = paint.measureText(danmaku.text.toString()) + 2 * danmaku.padding;
            danmaku.paintHeight = fm.descent - fm.ascent + 2 * danmaku.padding;
        }
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        if (danmaku.text instanceof Spanned) {
            canvas.save();
            canvas.translate(left + danmaku.padding, top + danmaku.padding);
            layout(danmaku, paint).draw(canvas);
            canvas.restore();
        } else {
            canvas.drawText(danmaku.text.toString(), left + danmaku.padding, top + danmaku.padding - paint.getFontMetrics().ascent, paint);
        }
    }
}
