/*
 * Click handler that switches the product list to filter type "4" through the activity's
 * switchType.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

class ProductFilterListener4 implements View.OnClickListener {
    final ProductActivity activity;

    ProductFilterListener4(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchType("4");
    }
}
