// Stand-in for JCollectionAuth (cn.jiguang.sdk:jcore): the switch that lets the JPush SDK collect device data; nothing collects here.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
