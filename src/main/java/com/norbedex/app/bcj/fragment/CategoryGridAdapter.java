/*
 * Adapts a list of category beans to grid cells, each showing a name and an image loaded
 * asynchronously by the image loader. The fragment supplies the context and the initial list, and
 * setItems swaps the list later. getView reuses recycled cells through CategoryGridViewHolder.
 * Below Ice Cream Sandwich it also forces every image to a square size computed once in the
 * constructor.
 */
package com.norbedex.app.bcj.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.util.AppUtils;

import java.util.ArrayList;

public class CategoryGridAdapter extends BaseAdapter {

	final FragmentCategory category;

	/**
	 * Raw list whose elements must be CategoryItemBean, because getBean casts each element it
	 * reads.
	 */
	private ArrayList items;

	private LayoutInflater inflater;

	protected DisplayImageOptions options;

	private int thumbSize;

	public CategoryGridAdapter(FragmentCategory category, ArrayList items) {
		this.category = category;
		this.items = items;
		this.inflater = LayoutInflater.from(category.context);
		// The same placeholder appears while loading, for an empty URL and on failure. RGB_565
		// stores 2 bytes per pixel instead of 4, at the cost of alpha.
		this.options = new DisplayImageOptions.Builder()
	        .showStubImage(R.drawable.live_image)
	        .showImageForEmptyUri(R.drawable.live_image)
	        .showImageOnFail(R.drawable.live_image)
	        .cacheInMemory(true)
	        .cacheOnDisc(true)
	        .bitmapConfig(Bitmap.Config.RGB_565)
	        .build();

		// thumbSize is set and used only on these older releases, and stays 0 elsewhere. For a
		// short side of 720 px: 720 × 0.67 = 482.4, minus 60 is 422.4, divided by 3 is 140.8,
		// truncated to 140 px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			thumbSize = (int) ((AppUtils.getInstance().getScreenShortSide(category.context) * 0.67 - 60.0) / 3.0);
		}
	}

	/**
	 * Throws if the position is out of range or the element is not a CategoryItemBean.
	 */
	public CategoryItemBean getBean(int position) {
		return (CategoryItemBean) items.get(position);
	}

	/**
	 * Replaces the list reference rather than copying it, then notifies so the grid rebinds every
	 * visible cell.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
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
		// Ids are plain positions, so they are not stable across setItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean item = getBean(position);

		CategoryGridViewHolder viewHolder;
		
		// A new cell is inflated and its holder stored as the tag; a recycled cell carries its
		// holder from that first inflation.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_category_grid_item, null);

			// The holder is built from the inner item view, so its title and icon lookups search
			// only inside that view.
			viewHolder = new CategoryGridViewHolder(this, convertView.findViewById(R.id.category_grid_item));
			viewHolder.titleView.setTypeface(AppContextProvider.getTypeface());
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CategoryGridViewHolder) convertView.getTag();
		}

		viewHolder.titleView.setText(item.getName());
		
		// Square sizing is reapplied on every bind, so a recycled cell also gets it.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			ViewGroup.LayoutParams params = viewHolder.imageView.getLayoutParams();
			params.width = thumbSize;
			params.height = thumbSize;
			viewHolder.imageView.setLayoutParams(params);
		} 
		ImageLoader.getInstance().displayImage(item.getImageUrl(), viewHolder.imageView, options);

		return convertView;
	}
}
