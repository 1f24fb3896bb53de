/*
 * Caches the child views of one product cell, so ProductAdapter can refill a recycled view without
 * calling findViewById each time. ProductAdapter builds it with type 0 for the single-column item,
 * which lands on the favorite ids, and with 1 and 2 for the left and right halves of a two-column
 * row.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.app.shop.R;

/**
 * Holds view for product list item
 */
public class ProductViewHolder {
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
   * 创建产品视图
   * 
   * @param root 根视图
   * @param type 视图类型
   */
  public ProductViewHolder(View root, int type) {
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
    } else {
      // This branch is reached for type 0 and for any value other than 1 and 2. The layout has no
      // icon view, so icon stays null and only the row holders may use it.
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
