/*
 * Lists ringtone titles read line by line from the a.txt asset and hands them to
 * CustomArrayAdapter, which plays and saves the clips. Tapping a row records its position and
 * opens a quick action popup; the chosen action calls saveas or saveAsRingtone on that position
 * and shows a toast on success. Ad calls run at startup and are forwarded on resume, pause and
 * back.
 */
package com.pelnerex.bollywood.chaar.bottle.ringtones;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.io.InputStream;

public class RingtoneScreen extends Activity {

	private StartAppAd startAppAd ;
	/**
	 * Popup action ids; the handler maps ids 1 to 3 onto saveas types 0 to 2, and id 4 onto
	 * saveAsRingtone.
	 */
	private static final int RINGTONE = 1;
	private static final int ALARMRINGTONE = 2;
	private static final int NOTIFICATIONRINGTONE = 3;
	private static final int SAVERINGTONE = 4;
	/**
	 * Set by the row click just before the popup is shown and read by the popup handler, so
	 * actions apply to the last tapped row.
	 */
	private int selectedPosition = 0;
	private String[] strRingtoneTitle = null;
	private ListView listView;
	
	private CustomArrayAdapter adapter;
	
	public RingtoneScreen(){
		startAppAd = new StartAppAd(this);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.ringtone_act);
		
		
		StartAppAd.showSlider(this);
		
		listView = findViewById(R.id.l_list);
		listView.setCacheColorHint(Color.TRANSPARENT);
		// If the asset cannot be read, resStr stays empty and the split below yields a single
		// blank title.
		String resStr = "";
		try {
			InputStream is = this.getAssets().open("a.txt");
			int size = is.available();

			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the buffer into a string.
			resStr = new String(buffer);

		} catch (IOException e) {
			e.printStackTrace();

		}

		// An optional carriage return before each newline accepts both line ending styles; each
		// trimmed line becomes a title, and line order must match the adapter's clip order.
		String lines[] = resStr.split("\\r?\\n");
		strRingtoneTitle = new String[lines.length];
		for (int i = 0; i < lines.length; i++) {
			strRingtoneTitle[i] = lines[i].trim();
		}
		// The application context is passed because saveAsRingtone and saveas cast it to
		// ContextWrapper to reach its base context.
		adapter = new CustomArrayAdapter(
				getApplicationContext(), strRingtoneTitle, this
				);

		listView.setAdapter(adapter);

PopupActionItem ringtoneItem= new PopupActionItem(RINGTONE, "Call",getResources().getDrawable(R.drawable.ringtones));

PopupActionItem alarmItem = new PopupActionItem(ALARMRINGTONE, "Alarm", getResources().getDrawable(R.drawable.alarm));
	
PopupActionItem notificationItem	= new PopupActionItem(NOTIFICATIONRINGTONE, "Notification", getResources().getDrawable(R.drawable.notification));

PopupActionItem saveItem= new PopupActionItem(SAVERINGTONE, "Save", getResources().getDrawable(R.drawable.save));

final QuickAction quickAction	= new QuickAction(RingtoneScreen.this);

quickAction.addActionItem(ringtoneItem);
quickAction.addActionItem(alarmItem);
quickAction.addActionItem(notificationItem);
quickAction.addActionItem(saveItem);

		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
      
		public void onItemClick(QuickAction source, int pos,
		int actionId) {
        
			
			
			if(actionId == RINGTONE){
				try{
				if(adapter.saveas(selectedPosition,0))
					Toast.makeText(RingtoneScreen.this, 
							"The song is set as ringtone!",
		            	    Toast.LENGTH_SHORT).show();
				}catch(Exception e){
					e.printStackTrace();
				}
				   	
			}	
			else if(actionId == ALARMRINGTONE) {
				try{
					if(adapter.saveas(selectedPosition,1))
						Toast.makeText(RingtoneScreen.this, 
								"The song is set as alarmtone!",
			            	    Toast.LENGTH_SHORT).show();
				   	}catch(Exception e){
						e.printStackTrace();
					}
			}
			
			else if(actionId == NOTIFICATIONRINGTONE) {
				try{
					if(adapter.saveas(selectedPosition,2))
						Toast.makeText(RingtoneScreen.this, 
								"The song is set as notification!",
			            	    Toast.LENGTH_SHORT).show();
				   	}catch(Exception e){
						e.printStackTrace();
					}
			            
			}
			
			else try{
                // Any other action id reaches this branch, which acts only on SAVERINGTONE.
                if(actionId == SAVERINGTONE){
						if(adapter.saveAsRingtone(selectedPosition))
							Toast.makeText(getApplicationContext(), "Ringtone saved on sdcard ", Toast.LENGTH_SHORT).show();
                }	
			}catch(Exception e){
				e.printStackTrace();
			}
			}
			});
		
		quickAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
		public void onDismiss() {

			
		}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(
					AdapterView<?> parent, View view,
					int position, long id) {
				selectedPosition = position;
				quickAction.show(view);
			}
			
			
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the current clip so playback does not continue after leaving the screen.
		adapter.mediaPlayer.stop();
		startAppAd.onBackPressed();
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			startAppAd.onResume();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
			startAppAd.onPause();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
