/*
 * Shows one category's products in a pull-to-refresh list, fetched 40 per page from a URL built
 * from the category id, the selected filter tab and, for tab "4", a sort flag. switchType rebuilds
 * the URL and asks for page 1. Pulling down also reloads page 1, and pulling up asks for curPage +
 * 1. loadData and onDataLoaded share the requesting flag, so a call made while a request is
 * pending is dropped. They also share loadingMore, which marks that the server reported no more
 * items and the footer is shown.
 */
package com.norbedex.app.bcj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.adapter.ProductAdapter;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.listener.Reloadable;
import com.norbedex.app.bcj.net.HttpRequest;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.shop.scroll.ListViewScrollPresenter;
import com.norbedex.app.bcj.util.Logger;
import com.norbedex.app.bcj.view.BackToTopView;
import com.norbedex.app.bcj.view.ContentLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, Reloadable {
	public PullToRefreshListView listView;

	public ProductAdapter adapter;
	
	private BackToTopView backToTopView;
	
	private String categoryId, requestUrl, currentType;
	
	private TextView titleView, typeText1, typeText2, typeText3, typeText4;
	
	/**
	 * curPage is the last page the server returned, so the next pull-up asks for curPage + 1.
	 * sortOrder counts presses of tab "4", and its parity picks the sort direction.
	 */
	private int curPage = 1, sortOrder = 0;
	
	/**
	 * loadingMore is true once the end of the list is reached and the footer is attached.
	 * requesting is true from the start of a request until onDataLoaded runs.
	 */
	private boolean loadingMore = false, requesting = false;
	
	private View footerView, tabContainer1, tabContainer2, tabContainer3, tabContainer4;
	
	private ImageView sortIconUp, sortIconDown;
	
	public ContentRequestCallback dataCallback;

	public ContentLayout contentLayout;
	
	/**
	 * Status 1 shows the content layer and puts the response's "data" list in place, unless it is
	 * a cached copy arriving after the list exists. Page 1 replaces everything, and later pages
	 * are appended. Status 2 means no more items. A null response only clears the request and
	 * refresh state.
	 */
	void onDataLoaded(MapBean data) {
		requesting = false;
		this.listView.onRefreshComplete();
		if (data != null) {
			if (data.getStatus() == 1) {
				this.contentLayout.setViewLayer(1);
				// Cached data is used only for the first display; once an adapter exists, only
				// fresh responses change the list.
				if (this.adapter == null || !data.isCached()) {
					ArrayList storeList = (ArrayList) data.get("data");
					this.curPage = data.getInt("page", 1);
					Logger.info("ProductActivity", "curPage: " + curPage);
					// For example, after pages 1 to 3 have loaded, a pull-down returns page 1 here
					// and the list restarts, while a pull-up returns page 4, which is appended.
					if (this.curPage == 1) {
						showList(storeList);
					} else {
						this.adapter.appendItems(storeList);
					}
				}
			} else if (data.getStatus() == 2) {
				// No more items
				if (!loadingMore) {
					// The guard attaches the footer only once. Pull-from-start mode stops further
					// pull-up loads until showList restores both directions.
					loadingMore = true;
					this.listView.setMode(Mode.PULL_FROM_START);
					this.listView.getRefreshableView().addFooterView(footerView);
				}
			}
		}
	}
	
	/**
	 * Resets the end-of-list state before a fresh first page. The footer is removed only if
	 * loadingMore says it was added.
	 */
	private void showList(ArrayList storeList) {
		if (loadingMore) {
			this.listView.getRefreshableView().removeFooterView(footerView);
		}
		loadingMore = false;
		this.listView.setMode(Mode.BOTH);
		// The first adapter is also registered as the back-to-top presenter's view-type listener,
		// which needs initBackToTop to have run.
		if (this.adapter == null) {
			Logger.info("ProductActivity", "new adapter");
			this.adapter = new ProductAdapter(this, storeList);
			this.listView.setAdapter(this.adapter);
			this.backToTopView.getListViewScrollPresenter().setViewTypeListener(adapter);
		} else {
			Logger.info("ProductActivity", "old adapter");
			this.adapter.setItems(storeList);
		}
		new ProductScrollHelper(this).scrollToTop();
	}
	
	/**
	 * showLoading switches to view layer 0 first. isPageBegin asks for page 1; otherwise the
	 * request asks for the page after curPage.
	 */
	final void loadData(boolean showLoading, boolean isPageBegin) {
		if (!requesting) {
			this.requesting = true;
			if (showLoading) {
				this.contentLayout.setViewLayer(0);
			}
			HashMap params = new HashMap();
			params.put("size", 40);
			if (isPageBegin) {
				params.put("page", 1);
			} else {
				params.put("page", curPage + 1);
			}
			HttpRequest.request(this.requestUrl, params, this.dataCallback);
		}
	}
	
	void switchType(String type) {
		Logger.info("ProductActivity", "type: " + type);
		if (this.currentType != null) {
			// When type is the same String object as currentType (== compares references) and is
			// not "4", the tab is not reloaded. Instead, the adapter's view type is set to 2 or 1
			// by the parity of the current time.
			if (this.currentType == type && !type.equals("4")) {
				// Before the first page arrives there is no list whose mode could change.
				if (this.adapter == null) {
					return;
				}
				if (System.currentTimeMillis() % 2 == 0) {
					this.adapter.setViewType(2);
				} else {
					this.adapter.setViewType(1);
				}
				return;
			} else if (this.currentType.equals("1")) {
				this.typeText1.setTextColor(getResources().getColor(R.color.black_66));
			} else if (this.currentType.equals("2")) {
				this.typeText2.setTextColor(getResources().getColor(R.color.black_66));
			} else if (this.currentType.equals("3")) {
				this.typeText3.setTextColor(getResources().getColor(R.color.black_66));
			} else if (this.currentType.equals("4") && currentType != type) {
				this.typeText4.setTextColor(getResources().getColor(R.color.black_66));
				this.sortIconUp.setImageResource(R.drawable.arrow_up_black_normal);
				this.sortIconDown.setImageResource(R.drawable.arrow_down_black_normal);
			}
		}
		if (type.equals("1")) {
			this.typeText1.setTextColor(getResources().getColor(R.color.orange));
		} else if (type.equals("2")) {
			this.typeText2.setTextColor(getResources().getColor(R.color.orange));
		} else if (type.equals("3")) {
			this.typeText3.setTextColor(getResources().getColor(R.color.orange));
		} else if (type.equals("4")) {
			this.typeText4.setTextColor(getResources().getColor(R.color.orange));
		}
		currentType = type;
		this.curPage = 1;
		this.requestUrl = String.format("http://api.example/bcj/category_index/get/?cid=%s&type=%s", 
				this.categoryId, type);
		if (type.equals("4")) {
			// The parity is read before sortOrder grows, so repeated presses send sort=0, 1, 0 and
			// light the down, up, then down arrow. Any other tab resets sortOrder, so tab "4"
			// starts at 0 again.
			this.requestUrl += "&sort=" + (sortOrder % 2);
			if (sortOrder % 2 == 0) {
				this.sortIconUp.setImageResource(R.drawable.arrow_up_black_normal);
				this.sortIconDown.setImageResource(R.drawable.arrow_down_orange);
			} else {
				this.sortIconUp.setImageResource(R.drawable.arrow_up_orange);
				this.sortIconDown.setImageResource(R.drawable.arrow_down_black_normal);
			}
			sortOrder ++;
		} else {
			this.sortOrder = 0;
		}
		loadData(true, true);
	}
	
	private void bindReloadListener() {
		this.contentLayout.setOnReloadListener(new ProductRefreshListener(this));
	}
	
	private void initDataCallback() {
		this.dataCallback = new ProductDataCallback(this, this.contentLayout);
	}
	
	/**
	 * Order matters: initBackToTop reads listView, and initDataCallback and bindReloadListener
	 * need contentLayout, so both views are found first.
	 */
	public void initViews() {
		this.contentLayout = findViewById(R.id.contentLayout);
		this.listView = findViewById(R.id.listView);
		this.listView.setMode(Mode.BOTH);
		this.listView.setOnRefreshListener(this);
		this.footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_hint, null);
		this.sortIconUp = findViewById(R.id.sort_icon_up);
		this.sortIconDown = findViewById(R.id.sort_icon_down);
		this.tabContainer1 = findViewById(R.id.tab_container_1);
		this.tabContainer2 = findViewById(R.id.tab_container_2);
		this.tabContainer3 = findViewById(R.id.tab_container_3);
		this.tabContainer4 = findViewById(R.id.tab_container_4);
		this.typeText1 = findViewById(R.id.type_text_1);
		this.typeText2 = findViewById(R.id.type_text_2);
		this.typeText4 = findViewById(R.id.type_text_4);
		this.typeText3 = findViewById(R.id.type_text_3);
		this.tabContainer1.setOnClickListener(new ProductFilterListener1(this));
		this.tabContainer2.setOnClickListener(new ProductFilterListener2(this));
		this.tabContainer3.setOnClickListener(new ProductFilterListener3(this));
		this.tabContainer4.setOnClickListener(new ProductFilterListener4(this));
		initBackToTop();
		initDataCallback();
		bindReloadListener();
	}
	
	/**
	 * Both pull handlers write to the same loading-layout proxy, so each rewrites the labels
	 * before loading. A pull-down reloads page 1 with the loading layer shown.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		this.listView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		this.listView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
		this.listView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		loadData(true, true);
	}
	
	public void initBackToTop() {
		this.backToTopView = findViewById(R.id.back_to_top);
		this.backToTopView.setListViewScrollPresenter(new ListViewScrollPresenter(this.backToTopView));
		this.backToTopView.getListViewScrollPresenter().setListView(this.listView.getRefreshableView());
		this.backToTopView.getListViewScrollPresenter().setLoadMoreListener(this);
	}

	/**
	 * Ignored once the end has been reached; otherwise it loads the next page without switching to
	 * the loading layer.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		if (!loadingMore) {
			this.listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
			this.listView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
			this.listView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
			loadData(false, false);
		}
	}

	@Override
	public void scrollToTop() {
		if (this.listView != null) {
			new ProductScrollHelper(this).scrollToTop();
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product);
		initViews();
		Intent data = getIntent();
		this.categoryId = data.getStringExtra("cid");
		String type = data.getStringExtra("type");
		String title = data.getStringExtra("title");
		this.titleView = findViewById(R.id.title);
		if (!TextUtils.isEmpty(title)) {
			this.titleView.setText(title);
		}
		// Without a type extra, the screen opens on tab "2".
		String typeRequest = "2";
		if (TextUtils.isEmpty(type)) {
			typeRequest = "2";
		} else {
			typeRequest = type;
		}
		switchType(typeRequest);
	}
	
	/**
	 * If nothing has been shown yet, page 1 is requested again; otherwise the list is redrawn from
	 * the adapter's current items.
	 */
	public void onResume() {
		super.onResume();
		if (this.adapter == null && this.requestUrl != null) {
			loadData(true, true);
		} else {
			this.adapter.notifyDataSetChanged();
		}
	}
}
