/*
 * Runs as an unbound service that picks which activity popup to show from a list delivered over
 * EventBus. onCreate builds the GlobalWindow and registers for events; globalEvent picks an entry
 * by its showTime, showCount and time fields and loads its contentList into the window. The
 * bottom-click listener records the click, saves the whole list as JSON through AccountManager,
 * then loads another entry or dismisses. The fields index and activeInfos carry state between the
 * event handler and the listener.
 */
package com.fenrolor.android.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.bean.ActiveInfo;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.popup.GlobalWindow;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.JsonUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.PopupClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LogUtils;
import unnamed.AccountManager;
import com.blankj.utilcode.util.TimeUtils;

public class GlobalServer extends Service {
    public GlobalWindow window;
    public int index = 0;
    public List<ActiveInfo> activeInfos;

    /**
     * Being sticky, the last posted list arrives as soon as onCreate registers, which is after the
     * window exists; while the popup is on screen, later lists are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void globalEvent(BaseResultList<ActiveInfo> baseResult) {
        if (window != null && window.isShowing()) {
            return;
        }
        activeInfos = baseResult.data;
        // Nothing stored yet: show the first entry
        if (TextUtils.isEmpty(AccountManager.getActiveInfoJson())) {
            LogUtils.log("Nqa >>>  第一次");
            index = 0;
            window.loadData(activeInfos.get(0).contentList);
            window.showPopupWindow();
        } else {
            // Entries are checked in list order and the first match is shown; if none matches, the
            // window stays hidden. Example: showTime 0 shows only while showCount is 0; showTime 1
            // with showCount 1 and a time from earlier today is skipped, but the same entry dated
            // yesterday is shown; showTime 2 is never skipped.
            for (int i = 0; i < activeInfos.size(); i++) {
                ActiveInfo activeInfo = activeInfos.get(i);
                if (activeInfo.showTime == 0) {
                    if (activeInfo.showCount == 0) {
                        LogUtils.log("Nqa >>>未点击 ");
                        index = i;
                        window.loadData(activeInfos.get(i).contentList);
                        window.showPopupWindow();
                        return;
                    }
                    continue;
                } else if (activeInfo.showTime != 2 && activeInfo.showCount != 0 && activeInfo.time != 0) {
                    // Skip entries already clicked today
                    if (TimeUtils.isToday(activeInfo.time)) {
                        continue;
                    }
                }
                LogUtils.log("Nqa >>>未点击 ");
                index = i;
                window.loadData(activeInfos.get(i).contentList);
                window.showPopupWindow();
                return;
            }
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        window = new GlobalWindow(MyApplication.getAppContext());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        window.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onBottomClick(View v) {
                super.onBottomClick(v);
                // index names the entry on screen, as set by globalEvent or by the loop below.
                ActiveInfo activeInfo = activeInfos.get(index);
                // Case 0 and any unlisted showTime set showCount to 1, so globalEvent skips a
                // showTime 0 entry from then on.
                switch (activeInfo.showTime) {
                    case 1:
                        activeInfos.get(index).showCount = activeInfo.showCount + 1;
                        activeInfos.get(index).showCount = activeInfo.showCount + 1;
                        break;
                    case 0:
                    default:
                        activeInfos.get(index).showCount = 1;
                        break;
                    case 2:
                        activeInfos.get(index).showCount = activeInfo.showCount + 1;
                        break;
                }
                // Stamping the click time lets the isToday checks here and in globalEvent tell
                // today's clicks apart; saving the list makes the stored JSON non-empty, so later
                // events take the per-entry branch.
                activeInfos.get(index).time = System.currentTimeMillis();
                AccountManager.setActiveInfoJson(JsonUtils.toJson(activeInfos));
                if (activeInfos.size() > 1) {
                    if (index < activeInfos.size() - 1) {
                        index++;
                        // Show the first entry not yet clicked today
                        for (int i = 0; i < activeInfos.size(); i++) {
                            // The entry just clicked now has today's time, so it never matches
                            // here; the new entry's content is swapped into the open window
                            // without showing it again.
                            if (activeInfos.get(i).time == 0 || !TimeUtils.isToday(activeInfos.get(i).time)) {
                                index = i;
                                LogUtils.log("Nqa >>> " + index);
                                window.loadData(activeInfos.get(index).contentList);
                                return;
                            }
                        }
                        // Reached only when every entry has already been clicked today.
                        window.dismiss();
                    } else {
                        window.dismiss();
                    }
                } else {
                    window.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
