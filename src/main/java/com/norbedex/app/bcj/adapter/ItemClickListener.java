/*
 * Click handler shared by every goods cell: it reads the goods that the adapter stored on the
 * clicked view and asks the adapter to open it.
 */
package com.norbedex.app.bcj.adapter;

import android.view.View;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.ui.listener.OnSafeClickListener;
import com.norbedex.app.bcj.bean.GoodsBean;

class ItemClickListener extends OnSafeClickListener {
    
        final SectionListAdapter adapter;

        ItemClickListener(SectionListAdapter adapter) {
	    this.adapter = adapter;
	}
	
	@Override
	public void onSafeClick(View v) {
	    // The tag key must match the one getView uses when binding. A view without that tag passes
	    // null, which openGoodsDetail ignores.
	    adapter.openGoodsDetail((GoodsBean) v.getTag(R.dimen.main_bottom_checkbox_padding_bottom));
	}
}
