/*
 * Switches the category screen to the tapped side category. It scrolls to the top, records the
 * index, highlights the row, and points the product grid and, when brands exist, the brand grid at
 * that category's data groups.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

class CategorySideItemClickListener implements AdapterView.OnItemClickListener {
	final CategoryDataCallback callback;

	CategorySideItemClickListener(CategoryDataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		callback.fragment.scrollView.fullScroll(ScrollView.FOCUS_UP);
		callback.fragment.selectedIndex = position;
		callback.fragment.sideAdapter.setSelectedPosition(position);
		callback.fragment.sideAdapter.selectView(view);
		callback.fragment.productAdapter.setItems(callback.fragment.dataGroups.get(position).get(0));

		// When a category has no brands, the brand adapter keeps the previous items and only
		// rootView is hidden.
		if (callback.fragment.dataGroups.get(position).get(1).size() > 0) {
			callback.fragment.brandAdapter.setItems(callback.fragment.dataGroups.get(position).get(1));
			callback.fragment.rootView.setVisibility(View.VISIBLE);
		} else {
			callback.fragment.rootView.setVisibility(View.GONE);
		}
	}

}
