/*
 * Each broadcast posts under notification id 100, so a reminder that fires while an earlier one is
 * still showing replaces it instead of adding a second. On API 26 and later the channel is created
 * on every call before the builder is bound to it.
 */
package com.branolia.applist;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the reminder alarm that Splash schedules and posts a notification with the app's
 * name; tapping it opens Splash.
 */
public class AlarmReceiver extends BroadcastReceiver {

	static final String CHANNEL_ID = "reminder";

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		String name = context.getString(R.string.app_name);
		Notification.Builder builder;
		// From API 26 a notification must name a channel. Creating a channel whose id already
		// exists does not duplicate it, so this can run on every alarm.
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		// Request code 100 with FLAG_UPDATE_CURRENT keeps one PendingIntent for all reminders and
		// refreshes it each time.
		PendingIntent pi = PendingIntent.getActivity(context, 100, new Intent(context, Splash.class), PendingIntent.FLAG_UPDATE_CURRENT);
		// Auto-cancel removes the notification once its tap has opened Splash.
		builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
			.setContentTitle(name)
			.setContentIntent(pi)
			.setAutoCancel(true);
		nm.notify(100, builder.build());
	}
}
