// Stand-in for AndPermission (com.yanzhenjie.permission), which the code calls under this shrunk name: a runtime permission request with rationale, granted and denied actions, and the always-denied check.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PermissionRequester {

    /** What runs with the granted (all of them) or the denied permissions. */
    public interface Action {
        void onAction(List<String> permissions);
    }

    private final Context context;
    private String[] permissions = new String[0];
    private ContextLoader<List<String>> rationale;
    private Action granted;
    private Action denied;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester runtime() {
        return this;
    }

    public PermissionRequester permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequester rationale(ContextLoader<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequester onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequester onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    /** Asks the system for the permissions not granted yet; the rationale, if any permission needs one, comes first. */
    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            dispatch(missing);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            dispatch(missing);
            return;
        }
        RequestExecutor executor = () -> ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(this, missing), RequestFragment.class.getName())
                .commitAllowingStateLoss();
        if (rationale != null && needsRationale((Activity) context, missing)) {
            rationale.load(context, missing, executor);
        } else {
            executor.execute();
        }
    }

    private void dispatch(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }

    private static boolean needsRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    /** Whether any of the denied permissions was refused for good (the system would not ask again). */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity)) return false;
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) return true;
        }
        return false;
    }

    /** Holds the system request and hands its answer back, then removes itself. */
    public static class RequestFragment extends Fragment {
        private PermissionRequester request;
        private List<String> permissions;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        public RequestFragment() {
        }

        RequestFragment(PermissionRequester request, List<String> permissions) {
            this.request = request;
            this.permissions = permissions;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> refused = new ArrayList<>();
            for (String permission : permissions) {
                if (!Boolean.TRUE.equals(result.get(permission))) refused.add(permission);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.dispatch(refused);
        }
    }
}
