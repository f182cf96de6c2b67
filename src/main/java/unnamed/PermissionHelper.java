/*
 * Wraps AndPermission runtime requests and turns their outcome into callbacks that always carry
 * REQUEST_CODE. requestPermissions with a PermissionCallback does the work: the rationale step
 * goes ahead at once, grants go to notifyGranted, and denials go to handleDenied. handleDenied
 * separates permanently denied sets from ordinary denials, and for permanent ones it shows a
 * dialog that names the missing permissions and links to the app settings. The ResultCallback and
 * Callback overloads map those three outcomes onto their own interfaces.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenrolor.android.R;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.popup.CommentPopup;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    /**
     * Passed as the request code to every callback and to the settings screen launch.
     */
    public final static int REQUEST_CODE = 1001;
    /**
     * Labels used by buildDeniedMessage; permissions not listed here are left out of the message.
     */
    public static Map<String, String> PERMISSION_LABELS = new HashMap<>();

    static {
        PERMISSION_LABELS.put(Manifest.permission.READ_CONTACTS, "通信录");
        PERMISSION_LABELS.put(Manifest.permission.READ_PHONE_STATE, "电话");
        PERMISSION_LABELS.put(Manifest.permission.READ_CALENDAR, "日历");
        PERMISSION_LABELS.put(Manifest.permission.CAMERA, "相机");
        PERMISSION_LABELS.put(Manifest.permission.BODY_SENSORS, "传感器");
        PERMISSION_LABELS.put(Manifest.permission.ACCESS_FINE_LOCATION, "您的位置");
        PERMISSION_LABELS.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        PERMISSION_LABELS.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        PERMISSION_LABELS.put(Manifest.permission.READ_SMS, "短信");
    }

    public static boolean isPermissionGranted(String permission) {
        // Uses checkCallingOrSelfPermission on the application context.
        return MyApplication.getAppContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted. An empty argument list counts as granted.
     */
    public static boolean arePermissionsGranted(@NonNull String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(permission))
                return false;
        }
        return true;
    }

    public static void notifyGranted(PermissionCallback callback, List<String> permissions) {
        callback.onGranted(REQUEST_CODE, permissions);
    }

    public static void handleDenied(Context context, PermissionCallback callback, List<String> permissions) {
        // 这些 permissions中有被始终拒绝的权限
        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
            // The callback hears of the denial before the settings dialog is shown.
            callback.onAlwaysDenied(REQUEST_CODE, permissions);
            showSettingsDialog(context, "我们需要" + buildDeniedMessage(permissions) + "权限\n才能正常使用\n请您开启");
        } else {
            callback.onDenied(REQUEST_CODE, permissions);
        }
    }

    public static String buildDeniedMessage(List<String> permissions) {
        StringBuilder sb = new StringBuilder();
        // Null or empty input yields an empty string.
        if (permissions != null && permissions.size() > 0) {
            for (String permission : permissions) {
                // A permission is listed only if it is still not granted and has a label.
                if (!arePermissionsGranted(permission) && PERMISSION_LABELS.containsKey(permission)) {
                    sb.append(PERMISSION_LABELS.get(permission) + "，");
                }
            }
        }
        // Example: with CAMERA and RECORD_AUDIO both not granted, the builder holds each label
        // followed by a full-width comma, and the last comma is cut off. An empty builder gives an
        // empty string.
        return sb.toString().length() > 1 ? sb.toString().substring(0, sb.toString().length() - 1) : "";
    }

    @SuppressLint("WrongConstant")
    public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
            // AndPermission hands the granted or denied list to the lambdas, which route it
            // through notifyGranted or handleDenied.
            AndPermission.with(context)
                    .runtime()
                    .permission(permissions)
                    .rationale(new PermissionHelper.RationaleHandler())
                    .onGranted(granted -> notifyGranted(callback, granted))
                    .onDenied(denied -> handleDenied(context, callback, denied))
                    .start();
    }

    public static class RationaleHandler implements Rationale<List<String>> {

        @Override
        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
            // Continues the request straight away without showing any rationale to the user.
            executor.execute();
        }
    }

    /**
     * 显示提示 跳到权限设置
     *
     * @param context 上下文
     * @param content 提示内容
     */
    public static void showSettingsDialog(Context context, CharSequence content) {
        CommentPopup.getInstance().createCustomTipsWindow(context,
                context.getString(R.string.tips_title),
                content.toString(),
                context.getString(R.string.cancel),
                context.getString(R.string.confirm),
                new PopupClickListener() {
                    @Override
                    public void onRightClick(View view) {
                        super.onRightClick(view);
                        // The context is cast to Activity here, so callers that reach the
                        // permanently denied path must pass an Activity.
                        PermissionUtil.goIntentSettingByActivity((Activity) context, REQUEST_CODE);
                    }
                }).showPopupWindow();
    }
    /**
     * 授权成功时 onResult 与 onGranted 都以 REQUEST_CODE 回调；拒绝时 onDenied。
     */
    public static void requestPermissions(Context context, final ResultCallback callback, String... permissions) {
        // Permanent denial also maps to onDenied here, after handleDenied has already shown the
        // settings dialog.
        requestPermissions(context, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode, List<String> permissions) {
                callback.onResult(requestCode, permissions);
                callback.onGranted(requestCode, permissions);
            }

            @Override
            public void onDenied(int requestCode, List<String> permissions) {
                callback.onDenied(requestCode, permissions);
            }

            @Override
            public void onAlwaysDenied(int requestCode, List<String> permissions) {
                callback.onDenied(requestCode, permissions);
            }
        }, permissions);
    }

    /**
     * 授权成功时 onGranted 以 REQUEST_CODE 回调；拒绝时 onFailed。
     */
    public static void requestPermissions(Context context, final Callback callback, String... permissions) {
        // Both ordinary and permanent denial map to onFailed. The settings dialog still appears
        // for permanent denial.
        requestPermissions(context, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode, List<String> permissions) {
                callback.onGranted(requestCode, permissions);
            }

            @Override
            public void onDenied(int requestCode, List<String> permissions) {
                callback.onFailed(requestCode, permissions);
            }

            @Override
            public void onAlwaysDenied(int requestCode, List<String> permissions) {
                callback.onFailed(requestCode, permissions);
            }
        }, permissions);
    }

    public interface ResultCallback {
        void onResult(int resultCode, List<String> permissions);

        void onGranted(int requestCode, List<String> permissions);

        void onDenied(int requestCode, List<String> permissions);
    }

    public interface Callback {
        void onGranted(int requestCode, List<String> permissions);

        void onRationale(int requestCode, List<String> permissions);

        void onFailed(int requestCode, List<String> permissions);
    }

    /**
     * The callback that requestPermissions drives directly; the other two interfaces are mapped
     * onto it.
     */
    public interface PermissionCallback {
        /**
         * 成功授权
         */
        void onGranted(int requestCode, List<String> permissions);


        /**
         * 拒绝授权
         */
        void onDenied(int requestCode, List<String> permissions);

        /**
         * 拒绝授权并且不再询问
         */
        void onAlwaysDenied(int requestCode, List<String> permissions);
    }
}
