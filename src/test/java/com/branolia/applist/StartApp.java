/*
 * start resolves the package's launch intent, and show builds that activity from the intent's
 * component name, prints its simple name and walks its view tree. After a pause, the intent that
 * the first screen started is shown the same way. Only text views that are visible are printed.
 */
package com.branolia.applist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as README says: Robolectric launches the manifest's launcher
 * activity, follows it to the screen it opens, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = show(launch);
		// The first screen starts the next one after a delay. Waiting 2.5 s covers the two seconds
		// that StartTest expects.
		Thread.sleep(2500);
		show(shadowOf(screen).getNextStartedActivity());
	}

	private static Activity show(Intent intent) throws Exception {
		// The class is taken from the intent, so whichever activity the manifest launches can be
		// built. asSubclass fails at once if it is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + type.getSimpleName());
		print(screen.getWindow().getDecorView());
		return screen;
	}

	private static void print(View view) {
		// isShown leaves out text whose own state or a parent's is not visible, such as content in
		// tabs that are not shown.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// The walk is depth-first, so the printed lines follow view order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
