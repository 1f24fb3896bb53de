// Stand-in for the outside QQ share SDK (Tencent); it does no network work and talks to no app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Keeps what the app hands it so a test can read it: the app id, the last share's Bundle, whether
 * it went to Qzone, and its listener. {@link #last} is the instance made last.
 */
public class Tencent {
	public static Tencent last;
	/** The request and result codes last handed to {@link #onActivityResultData(int, int, Intent, IUiListener)}. */
	public static int resultRequestCode = -1, resultCode = -1;

	public final String appId;
	public final Context context;
	public Activity shareActivity;
	public Bundle shareParams;
	public boolean sharedToQzone;
	public IUiListener listener;
	public int shareCount;

	private Tencent(String appId, Context context) {
		this.appId = appId;
		this.context = context;
	}

	/** Creates the instance for an app id. */
	public static Tencent createInstance(String appId, Context context) {
		last = new Tencent(appId, context);
		return last;
	}

	/** Shares to QQ. */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		keep(activity, params, listener, false);
	}

	/** Shares to Qzone. */
	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		keep(activity, params, listener, true);
	}

	/** Handles an activity result the share screen sent back; true when a share was waiting for it. */
	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		Tencent.resultRequestCode = requestCode;
		Tencent.resultCode = resultCode;
		return last != null && last.listener != null;
	}

	private void keep(Activity activity, Bundle params, IUiListener listener, boolean qzone) {
		this.shareActivity = activity;
		this.shareParams = params;
		this.listener = listener;
		this.sharedToQzone = qzone;
		this.shareCount++;
	}
}
