/*
 * Holds the name and number views of one sub-category row together with its root view. It is built
 * in getView and again on each highlight change.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class SubCategoryViewHolder {

	final SubCategoryAdapter adapter;

	public final View itemView;

	public final TextView nameView;

	public final TextView countView;

	SubCategoryViewHolder(SubCategoryAdapter adapter, View convertView) {
		this.adapter = adapter;
		itemView = convertView;
		nameView = convertView.findViewById(R.id.name);
		countView = convertView.findViewById(R.id.number);
	}
}
