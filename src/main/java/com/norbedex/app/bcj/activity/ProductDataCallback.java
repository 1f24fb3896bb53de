/*
 * Receives the result of the product data request and hands the bean to the product activity's
 * onDataLoaded, on both success and error.
 */
package com.norbedex.app.bcj.activity;

import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.view.ContentLayout;

class ProductDataCallback extends ContentRequestCallback {

    final ProductActivity activity;

    ProductDataCallback(ProductActivity activity, ContentLayout layout) {
        super(layout);
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError volleyError, MapBean bean) {
        // On error a toast is shown; when no bean came with the error, the content layout switches
        // to view layer 5 before the null bean is passed on.
        showToast(null);
        if (bean == null) {
            activity.contentLayout.setViewLayer(5);
        }

        activity.onDataLoaded(bean);
    }

    @Override
    public void onSuccess(MapBean bean) {
        activity.onDataLoaded(bean);
    }
}
