// Stand-in for TUIKit's TUIContactService: gives the contact pages the app context.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class TUIContactService {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
