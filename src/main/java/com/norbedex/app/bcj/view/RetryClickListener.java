/*
 * Routes a tap on ContentLayout's retry button to the layout's reload listener. The listener is
 * looked up at tap time, so one set later still gets the tap.
 */
package com.norbedex.app.bcj.view;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final ContentLayout layout;

	RetryClickListener(ContentLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens while no reload listener is set on the layout.
		OnReloadListener listener = layout.getOnReloadListener();
		if (listener != null) {
			listener.onReload();
		}
	}
}
