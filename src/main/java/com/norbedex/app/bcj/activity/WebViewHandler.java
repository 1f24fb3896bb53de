package com.norbedex.app.bcj.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Message 1 switches to the error view. Loading the blank page clears the failed page behind it.
 */
class WebViewHandler extends Handler {
	final WebViewActivity activity;

	WebViewHandler(WebViewActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		if (message.what == 1) {
			// A failing blank page must not overwrite lastUrl, or retry would reload blank. Before
			// any page has committed there is no address, and lastUrl keeps the opened link.
			if (this.activity.webView.getUrl() != null && !this.activity.webView.getUrl().equals(this.activity.blankUrl)) {
				this.activity.lastUrl = this.activity.webView.getUrl();
			}
			this.activity.webView.stopLoading();
			this.activity.webView.loadUrl(this.activity.blankUrl);
			this.activity.errorView.setVisibility(View.VISIBLE);
			this.activity.webView.setVisibility(View.GONE);
			this.activity.progressContainer.setVisibility(View.GONE);
		} else if (message.what == 2) {

		}
	}
}
