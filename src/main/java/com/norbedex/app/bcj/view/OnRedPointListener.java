/*
 * ViewPagerIndicator calls this with show false when a page is selected and hidePointOnSelect is
 * set.
 */
package com.norbedex.app.bcj.view;

/**
 * Shows or hides the red point of the title at index.
 */
public interface OnRedPointListener {
	void setRedPoint(int index, boolean show);
}
