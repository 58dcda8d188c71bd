/*
 * Shows a scrolling list of 36 fixed text labels and turns a tap on a row into opening a web page
 * inside WebViewActivity. onCreate binds the views from the fhelper layout, fills the list through
 * an ArrayAdapter and attaches three inner listener classes, each of which reaches back to the
 * activity through its owner field. A row tap is routed by its position through a switch to a
 * hard-coded URL, which onFt packs into an Intent extra named "url", and the tapped label is then
 * shown in a short Toast. A close icon hides the enclosing RelativeLayout, and a button opens the
 * OwnMode activity.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity that owns the view references below; they are assigned once in onCreate and read later
 * by the inner listener classes, so those listeners must only fire after onCreate has run.
 */
public class fTools extends Activity
{
	
	/**
	 * Button that opens OwnMode through OpenOwnModeClickListener.
	 */
	Button bttool;
	/**
	 * List that shows the label array; its row positions are the keys of the switch in
	 * HelpTopicItemClickListener.
	 */
	ListView flist;
    /**
     * Container that HideLayoutClickListener removes from view when the cancel icon is tapped.
     */
    RelativeLayout rl;
	/**
	 * Tap target that hides rl.
	 */
	ImageView imgfhelpcancel;
	/**
	 * Bound from R.id.ftext in onCreate.
	 */
	TextView ftext;
	
	/**
	 * Order matters here: setContentView must run before any findViewById call, or every lookup
	 * returns null and the casts and setOnClickListener calls that follow fail.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fhelper);
		this.ftext = ((TextView)findViewById(R.id.ftext));
		this.bttool = ((Button)findViewById(R.id.btn_ftool));
		this.flist = ((ListView)findViewById(R.id.listhelper));
		this.imgfhelpcancel = ((ImageView)findViewById(R.id.fhelplogcancel));
		this.rl = ((RelativeLayout)findViewById(R.id.fhelperRelativeLayout));
		// Each listener is an inner class, so it carries the outer fTools instance and can reach
		// rl and the activity methods directly.
		this.imgfhelpcancel.setOnClickListener(new HideLayoutClickListener());
		this.bttool.setOnClickListener(new OpenOwnModeClickListener());
		// The array size fixes the list length: all 36 slots are filled below and the adapter
		// shows one row per element, so tapped positions run from 0 to 35. Each index must stay in
		// step with the case of the same number in the switch, since moving a label without moving
		// its case opens the wrong page.
		final String[] items = new String[36];
		items[0]=("\u1018\u102c\u101e\u102c\u1005\u1000\u102c\u1038 \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u101b\u1014\u103a/\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a");
		items[1]=("(ID)\u1019\u103e\u1010\u103a\u1015\u102f\u1036\u1010\u1004\u103a\u101b\u1014\u103a");
		items[2]=("Follow \u1016\u103d\u1004\u1037\u103a\u101b\u1014\u103a/\u1015\u102d\u1010\u103a\u101b\u1014\u103a ");
		items[3]=("Tag \u1016\u103d\u1004\u1037\u103a\u101b\u1014\u103a/\u1015\u102d\u1010\u103a\u101b\u1014\u103a ");
		items[4]=("See first/Follow/Unfollow \u1010\u1005\u103a\u1014\u1031\u101b\u102c\u1010\u100a\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
		items[5]=("Video \u1010\u103d\u1031 auto \u1015\u103d\u1004\u1037\u103a\u1014\u1031\u1010\u102c\u1000\u102d\u102f \u1016\u103d\u1004\u1037\u103a\u101b\u1014\u103a/\u1015\u102d\u1010\u103a\u101b\u1014\u103a");
		items[6]=("Block \u1011\u102c\u1038\u101e\u1030\u1010\u103d\u1031\u1000\u102d\u102f \u1015\u103c\u1014\u103a\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
		items[7]=("Add Friends \u1016\u103d\u1004\u1037\u103a\u101b\u1014\u103a/\u1015\u102d\u1010\u103a\u101b\u1014\u103a");
		items[8]=("Friends List \u1016\u103b\u1031\u102c\u1000\u103a\u101b\u1014\u103a");
		items[9]=("\u1019\u102d\u1019\u102d Wall \u1010\u103d\u1004\u103a \u1015\u102d\u102f\u1037\u101c\u102c\u101b\u1031\u1038\u101c\u102d\u102f\u1037\u1019\u101b\u1021\u1031\u102c\u1004\u103a \u1015\u102d\u1010\u103a\u101b\u1014\u103a");
		items[10]=("Friend \u101c\u1000\u103a\u1019\u1001\u1036\u101e\u1031\u1038\u1010\u1032\u1037\u101e\u1030\u1010\u103d\u1031\u1000\u102d\u102f Undo \u101c\u102f\u1015\u103a\u101b\u1014\u103a ");
		items[11]=("\u1019\u102d\u1037\u1019\u102d\u1037\u1021\u1000\u1031\u102c\u1004\u103a \u101c\u1000\u103a\u101b\u103e\u102d\u101d\u1004\u103a\u101b\u1031\u102c\u1000\u103a\u1011\u102c\u1038\u101e\u100a\u103a\u1019\u103b\u102c\u1038 \u1000\u103c\u100a\u103a\u101b\u103e\u102f\u1037\u101b\u1014\u103a");
		items[12]=("Login \u101d\u1004\u103a\u1001\u1032\u1037\u101e\u1031\u102c Browser(\u101e\u102d\u102f\u1037)Devices \u1019\u103b\u102c\u1038\u1000\u102d\u102f Logout \u101c\u102f\u1015\u103a\u101b\u1014\u103a");
		items[13]=("\u1019\u102d\u1019\u102d\u1021\u1000\u1031\u102c\u1004\u1037\u103a \u1018\u101a\u103a\u101e\u1030\u1001\u102d\u102f\u1038\u101d\u1004\u103a\u101c\u1032...\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
		items[14]=("\u1019\u102d\u1019\u102d\u101b\u1032\u1037 Post/Comment/Friends \u1019\u103b\u102c\u1038\u1021\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
		items[15]=("\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1000\u102d\u102f 2 Step \u1001\u1036\u1011\u102c\u1038\u101b\u1014\u103a");
		items[16]=("\u1021\u1000\u1031\u102c\u1004\u1037\u103a \u1001\u102d\u102f\u1038\u101d\u1004\u103a\u101c\u103b\u103e\u1004\u103a\u101e\u102d\u101b\u1014\u103a \u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u1016\u103d\u1004\u1037\u103a\u101b\u1014\u103a");
		items[17]=("App Password \u101a\u1030\u101b\u1014\u103a");
		items[18]=("Phone No \u1021\u101e\u1005\u103a\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a");
		items[19]=("Gmail \u1021\u101e\u1005\u103a\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a");
		items[20]=("Account \u1014\u102c\u1019\u100a\u103a\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a");
		items[21]=("account \u1021\u102c\u1038 \u101a\u102c\u101a\u102e\u1015\u102d\u1010\u103a\u1011\u102c\u1038\u101b\u1014\u103a");
		items[22]=(" \ud83d\udd27\u1021\u101c\u103e\u1006\u1004\u103a\u101b\u1014\u103a\ud83d\udd4a\ufe0f");
		items[23]=("Nickname \u1011\u100a\u1037\u103a\u101b\u1014\u103a");
		items[24]=("\u1019\u102d\u1019\u102d acc \u101b\u1032\u1037 phone/email \u1000\u103c\u100a\u103a\u101b\u103e\u102f\u1037\u101b\u1014\u103a(\u101e\u102d\u102f\u1037) \u1015\u103c\u1004\u103a\u1006\u1004\u103a\u101b\u1014\u103a");
		items[25]=("Password \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a");
		items[26]=("\u1021\u1000\u1031\u102c\u1004\u1037\u103a log in \u101d\u1004\u103a\u1019\u103e\u102f\u1037 \u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1019\u103b\u102c\u1038\ud83d\udd14\u1015\u103c\u1004\u103a\u1006\u1004\u103a\u101b\u1014\u103a");
		items[27]=("Fb log in \u1000\u102d\u102f Phone Number \u1000\u102f\u1012\u103a\u1011\u1015\u103a\u1001\u1036\u1011\u102c\u1038\u101b\u1014\u103a");
		items[28]=("APP password \u1015\u103c\u102f\u1015\u103c\u1004\u103a\u1005\u102e\u1019\u1036 \u1019\u103e\u1010\u103a\u101e\u102c\u1038\u101b\u1014\u103a");
		items[29]=("Apk \u1000\u102f\u1012\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1005\u1019\u103a\u1038\u101e\u1010\u103a\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
		items[30]=("\u101a\u102f\u1036\u1000\u103c\u100a\u103a\u101b\u101e\u1031\u102c \u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1021\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101b\u1014\u103a");
		// This label holds the same escape sequence as items[11], and cases 11 and 31 open the
		// same URL, so these two rows look and act alike.
		items[31]=("\u1019\u102d\u1037\u1019\u102d\u1037\u1021\u1000\u1031\u102c\u1004\u103a \u101c\u1000\u103a\u101b\u103e\u102d\u101d\u1004\u103a\u101b\u1031\u102c\u1000\u103a\u1011\u102c\u1038\u101e\u100a\u103a\u1019\u103b\u102c\u1038 \u1000\u103c\u100a\u103a\u101b\u103e\u102f\u1037\u101b\u1014\u103a");
		items[32]=("\u1019\u102d\u1019\u102d\u1019\u1014\u1037\u103a\u1011\u102c\u1038\u101e\u1031\u102c comment \u1021\u102c\u1038\u101c\u102f\u1036\u1038\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a/\u1019\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u101b\u1004\u103a \u1015\u103c\u1014\u103a\u1016\u103b\u1000\u103a\u101b\u1014\u103a");
		items[33]=("\u1019\u102d\u1019\u102d\u1000\u103c\u100a\u1037\u103a\u1001\u1032\u1037\u101e\u1031\u102c Video \u1010\u103d\u1031 \u1015\u103c\u1014\u103a\u101b\u103e\u102c\u101b\u1014\u103a");
		items[34]=("\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1021\u1010\u103d\u1000\u103a \u1021\u101b\u1031\u1038\u1021\u1000\u103c\u102e\u1038\u1006\u102f\u1036\u1038 \u101c\u1030\u1010\u1005\u103a\u101a\u1031\u102c\u1000\u103a\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101b\u1014\u103a ");
		items[35]=("\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1000\u102d\u102f \u1021\u1015\u103c\u102e\u1038\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101b\u1014\u103a");
		// simple_list_item_1 is the platform's single TextView row layout, so each row shows one
		// string from items exactly as written.
		ArrayAdapter<String> adapter = 
		    new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
		
		this.flist.setAdapter(adapter);
		
		
		// The listener gets the same array the adapter displays, so the Toast text it shows always
		// matches the text of the tapped row.
		this.flist.setOnItemClickListener(new HelpTopicItemClickListener(items));
		
		
	   
	}
	/**
	 * Builds an explicit Intent for WebViewActivity and passes the address under the key "url";
	 * the receiving activity has to read that same key. The string is passed on unchanged, with no
	 * check here, and the current activity stays on the back stack because finish is never called.
	 */
	public void onFt(String url){
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			
			
	}

 /**
  * Maps a row position to a page address and then echoes the row's label in a Toast.
  */
 class HelpTopicItemClickListener implements AdapterView.OnItemClickListener {
	    /**
	     * Named handle to the enclosing activity, used for onFt and for the Toast context.
	     */
	    final fTools owner = fTools.this;

		/**
		 * Reference to the items array from onCreate rather than a separate copy, so
		 * topics[position] is the label of the row that was tapped.
		 */
		private final String[] topics;

		HelpTopicItemClickListener(String[] topics) {
			this.topics = topics;
		}

		/**
		 * For example, tapping the third row gives position 2, which selects case 2 and opens the
		 * subscribe settings URL; after the switch, a Toast shows items[2].
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   // Every position from 0 to 35 has its own case ending in break, so each tap starts
		   // exactly one WebViewActivity. The case number is the row index, not the id argument.
		   switch (position){
                case 0:
                	owner.onFt("https://m.facebook.com/language.php");
                	break;
                 case 1:
                 	owner.onFt("https://m.facebook.com/help/contact/301294069923254?id=301294069923254");
                 	break;
           case 2:
        	   owner.onFt("https://m.facebook.com/settings/subscribe/");
            	break;
           case 3:
        	   owner.onFt("https://m.facebook.com/privacy/touch/timeline_and_tagging/");
            	break;
           case 4:
        	   owner.onFt("https://m.facebook.com/feed_preferences/home/");
            	break; 
        	case 5:
        		owner.onFt("https://m.facebook.com/settings/videos/");
        		break;
        case 6:
        	owner.onFt("https://m.facebook.com/privacy/touch/block/");
        break;
        case 7:
        	owner.onFt("https://m.facebook.com/privacy/touch/basic/?mds=%2Fprivacy%2Ftouch%2Fselector%2Fdialog%2F%3FsettingFBID%3D8787540733%26return_uri%3D%252Fprivacy%252Ftouch%252Fbasic%252F&mdf=1");
		        break;
        	case 8:
        		owner.onFt("https://m.facebook.com/privacy/touch/basic/?mds=%2Fprivacy%2Ftouch%2Fselector%2Fdialog%2F%3FsettingFBID%3D8787365733%26return_uri%3D%252Fprivacy%252Ftouch%252Fbasic%252F&mdf=1");
		        break;
        	case 9:
        		owner.onFt("https://m.facebook.com/privacy/touch/timeline_and_tagging/?mds=%2Fprivacy%2Ftouch%2Ftimeline_and_tagging_selectors%2Fdialog%2F%3Fcancel_uri%3D%252Fprivacy%252Ftouch%252Ftimeline_and_tagging%252F%26fbid%3D10153940308610734&mdf=1");
		        break;
		        case 10:
			owner.onFt("https://m.facebook.com/friends/center/requests/outgoing");
	        	break;
	        	case 11:
		// This page is on the free. host and carries a refid query value, whereas most earlier
		// cases use m. hosts.
		owner.onFt("https://free.facebook.com/settings/security/?active_sessions&refid=72");
        	break;
        case 12:
        	owner.onFt("https://m.facebook.com/settings/security_login/sessions/");
        break;
        case 13:
        	owner.onFt("https://m.facebook.com/account_review/?section=sessions");
        break;
        case 14:
        	owner.onFt("https://m.facebook.com/account_review/?state=overview");
        break;
        case 15:
        	owner.onFt("https://m.facebook.com/security/2fac/setup/choose/");
        break;
        case 16:
        	owner.onFt("https://m.facebook.com/login_alerts/settings/?source=security_settings_page");
        break;
        case 17:
        	owner.onFt("https://m.facebook.com/new_sec_settings/app_passwords/");
        break;
        case 18:
        	owner.onFt("https://m.facebook.com/phoneacquire/?source=m_account");
        break;
        case 19:
        	owner.onFt("https://m.facebook.com/settings/email/add");
        break;
        case 20:
        	owner.onFt("https://m.facebook.com/settings/account/?name");
        break;
        case 21:
        	owner.onFt("https://m.facebook.com/deactivate/?source=account_settings_page");
        break;
        case 22:
        	owner.onFt("https://m.facebook.com/profile/edit/infotab/section/forms/?section=contact-info&cb=1548035094&ref=bookmarks");
        	
        break;
        case 23:
        	owner.onFt("https://m.facebook.com/profile/edit/info/nicknames/?ref=bookmarks");
        break;
        case 24:
        	owner.onFt("https://free.facebook.com/settings/email/?refid=70");
        break;
        case 25:
        	owner.onFt("https://free.facebook.com/settings/account/?password&refid=70");
        break;
        case 26:
        	owner.onFt("https://free.facebook.com/login_alerts/settings/?source=security_settings_page&refid=72");
        break;
        case 27:
        	owner.onFt("https://free.facebook.com/settings/security/approvals?source=security_settings_page&refid=72");
        break;
        case 28:
        	owner.onFt("https://free.facebook.com/settings/security/?app_password&refid=72");
        break;
        case 29:
        	owner.onFt("https://free.facebook.com/settings/security/code_gen?other_device&first_run=1&refid=72&_rdr");
        break;
        case 30:
        	owner.onFt("https://free.facebook.com/trusted_contacts/edit/?ids&gfid=GFID_PLACEHOLDER&refid=72");
        break;
        case 31:
        	owner.onFt("https://free.facebook.com/settings/security/?active_sessions&refid=72");
        break;
        case 32:
        	// The numeric path segment is fixed in the string, so this link always points at that
        	// one profile's activity log and not at the signed-in user's.
        	owner.onFt("https://m.facebook.com/100000000000001/allactivity?log_filter=cluster_116&category_key=commentscluster&ref=bookmarks");
        break;
        case 33:
        	owner.onFt("https://m.facebook.com/100000000000001/allactivity?log_filter=videowatch&category_key=videowatch&ref=bookmarks");
        break;
        case 34:
        	owner.onFt("https://free.facebook.com/settings/security/?legacy_contact&refid=72");
        break;
        case 35:
        	owner.onFt("https://free.facebook.com/deactivate/incentives/?carrier_name=MPT&free_days=3");
        break;
        case 36:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 37:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 38:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 39:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 40:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 41:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 42:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 43:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 44:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
        case 45:
        	owner.onFt("https://m.facebook.com/language.php");
        break;
			}
			// Runs after the switch for every tap, so the label appears as the new page opens. The
			// application context is used so the Toast does not depend on this activity's window.
			Toast.makeText(owner.getApplicationContext(), topics[position],
					Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Handles the cancel icon by collapsing the whole helper panel.
	 */
	class HideLayoutClickListener implements View.OnClickListener {
	    final fTools owner = fTools.this;
		
		@Override
		public void onClick(View v) {
			// GONE removes rl from layout as well as from sight and frees its space, unlike
			// INVISIBLE; no code in this class sets it back to visible.
			owner.rl.setVisibility(View.GONE);
			// Passes two platform animation resource ids to overridePendingTransition right after
			// the panel is hidden.
			owner.overridePendingTransition(android.R.anim.linear_interpolator, android.R.anim.fade_out);
		}
	}
	/**
	 * Handles bttool by opening the OwnMode screen on top of this one.
	 */
	class OpenOwnModeClickListener implements View.OnClickListener {
	    final fTools owner = fTools.this;
		
		@Override
		public void onClick(View v) {
			// Explicit Intent, so OwnMode must be declared as an activity in the app manifest or
			// startActivity throws.
			Intent intent = new Intent(owner, OwnMode.class);
			owner.startActivity(intent);	
			// overridePendingTransition has to be called right after startActivity to replace that
			// transition's animation, here a fade in for OwnMode and a fade out for this screen.
			owner.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
