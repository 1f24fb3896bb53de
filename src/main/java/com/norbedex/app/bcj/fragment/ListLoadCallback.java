/*
 * Returns the product list request result to FragmentList; both the success path and the error
 * path hand the MapBean to handleResult.
 */
package com.norbedex.app.bcj.fragment;

import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.view.ContentLayout;

class ListLoadCallback extends ContentRequestCallback {
    final FragmentList list;

    ListLoadCallback(FragmentList frag, ContentLayout contentLayout) {
        super(contentLayout);

        this.list = frag;
    }

    @Override
    public void onError(VolleyError error, MapBean mapBean) {
        showToast(null);
        if (mapBean == null) {
            this.list.contentLayout.setViewLayer(5);
        }

        this.list.handleResult(mapBean);
    }

    @Override
    public void onSuccess(MapBean mapBean) {
        this.list.handleResult(mapBean);
    }
}
