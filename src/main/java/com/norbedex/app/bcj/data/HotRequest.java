/*
 * Queues one GoodsListRequest for a page of the hot tab's goods on the shared RequestManager,
 * passing the URL, params and callback through unchanged.
 */
package com.norbedex.app.bcj.data;

import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.GoodsListRequest;

import java.util.HashMap;

/**
 * Loads one page of the hot tab's goods.
 */
public class HotRequest {

	/**
	 * params holds the page and its size.
	 */
	public static void request(String url, HashMap params, ResponseCallback callback) {
		RequestManager.getInstance().add(new GoodsListRequest(url, params, callback));
	}
}
