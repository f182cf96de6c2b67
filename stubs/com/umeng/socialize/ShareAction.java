// Stand-in for UMeng share's ShareAction (com.umeng.umsdk:share-core): no share platform app can be reached here, so nothing is shared.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The share SDK hands the media to the platform's app; none is installed here, and the
     * code sets no UMShareListener, so the share ends without a result.
     */
    public void share() {
    }
}
