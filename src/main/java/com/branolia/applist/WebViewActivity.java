package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the address given under the extra "url". Every address it opens becomes a key of the
 * "history" preference file, and the menu adds the current one to "bookmark"; the bookmark
 * screen lists the keys of both.
 */
public class WebViewActivity extends Activity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new InAppWebViewClient());
		open(getIntent().getStringExtra("url"));
	}

	void open(String url) {
		getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString(url, url).commit();
		webView.loadUrl(url);
	}

	/**
	 * Keeps every followed link in this web view instead of handing it to a browser.
	 */
	class InAppWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			open(url);
			return true;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.detail_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.bookmark) {
			String url = webView.getUrl();
			getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit().putString(url, url).commit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
