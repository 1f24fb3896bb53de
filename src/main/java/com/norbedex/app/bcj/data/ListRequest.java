/*
 * Builds a HomeDataRequest for one index list, tags it with the list type, and queues it on the
 * shared RequestManager.
 */
package com.norbedex.app.bcj.data;

import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.HomeDataRequest;

/**
 * Loads one index list: its slides and its sections of goods.
 */
public class ListRequest {

	/**
	 * The link already names the list in its query; the list type tags the request.
	 */
	public static void request(String url, String type, ResponseCallback callback) {
		HomeDataRequest request = new HomeDataRequest(url, callback);
		// The tag is set before add, so it is on the request when the request enters the queue.
		request.setTag(type);
		RequestManager.getInstance().add(request);
	}
}
