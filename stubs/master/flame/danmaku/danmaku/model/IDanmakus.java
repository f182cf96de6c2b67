// Stand-in for DanmakuFlameMaster's danmaku.model.IDanmakus: a set of danmaku ordered by time.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    /** The latest one, or null when empty. */
    BaseDanmaku last();

    Collection<BaseDanmaku> getCollection();
}
