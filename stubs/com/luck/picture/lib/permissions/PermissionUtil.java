// Stand-in for the app's fork of PictureSelector's com.luck.picture.lib.permissions.PermissionUtil (v3.11.1 members plus the fork's goIntentSettingByActivity).
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks granted permissions, counting any SDK before 23 as granted and an empty result array as
 * not granted. It also opens this app's system settings page for a result, printing any failure.
 */
public class PermissionUtil {
    public static final String ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION";

    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens this app's page in the system settings, for the fragment's result. */
    public static void goIntentSetting(Fragment fragment, int requestCode) {
        try {
            fragment.startActivityForResult(settings(fragment.requireActivity().getPackageName()), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The same, for an activity's result. */
    public static void goIntentSettingByActivity(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(settings(activity.getPackageName()), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Intent settings(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null));
    }
}
