/*
 * Shows two tabs, Favourite and History, each listing as rows the keys stored in its own
 * SharedPreferences file, "bookmark" or "history". Tapping a row opens WebViewActivity with that
 * key as the "url" extra. A long press offers a menu where All clears the showing tab's file and
 * Only removes the pressed key, and then the activity closes with a fade. Each tab's factory fills
 * the fields that the menu handler later reads: the preferences handle and the key array.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.Toast;

import java.util.Map;

public class bookmark extends Activity {
	TabHost tabHost; //tabhost object.
	ListView lv;
	ListView listView;
	ArrayAdapter adapter,adapter2;	//to store url and convert arraystore ---> list 
	/**
	 * Rows map to these arrays by position, so a menu or click position is used as a direct index.
	 */
	String[] listItems,listItems2;
	SharedPreferences pref, pref2;
	String url;
	Map<String,?> bmList,bmList2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myfiles);
		try {
		    tabHost = (TabHost)findViewById(android.R.id.tabhost);
			tabHost.setOnTabChangedListener(new TabChangeListener());
			// The TabHost is found with findViewById, so setup() has to run before any addTab
			// call.
			tabHost.setup();
			TabHost.TabSpec spec = tabHost.newTabSpec("home");
			spec.setIndicator("Favourite");
			spec.setContent(new FavouriteTabContentFactory());
			tabHost.addTab(spec);        
			TabHost.TabSpec spec3 = tabHost.newTabSpec("history"); 
			spec3.setIndicator("History");
			spec3.setContent(new HistoryTabContentFactory());
			tabHost.addTab(spec3);
			tabHost.setCurrentTab(0);
		} catch (Exception E){
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
									ContextMenu.ContextMenuInfo menuInfo){
			  super.onCreateContextMenu(menu, v, menuInfo);
		try {
			menu.setHeaderTitle("Delete");
			// All three items share the view's id, so the handler tells them apart by title.
			// Cancel matches neither branch and changes nothing.
			menu.add(0, v.getId(), 0, "All");   
			menu.add(0, v.getId(), 0, "Only");
			menu.add(0, v.getId(), 0, "Cancel");
		 } catch (Exception E){
		 }
		}
		
		 @Override
		 public boolean onContextItemSelected(MenuItem item){
		 try {
		 // The menu acts on the tab that is showing: 0 Favourite, 1 History.
		 boolean history = tabHost.getCurrentTab() == 1;
		 if(item.getTitle()=="All"){ 		   
		 (history ? pref2 : pref).edit().clear().commit();
		 finish();
		 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		 }
		 else if(item.getTitle()=="Only"){
		 // The pressed row's position indexes the array of the showing tab. With keys a, b and c,
		 // pressing the second row removes "b".
		 url = (history ? listItems2 : listItems)[((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position];
		 (history ? pref2 : pref).edit().remove(url).commit();
		 // Closing the activity is the only refresh, because the adapters are never rebuilt after
		 // a removal.
		 finish();
		 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		 }
		 } catch (Exception e){
		 Toast.makeText(getApplicationContext(), "On OpSelect" + e, Toast.LENGTH_SHORT).show();
		 }
		 return super.onContextItemSelected(item);
    	}	
	
	class TabChangeListener  implements TabHost.OnTabChangeListener{ 
		@Override
		public void onTabChanged(String tabId)
		{
			
		}
	}
	
	class FavouriteTabContentFactory implements TabHost.TabContentFactory { 
		@Override
		public View createTabContent(String tabTag) {
			LayoutInflater mInflater = getLayoutInflater();
			View view=mInflater.inflate(R.layout.homelayout, null);
			lv = (ListView)view.findViewById(R.id.latest_grid); 
			registerForContextMenu(lv);
			// Both tab factories assign lv. The History tab keeps its file, keys and adapter in
			// pref2, bmList2, listItems2 and adapter2, so each tab's rows act on its own file.
			pref = getSharedPreferences("bookmark", Context.MODE_PRIVATE);
			// getAll() returns the file's whole map, and only its keys are used here.
			bmList=pref.getAll();
			// The array is sized to the map, and keys are copied in the map's iteration order,
			// which becomes the row order.
			listItems=new String[bmList.size()];
			int i=0;
			for(Map.Entry<String,?> entry : bmList.entrySet()) {
				listItems[i]=entry.getKey() ;
				i++;
			}
			adapter = new ArrayAdapter(bookmark.this, android.R.layout.simple_list_item_1, listItems);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new FavouriteItemClickListener());
			return view;	
		}
		class FavouriteItemClickListener implements
		ListView.OnItemClickListener{ 
			@Override
			public void onItemClick(AdapterView<?> parent,View v,int position,long id){ 
			// The key itself is the address handed to the web view.
			String url =   listItems[position];  
			startActivity(new Intent(bookmark.this,WebViewActivity.class).putExtra("url",url));
			}
		}
	}
	
	
	
	
	class HistoryTabContentFactory implements TabHost.TabContentFactory { 
		@Override
		public View createTabContent(String tabTag) {
			LayoutInflater mInflater = getLayoutInflater();
			View view=mInflater.inflate(R.layout.homelayout, null); 
			lv = (ListView)view.findViewById(R.id.latest_grid); 
			registerForContextMenu(lv);
			// This is a separate file from the Favourite tab's, so clearing one tab leaves the
			// other intact.
			pref2 = getSharedPreferences("history", Context.MODE_PRIVATE);
			bmList2=pref2.getAll();
			listItems2=new String[bmList2.size()];
			int i=0;
			for(Map.Entry<String,?> entry : bmList2.entrySet()) {
				listItems2[i]=entry.getKey() ;
				i++;
			}
			adapter2 = new ArrayAdapter(bookmark.this, android.R.layout.simple_list_item_1, listItems2);
			lv.setAdapter(adapter2);
			lv.setOnItemClickListener(new HistoryItemClickListener()); 
			return view;
		}
		class HistoryItemClickListener implements
		ListView.OnItemClickListener{ 
			@Override
			public void onItemClick(AdapterView<?> parent,View v,int position,long id){
			String url =   listItems2[position];  
			startActivity(new Intent(bookmark.this,WebViewActivity.class).putExtra("url",url));
			}
		}
	}

	@Override
	public void onBackPressed(){
		// finish() comes before the fade override so the animation applies to this activity's
		// exit.
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		super.onBackPressed();
	}
}
