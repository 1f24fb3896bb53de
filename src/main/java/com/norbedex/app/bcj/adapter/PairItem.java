/*
 * Holds one row of the two-column list: a left goods and a right goods, where the right goods is
 * null for the last row of a section with an odd count.
 */
package com.norbedex.app.bcj.adapter;

import com.norbedex.app.bcj.bean.GoodsBean;

class PairItem implements ItemType {

    final SectionListAdapter adapter;
    public GoodsBean leftGoods;
    public GoodsBean rightGoods;

    public PairItem(SectionListAdapter adapter, GoodsBean left, GoodsBean right) {
	this.adapter = adapter;
	this.leftGoods = left;
	this.rightGoods = right;
    }

    @Override
    public int getItemType() {
	return 2;
    }

}
