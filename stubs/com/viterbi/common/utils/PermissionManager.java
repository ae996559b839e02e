/*
 * Stand-in for the base library com.viterbi.common (not served): asks the system for the missing
 * permissions and tells the listener whether every one of them is granted.
 */
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        requestPermissions(fragment.requireActivity(), listener, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, PermissionListener listener,
            String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("permissions" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher.get(0).unregister();
                    listener.requestResult(!granted.isEmpty() && !granted.containsValue(false));
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
