// Stand-in for DanmakuFlameMaster's parser.IDataSource: raw danmaku data handed from a loader to a parser.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
