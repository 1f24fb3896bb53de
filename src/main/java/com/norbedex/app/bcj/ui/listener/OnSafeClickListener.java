/*
 * Wraps onClick in a time check kept per instance and passes each accepted click on to
 * onSafeClick.
 */
package com.norbedex.app.bcj.ui.listener;

import android.view.View;

/**
 * A click listener that ignores a click coming less than 500 ms after the last one it handled,
 * so a double tap opens a page once.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {
	private static final long MIN_INTERVAL = 500L;

	/**
	 * Starts at 0, so the first click always passes. One instance shared by many views throttles
	 * all of them together.
	 */
	private long lastClickTime = 0L;

	public abstract void onSafeClick(View v);

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		// If the clock is set back, clicks are ignored until it passes lastClickTime by 500 ms
		// again.
		if (now - lastClickTime < MIN_INTERVAL) {
			return;
		}
		lastClickTime = now;
		onSafeClick(v);
	}
}
