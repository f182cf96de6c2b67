// Stand-in for the Play services task listener that unnamed.CancelOnSuccessCallback calls on success.
package unnamed;

public interface CancelCallback {
    void onCanceled();
}
