// Stands in for androidx.core.app.NotificationCompat (obfuscated k): d_2 its Builder (l small icon, i title, h text,
// m style, g content intent, k priority, e category, d auto-cancel, a build) and b_2 its BigTextStyle (h big text),
// on android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class k_2 {
    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public d_2 l(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d_2 m(b_2 style) {
            builder.setStyle(style.style);
            return this;
        }

        public d_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        @SuppressWarnings("deprecation")
        public d_2 k(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public d_2 e(String category) {
            builder.setCategory(category);
            return this;
        }

        public d_2 d(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }

    public static class b_2 {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public b_2 h(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
