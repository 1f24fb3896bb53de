/*
 * Reload hook for the product list; it calls FragmentList.loadData with both flags true, unlike
 * BrandRefreshListener, which passes false first.
 */
package com.norbedex.app.bcj.fragment;

import com.norbedex.app.bcj.view.OnReloadListener;

class ListRefreshListener implements OnReloadListener {
    final FragmentList list;

    ListRefreshListener(FragmentList frag) {
        this.list = frag;
    }

    @Override
    public void onReload() {
        this.list.loadData(true, true);
    }
}
