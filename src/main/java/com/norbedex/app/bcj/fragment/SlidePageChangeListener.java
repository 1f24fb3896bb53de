/*
 * Watches FragmentList's banner pager. A page selection moves the dot through selectDot, and
 * scroll states stop or restart the slide timer through the list's handler and slideRunnable.
 */
package com.norbedex.app.bcj.fragment;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Banner page changes: the dot follows the slide shown, and a swipe by hand holds the
 * auto-advance until the pager settles, which then waits a full interval again.
 */
class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
	final FragmentList list;

	/**
	 * Taken once from slides, so a later change to the slide list is not seen here.
	 */
	final int slideCount;

	SlidePageChangeListener(FragmentList list, ArrayList slides) {
		this.list = list;
		this.slideCount = slides.size();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// setupDots builds no dots for a single slide.
		if (slideCount > 1) {
			// The modulo maps a pager position onto a slide: with 3 slides, position 7 selects dot
			// 1.
			list.selectDot(position % slideCount);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			list.handler.removeCallbacks(list.slideRunnable);
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {
			// IDLE is reported whenever the pager comes to rest, so this also runs after a scroll
			// that was not a drag.
			list.restartSlideTimer();
		}
	}
}
