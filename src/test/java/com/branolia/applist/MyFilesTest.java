/*
 * These Robolectric tests cover the myfiles screen, with MediaIndexProvider registered under the
 * media authority so the screen's MediaStore queries reach it. Each test inserts rows with index
 * or video, then builds the screen with open, with or without storage permission. It then checks a
 * tab: tab 0 lists Fbdownload videos newest first, tab 1 lists videos under external storage, and
 * tab 2 lists songs. Tapping a row opens a popup whose Play, Cancel and Delete items are invoked
 * through choose. The permission flow, the video dialog and getSize's decimal units are checked
 * directly.
 */
package com.branolia.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import media.MediaIndexProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyFilesTest {

	/**
	 * This is the Fbdownload folder under external storage. The screen must create it only when
	 * storage permission is granted.
	 */
	private File downloads;

	@Before
	public void setUp() {
		// The provider is registered before any screen is built so its first queries find it. A
		// mounted state makes external storage usable.
		Robolectric.setupContentProvider(MediaIndexProvider.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		downloads = new File(Environment.getExternalStorageDirectory(), "Fbdownload");
	}

	/**
	 * Returns the new row's content Uri, which ends with the id the provider assigned.
	 */
	private static Uri index(Uri uri, ContentValues row) {
		return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, row);
	}

	/**
	 * In these tests, rows inserted later get larger taken values, so newest-first lists show the
	 * last-inserted matching row first.
	 */
	private static Uri video(String path, long size, long taken) {
		ContentValues row = new ContentValues();
		row.put(MediaStore.Video.Media.DATA, path);
		row.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
		row.put(MediaStore.Video.Media.SIZE, size);
		row.put(MediaStore.Video.Media.DATE_TAKEN, taken);
		return index(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
	}

	/**
	 * Without the grant, the screen must ask for permission instead of creating the folder.
	 */
	private static myfiles open(boolean permitted) {
		if (permitted) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		return Robolectric.buildActivity(myfiles.class).setup().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String title(ListView list, int position) {
		return text(list.getAdapter().getView(position, null, list), R.id.txtTitle);
	}

	@Test
	public void downloadTabListsFbdownloadVideosNewestFirst() {
		// other.mp4 lies outside Fbdownload, so only two rows are expected.
		video("/storage/emulated/0/Fbdownload/old.mp4", 999, 100);
		video("/storage/emulated/0/Fbdownload/new.mp4", 2500000, 300);
		video("/storage/emulated/0/Movies/other.mp4", 10, 200);
		myfiles screen = open(true);

		// Granted permission must lead to the folder being created during setup.
		assertTrue(downloads.isDirectory());
		ListView list = screen.videolist;
		assertTrue(list.isShown());
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("new.mp4", text(row, R.id.txtTitle));
		// 2500000 bytes / 1000000 = 2.50, shown with two decimals and the prefix.
		assertEquals("File Size= 2.50 MB", text(row, R.id.textSize));
		assertEquals("old.mp4", title(list, 1));

		// Switching away and back must leave tab 0 with the same two rows, newest first.
		screen.tabHost.setCurrentTab(1);
		screen.tabHost.setCurrentTab(0);
		assertEquals(2, shown(screen).getAdapter().getCount());
		assertEquals("new.mp4", title(shown(screen), 0));
	}

	@Test
	public void storagePermissionIsAskedAndItsAnswerToasted() {
		myfiles screen = open(false);
		assertFalse(downloads.exists());
		// With no grant and no rationale needed, the screen requests WRITE_EXTERNAL_STORAGE
		// directly.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

		// A denial and an empty result, as a cancelled request returns, both toast the same
		// refusal. Only a grant toasts completion.
		screen.onRequestPermissionsResult(0, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals("You cannot use this app without read external storage access", ShadowToast.getTextOfLatestToast());
		screen.onRequestPermissionsResult(0, new String[0], new int[0]);
		assertEquals("You cannot use this app without read external storage access", ShadowToast.getTextOfLatestToast());
		screen.onRequestPermissionsResult(0, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals("permission complete", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void afterADenialTheDialogAllowAsksAndCancelToasts() {
		// When a rationale should be shown, the screen shows a dialog first and requests nothing
		// until the user allows it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		myfiles screen = open(false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(null, shadowOf(screen).getLastRequestedPermission());

		// Cancel only toasts and still requests nothing. Allow then makes the request.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("You can't download this file without permission", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(screen).getLastRequestedPermission());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void videoTabListsStorageVideos() {
		video("/storage/emulated/0/Movies/a.mp4", 2000, 100);
		video("/storage/emulated/0/Fbdownload/b.mp4", 2000, 200);
		// c.mp4 sits outside external storage and must be left out. b.mp4 (taken 200) comes before
		// a.mp4 (taken 100).
		video("/data/media/c.mp4", 2000, 300);
		myfiles screen = open(true);
		screen.tabHost.setCurrentTab(1);

		assertEquals(2, screen.videolist.getAdapter().getCount());
		assertEquals("b.mp4", title(screen.videolist, 0));
		assertEquals("a.mp4", title(screen.videolist, 1));
	}

	private static ListView shown(myfiles screen) {
		return (ListView) screen.tabHost.getCurrentView().findViewById(R.id.latest_grid);
	}

	private static PopupMenu tapRow(myfiles screen, int position) {
		// Idling first makes sure the list's rows exist for getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
		shown(screen).performItemClick(shown(screen).getChildAt(position), position, position);
		return ShadowPopupMenu.getLatestPopupMenu();
	}

	private static boolean choose(PopupMenu popup, int item) {
		// Calls the popup's listener directly with the chosen item and returns the handler's
		// result.
		return shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
	}

	@Test
	public void playDeleteAndCancelActOnTheTappedVideo() throws Exception {
		// Real files are created so Delete can be seen removing one from disk. The provider's
		// delete removes the file of each row it matches.
		downloads.mkdirs();
		File keep = new File(downloads, "keep.mp4");
		File gone = new File(downloads, "gone.mp4");
		keep.createNewFile();
		gone.createNewFile();
		video(keep.getPath(), 2000, 100);
		Uri goneRow = video(gone.getPath(), 2000, 200);
		video("/storage/emulated/0/Movies/other.mp4", 2000, 300);
		video("/storage/emulated/0/Movies/more.mp4", 2000, 400);
		myfiles screen = open(true);
		// Visiting tab 1 before tab 0 checks that tab 0 still acts on its own rows.
		screen.tabHost.setCurrentTab(1);
		screen.tabHost.setCurrentTab(0);

		assertTrue(choose(tapRow(screen, 0), R.id.MPlay));
		Intent played = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, played.getAction());
		assertEquals(goneRow, played.getData());
		assertEquals("video/*", played.getType());

		// Cancel returns true but starts nothing and leaves both rows.
		assertTrue(choose(tapRow(screen, 0), R.id.MCancel));
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
		assertEquals(2, shown(screen).getAdapter().getCount());

		// Delete returns false, removes gone.mp4's file and row, and leaves keep.mp4 as the only
		// row.
		assertFalse(choose(tapRow(screen, 0), R.id.MDelete));
		assertFalse(gone.exists());
		assertTrue(keep.exists());
		assertEquals(1, shown(screen).getAdapter().getCount());
		assertEquals("keep.mp4", title(shown(screen), 0));

		// On tab 1 the newest row, more.mp4 (taken 400), is deleted, so other.mp4 (taken 300)
		// becomes the first row.
		screen.tabHost.setCurrentTab(1);
		choose(tapRow(screen, 0), R.id.MDelete);
		assertEquals("other.mp4", title(shown(screen), 0));
	}

	@Test
	public void musicTabListsSongsAndOpensTheTappedOne() {
		ContentValues song = new ContentValues();
		song.put(MediaStore.Audio.Media.DATA, "/storage/emulated/0/Music/song.mp3");
		song.put(MediaStore.Audio.Media.TITLE, "Song");
		song.put(MediaStore.Audio.Media.ARTIST, "Artist");
		song.put(MediaStore.Audio.Media.ALBUM, "Album");
		song.put(MediaStore.Audio.Media.ALBUM_ID, 7);
		Uri songRow = index(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
		video("/storage/emulated/0/Movies/a.mp4", 2000, 100);
		// AsyncTask work runs inline, so the song list can load during the test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		myfiles screen = open(true);
		// Songs are listed on tab 2. Idling delivers any results posted back to the main thread.
		screen.tabHost.setCurrentTab(2);
		shadowOf(Looper.getMainLooper()).idle();

		// Only the audio row appears, because the provider limits the audio URI to audio rows.
		assertEquals(1, screen.lv.getAdapter().getCount());
		View row = screen.lv.getAdapter().getView(0, null, screen.lv);
		assertEquals("Song", text(row, R.id.tv1));
		assertEquals("Artist", text(row, R.id.tv2));
		assertEquals("Album", text(row, R.id.tv3));

		screen.lv.performItemClick(row, 0, 0);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// The opened data must be the song's content Uri, which is the audio URI plus its row id.
		assertEquals(songRow, opened.getData());
	}

	@Test
	public void playShowsTheVideoDialogAndStreamOpensAViewer() {
		myfiles screen = open(true);
		screen.play("/storage/emulated/0/Fbdownload/a.mp4");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.video_view));

		screen.streamFB(Uri.parse("https://example.org/v.mp4"));
		Intent viewer = shadowOf(screen).getNextStartedActivity();
		assertEquals("https://example.org/v.mp4", viewer.getData().toString());
		assertEquals("video/*", viewer.getType());
	}

	@Test
	public void sizeUsesDecimalUnits() {
		// Units step by 1000: 1536/1000 = 1.536 shows as 1.54 KB. Below 1000 the byte count is
		// shown whole.
		assertEquals("999 Bytes", myfiles.getSize(999));
		assertEquals("1.54 KB", myfiles.getSize(1536));
		assertEquals("1.54 MB", myfiles.getSize(1536000));
		assertEquals("3.00 GB", myfiles.getSize(3000000000L));
		assertEquals("1.50 TB", myfiles.getSize(1500000000000L));
	}
}
