/*
 * Callback pair for a request outcome: a value on success, or a Volley error with an optional
 * extra.
 */
package com.norbedex.app.bcj.network;

import com.android.volley.VolleyError;

public interface ResponseCallback<T> {
	public void onSuccess(T response);
	
	public void onError(VolleyError error, T extra);
}
