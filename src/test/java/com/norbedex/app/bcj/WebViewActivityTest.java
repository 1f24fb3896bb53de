/*
 * Opens WebViewActivity with a product URL and title, then calls the WebView's client callbacks by
 * hand through the Robolectric shadow. It checks progress, back history, the error view and link
 * routing. History is built by pushing entries onto the shadow, and errors come from calling
 * onReceivedError directly, with the main looper idled afterwards so posted work runs. open builds
 * a new activity each time, so a test can start a second one for a separate case.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The web screen: its link, title, progress bar, back history, error view and link routing. */
public class WebViewActivityTest extends AppTestBase {
	/**
	 * Loaded on open and expected again after a retry.
	 */
	static final String PAGE = "http://shop.example/item/h01.html";

	static WebViewActivity open() {
		Intent intent = new Intent().putExtra("weburl", PAGE).putExtra("宝贝详情", "热销商品01");
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	@Test
	public void loadsItsLinkWithTitleAndProgress() {
		WebViewActivity activity = open();
		WebView web = activity.findViewById(R.id.webview);
		assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
		assertEquals("热销商品01", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
		View bar = activity.findViewById(R.id.progress_container);
		// Progress below 100 shows the bar with that value; at 100 the bar is hidden.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void backSkipsRedirectAndLoginEntries() {
		WebViewActivity activity = open();
		ShadowWebView web = shadowOf(activity.webView);
		// History is page, redirect, login, then another item. Back from h02 skips the login and
		// redirect entries and lands on PAGE.
		web.pushEntryToHistory(PAGE);
		web.pushEntryToHistory("http://s.click.taobao.com/t?e=1");
		web.pushEntryToHistory("http://login.m.taobao.com/login.htm?a=1");
		web.pushEntryToHistory("http://shop.example/item/h02.html");
		activity.onBackPressed();
		assertEquals(PAGE, activity.webView.getUrl());
		assertFalse(activity.isFinishing());
		// with only skipped entries behind it, back leaves the screen
		WebViewActivity second = open();
		shadowOf(second.webView).pushEntryToHistory("http://s.click.taobao.com/t?e=2");
		// Only a redirect entry lies behind PAGE here, so back finishes the activity instead.
		shadowOf(second.webView).pushEntryToHistory(PAGE);
		second.onBackPressed();
		assertTrue(second.isFinishing());
	}

	@Test
	public void errorOnThePageShowsErrorViewAndRetryReloads() {
		WebViewActivity activity = open();
		WebView web = activity.webView;
		View error = activity.findViewById(R.id.errorView);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// An error for a subresource such as an image leaves the error view hidden.
		client.onReceivedError(web, -2, "host lookup", "http://shop.example/img/x.png");
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.GONE, error.getVisibility());
		// The same page over https still counts as the main page, so the scheme does not matter in
		// the match.
		client.onReceivedError(web, -2, "host lookup", PAGE.replace("http:", "https:"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, error.getVisibility());
		// The failed page is replaced by about:blank, and the retry then reloads PAGE, not the
		// blank page.
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		activity.findViewById(R.id.refreshBtn).performClick();
		assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, error.getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());

		// a first load that fails before any page has committed, when the view has no address
		WebViewActivity first = open();
		// With originalUrl cleared the view reports no address, yet the retry below still loads
		// PAGE.
		ReflectionHelpers.setField(shadowOf(first.webView), "originalUrl", null);
		shadowOf(first.webView).getWebViewClient().onReceivedError(first.webView, -2, "host lookup", PAGE);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, first.errorView.getVisibility());
		first.findViewById(R.id.refreshBtn).performClick();
		assertEquals(PAGE, shadowOf(first.webView).getLastLoadedUrl());
	}

	@Test
	public void linksLeaveForOtherAppsOrNewWindows() {
		WebViewActivity activity = open();
		WebView web = activity.webView;
		WebViewClient client = shadowOf(web).getWebViewClient();
		String blank = "http://shop.example/act/today_1.html?target=_blank";
		// Before any title has arrived, a _blank link stays in this view.
		assertFalse(client.shouldOverrideUrlLoading(web, blank));
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "page");
		// After onReceivedTitle the same link opens a new WebViewActivity, and this screen stays
		// open.
		assertTrue(client.shouldOverrideUrlLoading(web, blank));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(blank, next.getStringExtra("weburl"));
		assertFalse(activity.isFinishing());
		// A non-http scheme goes out as ACTION_VIEW and finishes this screen.
		assertTrue(client.shouldOverrideUrlLoading(web, "taobao://item.taobao.com/item.htm?id=1"));
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("taobao://item.taobao.com/item.htm?id=1", next.getDataString());
		assertTrue(activity.isFinishing());
		// Each routed link starts only one activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
