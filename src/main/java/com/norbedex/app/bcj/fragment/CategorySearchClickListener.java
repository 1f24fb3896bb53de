/*
 * Opens SearchActivity from the category screen's search control. It logs an analytics event first
 * and replaces the default transition with a right-in, left-out slide. The cast requires the
 * fragment's context to be an Activity.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.SearchActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 分类页搜索点击监听器
 * 
 */
class CategorySearchClickListener implements View.OnClickListener {
	final FragmentCategory fragment;

	CategorySearchClickListener(FragmentCategory fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.context, "CategorySearchClick");
		Intent intent = new Intent();
		intent.setClass(fragment.context, SearchActivity.class);
		fragment.context.startActivity(intent);
		((Activity) fragment.context).overridePendingTransition(R.anim.push_right_in,
				R.anim.push_left_out2);
	}

}
