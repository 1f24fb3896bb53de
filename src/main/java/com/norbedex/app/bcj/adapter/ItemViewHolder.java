/*
 * Looks up and keeps the child views of one product cell, so a recycled list item need not search
 * its view tree again. The type given at construction picks the id set: 1 for the left cell of a
 * two-column row, 2 for the right cell, and any other value for the favorite layout.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.app.shop.R;

/**
 * Hold views of list item
 */
public class ItemViewHolder {
  public final View root;
  public final int type;
  public final ImageView image;
  public final TextView title;
  public final TextView price;
  public final TextView extra;
  public final TextView sales;
  public final TextView action;
  public final ImageView icon;

  /**
   * Hold view of list item
   */
  public ItemViewHolder(View root, int type) {
    this.root = root;
    this.type = type;
    if (this.type == 1) {
      image = root.findViewById(R.id.list_item_left_pic);
      title = root.findViewById(R.id.list_item_left_title);
      price = root.findViewById(R.id.list_item_left_price);
      extra = root.findViewById(R.id.list_item_left_virtual_price);
      sales = root.findViewById(R.id.list_item_left_sales);
      action = root.findViewById(R.id.list_item_left_action);
      icon = root.findViewById(R.id.left_icon);
    } else if (this.type == 2) {
      image = root.findViewById(R.id.list_item_right_pic);
      title = root.findViewById(R.id.list_item_right_title);
      price = root.findViewById(R.id.list_item_right_price);
      extra = root.findViewById(R.id.list_item_right_virtual_price);
      sales = root.findViewById(R.id.list_item_right_sales);
      action = root.findViewById(R.id.list_item_right_action);
      icon = root.findViewById(R.id.right_icon);
    }else {
      // Any type other than 1 and 2 lands on the favorite ids. That layout has no icon view, so
      // icon is null here and callers must check it before use.
      image = root.findViewById(R.id.layout_pic);
      title = root.findViewById(R.id.favorite_title);
      price = root.findViewById(R.id.favorite_price);
      extra = root.findViewById(R.id.favorite_virtual_price);
      sales = root.findViewById(R.id.favorite_sales);
      action = root.findViewById(R.id.favorite_remove);
      icon = null;

    }
  }

}
