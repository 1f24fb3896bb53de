/*
 * Passes a reload request from the brand view to FragmentBrand.loadData, with false and then true
 * as its two flags.
 */
package com.norbedex.app.bcj.fragment;

import com.norbedex.app.bcj.view.OnReloadListener;

class BrandRefreshListener implements OnReloadListener {
    final FragmentBrand brand;

    BrandRefreshListener(FragmentBrand frag) {
        this.brand = frag;
    }

    @Override
    public void onReload() {
        this.brand.loadData(false, true);
    }
}
