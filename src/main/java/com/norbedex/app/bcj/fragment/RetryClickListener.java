/*
 * Retries after a load error by hiding the empty view, reloading the page and showing the web view
 * again, which undoes LoadHandler's error state.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final FragmentBrandJu fragment;

	RetryClickListener(FragmentBrandJu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.emptyView.setVisibility(View.GONE);
		fragment.webView.reload();
		fragment.webView.setVisibility(View.VISIBLE);
	}

}
