/*
 * Opens the web page of a tapped top action. The analytics event name uses the one-based position,
 * so the first tile logs CategoryTop1Click. The page title is the action's title or, when that is
 * empty, its name.
 */
package com.norbedex.app.bcj.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

class CategoryTopItemClickListener implements AdapterView.OnItemClickListener {
	final CategoryDataCallback callback;

	CategoryTopItemClickListener(CategoryDataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MobclickAgent.onEvent(callback.fragment.context,
				"CategoryTop" + (position + 1) + "Click");
		CategoryItemBean bean = callback.fragment.actions.get(position);
		if (TextUtils.isEmpty(bean.getTitle()))
			AppUtils.getInstance().openWebPage(callback.fragment.context,
					bean.getName(), bean.getUrl());
		else
			AppUtils.getInstance().openWebPage(callback.fragment.context, bean.getTitle(),
					bean.getUrl());
	}

}
