// Stand-in for Play services' task behind unnamed.TaskCompletionHelper: it completes once, with a result or an exception.
package unnamed;

/**
 * Completes once under a lock, but unlike Play services' task it notifies no listeners and accepts
 * a null exception.
 */
public class ResultTaskImpl<TResult> extends ResultTask<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return complete(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return complete(null, e);
    }

    private boolean complete(TResult result, Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = e;
            return true;
        }
    }
}
