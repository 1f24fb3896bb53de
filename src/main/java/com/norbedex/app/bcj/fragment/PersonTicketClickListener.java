/*
 * Opens a flight booking link in WebViewActivity with SHOW_IN_NEW_WINDOW set, after logging the
 * shared PersonPageToolClick analytics event.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

class PersonTicketClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonTicketClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "PersonPageToolClick");
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "订机票");
		// The query is stored already percent-encoded, so an edit must keep that encoding rather
		// than encode it a second time.
		intent.putExtra("weburl", "http://s.click.taobao.com/t?e=m%3D2%26s%3DeASq5QxX6WocQipKwQzePCperVdZeJviEViQ0P1Vf2kguMN8XjClArKCAaqXfMm0R8QvUUywP6Eg0U3r%2F3LDo8K5QFDHbcd%2BK4qYo5yDfYxwuvf%2ByJIiTXcJvP5UHXuoCOYKCMu0i0ncHtRpEUy6RAJ15mV%2F6I7leEV%2BM%2BWE6men25NGaver4AX3zfSWJiWvndyYmY9GxsbtVr7AG5QV3zAqLQQ1b0aw2utOKzqNHegyFepZBJ1g1WI8JzCL0fTscSpj5qSCmbA%3D");
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}

}
