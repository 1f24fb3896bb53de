/*
 * Wraps one product for the one-per-line mode; its item type 1 matches that viewType.
 */
package com.norbedex.app.bcj.adapter;

import com.norbedex.app.bcj.bean.ProductBean;

class SingleItem implements ItemType {
  final ProductAdapter adapter;
  public ProductBean product;

  public SingleItem(ProductAdapter adapter, ProductBean product) {
    this.adapter = adapter;
    this.product = product;
  }

  @Override
  public int getItemType() {
    return 1;
  }
}
