/*
 * Handles a tap in the brand grid. It logs an analytics event, looks up the tapped brand in group
 * 1 of the currently selected category's data, and opens the brand's URL as a web page under its
 * title.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

class CategoryBrandItemClickListener implements AdapterView.OnItemClickListener {
	final CategoryDataCallback callback;

	CategoryBrandItemClickListener(CategoryDataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MobclickAgent.onEvent(callback.fragment.context, "CategoryBrandClick");
		CategoryItemBean bean = callback.fragment.dataGroups.get(callback.fragment.selectedIndex).get(1)
				.get(position);
		AppUtils.getInstance().openWebPage(callback.fragment.context, bean.getTitle(),
				bean.getUrl());
	}

}
