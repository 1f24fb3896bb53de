/*
 * Shows the link from the "weburl" extra in a WebView, with a title bar, a progress bar and an
 * error view. Its public fields are shared state for helpers. WebViewChromeClient drives progress,
 * titles and pageLoaded, WebViewHandler swaps in the error view, ReloadClickListener retries
 * lastUrl and BackClickListener bypasses the history walk. Back presses step through web history
 * past redirect, login and repeated pages before closing the screen.
 */
package com.norbedex.app.bcj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.util.Logger;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity {
	
	public Handler handler;
	
	public WebView webView;
	
	public RelativeLayout toolbar;
	
	public TextView titleView;
	
	public View errorView;
	
	public TextView errorTextView;
	
	public boolean pageLoaded = false;
	
	public String lastUrl;
	
	public ArrayList<String> urlKeywords;
	
	public String blankUrl = "about:blank";
	
	public FrameLayout progressContainer;
	
	public ProgressBar progressBar;
	
	public int tmallOpenCount = 0;
	
	public String openedUrl = null;
	
	public boolean openInNewWindow = false, parseHtmlTitle = false;
	
	public void backPressedDefault() {
		super.onBackPressed();
	}
	
	/**
	 * Values above 99 hide the bar, so 100 hides it; anything lower updates the bar and shows it.
	 */
	public void updateProgress(int progress) {
		if (progress > 99) {
			this.progressContainer.setVisibility(View.GONE);
		}else {
			this.progressBar.setProgress(progress);
			this.progressContainer.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Always false until pageLoaded is set. After that, a "target=_blank" link counts. So does,
	 * for screens opened with SHOW_IN_NEW_WINDOW only, a URL that differs from a non-null
	 * openedUrl and matches one of the listed item-detail patterns.
	 */
	public boolean isExternalUrl(String url) {
		if (this.pageLoaded) {
			if (url.contains("target=_blank")) {
				return true;
			}
			if (this.openInNewWindow && this.openedUrl != null && !this.openedUrl.equals(url) && 
					(url.indexOf("://nmi.juhuasuan.com/market/ju/detail_wap.php?") != -1 ||
					url.indexOf("://s.click.taobao.com/t?") != -1 ||
					url.indexOf("://detail.m.tmall.com/item.htm?") != -1 || 
					url.indexOf("://h5.m.taobao.com/awp/core/detail.htm?") != -1 ||
					url.indexOf(".m.tmall.com/m/item.htm?") != -1 ||
					url.contains("://h5.m.taobao.com/purchase/detail.html?") ||
					url.contains("/market/ju/detail_wap.php?") ||
					url.contains("//h5.m.taobao.com/trip/hotel/detail/detail.html?") ||
					url.contains("//h5.m.taobao.com/weapp/view_page.htm?") ||
					url.contains("//brand.tmall.com/mobilestreet/subject.htm?") ||
					url.contains("//pages.tmall.com/wow/fushi/act/school-list?"))) 
			{
				return true;
			}
		}
		return false;
	}
	
	public void setTitle(String title) {
		this.titleView.setText(title);
	}
	
	@Override
	public void onBackAction(View backView) {
		super.onBackAction(backView);
	}
	
	/**
	 * Walks back from the current entry, skipping redirect, login and detail-jump entries and any
	 * equal to the current URL. For example, with history A, an s.click link, B and B current at
	 * index 2, index 1 is skipped, index 0 is chosen and goBackOrForward(-2) runs. If every
	 * earlier entry is skipped, the index ends at -1 and the screen closes.
	 */
	public void onBackPressed() {
		if ((this.webView != null) && (this.webView.canGoBack())) {
			this.tmallOpenCount = 0;
			WebBackForwardList history = this.webView.copyBackForwardList();
			int backPageIndex = history.getCurrentIndex();
			String currentUrl = history.getItemAtIndex(backPageIndex).getUrl();
			Logger.info("WebViewActivity", "currentUrl->" + currentUrl);
			// This loop only logs the earlier URLs.
			int tempIndex = backPageIndex - 1;
			while (tempIndex >= 0) {
				String earlierUrl = history.getItemAtIndex(tempIndex).getUrl();
				Logger.info("WebViewActivity", "url[" + tempIndex + "]->" + earlierUrl);
				tempIndex --;
			}
			// Skip redirect, login and duplicate pages when going back
			while (--backPageIndex >= 0) {
				String backUrl = history.getItemAtIndex(backPageIndex).getUrl();
				if ((backUrl.contains("://s.click.taobao.com")) ||
					backUrl.contains("://login.m.taobao.com/") ||
					backUrl.contains("://ai.m.taobao.com/detail.html?") || 
					backUrl.contains("?tpl_redirect_url=") ||
					backUrl.equals(currentUrl) ||
					backUrl.contains("://nmi.juhuasuan.com/market/ju/detail_wap.php?")) {
				} else {
					break;
				}
			}
			if (backPageIndex >= 0) {
				this.webView.goBackOrForward(backPageIndex - (history.getCurrentIndex()));
				return;
			}
		}
		super.onBackPressed();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		this.toolbar = findViewById(R.id.toolbar);
		this.titleView = findViewById(R.id.web_title);
		// URLs containing any of these keep the progress bar at 2 in WebViewChromeClient. The
		// blank page loaded after errors is included.
		this.urlKeywords = new ArrayList<String>();
		this.urlKeywords.add("://redirect.simba.taobao.com/rd?");
		this.urlKeywords.add("://ai.taobao.com/auction/edetail.htm?");
		this.urlKeywords.add("://ai.m.taobao.com/detail.html?");
		this.urlKeywords.add("://s.click.taobao.com/t?");
		this.urlKeywords.add("://s.click.tmall.com/g?");
		this.urlKeywords.add("http://detail.m.tmall.com/item.htm?");
		this.urlKeywords.add("://login.taobao.com/jump?");
		this.urlKeywords.add("://pass.tmall.com/add?");
		this.urlKeywords.add("tmall://page.tm/itemDetail?");
		this.urlKeywords.add(this.blankUrl);
		this.webView = findViewById(R.id.webview);
		this.progressContainer = findViewById(R.id.progress_container);
		this.progressBar = findViewById(R.id.progress_bar);
		ImageView backButton = findViewById(R.id.web_back);
		backButton.setOnClickListener(new BackClickListener(this));
		this.errorView = findViewById(R.id.errorView);
		this.errorTextView = findViewById(R.id.errorText);
		findViewById(R.id.refreshBtn).setOnClickListener(new ReloadClickListener(this));
		this.handler = new WebViewHandler(this);
		this.webView.setWebChromeClient(new WebViewChromeClient(this));
		this.webView.setWebViewClient(new WebPageClient(this));
		WebSettings webSettings = this.webView.getSettings();
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		Intent data = getIntent();
		String url = data.getStringExtra("weburl");
		String title = data.getStringExtra("宝贝详情");
		this.openInNewWindow = data.getBooleanExtra("SHOW_IN_NEW_WINDOW", false);
		this.parseHtmlTitle = data.getBooleanExtra("PARSE_HTML_TITLE", false);
		if (url != null) {
			// lastUrl starts as the opened link, so a retry works before any page has committed.
			this.lastUrl = url;
			this.webView.loadUrl(url);
		}
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
	}
	
	/**
	 * Stops and releases the WebView; setting the field to null makes a second pass skip the
	 * teardown.
	 */
	protected void onDestroy() {
		super.onDestroy();
		Logger.info("WebViewActivity", "onDestroy");
		if (this.webView != null) {
			this.webView.stopLoading();
			this.webView.freeMemory();
			this.webView.clearView();
			this.webView.destroyDrawingCache();
			this.webView.setFocusable(true);
			this.webView.clearHistory();
			this.toolbar.removeView(this.webView);
			this.webView.removeAllViews();
			this.webView.destroy();
			this.webView = null;
			Logger.info("WebViewActivity", "onDestroy clear webview");
		}
	}
}
