// Stands in for androidx.core.app.NotificationManagerCompat (obfuscated a0): d(context) from, f(id, n) notify,
// b(id) cancel, a() notifications enabled; on android.app.NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class a0_2 {
    private final NotificationManager manager;

    private a0_2(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static a0_2 d(Context context) {
        return new a0_2(context);
    }

    public void f(int id, Notification notification) {
        manager.notify(null, id, notification);
    }

    public void b(int id) {
        manager.cancel(null, id);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
