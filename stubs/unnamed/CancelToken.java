// Stand-in for Play services' cancellation token that unnamed.TaskCompletionHelper registers its listener with.
package unnamed;

public interface CancelToken {
    void onCancelRequested(CancelTaskListener listener);
}
