/*
 * Hosts the home screen's five product pages in a ViewPager tied to a ViewPagerIndicator whose
 * titles are set here. The fragment serves as both tab-select and red-point listener for the
 * indicator. It tells the first page when a tab other than tab_index is chosen, and asks the
 * current page to scroll to top when the indicator reports it. The fragments list it indexes into
 * is not assigned anywhere in this class.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.listener.ActivityCallback;
import com.norbedex.app.bcj.listener.Reloadable;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.view.OnRedPointListener;
import com.norbedex.app.bcj.view.OnTabSelectListener;
import com.norbedex.app.bcj.view.ViewPagerIndicator;

import java.util.List;

public class FragmentIndex extends BaseFragment 

        implements
        Reloadable2,
        OnRedPointListener, OnTabSelectListener {
    public ViewPager viewPager;
    public List fragments;
    public ViewPagerIndicator indicator;
    public ActivityCallback listener;
    public String tag = "FragmentIndex";
    public Context context;

    /**
     * For any tab other than tab_index, the first page gets -1. FragmentList treats any
     * non-zero position as a signal to cancel its banner timer. The first page must implement
     * Reloadable2.
     */
    @Override
    public void onTabChanged(int index) {
        if (index != R.id.tab_index) {
            ((Reloadable2) fragments.get(0)).onTabChanged(-1);
        }
    }

    public void setRedPoint(int index, boolean show) {
        indicator.setRedPoint(index, show);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * When toTop is set, position indexes the fragments list directly, so it must be a valid page
     * index; pages that are not Reloadable are left alone.
     */
    @Override
    public void onPageScrolled(int position, boolean toTop) {
        if (toTop) {
            Fragment currentFragment = (Fragment) fragments.get(position);
            if (currentFragment != null
                    && currentFragment instanceof Reloadable) {
                ((Reloadable) currentFragment)
                        .scrollToTop();
            }
        }
    }

    @Override
    public void onTabReselected(int index) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement ActivityCallback or this cast throws
        // ClassCastException.
        this.listener = (ActivityCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        View view = inflater.inflate(R.layout.activity_index, container, false);
        this.indicator = view.findViewById(R.id.pager_indicator);
        this.viewPager = view.findViewById(R.id.view_pager);

        // Indicator padding and margin of 20dp and 8dp, converted to pixels for this screen.
        int padding = AppUtils.getInstance().dpToPx(this.context, 20.0f);
        int margin = AppUtils.getInstance().dpToPx(this.context, 8.0f);
        String[] titles = new String[]{"女生精选", "男生精选", "9.9包邮", "19.9包邮", "29.9包邮"};
        this.indicator.setParams(padding, margin, 0, titles, this.viewPager, true, true, true, this, this);
        // The off-screen limit equals the five titles, so the pager keeps every page alive and
        // each keeps its loaded list when the user swipes away.
        this.viewPager.setOffscreenPageLimit(titles.length);
        this.viewPager.setAdapter(new ProductPagerAdapter(this, getFragmentManager()));
        this.viewPager.setCurrentItem(0);

        view.findViewById(R.id.fragment_home_search_iv).setOnClickListener(new SearchClickListener(this));
        return view;
    }
}
