/*
 * Reload hook for the product content layout; each reload request calls the activity's loadData
 * with false and true.
 */
package com.norbedex.app.bcj.activity;

import com.norbedex.app.bcj.view.OnReloadListener;

class ProductRefreshListener implements OnReloadListener {

    final ProductActivity activity;

    ProductRefreshListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.loadData(false, true);
    }
}
