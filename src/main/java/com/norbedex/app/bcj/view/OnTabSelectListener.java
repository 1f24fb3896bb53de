/*
 * ViewPagerIndicator passes the pager's scroll state and page selection to this listener. It
 * passes title taps on as onTabReselected, or as onPageScrolled with toTop true.
 */
package com.norbedex.app.bcj.view;

/**
 * Callbacks of ViewPagerIndicator.
 */
public interface OnTabSelectListener {
	void onPageScrollStateChanged(int state);

	/**
	 * toTop is true when the page at position should go back to its top (its title was tapped
	 * while already selected); false for an ordinary scroll of the pager.
	 */
	void onPageScrolled(int position, boolean toTop);

	void onTabReselected(int position);

	void onPageSelected(int position);
}
