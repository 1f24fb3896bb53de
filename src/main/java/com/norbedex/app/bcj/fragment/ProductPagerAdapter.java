/*
 * Supplies the index page's five product list tabs to a ViewPager. The constructor builds the
 * fragments once and stores them in FragmentIndex.fragments, replacing any list already there;
 * getItem and getCount then read that shared list.
 */
package com.norbedex.app.bcj.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

class ProductPagerAdapter extends FragmentPagerAdapter {

    final FragmentIndex fragment;

    public ProductPagerAdapter(FragmentIndex fragmentIndex, FragmentManager fm) {
        super(fm);
        this.fragment = fragmentIndex;

        // The order here fixes the tab positions: 0 today, 1 man, 2 buy9, 3 buy19, 4 buy29. Each
        // uses the same type in the URL query and as its second argument.
        this.fragment.fragments = new ArrayList<>();
        this.fragment.fragments.add(FragmentList.newInstance("http://service.example/bcj/api/get_product_list/?type=today", "today", "0"));
        this.fragment.fragments.add(FragmentList.newInstance("http://service.example/bcj/api/get_product_list/?type=man", "man", "0"));
        this.fragment.fragments.add(FragmentList.newInstance("http://service.example/bcj/api/get_product_list/?type=buy9", "buy9", "0"));
        this.fragment.fragments.add(FragmentList.newInstance("http://service.example/bcj/api/get_product_list/?type=buy19", "buy19", "0"));
        this.fragment.fragments.add(FragmentList.newInstance("http://service.example/bcj/api/get_product_list/?type=buy29", "buy29", "0"));
    }

    @Override
    public Fragment getItem(int position) {
        // The cast assumes that every element of the shared list is a Fragment.
        return (Fragment) this.fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }
}
