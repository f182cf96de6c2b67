/*
 * Encodes text as a QR code with ZXing and paints the result into an ARGB bitmap one pixel at a
 * time. It returns null when there is nothing to encode or when encoding fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes.
 */
public class QrCodeUtils {

    /** A width x height QR code of content, black on white; null for empty content. */
    public static Bitmap createQrCode(String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // UTF-8 lets non-ASCII text, such as Chinese, be encoded, and a margin of 1 module keeps
        // only a thin quiet zone.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix is scaled to exactly width x height, so it lines up one-to-one with the
            // pixel array.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: module (x, y) goes to index y * width + x, so at width 200 the
            // module (3, 2) lands at 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            LogUtils.log("QrCodeUtils", "encode failed", e);
            return null;
        }
    }
}
