// Stand-in for the JPush Android client's JPushInterface (cn.jiguang.sdk:jpush): no push connection; the alias is only kept on the device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Kept in the "jpush" SharedPreferences under "alias"; no push server is told. */
    public static void setAlias(Context context, int sequence, String alias) {
        // The sequence is ignored, and no onAliasOperatorResult callback follows, unlike JPush.
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
