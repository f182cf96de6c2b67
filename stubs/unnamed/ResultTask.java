// Stand-in for Play services' Task, the type unnamed.TaskCompletionHelper hands out.
package unnamed;

public abstract class ResultTask<TResult> {
}
