/*
 * Looks up and keeps the child views of one goods cell, so a list row can be refilled without
 * searching its view tree again. The layout type picks which set of view ids is searched: the left
 * or right half of a two-column row, or the single-column cell. The adapter builds one holder per
 * cell when it inflates a row and reuses it while that row is recycled.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class GoodsViewHolder {

    public final ImageView image;
    public final TextView name;
    public final TextView price;
    public final TextView originalPrice;
    public final TextView sales;
    public final View root;
    public final TextView platform;
    /**
     * Only the two-column layouts have a platform icon; in the single-column layout this stays
     * null.
     */
    public final ImageView platformIcon;
    // 1: 双列左侧, 2: 双列右侧, 其他: 单列
    public final int layoutType;

    /**
     * Every field is final, so each branch must assign every view. An id absent from the passed
     * view comes back from findViewById as null.
     */
    public GoodsViewHolder(View view, int layoutType) {
	this.root = view;
	this.layoutType = layoutType;
	if (this.layoutType == 1) {
	    this.image = view.findViewById(R.id.h_image_left);
	    this.name = view.findViewById(R.id.h_name_left);
	    this.price = view.findViewById(R.id.h_price_left);
	    this.originalPrice = view.findViewById(R.id.h_original_price_left);
	    this.sales = view.findViewById(R.id.h_sales_left);
	    this.platform = view.findViewById(R.id.h_platform_left);
	    this.platformIcon = view.findViewById(R.id.h_platform_icon_left);
	}
	else if (this.layoutType == 2){
	    this.image = view.findViewById(R.id.h_image_right);
	    this.name = view.findViewById(R.id.h_name_right);
	    this.price = view.findViewById(R.id.h_price_right);
	    this.originalPrice = view.findViewById(R.id.h_original_price_right);
	    this.sales = view.findViewById(R.id.h_sales_right);
	    this.platform = view.findViewById(R.id.h_platform_right);
	    this.platformIcon = view.findViewById(R.id.h_platform_icon_right);
	}
	else {
	    this.image = view.findViewById(R.id.v_image);
	    this.name = view.findViewById(R.id.v_name);
	    this.price = view.findViewById(R.id.v_price);
	    this.originalPrice = view.findViewById(R.id.v_original_price);
	    this.sales = view.findViewById(R.id.v_sales);
	    this.platform = view.findViewById(R.id.v_platform);
	    this.platformIcon = null;
	}
    }

}
