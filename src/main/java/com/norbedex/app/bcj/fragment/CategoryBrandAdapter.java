/*
 * Grid adapter for the category screen's brand grid that shows one image per CategoryItemBean.
 * setItems swaps the backing list and notifies the grid to redraw. Each cell is inflated once and
 * reused through a CategoryViewHolder kept in the view tag. Each bind asks the shared ImageLoader
 * to load the bean's image URL with the options built in the constructor.
 */
package com.norbedex.app.bcj.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.CategoryItemBean;

import java.util.ArrayList;

public class CategoryBrandAdapter extends BaseAdapter {
	final FragmentCategory fragment;

	/**
	 * Each entry is cast to CategoryItemBean by getBean, so the list must hold only that type.
	 */
	private ArrayList items;

	private LayoutInflater inflater;

	protected DisplayImageOptions imageOptions;

	public CategoryBrandAdapter(FragmentCategory fragment, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
		this.inflater = LayoutInflater.from(fragment.context);
		// The same placeholder drawable is shown while loading, for an empty URL and on failure.
		// Images are cached in memory and on disk and decoded as RGB_565, at two bytes per pixel
		// with no alpha.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.loading_bg_shape)
				.showImageForEmptyUri(R.drawable.loading_bg_shape)
				.showImageOnFail(R.drawable.loading_bg_shape).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public CategoryItemBean getBean(int position) {
		return (CategoryItemBean) items.get(position);
	}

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
		// The position doubles as the id, so an id matches the same item only while the list is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean bean = getBean(position);
		CategoryViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.category_layout_hot_brand, null);
			holder = new CategoryViewHolder(this,
					convertView.findViewById(R.id.category_brand_item));
			convertView.setTag(holder);
		} else {
			holder = (CategoryViewHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(bean.getImageUrl(), holder.image, imageOptions);
		return convertView;
	}

}
