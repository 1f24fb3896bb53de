/*
 * Shows a product list drawn either one product per line or two per row. setItems and appendItems
 * turn each batch of products into two parallel lists: one SingleItem per product and one RowItem
 * per pair. viewType (1 or 2) decides which list getCount, getItem and getView read, so switching
 * modes needs only notifyDataSetChanged. getView fills ProductViewHolder views and tags each cell
 * root with its product. The shared ProductClickListener reads that tag back and calls
 * onProductClick, which opens the detail URL in WebViewActivity.
 */
package com.norbedex.app.bcj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.bean.ProductBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseAdapter implements Switchable {

  protected Context context = null;
  protected LayoutInflater inflater;
  protected List singleItems;
  protected List rowItems;
  /**
   * 1 selects the single list and 2 the row list. It is read from AppSettings and afterwards
   * changed only through setViewType.
   */
  private int viewType;
  protected int imageWidth;
  protected int imageHeight;
  protected int rowHeight;
  public int footerHeight;
  protected DisplayImageOptions imageOptions;

  /**
   * One listener serves every cell. It learns which product was tapped from the view tag set in
   * getView, not from the position.
   */
  protected View.OnClickListener clickListener = new ProductClickListener(this);

  public ProductAdapter(Context context, ArrayList productBeans) {
    this.context = context;
    // With a null context no other field is set, and both item lists stay null until setItems is
    // called.
    if (this.context != null) {
      viewType = AppSettings.getInstance().getViewType();
      inflater = LayoutInflater.from(context);
      // The width is half of the screen's short side after 24dp of margins. If the short side is
      // 1080px and 24dp is 72px, each image is (1080 - 72) / 2 = 504px wide.
      imageWidth =
          (AppUtils.getInstance().getScreenShortSide(context) - AppUtils.getInstance().dpToPx(
              context, 24.0F)) / 2;
      imageHeight =
          (AppUtils.getInstance().getScreenShortSide(context) - AppUtils.getInstance().dpToPx(
              context, 24.0F)) / 2;
      // The row height equals the image width, so grid images are square.
      rowHeight = imageHeight;
      footerHeight = AppUtils.getInstance().dpToPx(context, 49.0F);
      imageOptions =
          new DisplayImageOptions.Builder().showStubImage(R.mipmap.bg_list_item)
              .showImageForEmptyUri(R.mipmap.bg_list_item)
              .showImageOnFail(R.mipmap.bg_list_item).cacheInMemory(true)
              .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

      setItems(productBeans);
    }
  }

  /**
   * switch viewmode
   */
  @Override
  public void switchMode() {
    // Mode 1 goes to 2, and any other value goes to 1, so the toggle lands on a valid mode.
    if (viewType == 1) {
      setViewType(2);
    } else {
      setViewType(1);
    }
  }

  /**
   * sets viewtype
   */
  public void setViewType(int viewType) {
    // Other values are ignored without a refresh.
    if (viewType == 1 || viewType == 2) {
      this.viewType = viewType;
      notifyDataSetChanged();
    }
  }

  /**
   * launches details view
   */
  protected void onProductClick(ProductBean item) {
    // A view that carries no product tag gives null here, and the click is dropped.
    if (item == null) {
      return;
    }
    Logger.info("list item click", "IID:" + item.getIid() + "\t title:" + item.getTitle());
    MobclickAgent.onEvent(context, "CategoryProductClick");
    Intent intent = new Intent();
    intent.putExtra("weburl", item.getDetailUrl());

    // Only the source "taobao" gets the first label; any other source, including an unknown one,
    // gets the second.
    if (item.getSource().equals("taobao")) {
      intent.putExtra("宝贝详情", "淘宝宝贝");
    } else {
      intent.putExtra("宝贝详情", "天猫宝贝");
    }
    intent.setClass(context, WebViewActivity.class);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out2);

  }

  public void setItems(ArrayList productBeans) {
    // Both lists are rebuilt from scratch, so earlier items are dropped. Products are paired by
    // index: 5 products give 5 single items and 3 rows, and the last row has a null right side.
    singleItems = new ArrayList();
    ProductBean singleProduct = null;
    SingleItem singleItem = null;
    for (int i = 0; i < productBeans.size(); i++) {
      singleProduct = (ProductBean) productBeans.get(i);
      singleItem = new SingleItem(this, singleProduct);
      singleItems.add(singleItem);
    }

    rowItems = new ArrayList();
    ProductBean leftProduct = null;
    ProductBean rightProduct = null;
    RowItem rowItem = null;
    for (int j = 0; j < productBeans.size(); j += 2) {
      leftProduct = (ProductBean) productBeans.get(j);
      rightProduct = null;
      if (j + 1 < productBeans.size()) {
        rightProduct = (ProductBean) productBeans.get(j + 1);
      }
      rowItem = new RowItem(this, leftProduct, rightProduct);
      rowItems.add(rowItem);
    }
    notifyDataSetChanged();

  }

  /**
   * This must follow setItems, which creates the lists. Pairing restarts within each batch, so a
   * new batch never fills the gap left by an earlier odd batch. For example, 3 products followed
   * by 2 give the rows [0,1], [2,null] and [3,4].
   */
  public void appendItems(ArrayList productBeans) {
    ProductBean singleProduct = null;
    SingleItem singleItem = null;
    for (int i = 0; i < productBeans.size(); i++) {
      singleProduct = (ProductBean) productBeans.get(i);
      singleItem = new SingleItem(this, singleProduct);
      singleItems.add(singleItem);
    }
    ProductBean leftProduct = null;
    ProductBean rightProduct = null;
    RowItem rowItem = null;
    for (int j = 0; j < productBeans.size(); j += 2) {
      leftProduct = (ProductBean) productBeans.get(j);
      rightProduct = null;
      if (j + 1 < productBeans.size()) {
        rightProduct = (ProductBean) productBeans.get(j + 1);
      }
      rowItem = new RowItem(this, leftProduct, rightProduct);
      rowItems.add(rowItem);
    }
    notifyDataSetChanged();

  }

  /**
   * return count of list item
   */
  @Override
  public int getCount() {
    // Each mode counts its own list. With 5 products, mode 1 reports 5 positions and mode 2
    // reports 3.
    return viewType == 1 ? singleItems.size() : rowItems.size();

  }

  /**
   * return item from postion
   */
  @Override
  public Object getItem(int position) {
    return viewType == 1 ? singleItems.get(position) : rowItems.get(position);
  }

  /**
   * return item id from position
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // The view types are the viewType values 1 and 2, and each must be below this count, so 3
    // covers them. Recycling by type keeps a single-line view from being handed to a row.
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    return viewType;
  }

  /**
   * create view for each item
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    if (type == 1) {
      SingleItem singleItem = (SingleItem) getItem(position);
      ProductViewHolder holder;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.op_block_item, null);

        // Single mode uses holder type 0, so its views come from the favorite id set.
        holder = new ProductViewHolder(convertView.findViewById(R.id.layout_list_item), 0);
        // Typefaces are set only when a view is first inflated, because recycled views keep them.
        holder.title.setTypeface(AppContextProvider.getTypeface());
        holder.price.setTypeface(AppContextProvider.getTypeface());
        holder.sales.setTypeface(AppContextProvider.getTypeface());
        holder.action.setTypeface(AppContextProvider.getTypeface());
        convertView.setTag(holder);

      } else {
        // Single-line views keep their holder as the plain tag, while row views keep it under
        // tag_productbean_holder. The two never mix, because each type is recycled separately.
        holder = (ProductViewHolder) convertView.getTag();
      }

      ProductBean product = singleItem.product;

      holder.title.setText(product.getTitle());

      holder.price.setText("¥" + product.getPrice());

      String sale = product.getSales();
      String sales = "已售" + sale + "件";
      SpannableString spanSales = new SpannableString(sales);

      // Only the number is coloured, spanning from the start of the count to the index of "件".
      // For example, sales "120" gives "已售120件" with a span over characters 2 to 5.
      spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.item_grid_little_title)),
          sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      holder.sales.setText(spanSales);

      ImageLoader.getInstance().displayImage(product.getListImageUrl(), holder.image, imageOptions);

      // Stores the product under the key that ProductClickListener reads, so the shared listener
      // knows which product was tapped.
      holder.root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, product);
      holder.root.setOnClickListener(clickListener);

      if (product.getSource().equals("taobao")) {
        holder.action.setText("去淘宝");
      } else {
        holder.action.setText("去天猫");
      }

    } else if (type == 2) {
      RowItem rowItem = (RowItem) getItem(position);
      ProductViewHolder[] holders;

      if (convertView == null) {
        convertView = inflater.inflate(R.layout.op_blocks_item_new, null);
        holders = new ProductViewHolder[2];
        holders[0] =
            new ProductViewHolder(convertView.findViewById(R.id.layout_list_row_left), 1);
        holders[1] =
            new ProductViewHolder(convertView.findViewById(R.id.layout_list_row_right), 2);

        // Both images are sized in code to imageWidth by rowHeight, so the two cells get the same
        // square size.
        ViewGroup.LayoutParams p = holders[0].image.getLayoutParams();
        p.width = imageWidth;
        p.height = rowHeight;
        holders[0].image.setLayoutParams(p);

        p = holders[1].image.getLayoutParams();
        p.width = imageWidth;
        p.height = rowHeight;
        holders[1].image.setLayoutParams(p);

        holders[0].title.setTypeface(AppContextProvider.getTypeface());
        holders[1].title.setTypeface(AppContextProvider.getTypeface());
        holders[0].price.setTypeface(AppContextProvider.getTypeface());
        holders[1].price.setTypeface(AppContextProvider.getTypeface());
        holders[0].sales.setTypeface(AppContextProvider.getTypeface());
        holders[1].sales.setTypeface(AppContextProvider.getTypeface());
        holders[0].action.setTypeface(AppContextProvider.getTypeface());
        holders[1].action.setTypeface(AppContextProvider.getTypeface());

        convertView.setTag(R.id.tag_productbean_holder, holders);

      } else {

        holders = (ProductViewHolder[]) convertView.getTag(R.id.tag_productbean_holder);

      }

      ProductBean product = rowItem.left;

      holders[0].title.setText(product.getTitle());

      holders[0].price.setText("¥" + product.getPrice());

      String sale = product.getSales();
      String sales = "已售" + sale + "件";
      SpannableString spanSales = new SpannableString(sales);

      spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.item_grid_little_title)),
          sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      holders[0].sales.setText(spanSales);

      ImageLoader.getInstance().displayImage(product.getGridImageUrl(), holders[0].image, imageOptions);

      holders[0].root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, product);

      holders[0].root.setOnClickListener(clickListener);

      // text label on dense screens, shop icon otherwise
      if (AppContextProvider.getDensity() >= 2.0F) {
        if (product.getSource().equals("taobao")) {
          holders[0].action.setText("去淘宝");
        } else {
          holders[0].action.setText("去天猫");
        }
      } else {
        holders[0].action.setVisibility(View.GONE);
        if (product.getSource().equals("taobao")) {
          holders[0].icon.setImageResource(R.mipmap.icon_taobao);
        } else {
          holders[0].icon.setImageResource(R.mipmap.icon_tmall);
        }
        holders[0].icon.setVisibility(View.VISIBLE);
      }

      // The last row of an odd batch has a null right product, and the right cell is then hidden.
      product = rowItem.right;
      // INVISIBLE, unlike GONE, keeps the empty cell's space in the row. Its old contents stay
      // hidden and are rewritten when the cell is shown again.
      holders[1].root.setVisibility(product == null ? View.INVISIBLE : View.VISIBLE);
      if (product != null) {
        holders[1].title.setText(product.getTitle());
        holders[1].price.setText("¥" + product.getPrice());

        sale = product.getSales();
        sales = "已售" + sale + "件";
        spanSales = new SpannableString(sales);

        spanSales.setSpan(new ForegroundColorSpan(context.getResources()
            .getColor(R.color.item_grid_little_title)), sales.indexOf(sale), sales.indexOf("件"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holders[1].sales.setText(spanSales);

        ImageLoader.getInstance().displayImage(product.getGridImageUrl(), holders[1].image, imageOptions);
        holders[1].root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, product);
        holders[1].root.setOnClickListener(clickListener);

        if (AppContextProvider.getDensity() >= 2.0F) {
          if (product.getSource().equals("taobao")) {
            holders[1].action.setText("去淘宝");
          } else {
            holders[1].action.setText("去天猫");
          }
        } else {
          holders[1].action.setVisibility(View.GONE);
          if (product.getSource().equals("taobao")) {
            holders[1].icon.setImageResource(R.mipmap.icon_taobao);
          } else {
            holders[1].icon.setImageResource(R.mipmap.icon_tmall);
          }
          holders[1].icon.setVisibility(View.VISIBLE);
        }
      }
    }
    // Returns the reused or newly inflated view. For a viewType other than 1 or 2, the given
    // convertView comes back unchanged.
    return convertView;
  }

}
