package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Opens the QR scan screen and reports its result: whether a code was read, and the result
 * intent (the code's text as its data).
 */
public class QrScanHelper {
    /** The scan screen. */
    public static final String SCAN_ACTIVITY = "com.fenrolor.android.activity.TestScanActivity2";

    private static final QrScanHelper INSTANCE = new QrScanHelper();
    /**
     * A new key per call, so the registrations of two scans never collide.
     */
    private int requests;

    public interface ScanCallback {
        void onScanResult(boolean success, Intent result);
    }

    public static QrScanHelper getInstance() {
        return INSTANCE;
    }

    public void startScan(ComponentActivity activity, ScanCallback callback) {
        // The array lets the callback reach its own launcher, which is assigned only after
        // register returns.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("qr_scan_" + (requests++),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregisters after the one result, so the registry doesn't keep the entry.
                    launcher[0].unregister();
                    // success is true only for RESULT_OK; the data may be null otherwise.
                    callback.onScanResult(result.getResultCode() == Activity.RESULT_OK, result.getData());
                });
        launcher[0].launch(new Intent().setClassName(activity, SCAN_ACTIVITY));
    }
}
