// Stand-in for TUIKit's TUIInitializer: a plugin entry point that TUICore finds (ServiceLoader) and initialises.
package com.tencent.qcloud.tuicore.interfaces;

import android.content.Context;

public interface TUIInitializer {
    void init(Context context);
}
