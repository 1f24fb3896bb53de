/*
 * Web client for the FragmentBrandJu page. Page-level load errors are packed into a message with
 * what 1 and sent to the fragment's handler. Link taps are split three ways: client download links
 * go to the system, http and https links matching marker substrings open in a separate
 * WebViewActivity, and other web links load in place.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.util.Logger;
import com.umeng.analytics.MobclickAgent;

class JuWebViewClient extends WebViewClient {
	final FragmentBrandJu fragment;

	JuWebViewClient(FragmentBrandJu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Logger.info("FragmentBrandJu", "url:" + view.getUrl() + "errorCode:"
				+ errorCode + " desc:" + description + " failingUrl:"
				+ failingUrl);
		// Only a failure of the page itself is reported, also before it has committed and the view
		// has no address. Subresource errors carry a different failingUrl and are only logged.
		if (view.getUrl() == null || view.getUrl().equals(failingUrl)) {
			Bundle bundle = new Bundle();
			bundle.putInt("errorCode", errorCode);
			bundle.putString("description", description);
			Message msg = new Message();
			msg.what = 1;
			msg.setData(bundle);
			fragment.handler.sendMessage(msg);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final String url) {
		// Because the default is true, empty URLs and non-web schemes such as intent are consumed
		// here instead of being loaded by the view.
		boolean toOverride = true;
		if (!TextUtils.isEmpty(url)) {
			Uri uri = Uri.parse(url);
			String scheme = uri.getScheme();
			Logger.info("FragmentBrandJu", "scheme:" + scheme + "\t url:" + url);
			if (url.contains("https://download.alicdn.com/wireless/tmallandroid/")
					|| url.contains("http://download.alicdn.com/wireless/tmallandroid/")
					|| url.contains("http://h5.m.taobao.com/hd/downLoadAnroidSimple.html?id=")
					|| url.contains("https://h5.m.taobao.com/hd/downLoadAnroidSimple.html?id=")
					|| url.contains("http://download.alicdn.com/wireless/juhuasuan4android/")) {
				// 客户端下载链接交给系统打开
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				fragment.startActivity(intent);
			} else if (scheme.equals("http") || scheme.equals("https")) {
				// A URL containing target=_blank, .slide. or .imglink. counts as an item click.
				// For example, a link carrying target=_blank opens in a new WebViewActivity that
				// parses the page title, while the embedded page stays where it is.
				if (url.contains("target=_blank") || url.contains(".slide.") || url.contains(".imglink.")) {
					MobclickAgent.onEvent(fragment.context, "BrandJuItemClick");
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("weburl", url);
					intent.putExtra("SHOW_IN_NEW_WINDOW", true);
					intent.putExtra("PARSE_HTML_TITLE", true);
					intent.setClass(fragment.context, WebViewActivity.class);
					fragment.context.startActivity(intent);
				}else {
					// Returning false lets the WebView load this link itself.
					toOverride = false;
				}
			} else if (scheme.equals("intent")) {
				Logger.info("FragmentBrandJu", "error intent!!!");
			}
		}

		return toOverride;
	}
}
