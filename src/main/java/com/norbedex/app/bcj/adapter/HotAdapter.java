/*
 * Lists the hot tab's goods either one or two per row, and opens a goods page in the web screen
 * when a cell is tapped. setData and appendData fill a flat list and a list of pairs from each
 * page of goods. getView inflates the layout for the current mode and fills each cell through
 * bind. One shared GoodsClickListener reads the bound goods back from the cell's tag. The starting
 * mode comes from AppSettings, and switchMode flips only this adapter's own field.
 */
package com.norbedex.app.bcj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.bean.GoodsBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.ui.listener.OnSafeClickListener;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the hot tab's goods one per list row (view type 1) or two per row (view type 2). Like
 * ProductAdapter, both lists are built ahead of time, so switching mode only changes which list
 * getCount and getItem read. A row is a GoodsBean[2] whose right goods is null at the end of an
 * odd batch.
 */
public class HotAdapter extends BaseAdapter implements Switchable {

  protected Context context;
  protected LayoutInflater inflater;
  protected List singleItems;
  protected List rowItems;
  /**
   * Holds 1 or 2. getCount, getItem and getItemViewType all read it, so the three always agree on
   * the mode.
   */
  private int viewType;
  /**
   * Set once, in pixels, and used only by pair cells. With a 1080 px short side and a dpToPx
   * result of 72 px for 24dp, the width is (1080 - 72) / 2 = 504.
   */
  protected int imageWidth;
  protected DisplayImageOptions imageOptions;

  /**
   * There is one instance for all cells, so its 500 ms guard covers the whole list: a tap on a
   * second goods right after the first is dropped too.
   */
  protected View.OnClickListener clickListener = new GoodsClickListener(this);

  public HotAdapter(Context context, ArrayList data) {
    this.context = context;
    viewType = AppSettings.getInstance().getViewType();
    inflater = LayoutInflater.from(context);
    // Two square images side by side: half of the short screen side minus 24dp.
    imageWidth =
        (AppUtils.getInstance().getScreenShortSide(context) - AppUtils.getInstance().dpToPx(
            context, 24.0F)) / 2;
    imageOptions =
        new DisplayImageOptions.Builder().showStubImage(R.drawable.default_image)
            .showImageForEmptyUri(R.drawable.default_image)
            .showImageOnFail(R.drawable.default_image).cacheInMemory(true)
            .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    // setData creates both lists, so getCount would fail on null lists before this call.
    setData(data);
  }

  /**
   * switch viewmode
   */
  @Override
  public void switchMode() {
    // Only the field flips; AppSettings is not written here. Both lists are already complete, so
    // no rebuild is needed.
    viewType = viewType == 1 ? 2 : 1;
    notifyDataSetChanged();
  }

  /**
   * Replaces the list with a first page.
   */
  public void setData(ArrayList data) {
    // New lists are made rather than cleared, so no old goods remain in either mode.
    singleItems = new ArrayList();
    rowItems = new ArrayList();
    appendData(data);
  }

  /**
   * Adds the next page. Pairing restarts with each page, as in ProductAdapter.appendItems.
   */
  public void appendData(ArrayList data) {
    singleItems.addAll(data);
    // A first page of goods a to e gives the rows (a,b), (c,d), (e,null). A second page f to i
    // then adds (f,g), (h,i), leaving an empty right cell after e in pair mode.
    for (int j = 0; j < data.size(); j += 2) {
      GoodsBean[] row = new GoodsBean[2];
      row[0] = (GoodsBean) data.get(j);
      if (j + 1 < data.size()) {
        row[1] = (GoodsBean) data.get(j + 1);
      }
      rowItems.add(row);
    }
    notifyDataSetChanged();
  }

  /**
   * Opens the goods in the web screen.
   */
  protected void openGoodsDetail(GoodsBean goods) {
    // The listener passes the root's tag straight in, so a view without the goods tag arrives here
    // as null and is ignored.
    if (goods == null) {
      return;
    }
    MobclickAgent.onEvent(context, "HotClick");
    Logger.info("list item click", "PID:" + goods.getPid() + "\t title:" + goods.getTitle());
    Intent intent = new Intent();
    intent.putExtra("weburl", goods.getWebUrl());
    // Any platform other than "taobao", including null, gets the second label.
    if ("taobao".equals(goods.getPlatform())) {
      intent.putExtra("宝贝详情", "淘宝宝贝");
    } else {
      intent.putExtra("宝贝详情", "天猫宝贝");
    }
    // The transition call after startActivity casts context to Activity, so the adapter must be
    // built with an activity.
    intent.setClass(context, WebViewActivity.class);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
  }

  @Override
  public int getCount() {
    return viewType == 1 ? singleItems.size() : rowItems.size();
  }

  @Override
  public Object getItem(int position) {
    return viewType == 1 ? singleItems.get(position) : rowItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Types 1 and 2 must stay below this count.
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    // Every position has the same type. ListView recycles views by type, so after switchMode a row
    // of the other layout is never passed in as convertView.
    return viewType;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == 1) {
      GoodsViewHolder holder;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.section_single_item_2, null);
        holder = new GoodsViewHolder(convertView.findViewById(R.id.section_goods_root), 0);
        setTypeface(holder);
        convertView.setTag(holder);
      } else {
        holder = (GoodsViewHolder) convertView.getTag();
      }
      bind(holder, (GoodsBean) getItem(position));
    } else {
      GoodsViewHolder[] holders;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.section_pair_item_2, null);
        holders = new GoodsViewHolder[2];
        holders[0] = new GoodsViewHolder(convertView.findViewById(R.id.section_goods_left), 1);
        holders[1] = new GoodsViewHolder(convertView.findViewById(R.id.section_goods_right), 2);
        for (GoodsViewHolder holder : holders) {
          // Pair cells are made square at imageWidth once, at inflation. Single rows keep the size
          // their layout gives them.
          ViewGroup.LayoutParams p = holder.image.getLayoutParams();
          p.width = imageWidth;
          p.height = imageWidth;
          holder.image.setLayoutParams(p);
          setTypeface(holder);
        }
        convertView.setTag(R.id.pair_grid_item_left_viewholder, holders);
      } else {
        holders = (GoodsViewHolder[]) convertView.getTag(R.id.pair_grid_item_left_viewholder);
      }
      GoodsBean[] row = (GoodsBean[]) getItem(position);
      bind(holders[0], row[0]);
      // The right cell of the last row of an odd batch stays empty.
      if (row[1] != null) {
        holders[1].root.setVisibility(View.VISIBLE);
        bind(holders[1], row[1]);
      } else {
        // INVISIBLE keeps the empty cell's space, so the left goods still takes only half the row.
        holders[1].root.setVisibility(View.INVISIBLE);
      }
    }
    return convertView;
  }

  private void setTypeface(GoodsViewHolder holder) {
    holder.name.setTypeface(AppContextProvider.getTypeface());
    holder.price.setTypeface(AppContextProvider.getTypeface());
    holder.originalPrice.setTypeface(AppContextProvider.getTypeface());
    holder.sales.setTypeface(AppContextProvider.getTypeface());
    holder.platform.setTypeface(AppContextProvider.getTypeface());
  }

  /**
   * Fills one cell. Single rows always show the text label; pair cells show the shop icon instead
   * on screens below density 2.
   */
  private void bind(GoodsViewHolder holder, GoodsBean goods) {
    holder.name.setText(goods.getTitle());
    holder.price.setText("¥" + goods.getPrice());
    // Both branches set visibility because a recycled cell may still show the previous goods'
    // struck-through price.
    if (!TextUtils.isEmpty(goods.getOriginalPrice())) {
      String originalPrice = "￥" + goods.getOriginalPrice();
      SpannableString span = new SpannableString(originalPrice);
      span.setSpan(new StrikethroughSpan(), 0, originalPrice.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.originalPrice.setText(span);
      holder.originalPrice.setVisibility(View.VISIBLE);
    } else {
      holder.originalPrice.setVisibility(View.GONE);
    }

    // Only the count is coloured: "已售12件" gets the span from index 2 up to "件".
    String sale = "" + goods.getSales();
    String sales = "已售" + sale + "件";
    SpannableString spanSales = new SpannableString(sales);
    spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.light_orange)),
        sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.sales.setText(spanSales);

    ImageLoader.getInstance().displayImage(goods.getImageUrl(), holder.image, imageOptions);

    // GoodsClickListener reads the goods back from this tag key; the plain tag of a single row's
    // root holds its view holder.
    holder.root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, goods);
    // The tag above is rewritten on every bind, so a recycled cell opens the goods it now shows.
    holder.root.setOnClickListener(clickListener);

    boolean taobao = "taobao".equals(goods.getPlatform());
    // A holder without platformIcon always shows the text. With an icon, density 2 or more still
    // shows the text, while density 1.5, for example, hides the text and shows the shop icon.
    if (holder.platformIcon == null || AppContextProvider.getDensity() >= 2.0F) {
      holder.platform.setText(taobao ? "去淘宝" : "去天猫");
    } else {
      holder.platform.setVisibility(View.GONE);
      holder.platformIcon.setImageResource(taobao ? R.drawable.taobao : R.drawable.tmall);
      holder.platformIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * One shared listener serves every cell.
   */
  static class GoodsClickListener extends OnSafeClickListener {
    final HotAdapter adapter;

    GoodsClickListener(HotAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
      // A view without the tag gives null here, which openGoodsDetail ignores.
      adapter.openGoodsDetail((GoodsBean) v.getTag(R.dimen.main_bottom_checkbox_padding_bottom));
    }
  }
}
