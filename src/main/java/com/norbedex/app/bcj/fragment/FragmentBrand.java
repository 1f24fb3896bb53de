/*
 * Shows a pull-to-refresh brand list filled by a network request to the URL in the "link"
 * argument. onCreateView reads the arguments, builds the views and the data callback, then binds
 * the reload listener. A load starts from showData, which runs when the fragment becomes visible
 * or resumes while visible. A pull-down calls loadData without the progress layer. handleResponse
 * takes the resulting MapBean and creates or refills the adapter.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.adapter.BrandAdapter;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.data.BrandDataRequester;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.listener.Reloadable;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.shop.scroll.ListViewScrollPresenter;
import com.norbedex.app.bcj.util.Logger;
import com.norbedex.app.bcj.view.BackToTopView;
import com.norbedex.app.bcj.view.ContentLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Brand list fragment. It loads when first shown, and again when more than ten minutes have passed
 * since the last load.
 */
public class FragmentBrand extends BaseFragment implements PullToRefreshBase.OnRefreshListener, Reloadable,Reloadable2 {
	 /**
	  * Set to layer 0 before a load that shows progress, and to layer 1 after a response with ok
	  * equal to 1.
	  */
	 public ContentLayout contentLayout;
	public PullToRefreshListView listView;
	 /**
	  * Stays null until the first ok response; showData treats null as "never loaded".
	  */
	 public BrandAdapter adapter;
	public String classify = "0";
	public Context context;
	public ContentRequestCallback dataLoader;
	public String link;
	public String type;
	/**
	 * Set in onCreateView before the views exist, so showData does nothing for a visible hint that
	 * arrives before the view is created.
	 */
	public boolean initialized = false;
	private boolean resumed = false;
	private BackToTopView backToTopView;
	/** Wall-clock milliseconds of the last status 1 load, set by BrandDataCallback. */
	long loadTime = 0L;

	/**
	 * A null bean is ignored and the refresh indicator keeps spinning. Any other bean stops it,
	 * whatever its ok value. The data is replaced only when no adapter exists yet or the bean is
	 * not cached, so a cached copy fills an empty list but never overwrites shown data.
	 */
	void handleResponse(MapBean bean) {
		if (bean != null) {
			this.listView.onRefreshComplete();

			if (bean.getOk() == 1) {
				this.contentLayout.setViewLayer(1);
				if (adapter == null || !bean.isCached()) {
					// Unchecked cast: a "data" entry of another type throws ClassCastException
					// here.
					ArrayList dataArray = (ArrayList) bean.get("data");
					this.setupAdapter(dataArray);
				}
			}
		}

	}

	/**
	 * The first call creates the adapter. Later calls hand it the new dataArray. Both scroll to the
	 * top.
	 */
	private void setupAdapter(ArrayList dataArray) {
		if (this.adapter == null) {
			this.adapter = new BrandAdapter(this.context,dataArray);
			listView.setAdapter(this.adapter);
			new BrandListScroller(this).scrollToTop();
		} else {
			this.adapter.setData(dataArray);
			new BrandListScroller(this).scrollToTop();
		}
		


	}

	/**
	 * The request is sent with no extra params and reports to dataLoader, so initLoader must have
	 * run before the first call.
	 */
	final void loadData(boolean showProgress, boolean refresh) {
		Logger.debug("FragmentBrand", "getData isShowProgress=" + showProgress + ", reset=" + refresh);
		if (showProgress) {
			this.contentLayout.setViewLayer(0);
		}
		BrandDataRequester.request(link, null, this.dataLoader);
	}

	private void bindReloadListener() {
		this.contentLayout.setOnReloadListener(new BrandRefreshListener(this));
	}

	private void initLoader() {

		// Runs after contentLayout is found in initViews, so the callback receives a non-null
		// layout.
		this.dataLoader = new BrandDataCallback(this,  this.contentLayout);
	}

	/**
	 * For example, with loadTime 1,000,000 a call at 1,600,001 reloads (600,001 > 600,000), while
	 * a call at exactly 1,600,000 does not.
	 */
	private void showData() {
		Logger.debug("FragmentBrand", "showData isInit=" + this.initialized);
		if(this.initialized) {
			if (this.adapter == null) {
				this.loadData(true, true);
			} else if(System.currentTimeMillis() - this.loadTime > 600000L) {
				this.loadData(true, true);
			}
		}
	}

	/**
	 * Order matters: listView must be found before initBackToTop, which reads its inner ListView,
	 * and the footer goes on that inner ListView, not on the pull-to-refresh wrapper.
	 */
	public void initViews() {

			this.contentLayout = this.rootView.findViewById(R.id.contentview_layout);
			this.listView = this.rootView.findViewById(R.id.pull_refresh_list);
			View footer = LayoutInflater.from(context).inflate(R.layout.op_blocks_list_footer, null);
			listView.getRefreshableView().addFooterView(footer);
			this.listView.setOnRefreshListener(this);
			this.initBackToTop();
			this.initLoader();
	}

	@Override
	public void onTabChanged(int pos) {
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
			this.loadData(false, true);
	}

	public void initBackToTop() {
		this.backToTopView = this.rootView.findViewById(R.id.backtotop);
		this.backToTopView.setListViewScrollPresenter(new ListViewScrollPresenter(this.backToTopView));
		this.backToTopView.getListViewScrollPresenter().setListView(this.listView.getRefreshableView());
	}

	/**
	 * Does nothing before onCreateView has assigned listView.
	 */
	@Override
	public void scrollToTop() {
		if (this.listView != null) {
			Logger.info(FragmentBrand.class.getSimpleName(), "scroll to top...");
			new BrandListScroller(this).scrollToTop();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment must be created with arguments, or getArguments() returns null and this
		// line throws.
		this.classify = this.getArguments().getString("classify");
		this.link = this.getArguments().getString("link");
		this.type = this.getArguments().getString("type");
		this.context = this.getActivity();
		this.rootView = inflater.inflate(R.layout.fragment_brand, container, false);
		this.initialized = true;
		this.initViews();
		// Runs after initViews because contentLayout is only assigned there.
		this.bindReloadListener();
		return this.rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentBrand");
		Logger.debug("FragmentBrand", "@" + this.hashCode() + " onPause = " + this.getUserVisibleHint());
		this.resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentBrand");
		Logger.debug("FragmentBrand", "@" + this.hashCode() + " onResume = " + this.getUserVisibleHint());
		// Loads only when this page is the visible one; a hidden page waits for
		// setUserVisibleHint(true).
		if (this.getUserVisibleHint()) {
			this.showData();
		}
		this.resumed = true;
		if(this.adapter != null) {
			// Redraws existing rows without fetching again.
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Logger.debug("FragmentBrand", "@" + this.hashCode() + "setUserVisibleHint = " + isVisibleToUser);
		// May run before onCreateView; showData then skips, and onResume triggers the load later.
		if (isVisibleToUser) {
			this.showData();
		} 
	}

}
