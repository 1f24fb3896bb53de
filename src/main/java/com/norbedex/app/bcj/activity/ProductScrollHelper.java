package com.norbedex.app.bcj.activity;

import android.os.Handler;
import android.widget.ListView;

/**
 * Auxiliary class to handle list scroll UI interaction
 */
class ProductScrollHelper {

    final ProductActivity productActivity;
    /**
     * Handler to handle scrolling runnable
     */
    private Handler handler;
    /**
     * Runnable used to scroll to the top of the list
     */
    private Runnable scrollRunnable;

    ProductScrollHelper(ProductActivity productActivity) {
        this.productActivity = productActivity;
        // Binds to the constructing thread's Looper, so this must be built on a thread that has
        // one.
        this.handler = new Handler();
        this.scrollRunnable = new ScrollToTopRunnable(this);
    }

    /**
     * Scroll to the top of the list with a delay
     */
    public void scrollToTop() {
        ListView listView = productActivity.listView.getRefreshableView();
        // Focus is cleared first, then the jump to the top runs 50 ms later. Each call posts the
        // runnable again.
        listView.clearFocus();
        handler.postDelayed(scrollRunnable, 50);
    }

}
