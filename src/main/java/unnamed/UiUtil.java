/*
 * Static helpers for short toasts, an activity liveness check and direct edits of a view's layout
 * params. The size and margin helpers change the view's current params in place, so the view must
 * already have params: either it is attached to a parent or it was inflated with one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;

import java.io.File;

/**
 * 提示、页面状态与控件尺寸。
 */
public class UiUtil {
    /**
     * 相机拍照写入的文件；拍照返回（请求码 102）时读取。
     */
    public static File photoFile;

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showNetworkError(Context context) {
        showToast(context.getString(R.string.http_error_msg));
    }

    /**
     * 页面还在（没有结束、没有销毁）时为 true。
     */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // Setting the params back requests a relayout; changing the fields alone is not applied
        // until something else triggers a layout.
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setMarginTop(View view, int top) {
        // The cast needs params that support margins; a plain ViewGroup.LayoutParams throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    /**
     * 网格的横向间距与列宽（px）。
     */
    public static void setGridSize(GridView gridView, int spacing, int columnWidth) {
        gridView.setHorizontalSpacing(spacing);
        gridView.setColumnWidth(columnWidth);
    }
}
