// Stand-in for the JPush Android client's JCommonService (cn.jiguang.sdk:jcore): the service the SDK binds to; it offers nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
