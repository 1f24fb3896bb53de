package com.norbedex.app.bcj.fragment;

/**
 * Jumps the owner's list to row 0 without animation.
 */
class ListTopRunnable implements Runnable {
    final HotScrollToTop owner;

    ListTopRunnable(HotScrollToTop owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.hot.listView.getRefreshableView().setSelection(0);
    }
}
