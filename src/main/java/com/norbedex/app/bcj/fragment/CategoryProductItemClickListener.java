/*
 * Opens the product list for a tapped entry in the product grid. The item is looked up in group 0
 * of the currently selected category. Its cid, a type of "2" and a display title go to
 * ProductActivity, which starts in a new task with a slide transition.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.ProductActivity;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.umeng.analytics.MobclickAgent;

class CategoryProductItemClickListener implements AdapterView.OnItemClickListener {
	final CategoryDataCallback callback;

	CategoryProductItemClickListener(CategoryDataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MobclickAgent.onEvent(callback.fragment.context, "CategoryItemClick");
		CategoryItemBean bean = callback.fragment.dataGroups.get(callback.fragment.selectedIndex).get(0)
				.get(position);
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("cid", bean.getCid());
		intent.putExtra("type", "2");
		// The title falls back to the item's name when the title is null or empty.
		intent.putExtra("title",
				TextUtils.isEmpty(bean.getTitle()) ? bean.getName() : bean.getTitle());
		intent.setClass(callback.fragment.context, ProductActivity.class);
		callback.fragment.context.startActivity(intent);
		((Activity) callback.fragment.context).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out2);
	}

}
