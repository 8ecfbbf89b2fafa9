/*
 * Keeps an on/off flag for a daily reminder in shared preferences and keeps a repeating alarm in
 * step with that flag. setEnabled and refreshReminder either schedule or cancel the alarm. The
 * alarm fires a broadcast at BootActionReceiver. postReminder builds the notification from the
 * cached lookup result for the stored city, and it only posts when the flag is on and
 * notifications are allowed. Scheduling and cancelling depend on sharing one alarm PendingIntent
 * (request code 12013), and posting and cancelling share notification id 12012.
 */
package app.reminder;

import app.receiver.BootActionReceiver;

import app.tabs.MainTabFragment;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.lookup.LookupCache;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.CityPreferences;

import dialog.Drawables;

import kotlin.text.StringsKt;

public final class ReminderScheduler {
	public static final String ACTION_REMIND = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * A stateless singleton with a private constructor; all persistent state lives in the
	 * preferences file.
	 */
	public static final ReminderScheduler INSTANCE = new ReminderScheduler();

	private ReminderScheduler() {
	}

	public final void setEnabled(Context context, boolean enabled) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The flag is written before the alarm is changed, so a later refreshReminder applies the
		// same choice.
		getPreferences(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
		if (enabled) scheduleReminder(context);
		else cancelReminder(context);
	}

	public final boolean isEnabled(Context context) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		return getPreferences(context).getBoolean(KEY_ENABLED, false);
	}

	public final void refreshReminder(Context context) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Rescheduling replaces any existing alarm, because the same request code and intent
		// produce an equal PendingIntent, and AlarmManager keeps one alarm per PendingIntent.
		if (isEnabled(context)) scheduleReminder(context);
		else cancelReminder(context);
	}

	public final void refreshChannel(Context context) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Context applicationContext = context.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
		createChannel(applicationContext);
	}

	public final void postReminder(Context context) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Context applicationContext = context.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Each gate returns silently: the flag is off, notifications are disabled, or on API 33+
		// the runtime permission check does not return 0, which is PERMISSION_GRANTED.
		if (!isEnabled(applicationContext)) return;
		if (!hasNotificationPermission(applicationContext)) return;
		if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
			return;
		}
		// The channel is ensured before posting, because on API 26+ a notification sent to a
		// channel that does not exist is not shown.
		createChannel(applicationContext);
		// This id matches the one in cancelReminder, so turning the reminder off also removes a
		// notification already on screen; auto-cancel removes it when tapped.
		NotificationManagerCompat.from(applicationContext).notify(12012, new NotificationCompat.Builder(applicationContext, CHANNEL_ID)
				.setSmallIcon(Drawables.NOTIFICATION_ICON)
				.setContentTitle(CHANNEL_NAME)
				.setContentText(buildContentText(applicationContext))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(buildContentText(applicationContext)))
				.setContentIntent(createContentIntent(applicationContext))
				.setPriority(0)
				.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.setAutoCancel(true)
				.build());
	}

	/**
	 * The alarm is cancelled only if the service is an AlarmManager, but the notification is
	 * cancelled in every case.
	 */
	private final void cancelReminder(Context context) {
		Context applicationContext = context.getApplicationContext();
		Object systemService = applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
		if (alarmManager != null) {
			Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
			alarmManager.cancel(createAlarmIntent(applicationContext));
		}
		NotificationManagerCompat.from(applicationContext).cancel(12012);
	}

	private final void scheduleReminder(Context context) {
		Context applicationContext = context.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
		refreshChannel(applicationContext);
		Object systemService = applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
		if (alarmManager == null) return;
		long triggerAt = nextTriggerTime();
		// Type 0 is RTC_WAKEUP. The alarm repeats every INTERVAL_DAY, and because it is inexact
		// the system may shift each delivery.
		alarmManager.setInexactRepeating(0, triggerAt, AlarmManager.INTERVAL_DAY, createAlarmIntent(applicationContext));
	}

	private final void createChannel(Context context) {
		// Notification channels exist only from API 26. Creating a channel again with the same id
		// only refreshes its name and description.
		if (Build.VERSION.SDK_INT < 26) return;
		Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (notificationManager == null) return;
		NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
		channel.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
		notificationManager.createNotificationChannel(channel);
	}

	// Next 20:00 in China time, today if still ahead, otherwise tomorrow.
	private final long nextTriggerTime() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"), Locale.CHINA);
		calendar.set(Calendar.HOUR_OF_DAY, 20);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long current = System.currentTimeMillis();
		long triggerTime = calendar.getTimeInMillis();
		// For example, at 21:30 in that zone, 20:00 today has already passed, so one day is added
		// and the alarm goes to 20:00 tomorrow. At exactly 20:00:00.000 the <= test also moves it
		// to tomorrow.
		if (triggerTime <= current) calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTimeInMillis();
	}

	private final PendingIntent createAlarmIntent(Context context) {
		Intent intent = new Intent(context, BootActionReceiver.class);
		intent.setAction(ACTION_REMIND);
		// An explicit mutability flag is required when targeting API 31+; FLAG_UPDATE_CURRENT
		// keeps one reusable PendingIntent for this request code.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 12013, intent, PendingIntent.FLAG_UPDATE_CURRENT | getImmutableFlag());
		Intrinsics.checkNotNullExpressionValue(pendingIntent, StringDecoder.decode(new byte[]{}, new byte[]{}));
		return pendingIntent;
	}

	private final PendingIntent createContentIntent(Context context) {
		Intent intent = new Intent(context, MainTabFragment.class);
		// Starting from a notification needs NEW_TASK, and CLEAR_TOP avoids stacking duplicate
		// screens on repeated taps.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 12014, intent, PendingIntent.FLAG_UPDATE_CURRENT | getImmutableFlag());
		Intrinsics.checkNotNullExpressionValue(pendingIntent, StringDecoder.decode(new byte[]{}, new byte[]{}));
		return pendingIntent;
	}

	/**
	 * Reads the stored city, takes the cached lookup result, and finds today's entry. If that
	 * entry is missing or its title is blank, a fixed fallback text is returned. Otherwise the
	 * title is combined with up to two optional prefixed parts.
	 */
	private final String buildContentText(Context context) {
		String city = CityPreferences.INSTANCE.getCity(context);
		JSONObject today = findTodayItem(LookupCache.INSTANCE.getCachedResult(context, city));
		String title = today != null ? today.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
		if (title == null) title = "";
		if (StringsKt.isBlank(title)) return StringDecoder.decode(new byte[]{}, new byte[]{});

		String accident = today != null ? today.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
		if (accident == null) accident = "";
		String weather = today != null ? today.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
		if (weather == null) weather = "";

		String[] parts = new String[2];
		// For example, a blank accident value with a non-blank weather value leaves parts[0]
		// empty, so only the weather part is joined. If both are blank, info is blank and the
		// title-only form is returned.
		parts[0] = StringsKt.isBlank(accident) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + accident;
		parts[1] = StringsKt.isBlank(weather) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + weather;
		// Only non-blank parts are joined.
		Collection<String> nonBlankParts = new ArrayList<>();
		for (String part : CollectionsKt.listOf(parts)) {
			if (!StringsKt.isBlank(part)) nonBlankParts.add(part);
		}
		// A limit of -1 means no limit, so the "..." truncation text is never used.
		String info = CollectionsKt.joinToString(nonBlankParts, StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null);

		if (StringsKt.isBlank(info)) return StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "";
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "" + info + "";
	}

	/**
	 * Scans the list in order and returns the first object whose date field equals today's date,
	 * or null. Today is formatted in the device's default time zone, not the fixed zone used for
	 * the alarm. Entries that are not objects are skipped.
	 */
	private final JSONObject findTodayItem(JSONObject data) {
		JSONArray list = data != null ? data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
		if (list == null) return null;
		String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date());
		int i = 0;
		int count = list.length();
		while (i < count) {
			JSONObject item = list.optJSONObject(i);
			if (item != null && Intrinsics.areEqual(item.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), today)) return item;
			i++;
		}
		return null;
	}

	private final SharedPreferences getPreferences(Context context) {
		// The application context is used so the same private preferences file is read no matter
		// which context the caller passes in.
		return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private final boolean hasNotificationPermission(Context context) {
		// If the user has turned notifications off, this returns false whatever the API level;
		// below 33 there is no runtime notification permission.
		if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false;
		if (Build.VERSION.SDK_INT < 33) return true;
		return context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
	}

	private final int getImmutableFlag() {
		// FLAG_IMMUTABLE is returned at every API level, and both PendingIntents combine it with
		// FLAG_UPDATE_CURRENT.
		return PendingIntent.FLAG_IMMUTABLE;
	}
}
