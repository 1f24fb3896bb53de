/*
 * Holds the title and icon views of one grid cell, looked up once when the cell is created so
 * later binds skip findViewById. It keeps a reference to its adapter.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class CategoryGridViewHolder {

	final CategoryGridAdapter adapter;
	
	public final View itemView;
	
	public final TextView titleView;
	
	public final ImageView imageView;

	CategoryGridViewHolder(CategoryGridAdapter adapter, View convertView) {
		this.adapter = adapter;
		this.itemView = convertView;
		this.titleView = convertView.findViewById(R.id.grid_item_title);
		this.imageView = convertView.findViewById(R.id.grid_item_icon);
	}
}
