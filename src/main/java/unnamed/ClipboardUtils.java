/*
 * Static helpers over the system clipboard service, reached through the utilcode app context. They
 * write plain text with or without a label, read the first clip's text and its label, blank the
 * clip, and add or remove change listeners. Each call looks up the ClipboardManager again, so no
 * state is kept between calls.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ClipboardUtils {

    /**
     * Throws on every call, so the class is used only through its static methods.
     */
    public ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制内容到剪贴板
     *
     * @param text 文本
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The app's package name serves as the clip label.
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
    }

    /**
     * 复制内容到剪贴板
     *
     * @param label 标签
     * @param text  文本
     */
    public static void copyLabeledText(final CharSequence label, final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * 获取剪贴板内容
     *
     * @return 剪贴板文本
     */
    public static CharSequence getClipText() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Only the first item is read. coerceToText turns a URI or intent item into text
            // rather than returning null for it.
            CharSequence text = clipData.getItemAt(0).coerceToText(Utils.getApp());
            if (text != null) {
                return text;
            }
        }
        // An empty clipboard, a clip with no items, or null text all yield an empty string, never
        // null.
        return "";
    }

    /**
     * 获取剪贴板标签
     *
     * @return 剪贴板标签
     */
    public static CharSequence getClipLabel() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipDescription description = cm.getPrimaryClipDescription();
        if (description == null) return "";
        CharSequence label = description.getLabel();
        // A missing description or a missing label also gives an empty string.
        return label == null ? "" : label;
    }

    /**
     * 清除剪贴板内容
     */
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Clears by writing an empty plain-text clip with no label, so getClipText returns an
        // empty string afterwards.
        cm.setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    /**
     * 添加剪贴板内容改变监听
     *
     * @param listener 监听器
     */
    public static void addChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.addPrimaryClipChangedListener(listener);
    }

    /**
     * 移除剪贴板内容改变监听
     *
     * @param listener 监听器
     */
    public static void removeChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Removal takes effect for the same listener object that was passed to addChangedListener.
        cm.removePrimaryClipChangedListener(listener);
    }
}
