/*
 * Queues a ProductListRequest for one page of a category's products on the shared RequestManager,
 * passing the URL, params and callback through unchanged.
 */
package com.norbedex.app.bcj.net;

import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.ProductListRequest;

import java.util.HashMap;

/**
 * Loads one page of a category's products.
 */
public class HttpRequest {

	/**
	 * The URL names the category, filter and sort; params holds the page and its size.
	 */
	public static void request(String url, HashMap params, ResponseCallback callback) {
		RequestManager.getInstance().add(new ProductListRequest(url, params, callback));
	}
}
