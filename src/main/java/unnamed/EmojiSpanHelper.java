/*
 * Works on the given context's assets and files. replaceWithEmoji loads each picture through
 * getAssetDrawable, and the copy helpers write to and read back from the app's files directory
 * under the same name. Nothing is cached, so every occurrence loads its picture again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 表情：把文字里的 "[名字]" 换成 assets 里的表情图；把 assets 里的表情 gif 复制到内部存储以便上传。
 */
public class EmojiSpanHelper {

    /**
     * 把 textView 文字里每处 token（如 "[smile]"）显示成 assets/assetName（如 "smile.png"）的图。
     * 输入框直接在原文字上加图，光标位置不变。
     */
    public static void replaceWithEmoji(Context context, TextView textView, String token, String assetName) {
        CharSequence text = textView.getText();
        if (text == null || token == null) {
            return;
        }
        // An editable text is changed in place; any other text is wrapped in a copy that must be
        // set back at the end.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        String content = text.toString();
        // The line height is used as the square size so the picture fits within one line of text.
        int size = textView.getLineHeight();
        int index = content.indexOf(token);
        while (index >= 0) {
            Drawable drawable = getAssetDrawable(context, assetName);
            // A missing asset stops the loop. For a wrapped copy, returning here also skips
            // setText, so nothing changes on screen.
            if (drawable == null) {
                return;
            }
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the match, so adjacent tokens such as "[a][a]" both
            // match but overlapping ones do not.
            index = content.indexOf(token, index + token.length());
        }
        // Identity check that is true only when a wrapped copy was made.
        if (spannable != text) {
            textView.setText(spannable);
        }
    }

    /**
     * assets 里的图片，读取失败为 null。
     */
    public static Drawable getAssetDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 把 assets/assetPath 复制到内部存储的 destName（已存在则覆盖）。
     */
    public static void copyAssetToStorage(Context context, String assetPath, String destName) {
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), destName))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.log("copyAssetToStorage " + assetPath + ": " + e.getMessage());
        }
    }

    public static long getFileSize(Context context, String name) {
        // File.length gives 0 when the file does not exist.
        return new File(context.getFilesDir(), name).length();
    }

    public static String getInternalStorageFilePath(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }
}
