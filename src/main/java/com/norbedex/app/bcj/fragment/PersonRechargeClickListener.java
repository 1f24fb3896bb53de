/*
 * Opens a mobile top-up page in WebViewActivity with SHOW_IN_NEW_WINDOW set. It logs
 * PersonPageToolClick, the event it shares with the red packet, ticket and travel links, so
 * analytics cannot tell these four apart.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

class PersonRechargeClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonRechargeClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "PersonPageToolClick");
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "手机充值");
		intent.putExtra("weburl", "http://appYOUR_APP_ID.qzoneapp.com/m/chongzhi/");
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}

}
