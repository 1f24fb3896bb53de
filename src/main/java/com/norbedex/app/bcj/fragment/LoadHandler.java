/*
 * Turns a load-failure message (what 1) from JuWebViewClient into the error state: loading stops,
 * the empty view replaces the web view, and progress is set to 100.
 */
package com.norbedex.app.bcj.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoadHandler extends Handler {
	final FragmentBrandJu fragment;

	LoadHandler(FragmentBrandJu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {// 加载网页失败
			fragment.webView.stopLoading();
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.webView.setVisibility(View.GONE);
			fragment.updateProgress(100);
		} else if (msg.what == 2) {
		}
	}
}
