/*
 * Scrolls the fragment's list to the top in two steps: a smooth scroll to position 0, then, 50 ms
 * later on the handler, a direct selection of row 0 by BrandListSelectTask.
 */
package com.norbedex.app.bcj.fragment;

import android.os.Handler;
import android.widget.ListView;

class BrandListScroller {
	final FragmentBrand fragment;
	private Handler handler;
	private Runnable scrollTask;

	BrandListScroller(FragmentBrand fragment) {
		this.fragment = fragment;
		handler = new Handler();
		scrollTask = new BrandListSelectTask(this);
	}

	public void scrollToTop() {
		ListView listView = fragment.listView.getRefreshableView();
		listView.smoothScrollToPosition(0);
		handler.postDelayed(scrollTask, 50);
	}
}
