package com.norbedex.app.bcj.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final WebViewActivity activity;

	ReloadClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Retries the URL that WebViewHandler saved before loading the blank page (at first the opened
	 * link), then shows the web view again.
	 */
	public void onClick(View v) {
		activity.errorView.setVisibility(View.GONE);
		activity.webView.loadUrl(activity.lastUrl);
		activity.webView.setVisibility(View.VISIBLE);
	}
}
