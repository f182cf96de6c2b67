package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CancelOnSuccessCallback implements OnSuccessListener {
  public final CancelCallback callback;

  /**
   * The cancellation argument is not stored; only callback is used.
   */
  public CancelOnSuccessCallback(
      jw6 cancellation,
      CancelCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result is ignored. Every success calls onCanceled.
    Void ignored = (Void) result;
    callback.onCanceled();
  }
}
