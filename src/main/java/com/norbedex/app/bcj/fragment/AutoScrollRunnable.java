package com.norbedex.app.bcj.fragment;

class AutoScrollRunnable implements Runnable {
    final FragmentList list;

    AutoScrollRunnable(FragmentList frag) {
        this.list = frag;
    }

    @Override
    public void run() {
        if (this.list.slidePager != null) {
            this.list.slidePager.setCurrentItem(this.list.slidePager.getCurrentItem() + 1);
        }

        // Reschedules every 4000 ms even when slidePager is null. Only removing slideRunnable from
        // the handler stops the loop.
        this.list.handler.postDelayed(this.list.slideRunnable, 4000L);
    }
}
