// Stand-in for UMeng share's UMShareAPI (com.umeng.umsdk:share-core): no share is ever in flight, so no activity result belongs to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, where UMeng's passes the result on to the platform that started
     * the share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
