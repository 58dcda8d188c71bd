/*
 * Builds a help and feedback screen whose rows and icons each open another screen, a web page, the
 * Facebook app or a mail app. onCreate inflates the help_feedback layout, looks up each view and
 * gives it one listener. Each listener is an inner class that calls the activity's own helpers.
 * Web targets go through onFt, which passes the address to WebViewActivity under the "url" extra.
 * openFb tests for the app with appInstalledOrNot and falls back to OwnMode. Leaving by back plays
 * a fade, and some listeners use the same fade when opening the next screen.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class helpfeedback extends Activity{
 LinearLayout directStream;
 RelativeLayout feedBack,ln,ps,
 ds;
 LinearLayout copyPaste;
 LinearLayout loginWeb,blog;
 ImageView helpArrow,helpFbopen,helpFdopen;
 /**
  * Last address chosen by a link listener; each such listener writes it just before calling onFt,
  * so it only ever holds the most recent choice.
  */
 String url;
 TextView report;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and the
		// setOnClickListener calls that follow would throw.
		setContentView(R.layout.help_feedback);
		
	directStream=(LinearLayout) findViewById(R.id.directStream);
	copyPaste=(LinearLayout) findViewById(R.id.copyPaste);
	loginWeb=(LinearLayout) findViewById(R.id.loginWeb);
	
	helpFbopen=(ImageView) findViewById(R.id.help_Fbopen);
	helpFdopen=(ImageView) findViewById(R.id.help_fdopen);
	
	feedBack=(RelativeLayout) findViewById(R.id.feedBackyours);
	helpArrow=(ImageView) findViewById(R.id.helpArrow);
	ln=(RelativeLayout) findViewById(R.id.help_ln);
	ds=(RelativeLayout) findViewById(R.id.help_ds);
	ps=(RelativeLayout) findViewById(R.id.help_pw);
	
	blog=(LinearLayout) findViewById(R.id.help_feedbackblog);
	
	report=(TextView) findViewById(R.id.report);
		
	
	
	
	// Several views share a target: directStream and helpFbopen both call openFb, copyPaste and
	// helpFdopen both open MainActivity, and feedBack and report both send the same mailto intent.
	helpArrow.setOnClickListener(new OpenToolsClickListener());
	directStream.setOnClickListener(new OpenFacebookClickListener());
	ln.setOnClickListener(new OpenLanguageClickListener());
	ds.setOnClickListener(new OpenContactInfoClickListener());
	ps.setOnClickListener(new OpenPasswordClickListener());
	copyPaste.setOnClickListener(new OpenMainClickListener());
	loginWeb.setOnClickListener(new OpenOwnModeClickListener());

	helpFbopen.setOnClickListener(new OpenFacebookButtonClickListener());
	helpFdopen.setOnClickListener(new OpenMainButtonClickListener());
	
	blog.setOnClickListener(new OpenBlogClickListener());
	
	feedBack.setOnClickListener(new MailClickListener());
	report.setOnClickListener(new MailFadeClickListener());
	}
	class OpenToolsClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		     Intent i=new Intent(helpfeedback.this,fTools.class);
		     startActivity(i);
		     // Called right after startActivity so that the fade replaces the default animation
		     // for this one transition.
		     overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		
		
	}
	
    class OpenFacebookClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		openFb();
		}
    	
    }
    
      class OpenLanguageClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		url="https://m.facebook.com/language.php";
		onFt(url);
		}
    	
    }
    
    
     class OpenContactInfoClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		url="https://m.facebook.com/profile/edit/infotab/section/forms/?section=contact-info&cb=1548035094&ref=bookmarks";
		onFt(url);
		}
    	
    }
      class OpenPasswordClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		url="https://m.facebook.com/settings/security/password/";
		onFt(url);
		}
    	
    }
    
    
     class OpenMainClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		     Intent i=new Intent(helpfeedback.this,MainActivity.class);
		     startActivity(i);
		}
    	
    }
    
     class OpenOwnModeClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		     Intent i=new Intent(helpfeedback.this,OwnMode.class);
		     startActivity(i);
		}
    	
    }
    
    
     class OpenFacebookButtonClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		openFb();
		}
    	
    }
    
    
    
  

    class OpenMainButtonClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		     Intent i=new Intent(helpfeedback.this,MainActivity.class);
		     startActivity(i);
		
		}
    	
    }
    class OpenBlogClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		url="https://helpblog.example/";
		onFt(url);
		}
    	
    }
  // Opens the Facebook app if installed, otherwise the in-app login page
  public void openFb(){
        // appInstalledOrNot returns true only when the package manager knows this package name;
        // only then is a launch intent requested for it.
        if (appInstalledOrNot("com.facebook.katana")) {
        	PackageManager pM = getPackageManager();
            // getLaunchIntentForPackage returns the package's launcher entry point, which
            // startActivity then opens as a separate app.
            Intent In = pM.getLaunchIntentForPackage("com.facebook.katana");
            startActivity(In);}
        else {
        	  Intent intent;
        	  
    		  // OwnMode is a screen of this app, so the catch only matters if it cannot be
    		  // resolved; in that case the tap does nothing.
    		  try {
       intent = new Intent(this, OwnMode.class);
       startActivity(intent);
    }catch (ActivityNotFoundException S){
       
    }
        	}}
	
	
	/**
	 * Uses getPackageInfo purely as a presence test: it returns normally when the package exists
	 * and throws NameNotFoundException when it does not. For example, if "com.facebook.katana" is
	 * absent, the catch sets false and false is returned.
	 */
	public boolean appInstalledOrNot(String uri) {
    PackageManager pM = getPackageManager();
    boolean appInstalled = false;
    try {
        pM.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        appInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
        appInstalled = false;
    }
    return appInstalled;
}
	
	
	 /**
	  * Sends the parameter, not the url field, so callers may pass any address; WebViewActivity
	  * reads it back from the "url" extra.
	  */
	 public void onFt(String url){
			     Intent i=new Intent(this,WebViewActivity.class).putExtra("url",url);
			     startActivity(i);
			     }
	  class MailClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		
	
		
		// ACTION_VIEW on a mailto URI lets the user pick a mail app with the address already
		// filled in. Without a mail app the tap does nothing.
		Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));try {startActivity(emailIntent);} catch (ActivityNotFoundException S) {}
		}
	
		
	}
	
	 /**
	  * Sends the same mailto intent as MailClickListener and adds a fade. The fade call runs even
	  * when no mail app was found.
	  */
	 class MailFadeClickListener implements View.OnClickListener{

		@Override
		public void onClick(View p1) {
		
	
		
		Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));try {startActivity(emailIntent);} catch (ActivityNotFoundException S) {}
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		}
	
		
	}
	
	
	
	@Override
         public void onBackPressed(){
          
          // finish() ends this activity and the next call replaces its closing animation with a
          // fade; super.onBackPressed then runs the platform's default back handling.
          finish();
          this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);          
          
          super.onBackPressed();}
}
