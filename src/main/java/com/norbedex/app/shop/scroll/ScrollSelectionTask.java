/*
 * Jumps the scroller's list directly to its current target position.
 */
package com.norbedex.app.shop.scroll;

class ScrollSelectionTask implements Runnable {
	final ListViewScroller helper;

	ScrollSelectionTask(final ListViewScroller helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		this.helper.presenter.listView.setSelection(this.helper.targetPosition);
	}
}
