/*
 * Producer-side handle around a ResultTaskImpl. Consumers get the same object as a ResultTask from
 * getTask. The producer completes it with setResult or setException, or with the try forms, which
 * pass back the task's boolean answer. The token constructor passes a CancelTaskListener bound to
 * this helper to the token's onCancelRequested.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCompletionHelper<TResult> {

    public final ResultTaskImpl taskSource;

    public TaskCompletionHelper() {
        taskSource = new ResultTaskImpl();
    }

    /**
     * Static accessor returning any helper's backing task, raw-typed.
     */
    public static ResultTaskImpl taskSourceOf(TaskCompletionHelper helper) {
        return helper.taskSource;
    }

    @NonNull
    public ResultTask<TResult> getTask() {
        return taskSource;
    }

    public void setException(@NonNull Exception e) {
        taskSource.setException(e);
    }

    public void setResult(@Nullable TResult result) {
        taskSource.setResult(result);
    }

    public boolean trySetException(@NonNull Exception e) {
        return taskSource.trySetException(e);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return taskSource.trySetResult(result);
    }

    public TaskCompletionHelper(@NonNull CancelToken cancellationToken) {
        this();
        cancellationToken.onCancelRequested(new CancelTaskListener(this));
    }
}
