/*
 * Shows a sectioned product list for one page type, with a banner pager in the list header and a
 * loading footer below. loadData requests the whole list for link and type through ListRequest
 * into the ListLoadCallback made in createLoader. handleResult fills the adapter, rebuilds the
 * banner and its dots, stores the update time for the type, and broadcasts the new-point intent
 * when that time matches the new one. The banner slides on a 4000 ms timer: slideRunnable is
 * posted on the inherited handler only while autoScroll, resumed, visibleFlag and readyFlag all
 * hold, and restartSlideTimer is called whenever one of them changes. refreshIfNeeded reloads when
 * the list is empty or when the stored and new times for its type differ.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.adapter.BannerPagerAdapter;
import com.norbedex.app.bcj.adapter.SectionListAdapter;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.data.ListRequest;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.cache.ContentRequestCallback;
import com.norbedex.app.bcj.listener.Reloadable;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.shop.scroll.ListViewScrollPresenter;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.norbedex.app.bcj.view.BackToTopView;
import com.norbedex.app.bcj.view.BrandViewPager;
import com.norbedex.app.bcj.view.ContentLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FragmentList extends BaseFragment

        implements PullToRefreshBase.OnRefreshListener,
        Reloadable, Reloadable2 {
    public Context context;
    public String link;
    public SectionListAdapter adapter;
    public PullToRefreshPinnedSectionListView listView;
    public String classify = "0";
    public String type;
    public View headerView;
    public boolean initialized = false;
    public ContentLayout contentLayout;
    public BrandViewPager slidePager;
    public LinearLayout dotsLayout;
    private ImageView[] dots;
    private int currentDot = 0;
    public ContentRequestCallback dataLoader;
    Runnable slideRunnable = new AutoScrollRunnable(this);
    private boolean autoScroll = true;
    public boolean resumed = false;
    private boolean visibleFlag = true;
    private boolean readyFlag = true;
    int slideCount;
    private BackToTopView backToTopView;

    public static FragmentList newInstance(String link, String type, String classify) {
        FragmentList fragmentList = new FragmentList();
        Bundle args = new Bundle();
        args.putString("link", link);
        args.putString("classify", classify);
        args.putString("type", type);
        fragmentList.setArguments(args);
        return fragmentList;
    }

    /**
     * Each call asks for the full list for link and type, with no page number. With show set, the
     * view shows layer 0 until handleResult switches it to layer 1.
     */
    final void loadData(boolean show, boolean reset) {
        Logger.debug("FragmentList", "getData isShowProgress=" + show + ", reset=" + reset);
        if (show) {
            this.contentLayout.setViewLayer(0);
        }
        ListRequest.request(this.link, this.type, this.dataLoader);
    }

    void handleResult(MapBean result) {
        if (result != null) {
            this.listView.onRefreshComplete();
            if (result.getStatus() == 1) {
                this.contentLayout.setViewLayer(1);
                // A cached result only fills an empty screen; once an adapter exists it is dropped
                // after the layer switch, so neither the rows, the banner nor the update time
                // change.
                if (this.adapter != null && result.isCached()) {
                    return;
                }
                setupAdapter((ArrayList) result.get("data"));
                ArrayList slides = (ArrayList) result.get("slides");
                // An empty slides list leaves the current banner and dots as they are.
                if (slides.size() > 0) {
                    setupSlides(slides);
                }
                // Only the five known types store a time and may broadcast. For example, with type
                // today and updateTime 100, 100 is saved as the today time, and the intent goes
                // out only if the new today time is also 100. Any other type gets its rows but no
                // stored time.
                long updateTime = result.getLong("updateTime");
                if (this.type.equals("today")) {
                    AppSettings.getInstance().setTodayUpdateTime(updateTime);
                    if (updateTime == AppSettings.getInstance().getNewTodayUpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.today.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                } else if (this.type.equals("man")) {
                    AppSettings.getInstance().setManUpdateTime(updateTime);
                    if (updateTime == AppSettings.getInstance().getNewManUpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.man.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                } else if (this.type.equals("buy9")) {
                    AppSettings.getInstance().setBuy9UpdateTime(updateTime);
                    if (updateTime == AppSettings.getInstance().getNewBuy9UpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy9.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                } else if (this.type.equals("buy19")) {
                    AppSettings.getInstance().setBuy19UpdateTime(updateTime);
                    if (updateTime == AppSettings.getInstance().getNewBuy19UpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy19.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                } else if (this.type.equals("buy29")) {
                    AppSettings.getInstance().setBuy29UpdateTime(updateTime);
                    if (updateTime == AppSettings.getInstance().getNewBuy29UpdateTime()) {
                        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                        intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy29.point", 2);
                        this.context.sendBroadcast(intent);
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter on the first result and reuses it afterwards, scrolling to the top either
     * way.
     */
    private void setupAdapter(ArrayList data) {
        if (this.adapter == null) {
            this.adapter = new SectionListAdapter(this.context, data);
            this.listView.setAdapter(this.adapter);
            this.backToTopView.getListViewScrollPresenter().setViewTypeListener(this.adapter);
            new ScrollToTopHelper(this).scrollToTop();
            return;
        }
        this.adapter.setData(data);
        new ScrollToTopHelper(this).scrollToTop();
    }


    /**
     * Sizes, fills and starts the banner: the pager gets a new adapter and page listener for these
     * slides, the dots are rebuilt, and the pager is handed the inherited handler, slideRunnable
     * and a 4000 ms delay.
     */
    private void setupSlides(ArrayList slides) {
        this.slideCount = slides.size();
        if (slides.size() > 0) {
            // For example, a 1080 px short side gives 1080 * 186 / 480 = 418 px; the
            // multiplication is done first, so integer division only truncates once.
            ViewGroup.LayoutParams layoutParams = this.slidePager.getLayoutParams();
            // banner height keeps a 480:186 ratio to the screen width
            layoutParams.height = AppUtils.getInstance().getScreenShortSide(this.context) * 186 / 480;
            this.slidePager.setLayoutParams(layoutParams);

            this.slidePager.setAdapter(new BannerPagerAdapter(this.context, slides));
            this.slidePager.setOnPageChangeListener(new SlidePageChangeListener(this, slides));
            setupDots(slides.size());
            this.slidePager.setCurrentItem(0);
            this.slidePager.setHandler(this.handler, this.slideRunnable, 4000L);
        }
    }


    private void bindReloadListener() {
        this.contentLayout.setOnReloadListener(new ListRefreshListener(this));
    }


    private void createLoader() {
        this.dataLoader = new ListLoadCallback(this, this.contentLayout);
    }

    /**
     * Loads when nothing is shown yet, or when the stored and new update times differ for this
     * fragment's type; a type outside the five listed only loads while the adapter is null.
     */
    private void refreshIfNeeded() {
        Logger.debug("FragmentList", "showData isInit=" + this.initialized);
        if (this.initialized) {
            if (this.adapter == null) {
                loadData(true, true);
            } else if (this.type.equals("today")
                    && AppSettings.getInstance().getNewTodayUpdateTime() != AppSettings.getInstance().getTodayUpdateTime()) {
                loadData(true, true);
            } else if (this.type.equals("man")
                    && AppSettings.getInstance().getNewManUpdateTime() != AppSettings.getInstance().getManUpdateTime()) {
                loadData(true, true);
            } else if (this.type.equals("buy9")
                    && AppSettings.getInstance().getNewBuy9UpdateTime() != AppSettings.getInstance().getBuy9UpdateTime()) {
                loadData(true, true);
            } else if (this.type.equals("buy19")
                    && AppSettings.getInstance().getNewBuy19UpdateTime() != AppSettings.getInstance().getBuy19UpdateTime()) {
                loadData(true, true);
            } else if (this.type.equals("buy29")
                    && AppSettings.getInstance().getNewBuy29UpdateTime() != AppSettings.getInstance().getBuy29UpdateTime()) {
                loadData(true, true);
            }
        }
    }

    /**
     * Header and footer are added to the inner ListView before any adapter is set, and the footer
     * stays for the list's whole life. listView must be set before initBackToTop reads it, and
     * contentLayout before createLoader uses it.
     */
    public void initViews() {
        this.contentLayout = this.fragmentView.findViewById(R.id.activity_main_content_layout);
        this.listView = this.fragmentView.findViewById(R.id.listview);
        this.headerView = LayoutInflater.from(this.context).inflate(R.layout.layout_banner, null);
        this.slidePager = this.headerView.findViewById(R.id.slide_pager);
        this.dotsLayout = this.headerView.findViewById(R.id.ll_slide_dots);
        View footerView = LayoutInflater.from(this.context).inflate(R.layout.loading_footer, null);
        ListView listView = this.listView.getRefreshableView();
        listView.addHeaderView(this.headerView);
        listView.addFooterView(footerView);
        this.listView.setOnRefreshListener(this);
        initBackToTop();
        createLoader();
    }


    @Override
    public void onTabChanged(int position) {
        // Any non-zero position, including the -1 that FragmentIndex sends, only cancels the
        // pending slide; zero does nothing here, and the timer restarts through restartSlideTimer.
        if (position != 0) {
            this.handler.removeCallbacks(this.slideRunnable);
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Pull-down reloads without switching to the progress layer.
        loadData(false, true);
    }


    public void initBackToTop() {
        this.backToTopView = this.fragmentView.findViewById(R.id.back_to_top_view);
        this.backToTopView.setListViewScrollPresenter(new ListViewScrollPresenter(this.backToTopView));
        this.backToTopView.getListViewScrollPresenter().setListView(this.listView.getRefreshableView());
    }


    /**
     * With one slide or none the layout is left empty and dots is not rebuilt. Every dot but the
     * last gets a 6dp right margin, so for three slides dots 0 and 1 carry spacing and dot 2 ends
     * flush. The current dot is marked by being disabled, starting with dot 0.
     */
    public void setupDots(int size) {
        this.dotsLayout.removeAllViews();
        if (size > 1) {
            this.dots = new ImageView[size];
            for (int i = 0; i < size; i++) {
                ImageView dotImage = new ImageView(this.context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AppUtils.getInstance().dpToPx(this.context, 6.0f),
                        AppUtils.getInstance().dpToPx(this.context, 6.0f));

                if (i != size - 1) {
                    layoutParams.setMargins(0, 0, AppUtils.getInstance().dpToPx(this.context, 6.0f), 0);
                }
                dotImage.setImageResource(R.drawable.label_dot_grey);
                dotImage.setLayoutParams(layoutParams);
                this.dots[i] = dotImage;
                this.dots[i].setTag(i);
                this.dots[i].setEnabled(true);
                this.dotsLayout.addView(this.dots[i]);
            }
            this.currentDot = 0;
            this.dots[this.currentDot].setEnabled(false);
        }
    }

    @Override
    public void scrollToTop() {
        if (this.listView != null) {
            Logger.info("FragmentList", "scroll to top...");
            new ScrollToTopHelper(this).scrollToTop();
        }
    }


    /**
     * position must be below the dot count; negative values are ignored. The new dot is disabled
     * and the previous one re-enabled before currentDot moves.
     */
    public void selectDot(int position) {
        if (position >= 0) {
            this.dots[position].setEnabled(false);
            this.dots[this.currentDot].setEnabled(true);
            this.currentDot = position;
        }
    }


    /**
     * Removing first means at most one post of slideRunnable is pending. It is posted again only
     * when all four flags hold, so any call while one is false just stops the banner.
     */
    public void restartSlideTimer() {
        this.handler.removeCallbacks(this.slideRunnable);
        if (this.autoScroll && this.resumed && this.visibleFlag && this.readyFlag) {
            this.handler.postDelayed(this.slideRunnable, 4000L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.classify = getArguments().getString("classify");
        this.link = getArguments().getString("link");
        this.type = getArguments().getString("type");
        this.context = this.getActivity();
        this.fragmentView = inflater.inflate(R.layout.fragment_list, container, false);
        // Set before initViews; refreshIfNeeded does nothing until this is true.
        this.initialized = true;
        initViews();
        // Runs after initViews because the listener is set on contentLayout, which initViews looks
        // up.
        bindReloadListener();
        return this.fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FragmentList");
        Logger.debug("FragmentList", "@" + hashCode() + " onPause = " + getUserVisibleHint());
        // resumed is cleared before restartSlideTimer, so that call only cancels the pending
        // slide.
        this.resumed = false;
        restartSlideTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FragmentList");
        Logger.debug("FragmentList", "@" + hashCode() + " onResume = " + getUserVisibleHint());
        if (this.getUserVisibleHint()) {
            refreshIfNeeded();
        }
        // resumed is set after refreshIfNeeded and before the timer restart, which can then post
        // the slide if the page is also visible.
        this.resumed = true;
        restartSlideTimer();

        if (this.adapter != null) {
            // Redraws rows already shown when the page comes back.
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        Logger.debug("FragmentList", "@" + hashCode() + "setUserVisibleHint = " + visible);

        if (visible) {
            refreshIfNeeded();
        }

        // autoScroll follows visibility, so hiding the page stops the banner, and showing it
        // starts the 4000 ms delay again, provided the fragment is resumed.
        this.autoScroll = visible;
        restartSlideTimer();
    }
}
