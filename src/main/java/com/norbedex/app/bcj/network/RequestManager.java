/*
 * Holds one process-wide Volley RequestQueue. init stores the context and creates the single
 * instance once. getInstance also creates it lazily from the stored context, so init must have run
 * first, or appContext is null and construction fails.
 */
package com.norbedex.app.bcj.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.norbedex.app.bcj.util.Logger;

public class RequestManager {
	private static Context appContext;
	private RequestQueue requestQueue;
	private static RequestManager instance;

	private RequestManager(Context context) {
		// The static context is only written here, and the constructor runs at most once.
		appContext = context;
		requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Later calls with another context are ignored.
	 */
	public static synchronized void init(Context context) {
		if (null == instance) {
			instance = new RequestManager(context);
		}
	}

	public void add(Request request) {
		Logger.info("MyVolley", request.toString());
		getRequestQueue().add(request);
	}

	public static synchronized RequestManager getInstance() {
		if (null == instance) {
			instance = new RequestManager(appContext);
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
		}
		return requestQueue;
	}

}
