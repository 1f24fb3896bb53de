/*
 * Receives the category response and builds the category screen from it. On status 1 it stores the
 * side categories, the per-category data groups and the top actions on the fragment. It then wires
 * adapters and click listeners for the top grid, side list, product grid and brand grid. Each
 * listener holds this callback and reads the fragment's dataGroups and selectedIndex through it at
 * click time.
 */
package com.norbedex.app.bcj.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.android.volley.VolleyError;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.util.ArrayList;

class CategoryDataCallback implements ResponseCallback {
	final FragmentCategory fragment;

	CategoryDataCallback(FragmentCategory fragment) {
		this.fragment = fragment;
	}

	public void handleError(VolleyError error, MapBean t) {

	}

	@Override
	public void onError(VolleyError error, Object t) {
		handleError(error, (MapBean) t);
	}

	public void bindCategories(MapBean listBean) {
		if (listBean.getStatus() == 1) {
			fragment.categories = (ArrayList<CategoryItemBean>) listBean
					.getValue("list");
			// dataGroups is indexed by side category. Each entry holds the product items at index
			// 0 and the brand items at index 1.
			fragment.dataGroups = (ArrayList<ArrayList<ArrayList<CategoryItemBean>>>) listBean
					.getValue("data");
			fragment.actions = (ArrayList<CategoryItemBean>) listBean
					.getValue("action");

			// The top grid is set up and made visible only when exactly three actions arrive; for
			// any other count it is left untouched.
			if (fragment.actions.size() == 3) {
				fragment.topGrid = fragment.fragmentView
						.findViewById(R.id.category_top_grid);
				fragment.topGrid.setVisibility(View.VISIBLE);
				fragment.topAdapter = new CategoryListAdapter(fragment,
						fragment.actions);
				fragment.topGrid.setAdapter(fragment.topAdapter);
				fragment.topGrid
						.setOnItemClickListener(new CategoryTopItemClickListener(this));
			}

			fragment.sideList = fragment.fragmentView
					.findViewById(R.id.category_listview);
			fragment.sideList.setSelector(new ColorDrawable(Color.TRANSPARENT));
			fragment.sideAdapter = new SubCategoryAdapter(fragment);
			fragment.sideList.setAdapter(fragment.sideAdapter);
			fragment.sideList
					.setOnItemClickListener(new CategorySideItemClickListener(this));

			fragment.productGrid = fragment.fragmentView
					.findViewById(R.id.product_gridview);
			// The product and brand grids start on the first category, so dataGroups must be
			// non-empty at this point.
			fragment.productAdapter = new CategoryGridAdapter(fragment,
					fragment.dataGroups.get(0).get(0));
			fragment.productGrid.setAdapter(fragment.productAdapter);
			fragment.productGrid
					.setOnItemClickListener(new CategoryProductItemClickListener(this));

			fragment.brandGrid = fragment.fragmentView
					.findViewById(R.id.brand_gridview);
			fragment.brandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
			fragment.brandAdapter = new CategoryBrandAdapter(fragment,
					fragment.dataGroups.get(0).get(1));
			fragment.brandGrid.setAdapter(fragment.brandAdapter);
			// rootView is shown only when the first category has at least one brand.
			if (fragment.dataGroups.get(0).get(1).size() > 0) {
				fragment.rootView.setVisibility(View.VISIBLE);
			} else
				fragment.rootView.setVisibility(View.GONE);
			fragment.brandGrid
					.setOnItemClickListener(new CategoryBrandItemClickListener(this));
		}
	}

	@Override
	public void onSuccess(Object t) {
		bindCategories((MapBean) t);
	}

}
