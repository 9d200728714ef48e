/*
 * Robolectric tests that drive RingtoneScreen through its list, its row buttons and its popup, and
 * then check the results in the media player shadow, the media store provider, system settings,
 * toasts and files. Before each test, startScreen registers the media store under authority
 * "media", lets every media source play, builds the activity and runs pending main-looper work.
 * The helpers find rows by their position among the ListView's children, so the tests only use
 * rows that are laid out, except for the one row built directly with getView.
 */
package com.pelnerex.bollywood.chaar.bottle.ringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import device.MediaStoreProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneScreenTest {

	private ActivityController<RingtoneScreen> controller;
	private ListView list;
	private CustomArrayAdapter adapter;
	private MediaStoreProvider mediaStore;

	@Before
	public void startScreen() {
		// The host's part: the device's media store and the media that its player can play.
		mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		// Every source gets the default MediaInfo, so each raw sound can be prepared and has the
		// default length that idleFor(1001) runs past.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(RingtoneScreen.class).setup();
		list = (ListView) controller.get().findViewById(R.id.l_list);
		adapter = (CustomArrayAdapter) list.getAdapter();
		// Runs the posted work, so the list is laid out before any test reads its children.
		idle();
	}

	@Test
	public void startListsOneRowPerTitleWithPlayButton() {
		assertEquals(24, adapter.getCount());
		assertEquals("Abcd Honey Ingh Rap Yaariyan", adapter.getItem(0));
		assertEquals("Zehnaseeb", adapter.getItem(23));
		// Later tests tap rows 0 to 3 through getChildAt, so at least four rows must be laid out.
		assertTrue(list.getChildCount() > 3);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// The list is not scrolled, so child i shows adapter item i.
			assertEquals(adapter.getItem(i), ((TextView) row.findViewById(R.id.txtTopValue)).getText());
			assertEquals(R.drawable.play, image(button(i)));
		}
		// The ad calls made at startup, checked in the exact order they were logged.
		assertEquals(List.of("init YOUR_DEVELOPER_ID YOUR_APP_ID", "showSlider", "onResume"), adLog());
	}

	@Test
	public void previewPlaysPausesSwitchesAndGoesOnToTheNextRow() {
		button(0).performClick();
		idle();
		assertPlaying(R.raw.abcd_honey_ingh_rap_yaariyan);
		assertEquals(R.drawable.pause, image(button(0)));

		button(0).performClick();
		idle();
		assertFalse(adapter.mediaPlayer.isPlaying());
		assertEquals(R.drawable.play, image(button(0)));

		// Row 0 starts again and row 1 is tapped straight after, before idling, so the test checks
		// that starting row 1 stops row 0 and resets row 0's icon.
		button(0).performClick();
		button(1).performClick();
		idle();
		assertPlaying(R.raw.allah_waariyan_yaariyan);
		assertEquals(R.drawable.play, image(button(0)));
		assertEquals(R.drawable.pause, image(button(1)));

		// the sound ends: the next row plays
		idleFor(1001);
		// When row 1's sound ends, the next row, row 2, starts playing and its button shows the
		// pause icon.
		assertPlaying(R.raw.baaki_ab_first_class_hai_jai_ho);
		assertEquals(R.drawable.play, image(button(1)));
		assertEquals(R.drawable.pause, image(button(2)));

		// after the last row, the first
		adapter.getView(23, null, list).findViewById(R.id.btn_speaker).performClick();
		// Row 23 is not laid out, so its view is built with getView; when it ends, playback wraps
		// around to row 0.
		assertPlaying(R.raw.zehnaseeb);
		idleFor(1001);
		assertPlaying(R.raw.abcd_honey_ingh_rap_yaariyan);
	}

	@Test
	public void popupShowsFourItemsAndActsOnTheTappedRow() {
		// Row 2 is "Baaki Ab First Class Hai Jai Ho", so tapping item 3 (Save) must write that
		// title's file.
		ViewGroup items = openPopup(2);
		assertEquals(4, items.getChildCount());
		String[] titles = { "Call", "Alarm", "Notification", "Save" };
		int[] icons = { R.drawable.ringtones, R.drawable.alarm, R.drawable.notification, R.drawable.save };
		for (int i = 0; i < 4; i++) {
			View item = items.getChildAt(i);
			assertEquals(titles[i], ((TextView) item.findViewById(R.id.tv_title)).getText());
			assertEquals(icons[i], image((ImageView) item.findViewById(R.id.iv_icon)));
		}

		items.getChildAt(3).performClick();
		assertFalse(popup().isShowing());
		assertTrue(ringtoneFile("Baaki Ab First Class Hai Jai Ho").exists());
	}

	@Test
	public void callAlarmAndNotificationSetTheDefaultSound() throws Exception {
		String[] settings = { Settings.System.RINGTONE, Settings.System.ALARM_ALERT,
				Settings.System.NOTIFICATION_SOUND };
		String[] toasts = { "The song is set as ringtone!", "The song is set as alarmtone!",
				"The song is set as notification!" };
		int[] sounds = { R.raw.abcd_honey_ingh_rap_yaariyan, R.raw.allah_waariyan_yaariyan,
				R.raw.baaki_ab_first_class_hai_jai_ho };
		for (int action = 0; action < 3; action++) {
			// row `action`, twice: the second replaces the first's media row
			for (int time = 0; time < 2; time++) {
				// Row i is paired with popup item i: row 0 with Call, row 1 with Alarm, row 2 with
				// Notification.
				openPopup(action).getChildAt(action).performClick();
			}
			File file = ringtoneFile(adapter.getItem(action));
			assertArrayEquals(rawBytes(sounds[action]), Files.readAllBytes(file.toPath()));
			List<Long> rows = mediaRowsFor(file);
			// Only one row is left after the two taps, so the second tap removed the first tap's
			// row for the same path before it inserted its own.
			assertEquals(1, rows.size());
			Uri setting = Uri.parse(Settings.System.getString(
					controller.get().getContentResolver(), settings[action]));
			// The setting's URI must end in the id of the row that is left.
			assertEquals((long) rows.get(0), ContentUris.parseId(setting));
			assertEquals(toasts[action], ShadowToast.getTextOfLatestToast());
		}

		// the media store refuses the row: no toast claims that the sound was set
		Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
		int shown = ShadowToast.shownToastCount();
		openPopup(3).getChildAt(0).performClick();
		// The toast count is unchanged, so the failed insert showed no toast at all.
		assertEquals(shown, ShadowToast.shownToastCount());
	}

	@Test
	public void saveWritesTheFileOnly() throws Exception {
		openPopup(3).getChildAt(3).performClick();
		File file = ringtoneFile("Baby Doll Ragini Mms 2 Unny Leone");
		assertArrayEquals(rawBytes(R.raw.baby_doll_ragini_mms_2_unny_leone_), Files.readAllBytes(file.toPath()));
		// Save adds no media row and leaves the ringtone setting unset.
		assertTrue(mediaRowsFor(file).isEmpty());
		assertNull(Settings.System.getString(controller.get().getContentResolver(),
				Settings.System.RINGTONE));
		// trim() is applied because only the words of the toast are compared, not any whitespace
		// around them.
		assertEquals("Ringtone saved on sdcard", ShadowToast.getTextOfLatestToast().trim());
	}

	@Test
	public void backStopsPlaybackAndReachesTheAd() {
		button(0).performClick();
		assertTrue(adapter.mediaPlayer.isPlaying());
		controller.get().onBackPressed();
		controller.pause();
		assertFalse(adapter.mediaPlayer.isPlaying());
		List<String> calls = adLog();
		// Only the last three ad calls are compared, because the startup calls come before them.
		assertEquals(List.of("onResume", "onBackPressed", "onPause"),
				calls.subList(calls.size() - 3, calls.size()));
	}

	public static class RefusingMediaStore extends MediaStoreProvider {
		@Override
		public Uri insert(Uri uri, ContentValues values) {
			throw new IllegalStateException("storage full");
		}
	}

	private ViewGroup openPopup(int position) {
		// Taps the row's laid-out view, which opens the popup for that position.
		list.performItemClick(list.getChildAt(position), position, adapter.getItemId(position));
		assertTrue(popup().isShowing());
		return (ViewGroup) popup().getContentView();
	}

	private PopupWindow popup() {
		// The newest popup window the app created, which is the one openPopup just opened.
		return shadowOf(controller.get().getApplication()).getLatestPopupWindow();
	}

	private ImageButton button(int position) {
		// the adapter renumbers the playing row's button, so it is found by its place in the row
		return (ImageButton) ((ViewGroup) list.getChildAt(position)).getChildAt(1);
	}

	private void assertPlaying(int rawId) {
		assertTrue(adapter.mediaPlayer.isPlaying());
		assertEquals(Uri.parse("android.resource://" + controller.get().getPackageName() + "/" + rawId),
				shadowOf(adapter.mediaPlayer).getSourceUri());
	}

	private static int image(ImageView view) {
		// Compares drawables by the resource id they were created from.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static File ringtoneFile(String title) {
		// The file a row's title maps to: <title>.mp3 under media/audio/ringtones in external
		// storage.
		return new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/" + title + ".mp3");
	}

	private byte[] rawBytes(int rawId) throws Exception {
		try (InputStream in = controller.get().getResources().openRawResource(rawId)) {
			return in.readAllBytes();
		}
	}

	private List<Long> mediaRowsFor(File file) {
		List<Long> ids = new ArrayList<>();
		// The provider's cursor has _id in column 0 and _data in column 1, which is why getLong(0)
		// and getString(1) are used.
		Cursor rows = mediaStore.query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		while (rows.moveToNext()) {
			if (file.getAbsolutePath().equals(rows.getString(1))) {
				ids.add(rows.getLong(0));
			}
		}
		return ids;
	}

	private static List<String> adLog() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static void idle() {
		// Runs only the tasks that are already due; idleFor also moves the clock forward, so
		// delayed work such as the end of a sound can run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
