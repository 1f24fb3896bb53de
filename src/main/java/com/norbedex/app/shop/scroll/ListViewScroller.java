/*
 * Scrolls the presenter's list to a target: a smooth scroll starts first, then 50 ms later
 * ScrollSelectionTask jumps to the same position with setSelection.
 */
package com.norbedex.app.shop.scroll;

import android.os.Handler;

class ListViewScroller {
	final ListViewScrollPresenter presenter;
	private Handler handler;
	/**
	 * Read by ScrollSelectionTask when it runs, so it holds the latest target.
	 */
	int targetPosition;
	private Runnable selectionTask;

	ListViewScroller(final ListViewScrollPresenter presenter) {
		this.presenter = presenter;

		this.targetPosition = 0;
		// The no-argument Handler binds to the constructing thread's Looper, so the scroller must
		// be built on a thread that has one, such as the main thread.
		this.handler = new Handler();
		this.selectionTask = new ScrollSelectionTask(this);
	}

	public void scrollToTop() {

		this.targetPosition = 0;
		this.presenter.listView.smoothScrollToPosition(this.targetPosition);

		this.handler.postDelayed(this.selectionTask, 50);
	}

	public void scrollTo(int position) {
		this.targetPosition = position;
		this.presenter.listView.smoothScrollToPosition(this.targetPosition);
		// Set the final position after the smooth scroll has had 50ms to run
		this.handler.postDelayed(this.selectionTask, 50);
	}
}
