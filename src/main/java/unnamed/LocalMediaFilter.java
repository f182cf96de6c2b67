/*
 * Returns true for media longer than ten minutes, with duration taken in milliseconds, or larger
 * than 500,000,000 bytes.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;

import java.util.concurrent.TimeUnit;

public class LocalMediaFilter implements OnQueryFilterListener {

    @Override
    public boolean onFilter(LocalMedia media) {
        return media.getDuration() > TimeUnit.MINUTES.toMillis(10) ||
                media.getSize() > 1000 * 500000L;
    }
}
