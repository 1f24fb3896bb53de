/*
 * BaseFragment.onTabSelected forwards tab ids to fragments that implement this interface.
 */
package com.norbedex.app.bcj.listener;

/**
 * A page that hears which tab (or page position) has just been selected.
 */
public interface Reloadable2 {
	void onTabChanged(int tabId);
}
