/*
 * Tracks how long a user keeps the app in the foreground and raises a lock event at night or once
 * the daily limit is used up. The ON_START and ON_STOP lifecycle callbacks start and stop a
 * one-second check loop on the handler. The time since the last check is added to a total, which
 * is saved in a preferences file kept for each user. sessionStartMs is shared by every path: -1
 * means no session is running, and any other value is the elapsedRealtime mark that counting
 * resumes from.
 */
package com.fenrolor.android.teen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenrolor.android.app.home.model.UserModel;
import com.tencent.qcloud.tuikit.timcommon.MessageEvent;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;

public class AppLifecycleObserver implements LifecycleObserver {

    public static final String TAG = "AppLifecycleObserver";

    public static final String PREFS_NAME_PREFIX = "TeenModePrefs_";

    public static final String KEY_START_TIME = "startTime";

    public static final String KEY_TOTAL_FOREGROUND_TIME = "totalForegroundTime";

    /**
     * 40 minutes, i.e. 2,400,000 ms.
     */
    public static final long MAX_FOREGROUND_MS = 40 * 60 * 1000;

    public static final int NIGHT_START_HOUR = 22;

    /**
     * Exclusive end, so the night window is 22:00 through 05:59.
     */
    public static final int NIGHT_END_HOUR = 6;

    public SharedPreferences prefs;

    public long totalForegroundTime;

    public Context context;

    public long sessionStartMs = -1;

    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the observer, so
     * the checks run on that thread.
     */
    public Handler handler = new Handler();

    public Runnable checkRunnable;

    public AppLifecycleObserver(Context context,@NonNull UserModel userModel) {
        this.context = context;

        // Foreground time is stored per user
        this.prefs = context.getSharedPreferences(PREFS_NAME_PREFIX + userModel.getId(), Context.MODE_PRIVATE);
        totalForegroundTime = prefs.getLong(KEY_TOTAL_FOREGROUND_TIME, 0);

        // Reschedules itself every second until a check is restricted, then posts the lock event
        // once and stops looping.
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRestricted()) {
                    postLockEvent();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
    }

    /**
     * Clears the accumulated foreground time and all stored values.
     */
    public void resetForegroundTime() {
        if (prefs != null) {
            totalForegroundTime = 0;
            sessionStartMs = -1;
            SharedPreferences.Editor editor = prefs.edit();
            // Removes every key in this user's file, not only the total, and commits
            // synchronously.
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Adds the time since the last check to the total.
     *
     * @return the accumulated foreground time in milliseconds
     */
    public long accumulateForegroundTime() {
        // elapsedRealtime is monotonic, so changing the wall clock does not alter the counted
        // time.
        long currentTime = SystemClock.elapsedRealtime();
        totalForegroundTime += (currentTime - sessionStartMs);

        // Moving the mark forward stops the next tick from counting the same span again. For
        // example, a mark of 1000 and a tick at 2000 add 1000 ms and leave the mark at 2000.
        sessionStartMs = currentTime;
        return totalForegroundTime;
    }

    /**
     * @return true at night or once the foreground time limit is reached
     */
    public final boolean isRestricted() {
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hour 23 or hour 5 counts as night. Hour 6 does not.
        boolean inNightTime = hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR;

        // Foreground time is only accumulated outside the night hours
        return inNightTime || accumulateForegroundTime() >= MAX_FOREGROUND_MS;
    }

    public final void saveTotalForegroundTime() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(KEY_TOTAL_FOREGROUND_TIME, totalForegroundTime);
            // apply writes asynchronously, unlike the commit in resetForegroundTime.
            editor.apply();
        }
    }

    public final void postLockEvent() {
        MessageEvent event = new MessageEvent(9, "");
        EventBus.getDefault().post(event);
    }


    public void startMonitoring() {
        if (handler != null && checkRunnable != null) {
            sessionStartMs = SystemClock.elapsedRealtime();

            // Removes any pending check first, so only one loop runs.
            stopMonitoring();
            handler.post(checkRunnable);


            LogUtils.log("=====\u5f00\u59cb\u68c0\u6d4b=====");
        }
    }

    public void stopMonitoring() {
        if (handler != null && checkRunnable != null) {
            handler.removeCallbacks(checkRunnable);
            LogUtils.log("=====\u505c\u6b62\u68c0\u6d4b=====");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // A value of -1 means no session is running, so nothing is added.
        if (sessionStartMs != -1) {
            long currentTime = SystemClock.elapsedRealtime();
            long sessionDuration = currentTime - sessionStartMs;
            totalForegroundTime += sessionDuration;
            saveTotalForegroundTime();
            sessionStartMs = -1;

            // Stops the check loop while the app is in the background.
            handler.removeCallbacks(checkRunnable);
        }

        LogUtils.log("=====\u540e\u53f0=====");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        // Keeps an earlier mark, such as one set by startMonitoring, instead of restarting the
        // session.
        if (sessionStartMs == -1) {
            sessionStartMs = SystemClock.elapsedRealtime();
        }
        handler.post(checkRunnable);

        LogUtils.log("=====\u524d\u53f0=====");
    }
}
