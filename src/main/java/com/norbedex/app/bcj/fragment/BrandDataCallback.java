/*
 * Relays the result of a brand content request to FragmentBrand. Both the success path and the
 * error path hand the result to handleResponse.
 */
package com.norbedex.app.bcj.fragment;

import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.view.ContentLayout;

class BrandDataCallback extends ContentRequestCallback {
	final FragmentBrand fragment;

	BrandDataCallback(FragmentBrand fragment, ContentLayout contentLayout) {
		super(contentLayout);
		this.fragment = fragment;
	}

	@Override
	public void onError(VolleyError error, MapBean result) {
		// On error a toast is shown first. Only when no result came back does the content layout
		// switch to layer 5, and handleResponse still receives the null result.
		showToast(null);
		if (result == null)
			fragment.contentLayout.setViewLayer(5);
		fragment.handleResponse(result);
	}

	@Override
	public void onSuccess(MapBean result) {
		fragment.handleResponse(result);
		// The load time is stored only after handleResponse and only for status 1, in wall-clock
		// milliseconds.
		if (result != null && result.getStatus() == 1)
			fragment.loadTime = System.currentTimeMillis();
	}

}
