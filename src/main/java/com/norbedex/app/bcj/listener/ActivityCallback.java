/*
 * Lets a tab fragment ask its host activity to open the search screen.
 */
package com.norbedex.app.bcj.listener;

/**
 * Implemented by the host activity of the tab fragments.
 */
public interface ActivityCallback {
	void openSearch();
}
