/*
 * Forwards page load progress to FragmentBrandJu only once the view has a non-empty address.
 * Values below 2 are raised to 2, so a progress of 0 or 1 is shown as 2.
 */
package com.norbedex.app.bcj.fragment;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norbedex.app.bcj.util.Logger;

class ProgressChromeClient extends WebChromeClient {
	final FragmentBrandJu fragment;

	ProgressChromeClient(FragmentBrandJu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		String url = view.getUrl();
		if (!TextUtils.isEmpty(url)) {
			Logger.info("FragmentBrandJu", "onProgressChanged:" + newProgress
					+ "\turl:" + url);
			if(newProgress < 2)
				newProgress = 2;
			fragment.updateProgress(newProgress);
		}
	}
}
