/*
 * These tests cover the launch path. Splash must schedule exactly one RTC_WAKEUP reminder about an
 * hour ahead that targets AlarmReceiver. It must then start MainActivity after about two seconds
 * and finish. Firing that alarm must post a notification titled with the app name that opens
 * Splash, and each home button must start its screen.
 */
package com.branolia.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static ShadowAlarmManager alarms(Context context) {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void launchSchedulesOneReminderAndOpensHomeAfterTwoSeconds() throws Exception {
		// The time is taken before building, so trigger minus before is at least the delay Splash
		// applied.
		long before = System.currentTimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Nothing may start right after setup; the home screen comes only after the delay.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		// A second launch must still leave exactly one scheduled alarm.
		Robolectric.buildActivity(Splash.class).setup();

		assertEquals(1, alarms(splash).getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms(splash).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		long ahead = alarm.getTriggerAtMs() - before;
		// 3670000 ms is 61 min 10 s. The 10-second window allows for the time between before and
		// the scheduling call.
		assertTrue(ahead >= 3670000L && ahead < 3680000L);
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// A real sleep is used because the start is expected after about two seconds of wall time.
		Thread.sleep(2500);
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void reminderAlarmPostsTheAppNameThatOpensSplash() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Sending the scheduled operation delivers the broadcast, and idling lets onReceive run.
		alarms(splash).peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager nm = (NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification posted = shadowOf(nm).getAllNotifications().get(0);
		// The title must be the app_name string, AppList.
		assertEquals("AppList", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Splash.class.getName(),
				shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void homeEntriesOpenTheirScreens() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] entries = { R.id.myFile, R.id.bookmark, R.id.hf };
		Class[] screens = { myfiles.class, bookmark.class, helpfeedback.class };
		for (int i = 0; i < entries.length; i++) {
			((Button) home.findViewById(entries[i])).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
