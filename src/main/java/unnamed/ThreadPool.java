/*
 * One shared cached pool: it reuses idle threads and creates new ones on demand.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池。
 */
public class ThreadPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
