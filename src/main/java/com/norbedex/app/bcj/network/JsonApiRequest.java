/*
 * Volley request that sends query or body text built by UrlBuilder, parses the JSON reply into a
 * MapBean and hands it to a ResponseCallback. For GET the params and common params go into the
 * URL. For POST they become the body. Parsing runs in parseNetworkResponse, and the deliver
 * methods then forward the bean or the error to the listener, which may be null.
 */
package com.norbedex.app.bcj.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.norbedex.app.bcj.bean.MapBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class JsonApiRequest extends Request {

	public final ResponseCallback listener;
	/**
	 * Holds the URL as passed in, before common params are added for GET.
	 */
	public final String url;
	private String body;

	public JsonApiRequest(int method, String url, HashMap params, ResponseCallback listener) {
		// Only GET rewrites the URL; any other method keeps it unchanged, and only POST with
		// non-null params gets a body.
		super(method, method == Method.GET ? UrlBuilder.buildUrlWithParams(url, params) : url, null);
		this.url = url;
		this.listener = listener;
		if (method == Method.POST && params != null) {
			body = UrlBuilder.encodeWithCommon(params);
		}
	}

	public JsonApiRequest(String url, HashMap params, ResponseCallback listener) {
		this(Method.GET, url, params, listener);
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		String resp;
		try {
			// The charset comes from the response headers; if the JVM does not support it, the
			// platform default is used instead.
			resp = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			resp = new String(response.data);
		}
		

		JSONObject ret = JSON.parseObject(resp);

		MapBean bean = new MapBean();
		bean.setStatusCode(response.statusCode);
		// The reply must be a JSON object with an integer "ok"; if it is absent, unboxing throws a
		// NullPointerException.
		bean.setOk(ret.getInteger("ok").intValue());
		bean.setMsg(ret.getString("msg"));
		// Keeps both the parsed object under "resp" and the raw text under "resp_parsed".
		bean.put("resp", ret);
		bean.putString("resp_parsed", resp);

		return Response.success(bean, HttpHeaderParser.parseCacheHeaders(response));
	}

	protected void deliverBean(MapBean bean) {
		if (listener != null) {
			listener.onSuccess(bean);
		}
	}

	@Override
	protected void deliverResponse(Object response) {
		deliverBean((MapBean) response);
	}

	@Override
	public void deliverError(VolleyError error) {
		if (listener != null) {
			// No extra value is passed on errors.
			listener.onError(error, null);
		}
	};

	@Override
	public byte[] getBody() {
		// Returns null when there is no body. The body is encoded with the charset getParamsEncoding() returns.
		byte[] ret = null;
		try {
			if (body != null)
				ret = body.getBytes(getParamsEncoding());
		} catch (UnsupportedEncodingException uee) {
			VolleyLog.d("Unsupported Encoding while trying to get the bytes of %s using %s", body, getParamsEncoding());
		}
		
		return ret;
	}
}
