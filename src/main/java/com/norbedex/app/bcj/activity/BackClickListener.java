/*
 * Click handler that runs the activity's default back action, skipping the web-history walk in
 * onBackPressed.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final WebViewActivity activity;

	BackClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.backPressedDefault();
	}
	
}
