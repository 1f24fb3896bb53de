/*
 * Holds the image view of one brand-grid cell so that CategoryBrandAdapter can rebind a reused
 * cell without looking the view up again.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.ImageView;

import com.norbedex.app.shop.R;

public class CategoryViewHolder {
	final CategoryBrandAdapter adapter;
	public final View rootView;
	public final ImageView image;

	CategoryViewHolder(CategoryBrandAdapter adapter, View rootView) {
		this.adapter = adapter;
		this.rootView = rootView;
		image = rootView.findViewById(R.id.category_item_image);
	}
}
