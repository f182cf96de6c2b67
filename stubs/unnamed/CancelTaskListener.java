// Stand-in for the cancel listener that unnamed.TaskCompletionHelper registers for itself with a CancelToken.
package unnamed;

public final class CancelTaskListener {
    public final TaskCompletionHelper<?> helper;

    public CancelTaskListener(TaskCompletionHelper<?> helper) {
        this.helper = helper;
    }
}
