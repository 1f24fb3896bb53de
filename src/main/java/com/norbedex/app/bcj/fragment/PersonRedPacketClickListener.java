/*
 * Opens the red packet list page in WebViewActivity with SHOW_IN_NEW_WINDOW set. It logs the
 * shared PersonPageToolClick event and passes the label under the 宝贝详情 key.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

class PersonRedPacketClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonRedPacketClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "PersonPageToolClick");
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "红包广场");
		intent.putExtra("weburl", "http://ai.m.taobao.com/hongbao/list.html?pid=YOUR_TAOBAO_PID");
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}

}
