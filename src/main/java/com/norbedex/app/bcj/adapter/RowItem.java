/*
 * Holds the left and right product of one two-column row; right is null when a batch has an odd
 * count.
 */
package com.norbedex.app.bcj.adapter;

import com.norbedex.app.bcj.bean.ProductBean;

class RowItem implements ItemType {
  final ProductAdapter adapter;
  public ProductBean left;
  public ProductBean right;

  public RowItem(ProductAdapter adapter, ProductBean left, ProductBean right) {
    this.adapter = adapter;
    this.left = left;
    this.right = right;
  }

  @Override
  public int getItemType() {
    return 2;
  }
}
