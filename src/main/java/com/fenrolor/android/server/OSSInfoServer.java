/*
 * A started service keeps the OSS key held by OssManager fresh by polling on a main-looper
 * handler. Each start clears the cached key and posts refreshTask, which reschedules itself every
 * poll interval. It skips the request while login is needed or the cached key still has more than
 * the threshold left; otherwise it posts to the secret endpoint and stores and saves the parsed
 * key. Destroying the service cancels pending runs and clears the key again.
 */
package com.fenrolor.android.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.OSSKeyEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.HttpCallback;
import unnamed.HttpRequest;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.OssManager;
import unnamed.LoginHelper;

public class OSSInfoServer extends Service {

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 60,000 ms, so a key is rechecked once a minute.
     */
    public static final long pollIntervalMs = 1000 * 60;
    /**
     * 300,000 ms; a key expiring at now + 4 minutes is refreshed, one at now + 6 minutes is not.
     */
    public static final long refreshThresholdMs = 1000 * 60 * 5;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            final long currentTime = System.currentTimeMillis();
            final OSSKeyEntity ossKeyEntity = OssManager
                    .getInstance().getKeyEntity();

            // Dropping any queued copy first keeps a single pending run, even when onStartCommand
            // posts the task again while one is already waiting.
            handler.removeCallbacks(this);
            // Only fetch a new key when none is cached or it expires within the threshold
            if (LoginHelper.needLogin() || (ossKeyEntity!=null && ossKeyEntity.expiration - currentTime > refreshThresholdMs)) {
                handler.postDelayed(this, pollIntervalMs);
                return;
            }
            HttpRequest.post("https://api.example/api/oss/usersecret")
                    .tag(this)
                    .addAll("{}")
                    .parse(BaseResults.class)
                    .enqueue(new HttpCallback<BaseResults>() {
                        @Override
                        public void onSuccess(@NotNull BaseResults results) {
                            // Any code other than "0" leaves the cached key unchanged but still
                            // schedules the next poll.
                            if (results.code.equals("0")) {
                                // The untyped data is serialised and parsed back to turn it into
                                // an OSSKeyEntity.
                                final String dataJson = JsonUtils.toJson(results.data);
                                final OSSKeyEntity ossKeyEntity = JsonUtils
                                        .fromJson(dataJson, OSSKeyEntity.class);
                                OssManager.getInstance().setKeyEntity(ossKeyEntity);
                                LogUtils.log("Srz >>> " + ossKeyEntity.expiration + "-" + currentTime
                                        + " = " + (ossKeyEntity.expiration-currentTime));
                                OssManager.getInstance().save();
                            }
                            // onDestroy nulls the handler, so a response arriving after
                            // destruction schedules nothing.
                            if (handler != null) {
                                handler.postDelayed(refreshTask, pollIntervalMs);
                            }
                        }

                        // A request that fails is retried one poll interval later too.
                        @Override
                        public void onError(String msg) {
                            if (handler != null) {
                                handler.postDelayed(refreshTask, pollIntervalMs);
                            }
                        }
                    });


        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing the key makes the first run fetch immediately unless login is needed.
        OssManager.getInstance().setKeyEntity(null);
        handler.post(refreshTask);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        handler = null;
        OssManager.getInstance().setKeyEntity(null);
        super.onDestroy();
    }
}
