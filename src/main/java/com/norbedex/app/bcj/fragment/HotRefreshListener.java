/*
 * Hands a reload request to FragmentHot as loadData(false, true).
 */
package com.norbedex.app.bcj.fragment;

import com.norbedex.app.bcj.view.OnReloadListener;

class HotRefreshListener implements OnReloadListener {

	final FragmentHot hot;
	
	HotRefreshListener(FragmentHot hot) {
		this.hot = hot;
	}

	@Override
	public void onReload() {
		hot.loadData(false, true);
	}
}
