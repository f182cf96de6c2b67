// Stand-in for DanmakuFlameMaster's model.android.AndroidDisplayer: holds the density of the view the danmaku are drawn on.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDisplayer;

public class AndroidDisplayer implements IDisplayer {
    private float density = 1f;

    public void setDensity(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
