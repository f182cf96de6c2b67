/*
 * A Condition that reports whether the device's telephony identity can be read. It returns false
 * only when the device has telephony, a phone type other than NONE, and neither a device id nor a
 * subscriber id. Every other case passes, including a device with no telephony feature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneAvailabilityCheck implements Condition {

    public Context context;

    public PhoneAvailabilityCheck (Context context) {
            this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        PackageManager packageManager = context.getPackageManager();
        // 判断设备是否支持通话功能
        boolean supportCall = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        // 支持的情况下，测试是否可以获取相关TelephonyManager信息
        if (supportCall) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int phoneType = telephonyManager.getPhoneType();
            // A telephony feature with no phone type is treated as passing and is not checked
            // further.
            if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                return true; // 设备不支持蜂窝网络或其他通信网络
            } else {
                // 设备标识和用户标识都取不到
                if (TextUtils.isEmpty(telephonyManager.getDeviceId())
                        && TextUtils.isEmpty(telephonyManager.getSubscriberId())
                        ) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // 没有电话功能
        return true;
    }
}
