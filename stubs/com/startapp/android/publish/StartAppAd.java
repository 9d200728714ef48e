package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad service, which is not rebuilt here: it shows no ads and only logs,
 * under the tag "StartAppAd", each call that the app makes to it.
 */
public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String developerId, String appId) {
		Log.i(TAG, "init " + developerId + " " + appId);
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}
}
