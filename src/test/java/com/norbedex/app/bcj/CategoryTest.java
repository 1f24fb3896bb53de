/*
 * Checks the category tab against the data served by BackendServer: the top action grid, the
 * parent side list, the product and brand grids that follow the chosen parent, and the intents
 * each tap starts. The second test writes category data into the AppSettings cache through
 * CategoryCache, then edits the server's data to show that the tab reads the cache rather than the
 * server. The server's data object outlives a single test, so the edit is undone in a finally
 * block.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.activity.ProductActivity;
import com.norbedex.app.bcj.activity.SearchActivity;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.data.CategoryCache;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CategoryTest extends AppTestBase {
	/**
	 * The cache manager's key for the category data; cacheCategoryData polls it.
	 */
	private static final String URL = "http://shop.example/bcj/brand/get/";
	/**
	 * Set by openCategoryTab, and read by view and highlighted, so openCategoryTab must run first.
	 */
	private MainActivity activity;

	private MainActivity openCategoryTab() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.tab_category).performClick();
		// The parent list fills asynchronously, so wait until it has adapter rows before anything
		// reads it.
		waitFor("the parent list", () -> {
			ListView list = activity.findViewById(R.id.category_listview);
			return list.getAdapter() != null && list.getChildCount() > 0;
		});
		return activity;
	}

	private <T extends View> T view(int id) {
		return activity.findViewById(id);
	}

	/** The names an adapter view holds, in order. */
	private static List<String> names(AdapterView<?> view) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			// The cast assumes that every adapter in this tab holds CategoryItemBean items.
			names.add(((CategoryItemBean) view.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	private boolean highlighted(int row) {
		TextView name = ((ListView) view(R.id.category_listview)).getChildAt(row).findViewById(R.id.name);
		// A row counts as chosen when its name uses the pressed colour. getChildAt indexes visible
		// rows, which match positions only while this short list is not scrolled.
		return name.getCurrentTextColor() == activity.getResources().getColor(R.color.category_sub_list_item_text_pressed);
	}

	private Intent click(AdapterView<?> view, int position) {
		View child = view.getChildAt(position);
		// The position also serves as the id. The intent is popped from the shadow, and it is null
		// when the click started nothing.
		view.performItemClick(child, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void categoryTabShowsParentsGridsAndOpensPages() {
		openCategoryTab();
		AdapterView<?> top = view(R.id.category_top_grid), side = view(R.id.category_listview);
		AdapterView<?> products = view(R.id.product_gridview), brands = view(R.id.brand_gridview);
		View brandBlock = view(R.id.layout_root);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(List.of("九块九包邮", "今日上新", "品牌特卖"), names(top));
		assertEquals(List.of("女装", "男装", "家居"), names(side));
		assertTrue(highlighted(0));
		assertEquals(List.of("连衣裙", "T恤", "半身裙"), names(products));
		assertEquals(List.of("花间", "素衣"), names(brands));
		assertEquals(View.VISIBLE, brandBlock.getVisibility());
		Intent product = click(products, 0);
		assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
		assertEquals("101", product.getStringExtra("cid"));
		assertEquals("连衣裙精选", product.getStringExtra("title"));

		// Parent 2 has no brands, so the brand block hides; parent 1 brings the block back with
		// its own single brand.
		click(side, 2);
		assertTrue(highlighted(2) && !highlighted(0));
		assertEquals(List.of("收纳", "床品"), names(products));
		assertEquals(View.GONE, brandBlock.getVisibility());
		click(side, 1);
		assertTrue(highlighted(1) && !highlighted(2));
		assertEquals(List.of("北行"), names(brands));
		assertEquals(View.VISIBLE, brandBlock.getVisibility());

		// A product without a title is titled by its name.
		product = click(products, 0);
		assertEquals("201", product.getStringExtra("cid"));
		assertEquals("衬衫", product.getStringExtra("title"));
		Intent brand = click(brands, 0);
		assertEquals(WebViewActivity.class.getName(), brand.getComponent().getClassName());
		assertEquals("http://shop.example/brand/b3.html", brand.getStringExtra("weburl"));
		// The brand's title travels under the same extra key that HotTest.assertWebPage reads.
		assertEquals("北行旗舰店", brand.getStringExtra("宝贝详情"));
		Intent action = click(top, 1);
		assertEquals("http://shop.example/act/a2.html", action.getStringExtra("weburl"));
		assertEquals("今日上新", action.getStringExtra("宝贝详情"));

		view(R.id.search_layout).performClick();
		assertEquals(SearchActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Data fetched the way check_new does it are shown from the disk cache, although the server
	 * has changed since; the top grid shows only with three actions.
	 */
	@Test
	public void cachedDataShownAndTopGridNeedsThreeActions() {
		JSONObject category = server.data().getJSONObject("category");
		JSONArray actions = category.getJSONArray("action");
		try {
			cacheCategoryData(3);
			// The cached copy was taken with three actions, and cutting the server down to two
			// leaves the grid shown, so the tab reads the cache.
			category.put("action", new JSONArray(actions.subList(0, 2)));
			openCategoryTab();
			assertEquals(View.VISIBLE, view(R.id.category_top_grid).getVisibility());

			// Fewer than three actions are kept as none.
			cacheCategoryData(0);
			// The poll above waited for an empty action list even though the server now serves
			// two.
			openCategoryTab();
			assertEquals(View.GONE, view(R.id.category_top_grid).getVisibility());
			assertEquals(List.of("女装", "男装", "家居"), names(view(R.id.category_listview)));
		} finally {
			category.put("action", actions);
		}
	}

	private static void cacheCategoryData(int actions) {
		// Both arguments are null because only the cache write is wanted. The write completes
		// asynchronously, so the helper then polls the cached action count.
		CategoryCache.cacheCategoryData(null, null);
		waitFor("the cached category data", () -> {
			MapBean cached = (MapBean) AppSettings.getInstance().cacheManager.get(URL);
			return cached != null && ((List<?>) cached.getValue("action")).size() == actions;
		});
	}
}
