package g.c.a;

import android.app.Activity;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XXPermissions: h/i take the asking activity or fragment, e the permissions, f asks
 * Android for them and reports the answer: a(granted, true) when all are granted, otherwise
 * b(denied, never), never meaning Android will not ask again. g turns on logging.
 */
public class k_2 {

    private static boolean debug;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private k_2(Activity activity) {
        this.activity = (ComponentActivity) activity;
    }

    public static void g(boolean debug) {
        k_2.debug = debug;
    }

    public static k_2 h(Activity activity) {
        return new k_2(activity);
    }

    public static k_2 i(Fragment fragment) {
        return new k_2(fragment.requireActivity());
    }

    public k_2 e(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public void f(e_2 callback) {
        if (debug) {
            Log.d("XXPermissions", "requesting " + permissions);
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(result, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, e_2 callback) {
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String name : permissions) {
            if (!Boolean.TRUE.equals(result.get(name))) {
                denied.add(name);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (denied.isEmpty()) {
            callback.a(permissions, true);
        } else {
            callback.b(denied, never);
        }
    }
}
