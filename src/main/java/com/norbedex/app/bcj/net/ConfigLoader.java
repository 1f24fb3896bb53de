/*
 * Queues one SearchKeywordRequest for the suggested keywords on the shared RequestManager, with
 * null params. The callback gets the request's result.
 */
package com.norbedex.app.bcj.net;

import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.request.SearchKeywordRequest;

/**
 * Loads the search screen's suggested keywords.
 */
public class ConfigLoader {

	private static final String KEYWORDS_URL = "http://service.example/bcj/search/get_keywords/";

	public static void load(ResponseCallback callback) {
		RequestManager.getInstance().add(new SearchKeywordRequest(KEYWORDS_URL, null, callback));
	}
}
