package com.norbedex.app.bcj.fragment;

import android.os.Handler;

/**
 * Handler() binds to the constructing thread's Looper, so the delayed scroll task runs on that
 * thread.
 */
class HotScrollToTop {
	
	final FragmentHot hot;
	
	private Handler handler;
	
	private Runnable scrollTask;
	
	HotScrollToTop(FragmentHot hot) {
		this.hot = hot;	
		handler = new Handler();
		scrollTask = new ListTopRunnable(this);
	}

	public void scrollToTop() {
		// start scrolling, then run the scroll task after a short delay
		hot.listView.getRefreshableView().smoothScrollToPosition(0);
		// The task runs about 50 ms after the smooth scroll starts.
		handler.postDelayed(scrollTask, 50);
	}
}
