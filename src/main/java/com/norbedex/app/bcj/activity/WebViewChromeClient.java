/*
 * Feeds page progress and titles from the WebView back to WebViewActivity.
 */
package com.norbedex.app.bcj.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
	final WebViewActivity activity;

	WebViewChromeClient(WebViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Empty and blank URLs are ignored. Redirect or login URLs from urlKeywords pin progress to 2,
	 * and any lower value is raised to 2, so 0 shows as 2 while 100 hides the bar.
	 */
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		String url = view.getUrl();
		if (!TextUtils.isEmpty(url) && !url.equals(this.activity.blankUrl)) {
			for (int i = 0; i < this.activity.urlKeywords.size(); ++i) {
				String keyword = this.activity.urlKeywords.get(i);
				if (url.contains(keyword)) {
					newProgress = 2;
					break;
				}
			}
			if (newProgress < 2) {
				newProgress = 2;
			}
			this.activity.updateProgress(newProgress);
		}
	}

	/**
	 * Titles of s.click pages are ignored. Any other title marks the page loaded and is shown if
	 * parseHtmlTitle is set or the URL is one of the listed pages.
	 */
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		String url = view.getUrl();
		if (!url.contains("://s.click.")) {
			this.activity.pageLoaded = true;
			if (this.activity.parseHtmlTitle) {
				this.activity.setTitle(title);
			} else {
				if (url.contains("/market/ju/branddetail.php?")) {
					this.activity.setTitle(title);
				} else if (url.contains("//brand.tmall.com/mobilestreet/subject.htm?")) {
					this.activity.setTitle(title);
				} else if (url.contains("//h5.m.taobao.com/weapp/view_page.htm?")) {
					this.activity.setTitle(title);
				} else if (url.contains("//pages.tmall.com/wow/fushi/act/school-list?")) {
					this.activity.setTitle(title);
				}
			}
		}
	}
}
