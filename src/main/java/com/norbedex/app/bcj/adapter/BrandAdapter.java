/*
 * Feeds a list view with brand rows taken from a list of BrandBean. getView inflates a row once
 * and keeps its image and title views in a ViewHolder stored as the row's tag. When a row is
 * reused, it only resets the title and starts a new image load. The caller's list is used as
 * given, so it must not be null and must hold only BrandBean items.
 */
package com.norbedex.app.bcj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.BrandBean;

import java.util.ArrayList;

/**
 * The brand list: one row a brand, its image and title. The list is held by reference.
 */
public class BrandAdapter extends BaseAdapter {

  protected LayoutInflater inflater;
  /**
   * A raw list: getView casts each element to BrandBean.
   */
  private ArrayList items;
  protected DisplayImageOptions imageOptions;

  public BrandAdapter(Context context, ArrayList items) {
    this.items = items;
    inflater = LayoutInflater.from(context);
    // One placeholder drawable covers loading, a missing URL and a failed load. RGB_565 stores two
    // bytes a pixel instead of four.
    imageOptions =
        new DisplayImageOptions.Builder().showStubImage(R.drawable.live_list_item_image)
            .showImageForEmptyUri(R.drawable.live_list_item_image)
            .showImageOnFail(R.drawable.live_list_item_image).cacheInMemory(true)
            .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
  }

  public void setData(ArrayList items) {
    this.items = items;
    // Notifying after the swap makes the list read getCount and getItem from the new list.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    BrandBean brand = (BrandBean) getItem(position);
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.fragment_category_list_item, null);
      holder = new ViewHolder(convertView.findViewById(R.id.category_list_item));
      // The typeface is set only when the row is inflated, and a reused row keeps it.
      holder.title.setTypeface(AppContextProvider.getTypeface());
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.title.setText(brand.getTitle());
    ImageLoader.getInstance().displayImage(brand.getImageUrl(), holder.image, imageOptions);
    return convertView;
  }

  static class ViewHolder {
    final ImageView image;
    final TextView title;

    ViewHolder(View root) {
      image = root.findViewById(R.id.icon);
      title = root.findViewById(R.id.title);
    }
  }
}
