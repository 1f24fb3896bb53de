/*
 * Wraps one goods as a row of the single-column list; item type 1 marks it as a goods row rather
 * than a header.
 */
package com.norbedex.app.bcj.adapter;

import com.norbedex.app.bcj.bean.GoodsBean;

class SingleItem2 implements ItemType {

    final SectionListAdapter adapter;
    public GoodsBean goods;

    public SingleItem2(SectionListAdapter adapter, GoodsBean goods) {
	this.adapter = adapter;
	this.goods = goods;
    }

    @Override
    public int getItemType() {
	return 1;
    }

}
