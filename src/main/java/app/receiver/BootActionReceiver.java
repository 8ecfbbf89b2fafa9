/*
 * Reacts to a fixed set of broadcast actions by scheduling reminders. One action posts a reminder
 * at once through ReminderScheduler.postReminder and four others call refreshReminder. A null
 * context, a null intent or action, or any other action does nothing. The switch picks a case by
 * the action's hash code and then confirms it with equals, because different strings can share a
 * hash.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reminder.ReminderScheduler;

import strings.StringDecoder;

public final class BootActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // A matching hash with a different string returns without action; the four cases that
            // break reach the refresh call after the switch.
            switch (action.hashCode()) {
                case 502473491:
                    if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    break;
                case 505380757:
                    if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    break;
                case 798292259:
                    if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    break;
                case 1151894220:
                    if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    // This case posts instead of refreshing and returns, so refreshReminder is not
                    // called as well.
                    ReminderScheduler.INSTANCE.postReminder(context);
                    return;
                case 1737074039:
                    if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            ReminderScheduler.INSTANCE.refreshReminder(context);
        }
    }
}
