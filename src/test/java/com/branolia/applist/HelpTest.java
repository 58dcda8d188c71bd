/*
 * These Robolectric tests cover the help screens. Each one clicks a control or list row and checks
 * the intent the activity started, using click and target. fTools must offer 36 rows, and each row
 * opens a WebViewActivity page and toasts its label. helpfeedback's controls open fTools, OwnMode,
 * MainActivity, in-app pages or a mail view. Its direct-stream control prefers an installed app's
 * launcher when one resolves. The last test covers TypefaceUtils.overrideFont.
 */
package com.branolia.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	/**
	 * Returns null when the click started nothing, which the final mail check relies on.
	 */
	private static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void toolRowsOpenTheirCasePageAndToastTheirLabel() {
		fTools tools = Robolectric.buildActivity(fTools.class).setup().get();
		ListView list = tools.flist;
		assertEquals(36, list.getAdapter().getCount());

		// The first and last of the 36 rows are checked. pages[i] is the url expected for rows[i].
		int[] rows = { 0, 35 };
		String[] pages = { "https://m.facebook.com/language.php",
				"https://free.facebook.com/deactivate/incentives/?carrier_name=MPT&free_days=3" };
		for (int i = 0; i < rows.length; i++) {
			// A null view is enough because the position and id both pick the row.
			list.performItemClick(null, rows[i], rows[i]);
			Intent page = shadowOf(tools).getNextStartedActivity();
			assertEquals(WebViewActivity.class.getName(), target(page));
			assertEquals(pages[i], page.getStringExtra("url"));
			// The toast text must be the row's own adapter item.
			assertEquals(list.getAdapter().getItem(rows[i]), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void toolsCancelHidesThePanelAndButtonOpensOwnMode() {
		fTools tools = Robolectric.buildActivity(fTools.class).setup().get();
		assertEquals(OwnMode.class.getName(), target(click(tools, R.id.btn_ftool)));
		// Cancel must set the panel to GONE, so it no longer takes layout space.
		tools.findViewById(R.id.fhelplogcancel).performClick();
		assertEquals(View.GONE, tools.findViewById(R.id.fhelperRelativeLayout).getVisibility());
	}

	@Test
	public void helpControlsOpenTheirTargets() {
		helpfeedback help = Robolectric.buildActivity(helpfeedback.class).setup().get();
		assertEquals(fTools.class.getName(), target(click(help, R.id.helpArrow)));
		assertEquals(OwnMode.class.getName(), target(click(help, R.id.directStream)));
		assertEquals(OwnMode.class.getName(), target(click(help, R.id.help_Fbopen)));
		assertEquals(OwnMode.class.getName(), target(click(help, R.id.loginWeb)));
		assertEquals(MainActivity.class.getName(), target(click(help, R.id.copyPaste)));
		assertEquals(MainActivity.class.getName(), target(click(help, R.id.help_fdopen)));

		int[] links = { R.id.help_ln, R.id.help_ds, R.id.help_pw, R.id.help_feedbackblog };
		String[] pages = { "https://m.facebook.com/language.php",
				"https://m.facebook.com/profile/edit/infotab/section/forms/?section=contact-info&cb=1548035094&ref=bookmarks",
				"https://m.facebook.com/settings/security/password/", "https://helpblog.example/" };
		for (int i = 0; i < links.length; i++) {
			Intent page = click(help, links[i]);
			assertEquals(WebViewActivity.class.getName(), target(page));
			assertEquals(pages[i], page.getStringExtra("url"));
		}
		// Both feedback controls must build an ACTION_VIEW intent with a mailto address.
		for (int mail : new int[] { R.id.feedBackyours, R.id.report }) {
			Intent intent = click(help, mail);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("mailto:feedback@mail.example", intent.getDataString());
		}
		// With activity checking on, starting an intent that no installed activity resolves throws
		// instead of being recorded. No mail handler exists here, so these clicks pass only if the
		// screen survives the failed start and nothing is recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int mail : new int[] { R.id.feedBackyours, R.id.report }) {
			assertEquals(null, click(help, mail));
		}
	}

	@Test
	public void facebookAppOpensWhenInstalled() {
		// Registering the package together with a launcher resolve entry makes that app appear
		// installed. directStream then starts its login activity instead of OwnMode, as the
		// previous test expects.
		PackageInfo app = new PackageInfo();
		app.packageName = "com.facebook.katana";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.facebook.katana";
		launcher.activityInfo.name = "com.facebook.katana.LoginActivity";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.facebook.katana"), launcher);

		helpfeedback help = Robolectric.buildActivity(helpfeedback.class).setup().get();
		assertEquals("com.facebook.katana.LoginActivity", target(click(help, R.id.directStream)));
	}

	@Test
	public void fontOverrideSwapsTheNamedTypefaceOnlyForAFoundAsset() {
		// The static SERIF face must stay the same object when the asset is missing and be
		// replaced once the asset loads.
		Typeface serif = Typeface.SERIF;
		TypefaceUtils.overrideFont(RuntimeEnvironment.getApplication(), "SERIF", "fonts/missing.ttf");
		assertSame(serif, Typeface.SERIF);
		TypefaceUtils.overrideFont(RuntimeEnvironment.getApplication(), "SERIF", "fonts/DejaVuSans.ttf");
		assertNotSame(serif, Typeface.SERIF);
	}
}
