/*
 * A three-tab screen that lists videos and audio tracks from the device media index. The Download
 * and Video tabs query MediaStore for videos whose file path contains a given substring. Each row
 * shows the name, the size and a micro thumbnail. Tapping a row opens a popup menu that either
 * hands the video's content Uri to an outside player or deletes its index row and requeries. The
 * fields videolist, videocursor and count are written by a query method just before a VideoAdapter
 * copies them. Audio rows are loaded on a background task into songList, and the list is bound
 * once that task finishes.
 */
package com.branolia.applist;

import adrt.ADRTLogCatReader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.EmptyStackException;

public class myfiles extends Activity {
	
	ListView lv;
	
	/**
	 * Passed to requestPermissions and matched in onRequestPermissionsResult; the write-storage
	 * request is the only one that uses it.
	 */
	private static final int PERMISSION_REQUEST_CODE = 0;
	
	TabHost tabHost;
	MediaPlayer mp;
	LinearLayout linearLayout;
	RelativeLayout relativelayout;
	
	/**
	 * Holds the result of the latest video query. A VideoAdapter copies it when constructed, so it
	 * must be assigned before the adapter is built.
	 */
	private Cursor videocursor;
	/**
	 * Scratch column index that getView and the menu handler overwrite on each use; it holds no
	 * lasting state.
	 */
	private int video_column_index;
	int count;
	private Dialog dialog;
	SongAdapter adapter;
	/**
	 * Filled on the background thread by getSongList, then read by SongAdapter and the song click
	 * listener after onPostExecute.
	 */
	ArrayList<Song> songList;
	ListView videolist;
	
	
	
	
	
	/**
	 * One listener serves both video tabs. A tap first points videolist and videocursor at the
	 * tapped tab's list and query, so its menu acts on that tab's row.
	 */
	private AdapterView.OnItemClickListener videogridlistener = new VideoGridItemClickListener(); 
	
	
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myfiles);  
		// Any exception thrown while the tabs are built is caught and dropped, so the activity
		// stays open with whichever tabs were added before it.
		try{
			
			tabHost =(TabHost)findViewById(android.R.id.tabhost);
			tabHost.setOnTabChangedListener(new TabChangeListener());
			
			// A TabHost found by id needs setup() before addTab, or adding tabs fails.
			tabHost.setup();
			
			
			
			// Tab contents are built by factories when a tab is first shown. The Download and
			// Video tabs both assign videolist, videocursor and count. Each VideoAdapter keeps the
			// cursor and count of its own query.
			TabHost.TabSpec home = tabHost.newTabSpec("home");
			
			home.setIndicator("Download");
			home.setContent(new HomeTabContentFactory());
			tabHost.addTab(home);
			
			TabHost.TabSpec videos = tabHost.newTabSpec("video");
			
			videos.setIndicator("Video");
			videos.setContent(new VideoTabContentFactory());
			tabHost.addTab(videos);
			
			
			TabHost.TabSpec musics = tabHost.newTabSpec("music");
			
			musics.setIndicator("Music");
			musics.setContent(new MusicTabContentFactory());
			tabHost.addTab(musics);
			
			// Showing tab 0 lets the Download factory build its list, which also runs the storage
			// check and the first video query.
			tabHost.setCurrentTab(0);
			
			}catch(Exception ex){}	
			
	}
	
	
	
	/**
	 * Does nothing unless external storage is mounted. The runtime check applies from API 23
	 * (runtime permissions). Below it, the folder is created directly.
	 */
	private void storagePermission(){
		
		String root=Environment.getExternalStorageState();
		
		if(Environment.MEDIA_MOUNTED.equals(root)){
			
			if(Build.VERSION.SDK_INT>=23){
				
				if(checkStoragePermission()){
					
					// Example: with a storage root of /storage/emulated/0 this becomes
					// /storage/emulated/0/Fbdownload/. mkdir creates only this last folder level.
					String fbdir=Environment.getExternalStorageDirectory()+File.separator+"Fbdownload"+File.separator;
					File fbfile=new File(fbdir);
					
					if(!fbfile.exists()){
						fbfile.mkdir();
					}
				}else{
					// The request is answered later, in onRequestPermissionsResult, which only
					// shows a toast. The folder is created on a later call once permission is
					// granted.
					requestPermission();
				}
				
			}else{
				
				String fbdir=Environment.getExternalStorageDirectory()+File.separator+"Fbdownload"+File.separator;
				File fbfile=new File(fbdir);
				
				if(!fbfile.exists()){
					fbfile.mkdir();
				}
				
			}
			
				
		}
		
	}
	
	private void requestPermission(){
		
		// True when the user has refused before without blocking further prompts. The dialog then
		// explains the need first: Allow asks the system, Cancel only shows a toast.
		if(shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			
			// create() builds the dialog at once, so the buttons are set on the AlertDialog itself
			// before show().
			AlertDialog builder=new AlertDialog.Builder(this).create();
			builder.setMessage("You need to allow storage permission to download this file");
		
			builder.setButton(DialogInterface.BUTTON_POSITIVE,"Allow",new PermissionAllowListener());
			
			builder.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel",new PermissionCancelListener());
			
		builder.show();
		
	}else{
		requestWriteExternalStoragePermission();
	}
		
}
			
			/**
			 * requestPermissions exists from API 23; it is reached only through the API 23 branch
			 * of storagePermission or the Allow button.
			 */
			private void requestWriteExternalStoragePermission(){
				requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_CODE);
			}
			
			@Override
			public void onRequestPermissionsResult(int request,String[]permissions,int[]result){
				switch(request){
					case PERMISSION_REQUEST_CODE:
					// An empty result array means the request was interrupted. Only the first
					// entry is checked, since a single permission is asked for.
					if(result.length>0&&result[0]==PackageManager.PERMISSION_GRANTED){
						Toast.makeText(this,"permission complete",Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(getApplicationContext(),"You cannot use this app without read external storage access",Toast.LENGTH_SHORT).show();
					}
					break;
				}
			}
			
			/**
			 * checkSelfPermission is an API 23 call; storagePermission only calls this inside its
			 * SDK_INT>=23 branch.
			 */
			private boolean checkStoragePermission(){		
				
				int permissionCheck=checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
				return permissionCheck==PackageManager.PERMISSION_GRANTED;	
			}
			
	
	
	/**
	 * Queries videos whose DATA path matches LIKE "%Fbdownload%", newest DATE_TAKEN first. For
	 * example, /storage/emulated/0/Fbdownload/a.mp4 matches. videolist must already point at the
	 * target ListView, and managedQuery ties the cursor to the activity's lifecycle.
	 */
	private void init_phone_video_grid() {
		System.gc();
		String[] proj = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.SIZE };
		
		String[] selectionArgs = { "%" + "Fbdownload" + "%" };
		videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				proj,
				MediaStore.Video.Media.DATA + " like?", selectionArgs,
				MediaStore.Video.Media.DATE_TAKEN + " DESC");
		count = videocursor.getCount();
		// Built only after videocursor and count are assigned, because the adapter's field
		// initializers copy them.
		videolist.setAdapter(new VideoAdapter(myfiles.this));
		videolist.setOnItemClickListener(videogridlistener);
	}
	
	/**
	 * Same query as init_phone_video_grid, but the path filter is the substring "storage". Its
	 * adapter keeps this videocursor and count.
	 */
	private void init_phone_video_grid2() {
		System.gc();
		String[] proj = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.SIZE };
		
		String[] selectionArgs = { "%" + "storage" + "%" };
		videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				proj,
				MediaStore.Video.Media.DATA + " like?", selectionArgs,
				MediaStore.Video.Media.DATE_TAKEN + " DESC");
		count = videocursor.getCount();
		videolist.setAdapter(new VideoAdapter(myfiles.this));
		videolist.setOnItemClickListener(videogridlistener);
	}
	
	/**
	 * Shows the row menu without attaching an item listener.
	 */
	private void showPopupMenu(View view){
		PopupMenu popup=new PopupMenu(this,view);
		popup.getMenuInflater().inflate(R.menu.popup_menu,popup.getMenu());
		popup.show();
	}
	

	class VideoGridItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(
				AdapterView<?> av, View v, int index, long arg) {
			
			videolist=(ListView)av;
			// Both video tabs bind a VideoAdapter, so this cast holds for either list. It repoints
			// videocursor at the tapped tab's own query.
			videocursor=((VideoAdapter)av.getAdapter()).videocursor;
			PopupMenu popup=new PopupMenu(myfiles.this,v);
			popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
			popup.show();
			
			// The listener is attached after show(), but items can only be tapped once this method
			// returns, so the order does no harm.
			VideoMenuItemClickListener menuclick=new VideoMenuItemClickListener(index);
			
			popup.setOnMenuItemClickListener(menuclick);
			
		}

		class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{
			
			/**
			 * Row position captured at tap time. The cursor is moved to it only when a menu item
			 * is chosen.
			 */
			final int pos;
			
			public String str;
			
			public boolean onMenuItemClick(MenuItem item) {
				
				if(item.getItemId()==R.id.MPlay){
					
					System.gc();
					video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
					videocursor.moveToPosition(pos);
			
			// A player takes the video by its media index address, not by a bare path.
			str=ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,videocursor.getLong(videocursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))).toString();	
			play2(str);
			return true;
					
			}
			
			else if(item.getItemId()==R.id.MDelete){
			
					System.gc();
					video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
					videocursor.moveToPosition(pos);
					// Removes the MediaStore Files row whose DATA equals this absolute path. The
					// tapped list is then requeried with its own tab's filter.
					File file=new File(videocursor.getString(video_column_index));
					
					ContentResolver resolver=getContentResolver();
					Uri uri_external=MediaStore.Files.getContentUri("external");
					String[] str={file.getAbsolutePath()};
					// The local str array holds the path and hides the field of the same name
					// inside this branch.
					resolver.delete(uri_external,MediaStore.Files.FileColumns.DATA+"=?",str);
					
					// The toast and the second delete run only while the file is still on disk.
					// The returned value repeats that existence test after the list is requeried.
					if(file.exists()){
						
						resolver.delete(uri_external,MediaStore.Files.FileColumns.DATA+"=?",str);
						Toast.makeText(myfiles.this,"Delete Successfully!",Toast.LENGTH_SHORT).show();
					}
					
					// Tab index 1 is the Video tab with the "storage" filter; any other tab uses
					// the Fbdownload filter. videolist was set to the tapped list, so the requery
					// rebinds that list.
					if(tabHost.getCurrentTab()==1) init_phone_video_grid2(); else init_phone_video_grid();
				
					return(file.exists());
							
			}
			
			else if(item.getItemId()==R.id.MCancel){
					// Consumes the click; the menu simply closes.
					return true;
			}
				return onMenuItemClick(item);
		}
			
			VideoMenuItemClickListener(int index) {
				this.pos = index;
			}
			
		}
	}	

	
	public void streamFB(Uri str){
		
		try{
			
			Intent mEdit =new Intent(Intent.ACTION_VIEW);
			mEdit.setDataAndType(str,"video/*");
			startActivity(mEdit);
		
		}catch(EmptyStackException e){
			
			Log.e("Error",e.getMessage());			
		
		}
		
		
	}
	
	
	
	
	/**
	 * Plays the video inside a dialog with a MediaController. Exceptions are dropped, and the
	 * dialog stays in the dialog field.
	 */
	public void play(String videofile){
		
		try{
			dialog=new Dialog(this);
			dialog.setContentView(R.layout.video_dialog);
			dialog.setTitle("Title...");
			VideoView videoView = (VideoView) dialog.findViewById(R.id.video_view);

  MediaController mediaController = new MediaController(this);

  videoView.setVideoURI(Uri.parse(videofile));

  videoView.setMediaController(mediaController);

  videoView.start();

  dialog.show();

  Window window = dialog.getWindow();

  // Applied after show() so it acts on the created window, widening the dialog to full width.
  // FILL_PARENT is the older name for MATCH_PARENT.
  window.setLayout(ViewGroup.LayoutParams.FILL_PARENT,

    ViewGroup.LayoutParams.WRAP_CONTENT);



}catch(Exception e){}

}
	
	
	public void play2(String videofile){
		
		try{
			
			Uri uri=Uri.parse(videofile);
			Intent intent =new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri,"video/*");
			startActivity(intent);
			
				}catch(Exception e){}

			}

				/**
				 * Its final fields copy the outer videocursor and count when constructed. A later
				 * query in the other tab changes the outer fields but not this adapter.
				 */
				public class VideoAdapter extends BaseAdapter {
						private final myfiles activity=myfiles.this;
					private Context vContext;
					private final Cursor videocursor=myfiles.this.videocursor;
					private final int count=myfiles.this.count;
		
		
		public VideoAdapter(Context c) {
			vContext = c;
		}

		/**
		 * Reports the count cached by its own query, not a live cursor count.
		 */
		public int getCount() {
			return count;
		}

		/**
		 * Both return the position itself. The click listener works from the index and never reads
		 * the item.
		 */
		public Object getItem(int pos) {
			return pos;
		}

		public long getItemId(int pos) {
			return pos;
		}

		@SuppressLint("WrongViewCast")
		public View getView(int pos, View view, ViewGroup parent) {
			System.gc();
			
			LayoutInflater li=LayoutInflater.from(vContext);
			View v=li.inflate(R.layout.row_item,parent,false);
			ViewHolder vh=new ViewHolder();
			

			vh.listItem = (ImageView) v.findViewById(R.id.menuid);
			
			vh.txtTitle = (TextView) v.findViewById(R.id.txtTitle);
	        vh.txtSize=(TextView) v.findViewById(R.id.textSize);
	        vh.thumbImage = (ImageView) v.findViewById(R.id.imgIcon);
		   
		    
		    // Moves this adapter's cursor to this row. The click handler repositions it again before
		    // use.
		    video_column_index = videocursor
		        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
		    videocursor.moveToPosition(pos);
		    String filename = videocursor.getString(video_column_index);
		    
		    video_column_index = videocursor
			        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
		    videocursor.moveToPosition(pos);
		    // Converts the SIZE column to display text; for example "2500000" becomes "2.50 MB".
		    String size = getSize(Long.parseLong(videocursor.getString(video_column_index)));
	    	
	        vh.txtTitle.setText(filename);
	        vh.txtSize.setText("File Size= " + size);
		    
		    // Look up the video's id by its display name.
		    
		    
		    Cursor cursor = activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA},MediaStore.Video.Media.DISPLAY_NAME +"=?", new String[]{filename}, null);
		        // If several videos share this display name, the first row's id is used, so that
		        // video's thumbnail shows. The sort order is null, so which row is first is not
		        // fixed.
		        cursor.moveToFirst();
		        
		    long timeThumb = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
		    
		   
		    
		    // Set up the thumbnail image to display for this video.
		    ContentResolver crThumb = activity.getContentResolver();
		    
		    

		    BitmapFactory.Options options = new BitmapFactory.Options();
		    // A sample size of 1 decodes the thumbnail at full resolution, without downscaling.
		    options.inSampleSize = 1;
		    // Asks the media provider for the micro-size thumbnail of the id found above.
		    vh.thumbImage.setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(crThumb, timeThumb, MediaStore.Video.Thumbnails.MICRO_KIND, options));
		    
			return v;
		}

	}
	
	
	
	/**
	 * Uses decimal units of 1000. Examples: 999 gives "999 Bytes", and 1536 gives kb=1.536 and
	 * "1.54 KB". Negative sizes fall into the Bytes case. The TB bound needs the L suffix, because
	 * 10^12 overflows int, while 10^9 still fits. %.2f follows the default locale, so the decimal
	 * mark may be a comma.
	 */
	public static String getSize(long size) {
		String s = "";
		double kb = size / 1000d;
		double mb = kb / 1000;
		double gb = mb / 1000;
		double tb = gb / 1000;
		if (size < 1000) {
			s = size + " Bytes";
		} else if (size >= 1000 && size < (1000 * 1000)) {
			s = String.format("%.2f", kb) + " KB";
		} else if (size >= (1000 * 1000) && size < (1000 * 1000 * 1000)) {
			s = String.format("%.2f", mb) + " MB";
		} else if (size >= (1000 * 1000 * 1000) && size < (1000 * 1000 * 1000 * 1000L)) {
			s = String.format("%.2f", gb) + " GB";
		} else if (size >= (1000 * 1000 * 1000 * 1000L)) {
			s = String.format("%.2f", tb) + " TB";
		}

		return s;
	}
	
	/**
	 * Groups the views looked up for one row. It is built fresh in each getView call and not
	 * stored on the row.
	 */
	static class ViewHolder {
        TextView txtTitle;
        ImageView thumbImage;
        ImageView listItem;
        TextView txtSize;
        
	}
	
	
	/**
	 * Does nothing on a tab change; the click listener repoints the list fields instead.
	 */
	class TabChangeListener implements TabHost.OnTabChangeListener{
		
		public void onTabChanged(String str){
		
		
		}
		
	} //listener class

	/** 1st tab for home **/
		
		class HomeTabContentFactory implements TabHost.TabContentFactory{
			
			private final myfiles activity=myfiles.this;
			
			/**
			 * Runs the storage check first, then sets videolist before init_phone_video_grid,
			 * which calls setAdapter on it.
			 */
			public View createTabContent(String s){
				
				View v=activity.getLayoutInflater().inflate(R.layout.homelayout,null);
				
				try{
					
					activity.storagePermission();
					
					videolist=(ListView)v.findViewById(R.id.latest_grid);
					
							
					init_phone_video_grid();
					
					StringBuilder sb = new StringBuilder();
					 sb.append(Environment.getExternalStorageDirectory());
			         sb.append("/Fbdownload/");
			         
			         
			         String path = new File(sb.toString()).getAbsolutePath();
			         
			         // Asks the media scanner to index the Fbdownload path. The completion
			         // callback is empty, so the list is not requeried when the scan ends.
			         MediaScannerConnection.scanFile(activity, new String[] {
			                 path}, null,
			                 new HomeScanCompletedListener());
			         
					
				}catch(Exception ex){}
				
				return v;
			}
			
			
			class HomeScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
				
				
                public void onScanCompleted(final String path,final Uri uri) {
                    
                }
            }
			
		}
	
		
		class VideoTabContentFactory implements TabHost.TabContentFactory{
			
			private final myfiles activity=myfiles.this;
			
			public View createTabContent(String s){
				
				View v=activity.getLayoutInflater().inflate(R.layout.homelayout,null);
				
				try{
					
				activity.storagePermission();
					videolist=(ListView)v.findViewById(R.id.latest_grid);
							
					// Same flow as the Download tab, but the query filters on paths containing
					// "storage".
					init_phone_video_grid2();
					
					StringBuilder sb = new StringBuilder();
					 sb.append(Environment.getExternalStorageDirectory());
			         // Example: /storage/emulated/0 plus /storage/ gives
			         // /storage/emulated/0/storage.
			         sb.append("/storage/");
			         
			         
			         String path = new File(sb.toString()).getAbsolutePath();
			         
			         MediaScannerConnection.scanFile(activity, new String[] {
			                 path}, null,
			                 new VideoScanCompletedListener());
			         
					
				}catch(Exception ex){}
				
				return v;
			}
			
			
			class VideoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
				
				
                public void onScanCompleted(final String path,final Uri uri) {
                    
                }
            }
			
		}
	
	
		class MusicTabContentFactory implements TabHost.TabContentFactory{
			
				
			private final myfiles activity=myfiles.this;
			
			
			public View createTabContent(String s){
				
				View v=activity.getLayoutInflater().inflate(R.layout.homelayout,null);
				
				try{
					// lv must be set before the task starts, because onPostExecute binds the
					// adapter to it.
					lv=(ListView)v.findViewById(R.id.latest_grid);
					
					// A new empty list is made each time this tab's content is built, so rows are
					// never added twice.
					songList=new ArrayList<Song>();
					new GetAudioListAsyncTask(activity).execute();
					
				}catch(Exception ex){}
				
				return v;
			}
			
			
			/**
			 * Queries every audio row with all columns, no filter and no sort order. Each row
			 * becomes a Song built from id, title, artist, album, path and album-art Uri string.
			 * An empty or null cursor adds nothing, and the cursor is closed at the end.
			 */
			public void getSongList(){
				
				ContentResolver musicResolver=getContentResolver();
				Uri musicUri=MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				
				Cursor m=musicResolver.query(musicUri,null,null,null,null);
				
				if(m!=null&&m.moveToFirst()){
					
					int titleColumn=m.getColumnIndex
					(MediaStore.Audio.Media.TITLE);
					
					int idColumn=m.getColumnIndex
					(MediaStore.Audio.Media._ID);
					
					int artistColumn=m.getColumnIndex
					(MediaStore.Audio.Media.ARTIST);
					
					
					
					do{
						long thisId=m.getLong(idColumn);
						
						String thisTitle=m.getString(titleColumn);
						String thisArtist=m.getString(artistColumn);
						
						String thisAlbum=m.getString(m.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
						long thisAlbumId=m.getLong(m.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
								
							Uri albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), thisAlbumId);
								
							 String path = m.getString(m.getColumnIndex(MediaStore.Audio.Media.DATA));
							
							songList.add(new Song(thisId,thisTitle,thisArtist,thisAlbum,path,albumArtUri.toString()));
							
					}while(m.moveToNext());
					
				}
				if(m!=null)m.close();
				
			}
			
			
			private class GetAudioListAsyncTask extends AsyncTask<Void, Void, Boolean> {
				
				private ProgressDialog progressDialog;
				private Context context;
				/**
				 * Gives the task a reference to its factory so that it can call getSongList.
				 */
				private final MusicTabContentFactory factory=MusicTabContentFactory.this;
				
				
				public GetAudioListAsyncTask(Context ac){
					
					super();
					this.context=ac;
				}
				
				protected void onPreExecute(){
					
					super.onPreExecute();
				}
				
				@Override
				protected Boolean doInBackground(Void... args) {
					
					// True only if getSongList finished without throwing. onPostExecute does not
					// read it and binds whatever songs were added.
					boolean result =false;
					try{
						
						factory.getSongList();
						result =true;
					}catch(Exception ex){
						result =false;
					}
					
					return result;
				}
				
				
				@Override
				protected void onPostExecute(Boolean result){
					
					// Runs on the UI thread after doInBackground, so the list view can be changed
					// here.
					adapter=new SongAdapter(activity,songList);
					lv.setAdapter(adapter);
					
					lv.setOnItemClickListener(new SongItemClickListener());
					
				}
				
				class SongItemClickListener implements AdapterView.OnItemClickListener{
					
					@Override
					public void onItemClick(AdapterView<?> adapterView,View arg,int position,long id){
						
						try{
							// Reads from the activity's songList, which is the same list the
							// adapter was built with, so positions match. A player takes the song
							// by its media index address, not by a bare path.
							Uri path=ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,songList.get(position).id);
							
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(path,"*/*");
							startActivity(intent);
							
						}catch(Exception ex){}
					} //...onItemClick
				} //...Listener
			}  //GetAudioListAsyncTask
		}// ...MusicTabContentFactory...
			
		
	
	
	
	/**
	 * The dialog's Allow button, which starts the system permission request.
	 */
	class PermissionAllowListener implements DialogInterface.OnClickListener{
	
			public void onClick(DialogInterface dialog,int which){
				requestWriteExternalStoragePermission();
			}
	}
	
	/**
	 * The dialog's Cancel button, which only shows a toast and asks nothing.
	 */
	class PermissionCancelListener implements DialogInterface.OnClickListener{
		
		private final myfiles activity=myfiles.this;
		
			public void onClick(DialogInterface dialog,int which){
				Toast.makeText(activity.getApplicationContext(),"You can't download this file without permission",Toast.LENGTH_LONG).show();
			}	
			
	}
	
	 @Override
	    public void onBackPressed() {
	        finish();
	        // Called right after finish() so that the fade applies to this activity's exit.
	        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	        super.onBackPressed();
	    }
	 
}    //...class...myfiles...
