package com.norbedex.app.bcj.fragment;

import android.view.View;

/**
 * A click reloads through the fragment's loader.
 */
class HotClickListener implements View.OnClickListener {

	final FragmentHot hot;

	HotClickListener(FragmentHot hot) {
		this.hot = hot;
	}

	@Override
	public void onClick(View v) {
		hot.loader.reload();
	}
}
