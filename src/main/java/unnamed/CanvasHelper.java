package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * A helper class for canvas operations like clearing.
 */


public class CanvasHelper {

    /**
     * All state is static and shared by every caller, so concurrent use interferes.
     */
    public static Paint clearPaint;
    public static boolean clipEnabled  = true;
    public static boolean clearWithMode = true;
    public static RectF clipRect;
    public static Paint textPaint;

    static {
        clearPaint = new Paint();
        // CLEAR makes drawn pixels fully transparent whatever the paint color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setColor(Color.TRANSPARENT);
        clipRect = new RectF();
    }

    public static void clearCanvas(Canvas canvas) {
        // When true, the whole canvas is cleared by drawColor. When false, its bounds are filled
        // with clearPaint instead.
        if (clipEnabled) {
            if (clearWithMode) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
        } else {
            clipRect.set(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
            fillRectIfNonEmpty(canvas, clipRect);
        }
    }

    public static void clipAndFill(Canvas canvas, float xL, float yL, float xR, float yR) {
        // Overwrites the shared clipRect.
        clipRect.set(xL, yL, xR, yR);
        fillRectIfNonEmpty(canvas, clipRect);
    }

    public static void fillRectIfNonEmpty(Canvas canvas, RectF clipRect) {
        // A zero or inverted width or height draws nothing.
        if (clipRect.width() <= 0.0f || clipRect.height() <= 0.0f) {
            return;
        }

        canvas.drawRect(clipRect, clearPaint);
    }

    /**
     * Draws text line on bottom left corner.  Not thread safe.
     */
    public static void drawDebugText(Canvas canvas, String line) {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(Color.RED);
            textPaint.setTextSize(30);
        }
        int x = 10;
        int textBorderDistance = 50;
        int y = canvas.getHeight() - textBorderDistance;
        // The right edge is absolute, not offset from x. With height 1000 and text 200 wide, this
        // clears (10,900)-(220,1000) and draws the baseline at 950.
        clipAndFill(canvas, x, y - textBorderDistance, (int) (textPaint.measureText(line) + 20.0f), canvas.getHeight());
        canvas.drawText(line, x, y, textPaint);
    }

    public static void clearTransparent(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    /**
     * Sets flags for canvas clear operation.
     * @param clipEnabled
     * whether to clear the whole canvas with a color instead of filling its rect with the clear paint
     * @param clearWithMode
     * if true clear with PorterDuff.Mode.CLEAR,
     * else use canvas drawColor(Color.TRANSPARENT);
     */
    public static void setClearFlags(boolean clipEnabled, boolean clearWithMode){
        CanvasHelper.clipEnabled = clipEnabled;
        CanvasHelper.clearWithMode = clearWithMode;
    }
}
