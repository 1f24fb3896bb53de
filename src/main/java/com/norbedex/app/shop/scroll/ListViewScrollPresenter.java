/*
 * Scroll listener that setListView attaches to a ListView. It calls a load-more callback when
 * scrolling stops near the end, and toggles between two view types stored in AppSettings,
 * rescaling the visible position on each switch. setListView must run before switchViewType or
 * setViewTypeListener, since both use listView.
 */
package com.norbedex.app.shop.scroll;

import android.widget.AbsListView;
import android.widget.ListView;

import com.norbedex.app.shop.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norbedex.app.bcj.adapter.Switchable;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.util.Logger;
import com.norbedex.app.bcj.view.BackToTopView;

public class ListViewScrollPresenter implements AbsListView.OnScrollListener {

	

	public String tag = "ListViewScrollPresenter";
	private int scrollState = -1;

	private int firstVisible = -1;
	private int lastVisible = -1;
	
	private Switchable viewTypeListener;
	ListView listView;
	private PullToRefreshBase.OnRefreshListener2 loadMoreListener = null;

	private BackToTopView backToTopView;

	public ListViewScrollPresenter(BackToTopView backToTopView) {
		this.backToTopView = backToTopView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	/**
	 * Does nothing until a view-type listener is set. Going from type 1 to 2 halves the first
	 * visible position (9 becomes 4 by integer division); going back doubles it (4 becomes 8). The
	 * listener is told last, after the setting is saved.
	 */
	public void switchViewType() {
		if (viewTypeListener != null) {
			Logger.info(tag, "switchViewType...");
			if (AppSettings.getInstance().getViewType() == 1) {
				int first = listView.getFirstVisiblePosition();
				ListViewScroller scroller = new ListViewScroller(this);
				scroller.scrollTo(first / 2);

				listView.setDividerHeight(0);
				listView.setBackgroundResource(R.color.transparent);
				AppSettings.getInstance().setViewType(2);
			} else {
				int first = listView.getFirstVisiblePosition();
				ListViewScroller scroller = new ListViewScroller(this);
				scroller.scrollTo(first * 2);

				listView.setDividerHeight(1);
				listView.setBackgroundResource(R.color.white);
				AppSettings.getInstance().setViewType(1);
			}
			viewTypeListener.switchMode();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		// Load more once scrolling stops within the last four items
		if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// For example, with 20 items, a last visible position of 16 triggers (16 >= 16) but 15
			// does not.
			if (view.getLastVisiblePosition() >= view.getCount() - 4) {
				if (loadMoreListener != null) {

					Logger.info(tag, "auto load more...");
					// Passes null as the refresh view, so the listener must not rely on it.
					loadMoreListener.onPullUpToRefresh(null);
				}
			}
		}
	}

	public void setListView(ListView listView) {
		this.listView = listView;
		// Replaces any scroll listener the list already had.
		this.listView.setOnScrollListener(this);
	}

	public void setLoadMoreListener(PullToRefreshBase.OnRefreshListener2 loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

 

	public void setViewTypeListener(Switchable listener) {
		this.viewTypeListener = listener;
		backToTopView.showSwitchButton();
		if (1 == AppSettings.getInstance().getViewType()) {
			// Only type 1 gets a divider here; type 2 keeps the list's current divider.
			listView.setDividerHeight(1);
		}
	}

	public void scrollToTop() {
		ListViewScroller scroller = new ListViewScroller(this);
		scroller.scrollToTop();
	}

}
