/*
 * onCreate binds three home buttons, each to a listener that holds the activity class to start. A
 * tap starts that class and replaces the default transition with a fade.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: each entry opens its screen with the fade the other screens use.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.myFile).setOnClickListener(new OpenScreenClickListener(myfiles.class));
		findViewById(R.id.bookmark).setOnClickListener(new OpenScreenClickListener(bookmark.class));
		findViewById(R.id.hf).setOnClickListener(new OpenScreenClickListener(helpfeedback.class));
	}

	/**
	 * The class is non-static so onClick can call the enclosing activity's startActivity and
	 * overridePendingTransition.
	 */
	class OpenScreenClickListener implements View.OnClickListener {

		private final Class screen;

		OpenScreenClickListener(Class screen) {
			this.screen = screen;
		}

		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, screen));
			// This must come right after startActivity to apply to that transition.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
