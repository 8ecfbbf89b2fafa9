/*
 * Checks the held permissions, launches the system request, and records the outcome in a private
 * preferences file keyed by permission name. requestPermission starts the request only when
 * hasPermission finds something missing. allGranted takes the launcher's result map and records it
 * first: a grant removes the count and a denial adds one. wasDeniedPermanently later reads that
 * count, and clearDenial resets it.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import java.util.Map;

import strings.StringDecoder;

/**
 * Asks for the permission the screens need and remembers denials: a permission denied twice is
 * denied for good (the system shows no more dialogs for it).
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    private static final String prefsName = "permission_denials";
    // the permission the screens check, hidden as in their checks
    private static final String[] permissions = {StringDecoder.decode(new byte[]{}, new byte[]{})};

    private PermissionHelper() {
    }

    private SharedPreferences prefs(Context context) {
        // Uses the application context so every caller, whatever activity it runs in, reads and
        // writes the same file.
        return context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean hasPermission(Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Launches the request when a permission is missing; false when all are held already.
    public boolean requestPermission(Activity activity, ActivityResultLauncher<String[]> launcher) {
        if (hasPermission(activity)) {
            return false;
        }
        // Passes a copy, so the launcher never holds the shared static array.
        launcher.launch(permissions.clone());
        return true;
    }

    public boolean allGranted(Context context, Map<String, Boolean> results) {
        recordResults(context, results);
        // Counts have already been updated here; an empty result map then counts as not granted.
        if (results.isEmpty()) {
            return false;
        }
        for (Boolean granted : results.values()) {
            // A null value counts as a denial, the same as false.
            if (!Boolean.TRUE.equals(granted)) {
                return false;
            }
        }
        return true;
    }

    public void recordResults(Context context, Map<String, Boolean> results) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                editor.remove(entry.getKey());
            } else {
                // Each denial adds one: 0 becomes 1 on the first denial and 2 on the second, which
                // is the point where wasDeniedPermanently starts returning true.
                editor.putInt(entry.getKey(), prefs.getInt(entry.getKey(), 0) + 1);
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public boolean wasDeniedPermanently(Context context, String permission) {
        // Both conditions must hold, so a permission granted later in system settings is not
        // reported as permanently denied even while its count is still two or more.
        return prefs(context).getInt(permission, 0) >= 2
                && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public void clearDenial(Context context, String permission) {
        prefs(context).edit().remove(permission).apply();
    }
}
