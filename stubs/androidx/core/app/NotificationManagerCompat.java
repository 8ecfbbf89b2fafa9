// Stands in for androidx.core.app.NotificationManagerCompat: from(context), notify(id, notification), cancel(id),
// areNotificationsEnabled(); on android.app.NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(null, id, notification);
    }

    public void cancel(int id) {
        manager.cancel(null, id);
    }

    /**
     * Asks NotificationManager, which has this only from API 24; androidx checks app ops below
     * that.
     */
    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
