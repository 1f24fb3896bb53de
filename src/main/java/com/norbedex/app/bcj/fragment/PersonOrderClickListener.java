/*
 * Opens the orders page in WebViewActivity from the person screen. Like the cart and favourites
 * links, it sets no SHOW_IN_NEW_WINDOW flag and logs no analytics event.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;

class PersonOrderClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonOrderClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "我的订单");
		intent.putExtra("weburl",
				"http://h5.m.taobao.com/awp/mtb/mtb.htm?");
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}
}
