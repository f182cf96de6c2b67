// Stand-in for DanmakuFlameMaster's danmaku.model.IDisplayer: the screen density danmaku sizes scale with.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();
}
