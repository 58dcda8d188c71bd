/*
 * These Robolectric tests cover the bookmark screen. Tab 0 lists the keys of the "bookmark"
 * preference file and tab 1 lists those of "history". Each test seeds the files with prefs, builds
 * the screen with open, and reads the current tab's list with shown. Tapping a row must start
 * WebViewActivity with the row's text as its url. The long-press Delete menu removes every key,
 * only the pressed one, or nothing.
 */
package com.branolia.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	/**
	 * Stores each key with itself as its value, then returns the file. With no keys it only
	 * returns the file, which is how the assertions read it back.
	 */
	private static SharedPreferences prefs(String name, String... keys) {
		SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
		for (String key : keys) {
			pref.edit().putString(key, key).commit();
		}
		return pref;
	}

	/**
	 * Idling the main looper runs the work posted by the tab switch, so the tab's list is ready
	 * before it is read.
	 */
	private static bookmark open(int tab) {
		bookmark screen = Robolectric.buildActivity(bookmark.class).setup().get();
		screen.tabHost.setCurrentTab(tab);
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static ListView shown(bookmark screen) {
		// Each tab has its own list with id latest_grid, so the lookup starts from the current
		// tab's view rather than the whole activity.
		return (ListView) screen.tabHost.getCurrentView().findViewById(R.id.latest_grid);
	}

	private static void assertRowOpensItsPage(bookmark screen, int position) {
		ListView list = shown(screen);
		// getChildAt needs rows that have been laid out. Both the position and id arguments are
		// the row index here.
		list.performItemClick(list.getChildAt(position), position, position);
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		// The url passed to the page must be the adapter item at that row, which ties each row to
		// the page it opens.
		assertEquals(list.getAdapter().getItem(position), page.getStringExtra("url"));
	}

	@Test
	public void favouriteTabListsBookmarksAndOpensOne() {
		prefs("bookmark", "https://a.example/", "https://b.example/");
		prefs("history", "https://h1.example/", "https://h2.example/", "https://h3.example/");
		// Opening on tab 1 and then switching to tab 0 checks the favourite list is still correct
		// after the history tab was built first.
		bookmark screen = open(1);
		screen.tabHost.setCurrentTab(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shown(screen).getAdapter().getCount());
		// Row 1 must come from the bookmark file, not from history. The order of rows within the
		// list is not asserted.
		assertTrue(prefs("bookmark").contains((String) shown(screen).getAdapter().getItem(1)));
		assertRowOpensItsPage(screen, 1);
	}

	@Test
	public void historyTabListsHistoryAndOpensOne() {
		prefs("bookmark", "https://a.example/");
		prefs("history", "https://h1.example/", "https://h2.example/", "https://h3.example/");
		bookmark screen = open(1);
		assertEquals(3, shown(screen).getAdapter().getCount());
		assertTrue(prefs("history").contains((String) shown(screen).getAdapter().getItem(2)));
		assertRowOpensItsPage(screen, 2);
	}

	@Test
	public void emptyFileGivesEmptyList() {
		// No keys were seeded, so the count must be zero.
		assertEquals(0, open(0).lv.getAdapter().getCount());
	}

	/** Long-presses a row and picks an item of the Delete menu: 0 All, 1 Only, 2 Cancel. */
	private static void delete(bookmark screen, int position, int choice) {
		// The context menu appears as an alert dialog. Clicking its item and then idling lets the
		// chosen handler run.
		shown(screen).showContextMenuForChild(shown(screen).getChildAt(position));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void deleteMenuRemovesAllOnlyTheRowOrNothing() {
		SharedPreferences history = prefs("history", "https://h1.example/", "https://h2.example/", "https://h3.example/");
		bookmark screen = open(1);
		// Choice 2 (Cancel) must leave all three keys in place and keep the screen open.
		delete(screen, 2, 2);
		assertEquals(3, history.getAll().size());
		assertFalse(screen.isFinishing());

		// The key is read before deleting so it can be checked as gone afterwards.
		String pressed = (String) shown(screen).getAdapter().getItem(1);
		delete(screen, 1, 1);
		assertEquals(2, history.getAll().size());
		assertFalse(history.contains(pressed));
		// Deleting a single row also finishes the screen.
		assertTrue(screen.isFinishing());

		SharedPreferences bookmarks = prefs("bookmark", "https://a.example/", "https://b.example/");
		// A new screen is built because the previous one is finishing.
		screen = open(1);
		screen.tabHost.setCurrentTab(0);
		delete(screen, 0, 0);
		// All, chosen on the favourite tab, empties only the bookmark file; history keeps its two
		// remaining keys.
		assertEquals(0, bookmarks.getAll().size());
		assertEquals(2, history.getAll().size());
		assertTrue(screen.isFinishing());
	}
}
