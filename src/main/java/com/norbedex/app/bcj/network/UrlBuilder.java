/*
 * Builds query strings and URLs that carry a common parameter set. At class load, device and app
 * info is collected, encoded as a sorted URL-encoded query, Base64-encoded and kept as the single
 * parameter "e". commonQuery is that map already encoded. buildUrl merges a URL's own query over
 * the common params and rebuilds it sorted and encoded, and encodeWithCommon does the same for
 * POST bodies.
 */
package com.norbedex.app.bcj.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class UrlBuilder {
	/**
	 * Static fields initialize in declaration order: context must come before commonParams, which
	 * collectDeviceInfo builds from it, and commonParams before commonQuery.
	 */
	private static Context context = AppContextProvider.getContext();
	private static Map commonParams = buildCommonParams();
	private static String commonQuery = buildCommonQuery();

	/**
	 * The URL's own params override common ones with the same key. For example, "list?b=2&a=1"
	 * becomes "list?a=1&b=2&e=…", with keys sorted. Only one value survives for a repeated name,
	 * and anything after the query is lost because base ends at the first '?'.
	 */
	public static String buildUrl(String url) {
		HashMap finalMap = new HashMap(commonParams);
		HashMap params = new HashMap();
		int count = 0;

		if (url.contains("?")) {

			Uri uri = Uri.parse(url);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

				// getQueryParameterNames exists only from API 11, so older devices parse the query
				// with URLEncodedUtils instead.
				for (String name : uri.getQueryParameterNames()) {
					count++;
					params.put(name, uri.getQueryParameter(name));
				}


			} else {

				List<NameValuePair> paramList = URLEncodedUtils.parse(URI.create(url), "UTF-8");
				for (NameValuePair pair : paramList) {
					count++;
					params.put(pair.getName(), pair.getValue());
				}
			}

			if (count > 0 && !params.isEmpty()) {
				finalMap.putAll(params);
			}
		}

		int pos = url.indexOf("?");
		String base;
		if (pos > -1) {
			base = url.substring(0, pos);
		} else {
			base = url;
		}

		// A URL without '?' still gets one, followed by the common params.
		return base + "?" + buildQueryString(finalMap, true, true);
	}

	public static String buildUrlWithParams(String url, HashMap params) {
		if (params == null) {
			return buildUrl(url);
		} else {
			// Extra params are first appended to the URL, then read back by buildUrl, so they
			// merge and sort with the common params.
			return buildUrl(appendParamsToUrl(url, params));
		}
	}

	/**
	 * Keys in map override common keys; the result is sorted and URL-encoded.
	 */
	public static String encodeWithCommon(HashMap map) {
		HashMap params = new HashMap(commonParams);
		if (map != null) {
			params.putAll(map);
		}
		return buildQueryString(params, true, true);
	}

	/**
	 * Unsorted and URL-encoded, with any value type written through its string form.
	 */
	public static String encodeParams(Map params) {
		return buildQueryString(params, false, true);
	}

	/**
	 * Null or empty input gives "". Keys must be Strings. Any exception is printed and ""
	 * returned, for example a non-String value in the raw branch. Example: {b:"2", a:null}, sorted
	 * and encoded, gives "a=&b=2".
	 */
	public static String buildQueryString(Map params, boolean sorted, boolean urlEncode) {
		String ret = "";
		if (params == null || params.isEmpty()) {
			return ret;
		}
		try {
			ArrayList<String> keys = new ArrayList<String>(params.keySet());
			if (sorted) {
				Collections.sort(keys);
			} 
			
			StringBuilder builder = new StringBuilder();
			// urlEncode chooses URL-encoding. The other branch appends raw text and casts each
			// value to String.
			if (urlEncode) {
				for (String key : keys) {
					builder.append("&");
					builder.append(URLEncoder.encode(key, "UTF-8"));
					builder.append("=");
					builder.append(URLEncoder.encode(nullToEmpty(Objects.toString(params.get(key), null)), "UTF-8"));

				}
			} else {

				for (String key : keys) {
					builder.append("&");
					builder.append(key);
					builder.append("=");
					builder.append(nullToEmpty((String) params.get(key)));
				}
			}

			Logger.info("NetEngine", builder.toString());

			// Drops the '&' written before the first pair.
			ret = builder.substring(1);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * The screen is written as short side, then long side, so rotation does not change the value.
	 */
	private static Map collectDeviceInfo() {
		HashMap params = new HashMap();
		params.put("opSystemVersion", Build.VERSION.RELEASE);
		params.put("opAppName", AppUtils.getInstance().getAppName(context));
		params.put("opAppVersionCode", "" + AppUtils.getInstance().getVersionCode(context));
		params.put("opAppVersion", AppUtils.getInstance().getVersionName(context));
		params.put("opPlatform", AppUtils.getInstance().getOsName(context));
		params.put("opChannel", AppUtils.getInstance().getChannel(context));
		params.put("opDeviceName", Build.MODEL);
		params.put("opScreen", AppUtils.getInstance().getScreenShortSide(context) + "x"
				+ AppUtils.getInstance().getScreenLongSide(context));
		params.put("opDid", AppUtils.getInstance().getDeviceId(context));
		params.put("opDid2", AppUtils.getInstance().getSubscriberId(context));
		return params;
	}

	public static String nullToEmpty(String s) {
		if (s == null) {
			s = "";
		}
		return s;
	}

	public static String appendCommonToUrl(String url) {
		StringBuilder builder = new StringBuilder(url);
		if (url.contains("?")) {
			builder.append("&").append(commonQuery);
		} else {
			builder.append("?").append(commonQuery);
		}
		return builder.toString();
	}

	/**
	 * Null params return the URL unchanged; names already in the URL are not merged, so a repeated
	 * name appears twice.
	 */
	public static String appendParamsToUrl(String url, HashMap params) {
		StringBuilder builder = new StringBuilder(url);
		if (params != null) {
			if (url.contains("?")) {
				builder.append("&").append(encodeParams(params));
			} else {
				builder.append("?").append(encodeParams(params));
			}
		}
		return builder.toString();
	}

	// The device info is sent as one Base64-encoded query under the key "e".
	private static Map buildCommonParams() {
		HashMap p = (HashMap) collectDeviceInfo();
		String query = buildQueryString(p, true, true);
		try {
			byte[] input = query.getBytes("utf-8");
			if (input != null) {
				// NO_WRAP keeps the Base64 text free of newline characters.
				String base64String = Base64.encodeToString(input, Base64.NO_WRAP);

				HashMap ret = new HashMap();
				ret.put("e", base64String);

				return ret;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String buildCommonQuery() {
		// encodeParams URL-encodes, so any '+', '/' or '=' from the Base64 value reaches the
		// server unchanged.
		return encodeParams(commonParams);
	}

}
