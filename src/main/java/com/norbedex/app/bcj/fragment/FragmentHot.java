/*
 * Shows the hot list as a paged pull-to-refresh list: pulling down reloads page 1, and pulling up
 * asks for the next page of 40 items. loadData sends the request through HotRequest to the
 * HotDataCallback built in createLoader, and handleResult applies a returned MapBean: status 1
 * replaces the rows on page 1 or appends them on later pages, while status 2 marks the end by
 * adding the loading footer and turning off pull-up. The loading flag keeps one request in flight,
 * page remembers the last page received, and footerAdded records the end state that setupAdapter
 * clears again. refreshIfNeeded, run when the page becomes visible or resumes, decides whether a
 * reload is due.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.adapter.HotAdapter;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.data.HotRequest;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.listener.ActivityCallback;
import com.norbedex.app.bcj.listener.Reloadable;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.shop.scroll.ListViewScrollPresenter;
import com.norbedex.app.bcj.view.BackToTopView;
import com.norbedex.app.bcj.view.ContentLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentHot extends BaseFragment

            implements PullToRefreshBase.OnRefreshListener2<ListView>,
            Reloadable, Reloadable2{
    public String classify = "0";
    public boolean initialized = false;
    public HotAdapter adapter;
    public PullToRefreshListView listView;
    public Context context;
    public String link;
    private int page = 1;
    public String type;
    private boolean footerAdded = false;
    public ContentRequestCallback dataLoader;
    public ContentLayout contentLayout;
    public ActivityCallback host;
    private View footerView = null;
    private boolean loading = false;
    private BackToTopView backToTopView;

    public static FragmentHot newInstance(String link, String pageType, String classify) {
        FragmentHot fragment = new FragmentHot();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("link", link);
        fragmentArgs.putString("classify", classify);
        fragmentArgs.putString("type", pageType);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }


    /**
     * Ignored while a request is outstanding; only handleResult clears loading again. With reset
     * the request asks for page 1, otherwise for the page after the last one received, e.g. page 4
     * after page 3 arrived; the page field itself only changes when the result comes back.
     */
    final void loadData(boolean isShowProgress, boolean reset) {
        if (!this.loading) {
            this.loading = true;
            if (isShowProgress) {
                // The view shows layer 0 while waiting; handleResult switches to layer 1 once
                // status 1 data arrives.
                this.contentLayout.setViewLayer(0);
            }
            HashMap params = new HashMap();
            params.put("size", 40);
            if (reset) {
                params.put("page", 1);
            } else {
                params.put("page", this.page + 1);
            }
            HotRequest.request(this.link, params, this.dataLoader);
        }
    }

    void handleResult(MapBean result) {
        this.loading = false;
        // Called before any check, so the pull indicator stops even for a null result or an
        // end-of-list status.
        this.listView.onRefreshComplete();
        if (result != null) {
            // 1: data received, 2: no more pages to load
            if (result.getStatus() == 1) {
                this.contentLayout.setViewLayer(1);
                // A cached result only fills an empty screen; once an adapter exists it is
                // dropped, after the layer has already switched to 1.
                if (this.adapter != null && result.isCached()) {
                    return;
                }
                // A missing page falls back to 1, which is then treated as a fresh first page.
                this.page = result.getInt("page", 1);
                if (this.page == 1) {
                    long updateTime = result.getLong("updateTime");
                    // The stored time is what refreshIfNeeded compares with getNewHotUpdateTime, so
                    // it is saved before the broadcast check.
                    AppSettings.getInstance().setHotUpdateTime(updateTime);
                    if (updateTime >= AppSettings.getInstance().getNewHotUpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.hot.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                }
                ArrayList hots = (ArrayList) result.get("data");
                // Page 1 replaces everything and resets the end-of-list state; any later page is
                // added after the current rows.
                if (this.page == 1) {
                    setupAdapter(hots);
                    return;
                } else {
                    this.adapter.appendData(hots);
                    return;
                }
            }
            // footerAdded makes this run once per end of list; PULL_FROM_START stops further
            // pull-up, and onPullUpToRefresh also checks the flag.
            if (result.getStatus() == 2 && !this.footerAdded) {
                this.footerAdded = true;
                this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                this.listView.getRefreshableView().addFooterView(this.footerView);
            }
        }
    }

    /**
     * A new first page may have more pages again, so the footer is removed and pulling both ways
     * is allowed before the data is shown. The list is scrolled to the top both when a new adapter
     * is built and when one is reused.
     */
    private void setupAdapter(ArrayList data) {
        this.footerAdded = false;
        this.listView.setMode(PullToRefreshBase.Mode.BOTH);
        this.listView.getRefreshableView().removeFooterView(this.footerView);
        if (this.adapter == null) {
            this.adapter = new HotAdapter(this.context, data);
            this.listView.setAdapter(this.adapter);
            this.backToTopView.getListViewScrollPresenter().setViewTypeListener(this.adapter);
            new HotScrollToTop(this).scrollToTop();
            return;
        }
        this.adapter.setData(data);
        new HotScrollToTop(this).scrollToTop();
    }


    private void bindReloadListener() {
        this.contentLayout.setOnReloadListener(new HotRefreshListener(this));
    }

    /**
     * The callback gets contentLayout, so this must run after initViews has looked it up.
     */
    private void createLoader() {
        this.dataLoader = new HotDataCallback(this, this.contentLayout);
    }

    /**
     * Does nothing until onCreateView has run, so an early setUserVisibleHint call is harmless. It
     * loads when there is no adapter yet, or when the stored hot update time differs from the new
     * one that check_new reported.
     */
    private void refreshIfNeeded() {
        if (this.initialized) {
            if (this.adapter == null) {
                loadData(true, true);
            } else if (AppSettings.getInstance().getHotUpdateTime() != AppSettings.getInstance().getNewHotUpdateTime()) {
                loadData(true, true);
            }
        }
    }

    /**
     * Order matters: listView is looked up before initBackToTop reads it, and contentLayout before
     * createLoader and bindReloadListener use it. The footer is only inflated here; it is added to
     * the list when handleResult sees status 2.
     */
    public void initViews() {
        this.contentLayout = this.fragmentView.findViewById(R.id.activity_main_content_layout);
        this.listView = this.fragmentView.findViewById(R.id.listview);
        this.footerView = LayoutInflater.from(this.context).inflate(R.layout.loading_footer, null);
        this.listView.setOnRefreshListener(this);
        initBackToTop();
        createLoader();

        this.fragmentView.findViewById(R.id.fragment_home_search_iv).setOnClickListener(new HotClickListener(this));
        bindReloadListener();
        // A rebuilt view gets the adapter that outlived the old one.
        if (this.adapter != null) {
            this.listView.setAdapter(this.adapter);
            this.backToTopView.getListViewScrollPresenter().setViewTypeListener(this.adapter);
        }
    }

    @Override
    public void onTabChanged(int position) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.listView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.listView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        this.listView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // Pulling down always reloads page 1 with the progress layer shown.
        loadData(true, true);
    }

    public void initBackToTop() {
        this.backToTopView = this.fragmentView.findViewById(R.id.back_to_top_view);
        this.backToTopView.setListViewScrollPresenter(new ListViewScrollPresenter(this.backToTopView));
        this.backToTopView.getListViewScrollPresenter().setListView(this.listView.getRefreshableView());
        // The presenter is given this fragment as its load-more listener, besides the list it
        // tracks.
        this.backToTopView.getListViewScrollPresenter().setLoadMoreListener(this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Once the end footer is shown nothing is requested; otherwise the next page loads without
        // switching to the progress layer.
        if (!this.footerAdded) {
            this.listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
            this.listView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
            this.listView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
            loadData(false, false);
        }
    }

    @Override
    public void scrollToTop() {
        if (this.listView != null) {
            new HotScrollToTop(this).scrollToTop();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement ActivityCallback or this cast throws
        // ClassCastException.
        this.host = (ActivityCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.classify = getArguments().getString("classify");
        this.link = getArguments().getString("link");
        this.type = getArguments().getString("type");
        this.context = this.getActivity();
        this.fragmentView = inflater.inflate(R.layout.fragment_hot, container, false);
        // Set before initViews; refreshIfNeeded does nothing until this is true.
        this.initialized = true;
        initViews();
        return this.fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FragmentHot");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FragmentHot");
        // Only the page the user sees checks for a reload here; notifyDataSetChanged then redraws
        // any rows already shown.
        if (this.getUserVisibleHint()) {
            refreshIfNeeded();
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Hiding the page does nothing; becoming visible runs the same check as onResume.
        if (visible) {
            refreshIfNeeded();
        }
    }
}
