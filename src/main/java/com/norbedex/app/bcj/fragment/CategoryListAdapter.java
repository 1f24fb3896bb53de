/*
 * Adapts a fixed list of category beans to list rows, each showing a name and an icon fetched by
 * the image loader. Row views are recycled through CategoryListViewHolder, which is stored as the
 * view's tag. Images are cached in memory and on disk, with one placeholder used for loading,
 * empty URLs and failures. Unlike the grid adapter, it has no method to replace the list.
 */
package com.norbedex.app.bcj.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter {

	final FragmentCategory category;

	private ArrayList items;

	private LayoutInflater inflater;

	protected DisplayImageOptions options;

	public CategoryListAdapter(FragmentCategory category, ArrayList items) {
		this.category = category;
		this.items = items;
		this.inflater = LayoutInflater.from(category.context);
		this.options = new DisplayImageOptions.Builder()
	        .showStubImage(R.drawable.live_list_item_image)
	        .showImageForEmptyUri(R.drawable.live_list_item_image)
	        .showImageOnFail(R.drawable.live_list_item_image)
	        .cacheInMemory(true)
	        .cacheOnDisc(true)
	        .bitmapConfig(Bitmap.Config.RGB_565)
	        .build();
	}

	/**
	 * Throws on an out-of-range position or on an element that is not a CategoryItemBean.
	 */
	public CategoryItemBean getBean(int position) {
		return (CategoryItemBean) items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getBean(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean item = getBean(position);

		CategoryListViewHolder viewHolder;
		
		// Only a freshly inflated row gets a holder and the typeface; recycled rows reuse the
		// holder kept in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_category_list_item, null);

			viewHolder = new CategoryListViewHolder(this, convertView.findViewById(R.id.category_list_item));
			viewHolder.titleView.setTypeface(AppContextProvider.getTypeface());
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CategoryListViewHolder) convertView.getTag();
		}

		viewHolder.titleView.setText(item.getName());
		// Each bind requests the image again, so a recycled row shows the image for its new
		// position.
		ImageLoader.getInstance().displayImage(item.getImageUrl(), viewHolder.imageView, options);

		return convertView;
	}
}
