/*
 * Routes the result of a content request back to FragmentHot. On success the result goes straight
 * to handleResult. On error it first shows a toast, and switches the content layout to layer 5
 * only when no result came back. handleResult is called on both paths, even with a null result.
 */
package com.norbedex.app.bcj.fragment;

import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.view.ContentLayout;

class HotDataCallback extends ContentRequestCallback {

	final FragmentHot hot;
	
	HotDataCallback(FragmentHot hot, ContentLayout contentLayout) {
		super(contentLayout);
		this.hot = hot;
	}

	@Override
	public void onError(VolleyError e, MapBean resultSet) {
		showToast(null);
		if (resultSet == null) {
			hot.contentLayout.setViewLayer(5);
		}
		hot.handleResult(resultSet);
	}

	@Override
	public void onSuccess(MapBean resultSet) {
		hot.handleResult(resultSet);
	}
}
