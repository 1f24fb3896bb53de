package com.norbedex.app.bcj.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norbedex.app.bcj.util.Logger;

/**
 * Codes: 1 fades the splash, 2 hides it unless it has ended, 3 ends it. Other codes are only logged.
 */
class MainActivityHandler extends Handler {
	final MainActivity activity;

	MainActivityHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Logger.info(activity.TAG, "handleMessage: " + msg.what);
		if (msg.what == 1) {
			activity.fadeOutSplash();
		} else if (msg.what == 2) {
			if (!activity.splashDone) {
				activity.splashLayout.setVisibility(View.GONE);
			}
		} else if (msg.what == 3) {
			activity.endSplash();
		}
	}
}
