/*
 * Feeds a ViewPager with banner images that loop without end. getCount reports Integer.MAX_VALUE
 * while there are slides. Both instantiateItem and BannerClickListener map the raw position back
 * to a slide with position % count, and they share the public count field for this. Each page is
 * inflated, filled through ImageLoader and given its own click listener. The adapter itself adds
 * the page to the container and later removes it.
 */
package com.norbedex.app.bcj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.SlideBean;
import com.norbedex.app.bcj.util.Logger;

import java.util.ArrayList;

/**
 * Banner adapter
 */
public class BannerPagerAdapter extends PagerAdapter {

  public Context context;
  public LayoutInflater inflater;
  public ArrayList slides;
  public int count;
  public DisplayImageOptions options;

  public BannerPagerAdapter(Context context, ArrayList slides) {
    this.context = context;
    this.slides = slides;
    inflater = LayoutInflater.from(context);
    count = slides.size();

    // The stub, empty-URI and failure cases all show the same brand placeholder. RGB_565 uses 2
    // bytes per pixel instead of the 4 of ARGB_8888.
    options =
        new DisplayImageOptions.Builder().showStubImage(R.mipmap.brand_bg)
            .showImageForEmptyUri(R.mipmap.brand_bg)
            .showImageOnFail(R.mipmap.brand_bg).cacheInMemory(true).cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * endless paging as long as there are slides
   */
  @Override
  public int getCount() {
    // count is refreshed here so that later modulo lookups follow the current list size. With no
    // slides this returns 0, which leaves the pager no page to request.
    count = slides.size();
    return count > 0 ? Integer.MAX_VALUE : count;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final View view = inflater.inflate(R.layout.item_pager_image, container, false);
    Logger.info("ImagePagerAdapter", "position:" + position % count);
    Logger.info("ImagePagerAdapter", "instantiateItem--->" + position);

    final SlideBean slide = (SlideBean) slides.get(position % count);
    ImageView imageView = view.findViewById(R.id.layout_pic);
    ImageLoader.getInstance().displayImage(slide.getImageUrl(), imageView, options);
    imageView.setOnClickListener(new BannerClickListener(this, position));

    container.addView(view);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
