/*
 * Both methods hand the runnable to MainHandler's handler, so it runs later on that handler's
 * thread.
 */
package unnamed;

/**
 * 把任务放到主线程执行。
 */
public class ThreadUtil {

    public static void post(Runnable runnable) {
        MainHandler.get().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MainHandler.get().postDelayed(runnable, delayMillis);
    }
}
