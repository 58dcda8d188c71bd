package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's media index (the MediaStore provider, authority "media"), which the
 * host does not have; tests register it with Robolectric.setupContentProvider. Video and audio
 * rows live in one SQLite table and come in through insert, as the device's scanner would put
 * them. The external video, audio and file URIs each serve their own rows with the caller's
 * projection, selection, arguments and sort order; delete also deletes each row's file, as the
 * device's index does.
 */
public class MediaIndexProvider extends ContentProvider {

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER,"
				+ " _data TEXT, _display_name TEXT, _size INTEGER, datetaken INTEGER, title TEXT,"
				+ " artist TEXT, album TEXT, album_id INTEGER)");
		return true;
	}

	/** content://media/external/video/media and .../audio/media hold one kind; .../file holds all. */
	private static String mediaType(Uri uri) {
		String kind = uri.getPathSegments().get(1);
		if (kind.equals("video")) {
			return String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
		}
		if (kind.equals("audio")) {
			return String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
		}
		return null;
	}

	private static String where(Uri uri, String selection) {
		String scope = mediaType(uri) == null ? "1" : "media_type=?";
		return selection == null ? scope : scope + " AND (" + selection + ")";
	}

	private static String[] args(Uri uri, String[] selectionArgs) {
		List<String> all = new ArrayList<>();
		if (mediaType(uri) != null) {
			all.add(mediaType(uri));
		}
		if (selectionArgs != null) {
			all.addAll(Arrays.asList(selectionArgs));
		}
		return all.toArray(new String[0]);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues row = new ContentValues(values);
		row.put("media_type", mediaType(uri));
		return ContentUris.withAppendedId(uri, db.insert("files", null, row));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		Cursor files = query(uri, new String[] { "_data" }, selection, selectionArgs, null);
		while (files.moveToNext()) {
			new File(files.getString(0)).delete();
		}
		files.close();
		return db.delete("files", where(uri, selection), args(uri, selectionArgs));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
