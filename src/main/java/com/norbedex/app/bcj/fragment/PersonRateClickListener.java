package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class PersonRateClickListener implements View.OnClickListener {
	final FragmentPerson fragment;

	PersonRateClickListener(FragmentPerson fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "PersonPageZanClick");
		// startActivity throws ActivityNotFoundException when no app handles market: URIs. The
		// catch turns that into a logged stack trace instead of a crash.
		try {
			Uri uri = Uri.parse("market://details?id=com.norbedex.app.bcj");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			fragment.startActivity(goToMarket);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
