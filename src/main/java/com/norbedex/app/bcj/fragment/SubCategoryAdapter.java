/*
 * Adapts the fragment's shared categories list to selectable rows and tracks one highlighted row.
 * getView highlights the row whose position equals selectedPosition. selectView moves the
 * highlight from the view remembered in selectedView to a new one. Because setSelectedPosition
 * does not notify, the new position shows only on the next bind.
 */
package com.norbedex.app.bcj.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;

public class SubCategoryAdapter extends BaseAdapter {

	final FragmentCategory category;

	private LayoutInflater inflater;

	/**
	 * Last view highlighted by applyHighlight. Unhighlighting does not clear it, so it can still
	 * point at a recycled row.
	 */
	private View selectedView;

	private int selectedPosition = 0;

	public SubCategoryAdapter(FragmentCategory category) {
		this.category = category;
		inflater = LayoutInflater.from(category.context);
	}

	/**
	 * Builds a fresh holder on every call, so the view passed in must contain the name and number
	 * children. That holds for the itemView that getView passes. A null view is ignored, as when
	 * selectView runs before anything was highlighted.
	 */
	private void applyHighlight(View convertView, boolean selected) {
		if (convertView == null) {
			return;
		}

		SubCategoryViewHolder viewHolder = new SubCategoryViewHolder(this, convertView);

		if (selected) {
			viewHolder.itemView.setBackgroundColor(category.context.getResources().getColor(R.color.category_sub_list_item_bg_pressed));
			viewHolder.nameView.setTextColor(category.context.getResources().getColor(R.color.category_sub_list_item_text_pressed));
			viewHolder.countView.setBackgroundColor(category.context.getResources().getColor(R.color.category_sub_list_item_number_bg_pressed));
			selectedView = convertView;
		} else {
			viewHolder.itemView.setBackgroundColor(category.context.getResources().getColor(R.color.category_sub_list_item_bg));
			viewHolder.nameView.setTextColor(category.context.getResources().getColor(R.color.category_sub_list_item_text));
			viewHolder.countView.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	
	/**
	 * Order matters: the old view is cleared first so that, when the same view is passed again, it
	 * ends up highlighted.
	 */
	public void selectView(View convertView) {
		applyHighlight(selectedView, false);
		applyHighlight(convertView, true);
	}

	@Override
	public int getCount() {
		// Reads the fragment's list live on each call, so changes to it show after the next
		// notify.
		return category.categories.size();
	}

	@Override
	public Object getItem(int position) {
		return category.categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean item = category.categories.get(position);

		SubCategoryViewHolder viewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_category_sub_list_item, null);

			viewHolder = new SubCategoryViewHolder(this, convertView.findViewById(R.id.category_sub_list_item));
			viewHolder.nameView.setTypeface(AppContextProvider.getTypeface());
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SubCategoryViewHolder) convertView.getTag();
		}

		// The highlight is reapplied on every bind, so a recycled row never keeps the state of its
		// previous position.
		applyHighlight(viewHolder.itemView, position == selectedPosition);
		
		viewHolder.nameView.setText(item.getName());

		return convertView;
	}
}
