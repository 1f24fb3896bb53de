/*
 * Opens the favourites page in WebViewActivity from the person screen, with the address as weburl
 * and the label under the same 宝贝详情 key as the other person links.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;

class PersonFavoriteClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonFavoriteClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "我的收藏");
		intent.putExtra("weburl", "http://h5.m.taobao.com/fav/index.htm?");
		intent.setClass(fragment.context, WebViewActivity.class);
		fragment.context.startActivity(intent);
	}
}
