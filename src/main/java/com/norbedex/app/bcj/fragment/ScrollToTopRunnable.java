/*
 * Second step of ScrollToTopHelper: after the delay it sets the selection to row 0 without
 * animation.
 */
package com.norbedex.app.bcj.fragment;


class ScrollToTopRunnable implements Runnable {
    final ScrollToTopHelper helper;

    ScrollToTopRunnable(ScrollToTopHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        this.helper.list.listView.getRefreshableView().setSelection(0);
    }
}
