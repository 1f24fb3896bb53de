/*
 * Queues one BrandListRequest on the shared RequestManager, passing the URL, params and callback
 * through unchanged.
 */
package com.norbedex.app.bcj.data;

import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.BrandListRequest;

import java.util.HashMap;

/**
 * Loads the brand list.
 */
public class BrandDataRequester {

	public static void request(String url, HashMap params, ResponseCallback callback) {
		RequestManager.getInstance().add(new BrandListRequest(url, params, callback));
	}
}
