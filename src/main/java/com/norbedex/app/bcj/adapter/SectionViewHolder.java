/*
 * Keeps the title and subtitle views of a header row, so the adapter can refill a recycled header
 * without searching its view tree.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class SectionViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final View root;

    public SectionViewHolder(View view) {
	this.root = view;
	this.title = view.findViewById(R.id.category_tile);
	this.subtitle = view.findViewById(R.id.category_tile_sub);
    }
}
