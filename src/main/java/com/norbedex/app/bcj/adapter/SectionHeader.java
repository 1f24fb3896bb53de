/*
 * Copies a section's title and subtitle into a list row of item type 3, which the adapter draws as
 * a header in either view mode.
 */
package com.norbedex.app.bcj.adapter;

import com.norbedex.app.bcj.bean.SectionBean;

class SectionHeader implements ItemType {

    final SectionListAdapter adapter;
    final String title;
    final String subtitle;

    public SectionHeader(SectionListAdapter adapter, SectionBean section) {
	this.adapter = adapter;
	this.title = section.getTitle();
	this.subtitle = section.getSubtitle();
    }

    @Override
    public int getItemType() {
	return 3;
    }

}
