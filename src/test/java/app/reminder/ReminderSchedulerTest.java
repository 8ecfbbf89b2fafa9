/*
 * Checks when ReminderScheduler posts its reminder notification: only with the scheduler enabled,
 * notifications allowed by the notification manager and the permission granted. It also checks
 * that disabling the scheduler cancels what was posted. Robolectric's ShadowNotificationManager
 * counts active notifications, and permissions are granted or denied on the application's shadow.
 * The scheduler is a shared INSTANCE whose enabled flag each test sets as it needs.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.receiver.BootActionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ReminderSchedulerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final ReminderScheduler scheduler = ReminderScheduler.INSTANCE;
    /**
     * The shadow wraps the real system NotificationManager, so notifications the scheduler posts
     * through the context show up in size().
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    // Grants the notification permission, which the code checks under its hidden name.
    private void allowNotifications() {
        shadowOf(context).grantPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Test
    public void enabledWithNotificationsAllowedPostsTheReminderAndDisablingCancelsIt() {
        allowNotifications();
        scheduler.setEnabled(context, true);
        // postReminder is called directly instead of waiting for an alarm, which the next
        // assertion shows is never scheduled.
        scheduler.postReminder(context);
        assertEquals(1, notifications.size());
        // the alarm service is looked up under its hidden name, so no alarm gets scheduled
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());

        // Turning the reminder off also removes the notification already posted, dropping the
        // count from 1 to 0.
        scheduler.setEnabled(context, false);
        assertEquals(0, notifications.size());
    }

    @Test
    public void postsNothingWhenDisabledOrNotificationsAreNotAllowed() {
        allowNotifications();
        // The permission is granted but the scheduler was never enabled, so nothing is posted.
        scheduler.postReminder(context);
        assertEquals(0, notifications.size());

        scheduler.setEnabled(context, true);
        // Each step removes one condition while the others hold, so each zero count pins the
        // refusal on that one condition.
        notifications.setNotificationsEnabled(false);
        scheduler.postReminder(context);
        assertEquals(0, notifications.size());

        notifications.setNotificationsEnabled(true);
        // Notifications are allowed again, so only the denied permission blocks this post.
        shadowOf(context).denyPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
        scheduler.postReminder(context);
        assertEquals(0, notifications.size());
    }

    @Test
    public void receiverHandsNoActionOnWhileTheirNamesAreHidden() {
        allowNotifications();
        scheduler.setEnabled(context, true);
        BootActionReceiver receiver = new BootActionReceiver();
        // The scheduler is enabled and the permission granted, yet neither the boot broadcast nor
        // the scheduler's own reminder action posts anything when delivered straight to onReceive.
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, ReminderScheduler.ACTION_REMIND}) {
            receiver.onReceive(context, new Intent(action));
        }
        assertEquals(0, notifications.size());
    }
}
