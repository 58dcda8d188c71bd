/*
 * These tests check WebViewActivity through Robolectric's WebView shadow. The url extra must load
 * with JavaScript on, and a link passed to the client's shouldOverrideUrlLoading must load in
 * place. Both addresses must become keys of history. The bookmark menu item must store only the
 * current page, and OwnMode must load its fixed login page.
 */
package com.branolia.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void pageLoadsInAppRecordsHistoryAndBookmarksFromTheMenu() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra("url", "https://example.org/a");
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		assertEquals("https://example.org/a", shadowOf(page.webView).getLastLoadedUrl());
		assertTrue(page.webView.getSettings().getJavaScriptEnabled());

		// Returning true stops the view from loading the link itself. The client's open call loads
		// it instead, so the last loaded url becomes b.
		assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://example.org/b"));
		assertEquals("https://example.org/b", shadowOf(page.webView).getLastLoadedUrl());
		assertTrue(prefs("history").contains("https://example.org/a"));
		assertTrue(prefs("history").contains("https://example.org/b"));

		// The menu bookmarks the web view's current url, the last page loaded, so only b is
		// stored.
		assertTrue(shadowOf(page).clickMenuItem(R.id.bookmark));
		assertEquals(1, prefs("bookmark").getAll().size());
		assertTrue(prefs("bookmark").contains("https://example.org/b"));
	}

	@Test
	public void ownModeLoadsTheLoginPage() {
		// OwnMode puts its url into the launch intent before super.onCreate, so the default intent
		// needs no extra.
		OwnMode own = Robolectric.buildActivity(OwnMode.class).setup().get();
		assertEquals("https://m.facebook.com/", shadowOf(own.webView).getLastLoadedUrl());
	}
}
