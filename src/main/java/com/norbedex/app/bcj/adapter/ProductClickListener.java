/*
 * The shared click handler for product cells reads the product stored on the tapped view under the
 * tag key set in getView and passes it to onProductClick.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.ProductBean;
import com.norbedex.app.bcj.ui.listener.OnSafeClickListener;

class ProductClickListener extends OnSafeClickListener {
  final ProductAdapter adapter;

  ProductClickListener(ProductAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onSafeClick(View v) {
    adapter.onProductClick((ProductBean) v.getTag(R.dimen.main_bottom_checkbox_padding_bottom));
  }

}
