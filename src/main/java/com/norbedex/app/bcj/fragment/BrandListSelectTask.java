/*
 * Runnable posted by BrandListScroller that sets the fragment's refreshable list selection to row
 * 0 after the smooth scroll has been started.
 */
package com.norbedex.app.bcj.fragment;

import android.widget.ListView;

class BrandListSelectTask implements Runnable {
	final BrandListScroller scroller;

	BrandListSelectTask(BrandListScroller scroller) {
		this.scroller = scroller;
	}

	@Override
	public void run() {
		ListView listView = scroller.fragment.listView.getRefreshableView();
		listView.setSelection(0);
	}

}
