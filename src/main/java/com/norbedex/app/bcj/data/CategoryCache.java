/*
 * Serves the category tab's data from the app's cache manager when it is there, and otherwise
 * queues a CategoryListRequest. Both paths use the same URL, which is also the cache key.
 */
package com.norbedex.app.bcj.data;

import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.CategoryListRequest;

import java.util.HashMap;

/**
 * The category tab's data. CategoryListRequest caches each good result under the link, so the
 * tab shows the cached data and fetches only when there is none, or when the new-content check
 * reports a newer category version.
 */
public class CategoryCache {

	private static final String URL = "http://shop.example/bcj/brand/get/";

	/**
	 * Hands the cached data, flagged as cached, straight to the callback; without cached data it
	 * requests them.
	 */
	public static void load(HashMap params, ResponseCallback callback) {
		// A hit calls back synchronously, before load returns. The cached MapBean itself is marked
		// as cached, so the next hit gets the same object already flagged.
		MapBean cached = (MapBean) AppSettings.getInstance().cacheManager.get(URL);
		if (cached != null) {
			cached.setCached(true);
			callback.onSuccess(cached);
		} else {
			cacheCategoryData(params, callback);
		}
	}

	/**
	 * Fetches the data, which the request caches. The callback may be null.
	 */
	public static void cacheCategoryData(HashMap params, ResponseCallback callback) {
		RequestManager.getInstance().add(new CategoryListRequest(URL, params, callback));
	}
}
