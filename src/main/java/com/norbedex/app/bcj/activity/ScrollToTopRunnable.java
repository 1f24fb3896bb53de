/*
 * Posted with a delay by the scroll helper, it sets the selection of the product list's inner
 * ListView to row 0, which brings the top into view.
 */
package com.norbedex.app.bcj.activity;

import android.widget.ListView;

class ScrollToTopRunnable implements Runnable {

    final ProductScrollHelper helper;

    ScrollToTopRunnable(ProductScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        ListView listView = helper.productActivity.listView.getRefreshableView();
        listView.setSelection(0);
    }
}
