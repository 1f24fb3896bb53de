package com.norbedex.app.bcj.fragment;

import android.view.View;

/**
 * A click opens search through the fragment's host.
 */
class HotClickListener implements View.OnClickListener {

	final FragmentHot hot;

	HotClickListener(FragmentHot hot) {
		this.hot = hot;
	}

	@Override
	public void onClick(View v) {
		hot.host.openSearch();
	}
}
