/*
 * Scrolls FragmentList's list to the top in two steps: a smooth scroll starts, and 50 ms later
 * ScrollToTopRunnable jumps to row 0 so the list lands exactly there.
 */
package com.norbedex.app.bcj.fragment;

import android.os.Handler;

class ScrollToTopHelper {
    final FragmentList list;
    private Runnable scrollRunnable;
    private Handler handler;
    ScrollToTopHelper(FragmentList frag) {
        this.list = frag;
        this.handler = new Handler();
        this.scrollRunnable = new ScrollToTopRunnable(this);
    }

    public void scrollToTop() {

        this.list.listView.getRefreshableView().smoothScrollToPosition(0);

        this.handler.postDelayed(this.scrollRunnable, 50L);
    }

}
