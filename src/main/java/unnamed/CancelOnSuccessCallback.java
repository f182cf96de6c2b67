/*
 * A task success listener that discards the result and invokes the stored listener's onCanceled on
 * each success; the token passed in is not stored.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelOnSuccessCallback implements OnSuccessListener {
  public final OnTokenCanceledListener callback;

  public CancelOnSuccessCallback(
      CancellationToken cancellation,
      OnTokenCanceledListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // This cast accepts only null or a Void; any other result throws ClassCastException.
    Void ignored = (Void) result;
    callback.onCanceled();
  }
}
