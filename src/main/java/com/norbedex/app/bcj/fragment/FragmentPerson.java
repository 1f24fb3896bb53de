/*
 * Builds the personal page: it inflates the layout, wires each row to its own click listener and
 * fills two labels with the cache size and the installed version. The listeners reach back into
 * this fragment's package-visible fields (context, cacheManager, cacheSizeText and the two
 * dialogs), so onCreateView must have run before any row is tapped. The share and version
 * listeners create the dialogs on first use and reuse them afterwards. onResume refreshes the
 * cache size, and onResume and onPause report page start and end to the analytics agent.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.bcj.util.CacheManager;
import com.norbedex.app.bcj.view.fonts.CustomTextView;
import com.umeng.analytics.MobclickAgent;

public class FragmentPerson extends BaseFragment implements Reloadable2 {
    /**
     * Set from getActivity in onCreateView; the listeners use it for toasts, dialogs, broadcasts
     * and starting activities.
     */
    public Context context;
    private View currentView;
    /**
     * onCreateView overwrites this from the arguments, so the default only holds before the view
     * exists.
     */
    public String classify = "0";
    public String link;
    public String type;
    private LinearLayout orderRow;
    private LinearLayout cartRow;
    private LinearLayout favoriteRow;
    private RelativeLayout rateRow;
    private RelativeLayout cacheClearRow;
    private RelativeLayout versionRow;
    private RelativeLayout shareRow;
    private RelativeLayout feedbackRow;
    private RelativeLayout policyRow;

    /**
     * refreshCacheSize creates this once and keeps it across view rebuilds; CacheClearListener
     * calls clearCache on it.
     */
    CacheManager cacheManager;
    CustomTextView cacheSizeText;
    /**
     * Both dialogs start null, are built on first use by ShareDialogListener and
     * VersionCheckCallback, and are shown again on later taps.
     */
    Dialog shareDialog;
    Dialog versionDialog;
    private CustomTextView versionText;

    public boolean viewCreated = false;

    private boolean loaded = false;

    /**
     * Packs the three values into the argument Bundle so that onCreateView can read them back,
     * including after the system recreates the fragment.
     */
    public static FragmentPerson newInstance(String link, String type, String classify) {
        FragmentPerson newFragment = new FragmentPerson();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("classify", classify);
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public void onTabChanged(int index) {

    }
    /**
     * Must run after rootView is inflated. It creates the manager only once and finds the label in
     * the current rootView, and CacheClearListener relies on both being set here. A size string
     * such as 1.5MB is shown as (1.5MB).
     */
    private void refreshCacheSize() {
        if (this.cacheManager == null)
            this.cacheManager = new CacheManager(this.context.getApplicationContext());

        this.cacheSizeText = this.rootView.findViewById(R.id.mine_cache_value);
        this.cacheSizeText.setText(String.format("(%s)", this.cacheManager.getTotalCacheSize()));
    }

    /**
     * 创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is assumed non-null, so the fragment must be created through newInstance.
        classify = getArguments().getString("classify");
        this.link = getArguments().getString("link");
        this.type = getArguments().getString("type");

        this.context = getActivity();

        this.rootView = inflater.inflate(R.layout.fragment_person, container,
                false);

        // currentView serves as a scratch reference for the five views that need no field of their
        // own.
        this.currentView = this.rootView.findViewById(R.id.mine_login_bar);
        this.currentView.setOnClickListener(new OpenAdClickListener(this));

        this.currentView = this.rootView.findViewById(R.id.mine_travel_btn);
        this.currentView.setOnClickListener(new PersonTravelClickListener(this));
        this.currentView = this.rootView.findViewById(R.id.mine_ticket_btn);
        this.currentView.setOnClickListener(new PersonTicketClickListener(this));
        this.currentView = this.rootView.findViewById(R.id.mine_fixture_btn);
        this.currentView.setOnClickListener(new PersonRechargeClickListener(this));
        this.currentView = this.rootView.findViewById(R.id.mine_red_btn);
        this.currentView.setOnClickListener(new PersonRedPacketClickListener(this));
        this.orderRow = this.rootView.findViewById(R.id.mine_order_bar);
        this.cartRow = this.rootView.findViewById(R.id.mine_cart_bar);
        this.favoriteRow = this.rootView.findViewById(R.id.mine_favorite_bar);
        this.orderRow.setOnClickListener(new PersonOrderClickListener(this));
        this.cartRow.setOnClickListener(new PersonCartClickListener(this));
        this.favoriteRow.setOnClickListener(new PersonFavoriteClickListener(this));
        this.rateRow = this.rootView.findViewById(R.id.mine_join_bar);
        this.rateRow.setOnClickListener(new PersonRateClickListener(this));

        // Runs after rootView is inflated, as refreshCacheSize requires, and before cacheClearRow
        // gets its listener.
        this.refreshCacheSize();

        this.cacheClearRow = this.rootView.findViewById(R.id.mine_settings_cache_clear_bar);
        this.cacheClearRow.setOnClickListener(new CacheClearListener(this));

        this.versionText = this.rootView.findViewById(R.id.mine_setting_version_value);
        try {
            PackageManager pm = this.context.getApplicationContext().getPackageManager();
            // Looks up the version by a fixed package name; a versionName of 2.1 shows (当前版本v2.1).
            // If no package has that name, the stack trace is printed and the label keeps its
            // layout text.
            PackageInfo pi = pm.getPackageInfo("com.norbedex.app.bcj", 0);
            String tpl = "(当前版本v%s)";
            this.versionText.setText(String.format(tpl, pi.versionName));
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        this.versionRow = this.rootView.findViewById(R.id.mine_settings_version_bar);
        this.versionRow.setOnClickListener(new CheckVersionListener(this));

        this.shareRow = this.rootView.findViewById(R.id.mine_share_bar);
        this.shareRow.setOnClickListener(new ShareDialogListener(this));
        this.feedbackRow = this.rootView.findViewById(R.id.mine_settings_feedback_bar);
        this.feedbackRow.setOnClickListener(new FeedbackClickListener(this));
        this.policyRow = this.rootView.findViewById(R.id.mine_settings_policy_bar);
        this.policyRow.setOnClickListener(new EmptyClickListener(this));
        // Marks that rootView and all its row listeners now exist.
        viewCreated = true;
        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("FragmentPerson");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the size only while the fragment is visible to the user, such as the current
        // pager tab; a hidden page keeps its old label until it resumes while visible.
        if (getUserVisibleHint())
            this.refreshCacheSize();

        MobclickAgent.onPageStart("FragmentPerson");
    }
}
