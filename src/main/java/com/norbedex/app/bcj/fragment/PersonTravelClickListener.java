/*
 * Opens a travel link in WebViewActivity with SHOW_IN_NEW_WINDOW set, after logging the shared
 * PersonPageToolClick analytics event.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

class PersonTravelClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonTravelClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "PersonPageToolClick");
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "阿里旅行");
		// As with the ticket link, the query is stored already percent-encoded and must not be
		// encoded again when edited.
		intent.putExtra("weburl", "http://s.click.taobao.com/t?e=m%3D2%26s%3DZ%2ByF1vTLqDocQipKwQzePCperVdZeJviEViQ0P1Vf2kguMN8XjClAiB%2FgFCfGqSaDi2u4AAyFm0g0U3r%2F3LDo8K5QFDHbcd%2BK4qYo5yDfYxwuvf%2ByJIiTXcJvP5UHXuoCOYKCMu0i0ncHtRpEUy6RAJ15mV%2F6I7leEV%2BM%2BWE6men25NGaver4GfZtqEP54ovALOvC7LQ70yUB7RP8CFvRuCw0ic3Y8CsccaDuq6T7n5%2BrNyGPSC2%2B8Yl7w3%2FA2kb");
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}

}
