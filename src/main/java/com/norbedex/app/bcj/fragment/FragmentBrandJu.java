/*
 * Hosts a WebView that loads the "link" argument, and at view creation records a day number in
 * Shanghai time in AppSettings, possibly broadcasting a new-point intent. newInstance packs the
 * arguments, onCreateView reads them, and initViews configures the WebView, starts the load and
 * does the date bookkeeping. onTabChanged reloads or blanks the page afterwards. updateProgress
 * shows a bar while loading, and onDestroy tears the WebView down.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.listener.Reloadable2;
import com.norbedex.app.bcj.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FragmentBrandJu extends BaseFragment implements Reloadable2 {

	public WebView webView;
	public ProgressBar progressBar;
	public Context context;
	public String classify = "0";
	public String link;
	public String type;
	public boolean initialized = false;
	public TextView tipText;
	public LinearLayout container;
	public Handler handler;
	public FrameLayout progressContainer;
	public View emptyView;
	private boolean resumed = false;

	/**
	 * The keys written here are the ones onCreateView reads; a fragment built without these
	 * arguments fails in onCreateView.
	 */
	public static FragmentBrandJu newInstance(String link, String type, String classify) {

		FragmentBrandJu f = new FragmentBrandJu();
		Bundle args = new Bundle();
		args.putString("link", link);
		args.putString("classify", classify);
		args.putString("type", type);
		f.setArguments(args);
		return f;
	}

	/**
	 * Needs rootView and link to be set first; the click listener, handler and both WebView
	 * clients are given this fragment.
	 */
	public void initViews() {
		this.container = this.rootView.findViewById(R.id.container);
		this.webView = this.rootView.findViewById(R.id.webView);
		this.progressContainer = this.rootView.findViewById(R.id.progressContainer);
		this.progressBar = this.rootView.findViewById(R.id.progressBar);
		this.emptyView = this.rootView.findViewById(R.id.emptyView);
		this.tipText = this.rootView.findViewById(R.id.empty_tip);
		this.rootView.findViewById(R.id.refresh_try_again).setOnClickListener(new RetryClickListener(this));
		this.handler = new LoadHandler(this);

		this.webView.setWebChromeClient(new ProgressChromeClient(this));

		JuWebViewClient viewClient = new JuWebViewClient(this);
		this.webView.setWebViewClient(viewClient);

		WebSettings s = this.webView.getSettings();
		// Saved passwords and form data are turned off, while script, DOM storage, database and
		// app cache are turned on for the loaded page.
		s.setSavePassword(false);
		s.setSaveFormData(false);
		s.setJavaScriptEnabled(true);
		s.setSupportZoom(true);
		s.setDomStorageEnabled(true);
		s.setDatabaseEnabled(true);
		s.setAppCacheEnabled(true);

		// Wide viewport with overview mode lays the page out at its declared width and zooms out
		// to fit the screen.
		s.setUseWideViewPort(true);
		s.setLoadWithOverviewMode(true);

		this.webView.loadUrl(link);

		// The hour and the day both come from Shanghai time, whatever the device's zone.
		long endTime = System.currentTimeMillis();
		String timezoneID = "Asia/Shanghai";
		Time time = new Time(timezoneID);
		time.setToNow(); // 取得系统时间

		// Before 10:00 the previous day's date is used
		int hour = time.hour; // 0-23
		if (hour < 10) {
			// Subtracts one day in milliseconds, so at 09:59 Shanghai time the formatted day is
			// yesterday's, and from 10:00 it is today's.
			endTime = endTime - 86400000;
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		sdf.setTimeZone(TimeZone.getTimeZone(timezoneID));
		String d = sdf.format(new Date(endTime));
		// The yyyyMMdd digits run year, month, day, so numeric order matches calendar order and
		// the >= test below compares days.
		long date = Long.parseLong(d);

		AppSettings.getInstance().setBrandUpdateTime(date);

		// Broadcasts extra value 2 when the day number is at least the new brand update time.
		if (date >= AppSettings.getInstance().getNewBrandUpdateTime()) {

			Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
			intent.putExtra("com.norbedex.app.bcj.intent.action.show.brand.point", 2);
			// context comes from getActivity() in onCreateView and must be non-null here.
			context.sendBroadcast(intent);
		}

	}

	@Override
	public void onTabChanged(int tabId) {
		// Ignored until the views exist. R.id.tab_brand reloads link. Any other value blanks the page.
		if (this.initialized) {
			if (R.id.tab_brand == tabId) {
				Logger.info("FragmentBrandJu", "reload page...");
				this.webView.loadUrl(link);
			} else if (this.webView != null) {
				// Loading about:blank drops the page content while keeping the WebView for a later
				// reload.
				this.webView.loadUrl("about:blank");
				Logger.info("FragmentBrandJu", "clear webview...");
			}
		}
	}

	/**
	 * For example, 45 sets the bar to 45 and shows it; 100 or more hides the whole container.
	 */
	public void updateProgress(int progress) {
		if (progress > 99) {
			this.progressContainer.setVisibility(View.GONE);
		} else {
			this.progressBar.setProgress(progress);
			this.progressContainer.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		this.classify = this.getArguments().getString("classify");
		this.link = this.getArguments().getString("link");
		this.type = this.getArguments().getString("type");
		this.context = this.getActivity();

		this.rootView = inflater.inflate(R.layout.fragment_brand_ju, container, false);
		this.initialized = true;
		this.initViews();
		return this.rootView;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.info("FragmentBrandJu", "onDestroy");
		if (this.webView != null) {
			this.webView.stopLoading();

			this.webView.freeMemory();
			this.webView.clearView();
			this.webView.destroyDrawingCache();
			this.webView.setFocusable(true);
			this.webView.clearHistory();

			// The WebView is detached from its parent before destroy(), and the field is nulled so
			// a repeated onDestroy skips this block.
			this.container.removeView(this.webView);
			this.webView.removeAllViews();
			this.webView.destroy();
			this.webView = null;
			Logger.info("FragmentBrandJu", "onDestroy clear webview");
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		MobclickAgent.onPageEnd("FragmentBrandJu");
		Logger.debug("FragmentBrandJu", "@" + this.hashCode() + " onPause = " + this.getUserVisibleHint());
		this.resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentBrandJu");
		this.resumed = true;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Logger.debug("FragmentBrandJu", "@" + this.hashCode() + "setUserVisibleHint = " + isVisibleToUser);
	}

}
