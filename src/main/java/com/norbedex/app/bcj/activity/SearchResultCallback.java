/*
 * Receives the keyword request result and shows the keywords in the search activity, but only when
 * the bean's status is 1.
 */
package com.norbedex.app.bcj.activity;

import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.network.ResponseCallback;

class SearchResultCallback implements ResponseCallback<MapBean> {

    final SearchActivity activity;

    SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError volleyError, MapBean bean) {
        if (bean != null && bean.getStatus() == 1) {
            activity.showKeywords(bean);
        }
    }

    @Override
    public void onSuccess(MapBean bean) {
        if (bean.getStatus() == 1) {
            activity.showKeywords(bean);
        }
    }
}
