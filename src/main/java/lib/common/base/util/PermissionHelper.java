/*
 * Checks each permission, and if all are granted it runs onGranted at once, before returning.
 * Otherwise a RequestFragment holding the callback and request code is added to the given fragment
 * manager and asks for the full array. Its result handler removes the fragment and reports
 * onGranted or onDenied. The activity and fragment entry points differ only in which context and
 * fragment manager they pass.
 */
package lib.common.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Runs the callback at once when all are granted, else asks through a headless fragment. */
public final class PermissionHelper {
    public static final int DEFAULT_REQUEST = 100;

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(FragmentActivity activity, int requestCode, String[] perms, Callback callback) {
        request(activity, activity.getSupportFragmentManager(), requestCode, perms, callback);
    }

    public static void requestPermissionsFromFragment(Fragment fragment, int requestCode, String[] perms, Callback callback) {
        request(fragment.requireContext(), fragment.getChildFragmentManager(), requestCode, perms, callback);
    }

    private static void request(Context context, FragmentManager fm, int requestCode, String[] perms, Callback callback) {
        for (String p : perms) {
            // The first missing permission triggers a request for the whole array, including any
            // already granted.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment f = new RequestFragment();
                f.requestCode = requestCode;
                f.callback = callback;
                // commitNow attaches the fragment before requestPermissions, which needs an
                // attached fragment.
                fm.beginTransaction().add(f, "PermissionHelper").commitNow();
                f.requestPermissions(perms, requestCode);
                return;
            }
        }
        callback.onGranted();
    }

    public static class RequestFragment extends Fragment {
        int requestCode;
        Callback callback;

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
            if (code != requestCode || callback == null) {
                return;
            }
            // An empty results array, which an interrupted request yields, counts as denied;
            // otherwise every entry must be granted.
            boolean granted = results.length > 0;
            for (int r : results) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment is removed before the callback runs; allowing state loss lets the
            // removal go through even after the host has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
