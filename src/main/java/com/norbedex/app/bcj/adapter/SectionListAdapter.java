/*
 * Feeds a pinned-section list with goods grouped into sections, shown either as one goods per row
 * or as two per row. setData turns the section data into two parallel row lists, and viewMode
 * picks which list getCount, getItem and getView read, so switching mode only swaps lists and
 * redraws. getView inflates or reuses a row by its view type and binds titles, prices, sales,
 * images and platform labels. It also tags each goods cell with its goods, so the shared click
 * listener can open the detail page through openGoodsDetail.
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
import com.norbedex.app.bcj.bean.SectionBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.umeng.analytics.MobclickAgent;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, Switchable {

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * 图片选项
     */
    protected DisplayImageOptions imageOptions;
    /**
     * 列表数据
     */
    protected List singleItems;
    /**
     * Rows for two-column mode: each section's header followed by its goods taken two at a time.
     * setData builds this list alongside the single-column rows.
     */
    protected List pairItems;

    /**
     * 图片区域宽度
     */
    protected int imageWidth;
    /**
     * Set equal to the cell width in the constructor, so pair-mode images are square.
     */
    protected int imageHeight;
    protected int cellWidth;
    public int textHeight; 
    private final float imageRatio = 0.41447368F;

    /**
     * One listener instance serves every cell; it finds its goods through the view tag rather than
     * by position.
     */
    protected View.OnClickListener itemClickListener;

    // 1: 单列, 2: 双列
    private int viewMode;
    
    /**
     * The sizes, inflater, image options and data are set up only when the context is non-null,
     * and the starting mode comes from the saved settings. The cell width is half of the screen's
     * short side after 24 dp is taken off. For example, a 1080 px short side with 24 dp converted
     * to 72 px gives (1080 − 72) / 2 = 504 px.
     */
    public SectionListAdapter(Context context, ArrayList data) {
	itemClickListener = new ItemClickListener(this);
	this.context = context;
	if (this.context != null) {
	    viewMode = AppSettings.getInstance().getViewType();
	    inflater = LayoutInflater.from(context);
	    imageWidth = (AppUtils.getInstance().getScreenShortSide(context) - AppUtils.getInstance().dpToPx(context, 24.0F)) / 2;
	    cellWidth = (AppUtils.getInstance().getScreenShortSide(context) - AppUtils.getInstance().dpToPx(context, 24.0F)) / 2;
	    imageHeight = cellWidth;
	    textHeight = AppUtils.getInstance().dpToPx(context, 49.0F);
	    // The default image is shown while loading, for an empty URL and on failure. RGB_565
	    // stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves the memory of
	    // cached bitmaps.
	    imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_image).showImageForEmptyUri(R.drawable.default_image).showImageOnFail(R.drawable.default_image).cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	    // Builds both row lists and notifies, so the list is ready in whichever mode was loaded.
	    setData(data);
	}
    }

    /*
     * 切换列表样式
     */
    @Override
    public void switchMode() {
	// Any mode other than 1, including an unexpected saved value, switches to 1.
	if (viewMode == 1) {
	    setViewMode(2);
	}
	else {
	    setViewMode(1);
	}
    }

    /*
     * 打开商品
     */
    protected void openGoodsDetail(final GoodsBean goods) {
	// A null goods, such as one read from a view without the goods tag, does nothing.
	if (goods != null) {
	    MobclickAgent.onEvent(context, "IndexClick");
	    Logger.info("list item click", "PID:" + goods.getPid() + "\t title:" + goods.getTitle());
	    Intent intent = new Intent();
	    intent.putExtra("weburl", goods.getWebUrl());
	    // Any platform other than "taobao" gets the Tmall label; getPlatform must return non-null
	    // here.
	    if (goods.getPlatform().equals("taobao")) {
		intent.putExtra("宝贝详情", "淘宝宝贝");
	    }
	    else {
		intent.putExtra("宝贝详情", "天猫宝贝");
	    }
	    intent.setClass(context, WebViewActivity.class);
	    // The context must be an Activity, since the transition call that follows casts it.
	    context.startActivity(intent);
	    ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}
    }

    /**
     * Builds both row lists from the same data, so switching mode needs no rebuild. Each element
     * must be a map holding a SectionBean under "section" and a list of GoodsBean under "goods".
     * For a section with 5 goods, the single list gets a header plus 5 rows, and the pair list
     * gets a header plus 3 rows.
     */
    public void setData(ArrayList data) {
	singleItems = new ArrayList();
	for (int i = 0; i < data.size(); i++) {
	    HashMap map = (HashMap) data.get(i);
	    SectionHeader header = new SectionHeader(this, (SectionBean) map.get("section"));
	    singleItems.add(header);
	    
	    // Each goods becomes its own row in single-column mode, in the same order as the source
	    // list.
	    ArrayList goodsList = (ArrayList) map.get("goods");
	    for (int j = 0; j < goodsList.size(); j++) {
		GoodsBean goods = (GoodsBean) goodsList.get(j);
		SingleItem2 item = new SingleItem2(this, goods);
		singleItems.add(item);
	    }
	}

	pairItems = new ArrayList();
	for (int i = 0; i < data.size(); i++) {
	    HashMap map = (HashMap) data.get(i);
	    
	    SectionHeader header = new SectionHeader(this, (SectionBean) map.get("section"));
	    pairItems.add(header);

	    
	    ArrayList goodsList = (ArrayList) map.get("goods");
	    // Steps by two. With 5 goods, j takes the values 0, 2 and 4; at 4, j + 1 = 5 is not below
	    // 5, so the last pair's right goods stays null.
	    for (int j = 0; j < goodsList.size(); j = j + 2) {
		GoodsBean leftGoods = (GoodsBean) goodsList.get(j);
		GoodsBean rightGoods = null;
		if ((j + 1) < goodsList.size()) {
		    rightGoods = (GoodsBean) goodsList.get(j + 1);
		}
		PairItem item = new PairItem(this, leftGoods, rightGoods);
		pairItems.add(item);	
	    }
	}
	// Notifies once, after both lists have been replaced.
	this.notifyDataSetChanged();
    }
    
    @Override
    public boolean isItemViewTypePinned(int position) {
	// Returning false for every type means no header stays pinned at the top while scrolling.
	return false;
    }
    
    public void setViewMode(int viewMode) {
	// Values other than 1 and 2 are ignored, leaving the current mode and data untouched.
	if (viewMode != 1 && viewMode != 2) {
		return;
	}
	this.viewMode = viewMode;
	notifyDataSetChanged();
    }

    public ItemType getListItem(int position) {
	// Mode 1 reads the single list and any other mode reads the pair list, so a position is only
	// valid against the count getCount reports for the same mode.
	if (viewMode == 1) {
	    return (ItemType) singleItems.get(position);
	}
	return (ItemType) pairItems.get(position);
    }
    
    @Override
    public int getCount() {
	if (viewMode == 1) {
	    return singleItems.size();
	}
	else {
	    return pairItems.size();
	}
    }

    @Override
    public Object getItem(int position) {
	return getListItem(position);	
    }

    @Override
    public long getItemId(int position) {
	// Ids are just positions, so they change whenever the mode or the data changes.
	return position;
    }

    @Override
    public int getItemViewType(int position) {
	// 3 为分组标题, 其余按当前列表样式
	if (this.getListItem(position).getItemType() != 3) {
	    // Goods rows take the mode value, 1 or 2, so single and pair rows are recycled separately
	    // from each other and from headers.
	    return viewMode;
	}
	else {
	    return 3;
	}	
    }

    @Override
    public int getViewTypeCount() {
	// Must be greater than the largest type returned, which is 3, because the ListView keeps one
	// recycle pool per type from 0 to count − 1.
	return 4;
    }

    /**
     * Dispatches on view type. The ListView only hands back a convertView of the same type, so
     * each branch can cast the stored tag to the holder that the same branch created.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	GoodsViewHolder viewHolder = null;
	SectionViewHolder sectionViewHolder = null;
	View view = convertView;
	int listItemType = getItemViewType(position);

	if (listItemType == 1) {
	    SingleItem2 singleItem = (SingleItem2) getListItem(position);
	    if (view == null) {
		Logger.info(SectionListAdapter.class.getSimpleName(), "create new convertView 1...");
		view = inflater.inflate(R.layout.section_single_item_2, null);
		// The single-column holder is built with layout type 0, so it has no platform icon.
		viewHolder = new GoodsViewHolder(view.findViewById(R.id.section_goods_root), 0);
		// The typeface is applied only at inflation, since a recycled view keeps it.
		viewHolder.name.setTypeface(AppContextProvider.getTypeface());
		viewHolder.price.setTypeface(AppContextProvider.getTypeface());
		viewHolder.originalPrice.setTypeface(AppContextProvider.getTypeface());
		viewHolder.sales.setTypeface(AppContextProvider.getTypeface());
		viewHolder.platform.setTypeface(AppContextProvider.getTypeface());
		// The holder is the view's plain tag here, while the pair branch stores its holders under
		// a keyed tag.
		view.setTag(viewHolder);
	    }
	    else {
		viewHolder = (GoodsViewHolder) view.getTag();
	    }

	    /*
	     * 更新数据
	     */
	    GoodsBean goods = singleItem.goods;
	    viewHolder.name.setText(goods.getTitle());

	    viewHolder.price.setText("¥" + goods.getPrice());
	    // An empty original price hides its view, and a non-empty one sets it visible again,
	    // because a recycled view may have been hidden earlier.
	    if (!TextUtils.isEmpty(goods.getOriginalPrice())) {
		String originalPrice = "￥" + goods.getOriginalPrice();
		SpannableString spanOriginalPrice = new SpannableString(originalPrice);
		spanOriginalPrice.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolder.originalPrice.setText(spanOriginalPrice);
		viewHolder.originalPrice.setVisibility(View.VISIBLE);
	    }
	    else {
		viewHolder.originalPrice.setVisibility(View.GONE);
	    }

	    String sale = "" + goods.getSales();
	    String sales = "已售" + sale + "件";
	    SpannableString spanSales = new SpannableString(sales);
	    // Only the number is coloured. For 12 sales the text is 已售12件, so the span runs from
	    // indexOf("12") = 2 to indexOf("件") = 4.
	    spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.light_orange)), sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    viewHolder.sales.setText(spanSales);

	    ImageLoader.getInstance().displayImage(goods.getImageUrl(), viewHolder.image, imageOptions);

	    // 点击时按此键取回商品
	    viewHolder.root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, goods);
	    viewHolder.root.setOnClickListener(itemClickListener);
	    // Same rule as openGoodsDetail: anything other than taobao is labelled as Tmall.
	    if (goods.getPlatform().equals("taobao")) {
		viewHolder.platform.setText("去淘宝");
	    }
	    else {
		viewHolder.platform.setText("去天猫");
	    }
	}
	else if (listItemType == 2) {
	    PairItem pairItem = (PairItem) getListItem(position);
	    // Index 0 is the left cell and index 1 the right; the array is kept together as a single
	    // tag.
	    GoodsViewHolder[] viewHolders = new GoodsViewHolder[2]; 
	    if (view == null) {
		Logger.info(SectionListAdapter.class.getSimpleName(), "create new convertView 2...");
		view = inflater.inflate(R.layout.section_pair_item_2, null);
		// Layout types 1 and 2 pick the left and right id sets within the same inflated row.
		viewHolders[0] = new GoodsViewHolder(view.findViewById(R.id.section_goods_left), 1);
		viewHolders[1] = new GoodsViewHolder(view.findViewById(R.id.section_goods_right), 2);
		
		// Both images are sized to the precomputed square cell once, at inflation, and recycled
		// rows keep that size.
		ViewGroup.LayoutParams imageParams = viewHolders[0].image.getLayoutParams();
		imageParams.width = imageWidth;
		imageParams.height = imageHeight;
		viewHolders[0].image.setLayoutParams(imageParams);
		
		imageParams = viewHolders[1].image.getLayoutParams();
		imageParams.width = imageWidth;
		imageParams.height = imageHeight;
		viewHolders[1].image.setLayoutParams(imageParams);
		
		viewHolders[0].name.setTypeface(AppContextProvider.getTypeface());
		viewHolders[1].name.setTypeface(AppContextProvider.getTypeface());
		viewHolders[0].price.setTypeface(AppContextProvider.getTypeface());
		viewHolders[1].price.setTypeface(AppContextProvider.getTypeface());
		viewHolders[0].originalPrice.setTypeface(AppContextProvider.getTypeface());
		viewHolders[1].originalPrice.setTypeface(AppContextProvider.getTypeface());
		viewHolders[0].sales.setTypeface(AppContextProvider.getTypeface());
		viewHolders[1].sales.setTypeface(AppContextProvider.getTypeface());
		viewHolders[0].platform.setTypeface(AppContextProvider.getTypeface());
		viewHolders[1].platform.setTypeface(AppContextProvider.getTypeface());
		// Stored under an id key, so it does not use the plain tag slot that the other row types
		// use.
		view.setTag(R.id.pair_grid_item_left_viewholder, viewHolders);

	    }
	    else {
		viewHolders = (GoodsViewHolder[]) view.getTag(R.id.pair_grid_item_left_viewholder);
	    }

	    /*
	     * 更新数据
	     */
	    GoodsBean goods = pairItem.leftGoods;
	    viewHolders[0].name.setText(goods.getTitle());

	    viewHolders[0].price.setText("¥" + goods.getPrice());
	    if (!TextUtils.isEmpty(goods.getOriginalPrice())) {
		String originalPrice = "￥" + goods.getOriginalPrice();
		SpannableString spanOriginalPrice = new SpannableString(originalPrice);
		spanOriginalPrice.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolders[0].originalPrice.setText(spanOriginalPrice);
		viewHolders[0].originalPrice.setVisibility(View.VISIBLE);
	    }
	    else {
		viewHolders[0].originalPrice.setVisibility(View.GONE);
	    }

	    String sale = "" + goods.getSales();
	    String sales = "已售" + sale + "件";
	    SpannableString spanSales = new SpannableString(sales);
	    spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.light_orange)), sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    viewHolders[0].sales.setText(spanSales);

	    ImageLoader.getInstance().displayImage(goods.getImageUrl(), viewHolders[0].image, imageOptions);

	    viewHolders[0].root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, goods);
	    viewHolders[0].root.setOnClickListener(itemClickListener);
	    // 按取值显示文字或平台图标
	    if (AppContextProvider.getDensity() >= 2.0F) {
		if (goods.getPlatform().equals("taobao")) {
		    viewHolders[0].platform.setText("去淘宝");
		}
		else {
		    viewHolders[0].platform.setText("去天猫");
		}
	    }
	    else {
		// Below density 2.0 the text label is hidden and the icon is shown instead.
		viewHolders[0].platform.setVisibility(View.GONE);
		if (goods.getPlatform().equals("taobao")) {
		    viewHolders[0].platformIcon.setImageResource(R.drawable.taobao);
		}
		else {
		    viewHolders[0].platformIcon.setImageResource(R.drawable.tmall);
		}
		viewHolders[0].platformIcon.setVisibility(View.VISIBLE);
	    }
	    
	    // INVISIBLE rather than GONE keeps the empty half's space, so a lone left cell stays at
	    // its column width.
	    GoodsBean rightGoods = pairItem.rightGoods;
	    // The right cell is filled only when the pair has a right goods, and hidden otherwise. The
	    // last pair of an odd-sized section has none.
	    viewHolders[1].root.setVisibility(rightGoods == null ? View.INVISIBLE : View.VISIBLE);
	    if (rightGoods != null) {
		viewHolders[1].name.setText(rightGoods.getTitle());

		viewHolders[1].price.setText("¥" + rightGoods.getPrice());
		if (!TextUtils.isEmpty(rightGoods.getOriginalPrice())) {
		    String originalPrice = "￥" + rightGoods.getOriginalPrice();
		    SpannableString spanOriginalPrice = new SpannableString(originalPrice);
		    spanOriginalPrice.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    viewHolders[1].originalPrice.setText(spanOriginalPrice);
		    viewHolders[1].originalPrice.setVisibility(View.VISIBLE);
		}
		else {
		    viewHolders[1].originalPrice.setVisibility(View.GONE);
		}

		// Reuses the left cell's locals and applies the same span rule, colouring only the count.
		sale = "" + rightGoods.getSales();
		sales = "已售" + sale + "件";
		spanSales = new SpannableString(sales);
		spanSales.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.light_orange)), sales.indexOf(sale), sales.indexOf("件"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolders[1].sales.setText(spanSales);

		ImageLoader.getInstance().displayImage(rightGoods.getImageUrl(), viewHolders[1].image, imageOptions);

		// The right cell carries its own goods tag, so a click on either half opens the goods
		// shown there.
		viewHolders[1].root.setTag(R.dimen.main_bottom_checkbox_padding_bottom, rightGoods);
		viewHolders[1].root.setOnClickListener(itemClickListener);
		// 按取值显示文字或平台图标
		if (AppContextProvider.getDensity() >= 2.0F) {
		    if (rightGoods.getPlatform().equals("taobao")) {
		        viewHolders[1].platform.setText("去淘宝");
		    }
		    else {
			viewHolders[1].platform.setText("去天猫");
		    }
		}
		else {
		    viewHolders[1].platform.setVisibility(View.GONE);
		    if (rightGoods.getPlatform().equals("taobao")) {
			viewHolders[1].platformIcon.setImageResource(R.drawable.taobao);
		    }
		    else {
			viewHolders[1].platformIcon.setImageResource(R.drawable.tmall);
		    }
		    viewHolders[1].platformIcon.setVisibility(View.VISIBLE);
		}
	    }
	}
	else if (listItemType == 3) {
	    // Header rows look the same in both modes and have their own recycle pool as type 3.
	    SectionHeader header = (SectionHeader) getListItem(position);
	    if (view == null) {
		view = inflater.inflate(R.layout.category_header_item, null);
		sectionViewHolder = new SectionViewHolder(view.findViewById(R.id.category_header_section));
		view.setTag(sectionViewHolder);
	    }
	    else {
		sectionViewHolder = (SectionViewHolder) view.getTag();
	    }
	    sectionViewHolder.title.setText(header.title);
	    sectionViewHolder.subtitle.setText(header.subtitle);
	}
	return view;
    }
    
}
