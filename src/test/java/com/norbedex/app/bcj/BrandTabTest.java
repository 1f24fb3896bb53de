/*
 * Drives the brand tab through Robolectric shadows. It reads the WebView's last loaded URL as the
 * tabs change and calls the view's WebViewClient directly, first with errors and then with links.
 * The same client and views are used all the way through, so each step sees the visibility left by
 * the step before it.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The brand tab: its page follows the tab choice, shows an error view with retry and opens marked links. */
public class BrandTabTest extends AppTestBase {
	/**
	 * Idling after the click makes the fragment switch and any posted loads run before the caller
	 * asserts.
	 */
	static void choose(MainActivity main, int tab) {
		main.findViewById(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void brandPageFollowsTheTabAndRoutesItsLinks() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		choose(main, R.id.tab_brand);
		WebView web = main.findViewById(R.id.webView);
		String link = shadowOf(web).getLastLoadedUrl();
		assertTrue(link, link.startsWith("http://s.click.taobao.com/t?e="));
		choose(main, R.id.tab_hot);
		// Leaving the tab blanks the page, and coming back loads the same address again.
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		choose(main, R.id.tab_brand);
		assertEquals(link, shadowOf(web).getLastLoadedUrl());

		WebViewClient client = shadowOf(web).getWebViewClient();
		View empty = main.findViewById(R.id.emptyView);
		// An error for a sub-resource address is ignored. Only an error for the page's own link
		// swaps the WebView for the error view.
		client.onReceivedError(web, -2, "lookup", "http://shop.example/img/b1.png");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, empty.getVisibility());
		client.onReceivedError(web, -2, "lookup", link);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(View.GONE, web.getVisibility());
		main.findViewById(R.id.refresh_try_again).performClick();
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());
		// the same before the page has committed, when the view has no address yet
		ReflectionHelpers.setField(shadowOf(web), "originalUrl", null);
		client.onReceivedError(web, -2, "lookup", link);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, empty.getVisibility());

		// A plain link returns false and stays in this view. A link marked target=_blank returns
		// true and starts WebViewActivity, with the link under weburl.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://shop.example/brand/b1.html"));
		String item = "http://shop.example/brand/b2.html?target=_blank";
		assertTrue(client.shouldOverrideUrlLoading(web, item));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(item, next.getStringExtra("weburl"));
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
		// The title callback of the opened page's chrome client fills its title bar.
		shadowOf(page.webView).getWebChromeClient().onReceivedTitle(page.webView, "素衣旗舰店");
		assertEquals("素衣旗舰店", ((TextView) page.findViewById(R.id.web_title)).getText().toString());
	}
}
