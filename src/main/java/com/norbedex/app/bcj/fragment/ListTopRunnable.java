package com.norbedex.app.bcj.fragment;

import android.widget.ListView;

/**
 * Jumps the owner's list to row 0 without animation. The refreshable view must be a ListView or
 * the cast fails.
 */
class ListTopRunnable implements Runnable {
    final HotScrollToTop owner;

    ListTopRunnable(HotScrollToTop owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((ListView) this.owner.hot.listView.getRefreshableView()).setSelection(0);
    }
}
