/*
 * Makes the title bar's back button act like the back key, and opens and closes the analytics
 * session on each resume and pause.
 */
package com.norbedex.app.bcj.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the app's screens: the title bars' back button and the analytics session.
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * android:onClick of the title bars' back buttons: the same as the back key.
	 */
	public void onBackAction(View view) {
		// onBackPressed pops a fragment back stack entry before it finishes the activity, so the
		// button goes back exactly as far as the key does.
		onBackPressed();
	}

	/**
	 * The fragments time their pages with MobclickAgent.onPageStart/onPageEnd, which count within
	 * the session that the activity's onResume/onPause open and close.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
