/*
 * Splash screen that, on creation, schedules a one-shot broadcast to AlarmReceiver and then starts
 * a background thread. After two seconds the thread opens MainActivity with a fade transition and
 * closes the splash.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // Request code 100 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each launch,
        // so setting the alarm again replaces the earlier one rather than adding another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 100, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar cal = Calendar.getInstance();
        // The time is pushed forward by 1 hour, 1 minute and 10 seconds, so the alarm fires about
        // 3670 seconds after the splash opens.
        cal.add(Calendar.HOUR_OF_DAY, 1);
        cal.add(Calendar.MINUTE, 1);
        cal.add(Calendar.SECOND,10);

        // RTC_WAKEUP uses wall-clock time and wakes the device if it is asleep.
        am.setExact(AlarmManager.RTC_WAKEUP,cal.getTimeInMillis(), pi);
        new SplashDelayThread().start();
    }

    class SplashDelayThread extends Thread {

        private final Splash splashActivity;

        @Override
        public void run() {
            try {
                // Sleeping here, not on the main thread, keeps the splash layout responsive during
                // the two-second delay.
                sleep(2000L);
                splashActivity.startActivity(new Intent(Splash.this,MainActivity.class));
                splashActivity.finish();
                splashActivity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        public SplashDelayThread() {
            splashActivity = Splash.this;
        }
    }
}
