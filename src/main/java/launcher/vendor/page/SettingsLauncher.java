package launcher.vendor.page;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import toast.ToastHelper;

// Opens the device vendor's settings page for an intent action; shows the label when no page answers.
public final class SettingsLauncher {
    public static final Companion Companion = new Companion();

    private SettingsLauncher() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context, String action, String label) {
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastHelper.INSTANCE.show(label);
            }
        }
    }
}
