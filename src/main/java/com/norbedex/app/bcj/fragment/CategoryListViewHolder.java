/*
 * Caches the icon and title views of one list row, found once inside the row view so that
 * rebinding avoids repeated lookups. It also keeps a reference to its adapter.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class CategoryListViewHolder {

	final CategoryListAdapter adapter;
	
	public final View itemView;
	
	public final ImageView imageView;
	
	public final TextView titleView;

	public CategoryListViewHolder(CategoryListAdapter adapter, View convertView) {
		this.adapter = adapter;
		this.itemView = convertView;
		this.imageView = convertView.findViewById(R.id.icon);
		this.titleView = convertView.findViewById(R.id.title);
	}
}
