// Stand-in for the outside WeChat SDK (WXAPIFactory); it does no network work.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/** Makes the WeChat API object; {@link #last} is the one made last, for tests to read. */
public final class WXAPIFactory {
	public static IWXAPI last;

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		last = new IWXAPI(context, appId);
		return last;
	}
}
