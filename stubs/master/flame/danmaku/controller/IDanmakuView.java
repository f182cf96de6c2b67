// Stand-in for DanmakuFlameMaster's controller.IDanmakuView: what a danmaku view offers, and its click listener.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    long getCurrentTime();

    interface OnDanmakuClickListener {
        /** @param danmakus the danmaku under the touch */
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        /** A click that hit no danmaku. */
        boolean onViewClick(IDanmakuView view);
    }
}
