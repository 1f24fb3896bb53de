package com.norbedex.app.bcj.network;

import com.android.volley.VolleyError;

/**
 * Outcome of a request. JsonApiRequest passes null as extra.
 */
public interface ResponseCallback {
	public void onSuccess(Object response);
	
	public void onError(VolleyError error, Object extra);
}
