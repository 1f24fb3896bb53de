/*
 * Opens a fixed web link in WebViewActivity when the login bar of the person page is tapped, after
 * logging a click event to the analytics agent.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

import com.norbedex.app.bcj.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

class OpenAdClickListener implements View.OnClickListener {
	final FragmentPerson person;

	OpenAdClickListener(FragmentPerson person) {
		this.person = person;
	}

	@Override
	public void onClick(View view) {
		MobclickAgent.onEvent(this.person.context, "PersonPageToolClick");

		// The link goes in under the weburl key, with SHOW_IN_NEW_WINDOW set true, and the
		// activity starts from the fragment's context.
		Intent intent = new Intent();
		intent.putExtra("宝贝详情", "天猫超市");
		String link = "http://s.click.taobao.com/t?e=m%3D2%26s%3DiwRXLTaHgPYcQipKwQzePCperVdZeJviK7Vc7tFgwiFRAdhuF14FMauKwMBaMWOAt4hWD5k2kjOjzoOPBMY9nmB5Y45plf17D4zjis9B20cNK2gVYBzepI7LAa3DUrM2zt5vEinufIVAFEHVckI7b%2BAxILj%2BrCAE%2FmmZgXiuTYXwdM%2FKpa7%2Foxlv%2FBuiOaYORM%2F8P7xMgLjCWTMPArtK8rFea0FVk9TI4gqXglJHiXPGDF1NzTQoPw%3D%3D";
		intent.putExtra("weburl", link);
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		intent.setClass(this.person.context, WebViewActivity.class);
		this.person.context.startActivity(intent);
	}
}
