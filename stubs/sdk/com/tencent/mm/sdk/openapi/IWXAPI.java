// Stand-in for the outside WeChat SDK (IWXAPI); it does no network work and talks to no app.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/** Keeps the app id it was made and registered with, and the requests sent, for tests to read. */
public class IWXAPI {
	public final Context context;
	public final String appId;
	public String registeredAppId;
	public SendMessageToWX.Req lastReq;
	public int sentCount;

	IWXAPI(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	public boolean registerApp(String appId) {
		this.registeredAppId = appId;
		return true;
	}

	public boolean sendReq(SendMessageToWX.Req req) {
		this.lastReq = req;
		this.sentCount++;
		return true;
	}
}
