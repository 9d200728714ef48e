/*
 * Backs the ringtone list: each row shows a title and a play/pause button, and row n is tied by
 * index to the n-th entry of songs. One shared MediaPlayer plays one clip at a time, and playIndex
 * records which row owns it, so getView can draw the pause icon on that row only. Button clicks
 * start, pause, resume or switch clips, and a completion listener chains to the next clip,
 * wrapping to the first. Both save methods copy the row's raw clip to external storage; saveas
 * also registers it with the media store and makes it a default sound.
 */
package com.pelnerex.bollywood.chaar.bottle.ringtones;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomArrayAdapter extends ArrayAdapter<String> implements
		MediaPlayer.OnCompletionListener {

	private final Context context;
	private final String[] arrTopValue;
	private String[] arrMiddleValue;
	private String[] arrBottomValue;
	private String activityName;
	/**
	 * One player is shared by all rows, and RingtoneScreen stops it when the user leaves with
	 * Back.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();
	/**
	 * Clips in list order; a row position indexes this array directly, so any position passed to
	 * playMedia, saveAsRingtone or saveas must be below its length of 24.
	 */
	private int[] songs = { R.raw.abcd_honey_ingh_rap_yaariyan,
			R.raw.allah_waariyan_yaariyan, R.raw.baaki_ab_first_class_hai_jai_ho,
			R.raw.baby_doll_ragini_mms_2_unny_leone_, R.raw.drama_queen,
			R.raw.hamari_atariya_, R.raw.heera_highway_, R.raw.horn_ok_please_yo_yo_honey_ingh_rap,
			R.raw.jashneishqa_gunday_, R.raw.jugni_, R.raw.london_thumakda_, R.raw.maahi_ve_highway_,
			R.raw.main_dhoondne_ko_zamaane_mein_heartless, R.raw.mashooqana_heartless,
			R.raw.meri_maa_yaariyan, R.raw.patakha_guddi_highway, R.raw.photocopy_jai_ho,
			R.raw.punjabi_wedding_ong, R.raw.shake_it_like_hammi, R.raw.sunny_unny_yo_yo_honey_ingh_yaariyan,
			R.raw.tere_naina_maar_hi_daalenge, R.raw.tu_kuja_highway_, R.raw.tune_maari_entriyaan_gunday,
			R.raw.zehnaseeb };

	/**
	 * Row whose clip is loaded in the player, or -1 before any clip is chosen; it stays set while
	 * paused so the same row's button resumes rather than restarts.
	 */
	int playIndex = -1;
	boolean isPlay = false;
	RingtoneScreen activity;

	public CustomArrayAdapter(Context context, String[] arrTopValue,
			
			RingtoneScreen activity) {
		super(context, R.layout.new_custom_list_item, arrTopValue);

		this.context = context;

		this.arrTopValue = arrTopValue;

		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row arrives with its holder already attached under the listview_view_holder
		// key, so inflation and view lookups happen only when convertView is null.
		View rowView = convertView;
		try {
			System.out.println(rowView);
			if (rowView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rowView = inflater.inflate(R.layout.new_custom_list_item, null);

				// configure view holder
				final ViewHolder viewHolder = new ViewHolder();

				viewHolder.txtTopValue = rowView
						.findViewById(R.id.txtTopValue);

				viewHolder.imageView = rowView
						.findViewById(R.id.btn_speaker);

				rowView.setTag(R.string.listview_view_holder, viewHolder);
			}

			// fill data
			ViewHolder holder = (ViewHolder) rowView
					.getTag(R.string.listview_view_holder);
			holder.imageView.setFocusable(false);
			holder.imageView.setClickable(true);
			// Because rows are recycled, the icon is reset on every bind: only the playIndex row
			// shows pause, and only while the player runs, so notifyDataSetChanged is enough to
			// correct icons after a switch.
			if (position == playIndex) {
				holder.imageView.setId(position);
				if (mediaPlayer.isPlaying()) {
					holder.imageView.setImageResource(R.drawable.pause);
				} else {
					holder.imageView.setImageResource(R.drawable.play);
				}
			} else {
				holder.imageView.setImageResource(R.drawable.play);
			}

			String strTopValue = arrTopValue[position];

			holder.imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Switching rows while a clip is loaded: the refresh redraws the old row as
					// play, and stop leaves the player not playing, so the branch below loads this
					// row's clip.
					if (position != playIndex && playIndex >= 0) {

						CustomArrayAdapter.this.notifyDataSetChanged();
						mediaPlayer.stop();
					}

					// when a song ends, continue with the next one, wrapping to the first
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							holder.imageView.setImageResource(R.drawable.play);
							mp.stop();
							// The listener is replaced on each click and captures the clicked
							// row's holder, while the refresh lets getView redraw icons from
							// playIndex. With 24 titles, finishing index 5 plays index 6, and
							// finishing index 23 sets playIndex to 0.
							if (playIndex < arrTopValue.length - 1) {

								playIndex++;

								CustomArrayAdapter.this.notifyDataSetChanged();
								playMedia(playIndex);
								holder.imageView
										.setImageResource(R.drawable.pause);

							}
							else{
								playIndex=0;

								CustomArrayAdapter.this.notifyDataSetChanged();

								playMedia(playIndex);

								holder.imageView.setImageResource(R.drawable.pause);
								
							}
						}
					});
					// Pausing rather than stopping keeps the position, so pressing the same button
					// again resumes through the start call below.
					if (mediaPlayer.isPlaying()) {
						if (mediaPlayer != null) {

							mediaPlayer.pause();
							holder.imageView.setImageResource(R.drawable.play);

						}
					} else {

						if (mediaPlayer != null) {
							// the paused row's own button resumes; any other row starts its sound
							if (position == playIndex) {
								mediaPlayer.start();
							} else {
								playIndex = position;
								playMedia(playIndex);
							}
							holder.imageView.setImageResource(R.drawable.pause);

						}
					}
				}
			});

			holder.txtTopValue.setText(strTopValue);

		} catch (Exception e) {

			e.printStackTrace();
		}

		return rowView;
	}

	// view holder for recycling views
	private static class ViewHolder {

		private TextView txtTopValue;

		private ImageButton imageView;

	}

	@Override
	public void onCompletion(MediaPlayer mp) {

	}

	/**
	 * Loads and starts a row's clip synchronously from a URI built from the package name and raw
	 * id. Reset comes first because setDataSource is accepted only on an idle player, whatever
	 * state the previous clip left. Loading errors are printed and start is still called.
	 */
	private void playMedia(int position) {
		int songRawId = songs[position];
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		Uri uri = Uri.parse("android.resource://com.pelnerex.bollywood.chaar.bottle.ringtones/"+songRawId);
		
		mediaPlayer.reset();
        try {
			mediaPlayer.setDataSource(context, uri);
			mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		mediaPlayer.start(); 
	}
	/**
	 * Copies the row's clip to media/audio/ringtones under the external storage root as the row
	 * title plus .mp3, returning true only when the whole write completes; the media store and
	 * default sounds are left untouched.
	 */
	public boolean saveAsRingtone(int position) {
		int songRawId = songs[position];

		// The context is the application context, whose base context supplies the resources; the
		// whole clip is read into one buffer sized from available().
		InputStream fIn = ((ContextWrapper) context).getBaseContext()
				.getResources().openRawResource(songRawId);
		byte[] buffer = null;
		try {
			int size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
			return false;
		}

		String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = storageRoot + "/" + "media" + "/" + "audio" + "/"
				+ "ringtones" + "/";

		boolean exists = (new File(path)).exists();
		String filename = arrTopValue[position] + ".mp3";
		if (!exists) {
			new File(path).mkdirs();

		}

		FileOutputStream save = null;

		try {
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
			return true;
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			try {
				save.close();
			} catch (IOException e2) {
			}
		}

		return false;

	}
	/**
	 * Makes the row's clip a default sound: type 0 ringtone, 1 alarm, 2 notification. It writes
	 * the same file as saveAsRingtone, returning false on any read or write error, then registers
	 * it with the media store and points that default at the new entry.
	 */
	public boolean saveas(int position, int type) {
		int songRawId = songs[position];

		InputStream fIn = ((ContextWrapper) context).getBaseContext()
				.getResources().openRawResource(songRawId);
		byte[] buffer = null;
		try {
			int size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
			return false;
		}

		String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = storageRoot + "/" + "media" + "/" + "audio" + "/"
				+ "ringtones" + "/";

		boolean exists = (new File(path)).exists();
		String filename = arrTopValue[position] + ".mp3";
		if (!exists) {
			new File(path).mkdirs();

		}

		FileOutputStream save = null;

		try {
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			try {
				save.close();
			} catch (IOException e2) {
			}
			return false;
		}
		// A failure from the broadcast, the media store or the settings update reaches the catch
		// below and yields false.
		try {

			// Send broadcast so that the media scanner will recognize this as
			// media.
			context.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
							+ path + filename)));

			File file = new File(path, filename); // The file to save to

			// Insert it into the database
			ContentValues values = new ContentValues();

			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

			// Ring title
			values.put(MediaStore.MediaColumns.TITLE, "anseltitle");

			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

			values.put(MediaStore.Audio.Media.ARTIST, "cssounds");

			// 0 = ringtone, 1 = alarm, 2 = notification
			if (type == 0) {

				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

			} else if (type == 1) {

				values.put(MediaStore.Audio.Media.IS_ALARM, true);

			} else if (type == 2) {

				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

			}

			// Deleting by file path before inserting keeps one media store row per file, so saving
			// the same title twice replaces the earlier row.
			Uri uri = MediaStore.Audio.Media
					.getContentUriForPath(file.getAbsolutePath());

			// Delete this entry if it already exists
			context.getContentResolver().delete(
					uri,
					MediaStore.MediaColumns.DATA + "=?",
					new String[] { file.getAbsolutePath() });

			// Create the new database entry
			Uri newUri = this.context.getContentResolver().insert(uri, values);

			// Use the new uri we just got back from the database
			if (type == 0) {

				RingtoneManager.setActualDefaultRingtoneUri(context,
						RingtoneManager.TYPE_RINGTONE, newUri);

				return true;

			} else if (type == 1) {

				RingtoneManager.setActualDefaultRingtoneUri(context,
						RingtoneManager.TYPE_ALARM, newUri);
				return true;

			} else if (type == 2) {

				RingtoneManager.setActualDefaultRingtoneUri(context,
						RingtoneManager.TYPE_NOTIFICATION, newUri);
				return true;

			}

			// A type outside 0 to 2 still inserts a row with no kind flag and returns true without
			// changing any default.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;

	}
}
