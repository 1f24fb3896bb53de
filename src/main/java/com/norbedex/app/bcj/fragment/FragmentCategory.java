/*
 * Builds the category screen: it reads link, type and classify back from its arguments, inflates
 * fragment_category, hooks the search bar to CategorySearchClickListener, shows the search hint
 * from AppSettings and starts CategoryCache.load with a CategoryDataCallback that holds this
 * fragment. The adapters, grids, lists and data groups are public fields that this class never
 * assigns itself. The lifecycle methods only report page start and end to MobclickAgent, log, and
 * toggle the resumed flag.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.data.CategoryCache;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.util.Logger;

import java.util.ArrayList;

public class FragmentCategory extends BaseFragment

            implements Reloadable2 {
    private ResponseCallback categoryCallback;
    public String link;
    public String type;
    public String classify = "0";
    public boolean initialized = false;
    public SubCategoryAdapter sideAdapter;
    public CategoryGridAdapter productAdapter;
    public CategoryBrandAdapter brandAdapter;
    public CategoryListAdapter topAdapter;
    public GridView topGrid;
    public GridView productGrid;
    public GridView brandGrid;
    public ScrollView scrollView;
    public ArrayList<CategoryItemBean> categories;
    public ArrayList<ArrayList<ArrayList<CategoryItemBean>>> dataGroups;
    public ArrayList<CategoryItemBean> actions;
    public View rootView;
    public Context context;
    public ListView sideList;
    private boolean resumed = false;
    public int selectedIndex = 0;
    private TextView titleView;

    /**
     * Values travel in the argument Bundle under the keys link, classify and type, which
     * onCreateView reads back; the framework keeps fragment arguments when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static FragmentCategory newInstance(String link, String type, String classify) {
        FragmentCategory fragmentCategory = new FragmentCategory();
        Bundle args = new Bundle();
        args.putString("link", link);
        args.putString("classify", classify);
        args.putString("type", type);
        fragmentCategory.setArguments(args);
        return fragmentCategory;
    }


    /**
     * Needs fragmentView already inflated, which onCreateView does just before calling it. The
     * load is started last, after the views exist, and its callback is handed this fragment so the
     * result can reach the fields above.
     */
    public void initViews() {
        rootView = this.fragmentView.findViewById(R.id.layout_root);
        this.fragmentView.findViewById(R.id.search_layout).setOnClickListener(new CategorySearchClickListener(this));
        scrollView = this.fragmentView.findViewById(R.id.second_scroll_view);
        titleView = this.fragmentView.findViewById(R.id.title_tip);
        titleView.setText(AppSettings.getInstance().getSearchKeywordTip());
        categoryCallback = new CategoryDataCallback(this);
        CategoryCache.load(null, categoryCallback);
    }

    @Override
    public void onTabChanged(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is only non-null when the fragment was built through newInstance or had
        // arguments set some other way.
        this.classify = getArguments().getString("classify");
        this.link = getArguments().getString("link");
        this.type = getArguments().getString("type");
        this.context = this.getActivity();
        this.fragmentView = inflater.inflate(R.layout.fragment_category, container, false);
        initViews();
        // Set only after initViews returns, so it is still false while the category load is being
        // started.
        this.initialized = true;
        return this.fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FragmentCategory");
        Logger.debug("FragmentCategory", "@" + hashCode() + " onPause = " + getUserVisibleHint());
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FragmentCategory");
        Logger.debug("FragmentCategory", "@" + hashCode() + " onResume = " + getUserVisibleHint());
        if (this.getUserVisibleHint()) {

        }
        // resumed stays true from here until the next onPause.
        this.resumed = true;

    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        Logger.debug("FragmentCategory", "@" + hashCode() + "setUserVisibleHint = " + visible);
    }



}
