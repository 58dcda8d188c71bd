package com.branolia.applist;

import android.os.Bundle;

/**
 * The in-app Facebook login page, shown in WebViewActivity's web view.
 */
public class OwnMode extends WebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("url", "https://m.facebook.com/");
		super.onCreate(savedInstanceState);
	}
}
