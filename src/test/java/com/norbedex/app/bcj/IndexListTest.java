/*
 * Checks the five pages of the index tab, each a FragmentList held by FragmentIndex's pager, using
 * the helpers from HotTest. start launches MainActivity, runs by hand the OpService check the
 * activity asked for, and waits for the splash to end, so that later page loads do not collide
 * with reloads. page then flips the pager and waits for that page's rows. The banner, the
 * list/grid switch and the saved view type all start from the defaults that AppTestBase's reset of
 * AppSettings gives.
 */
package com.norbedex.app.bcj;

import static com.norbedex.app.bcj.HotTest.assertWebPage;
import static com.norbedex.app.bcj.HotTest.fragment;
import static com.norbedex.app.bcj.HotTest.settle;
import static com.norbedex.app.bcj.HotTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.fragment.FragmentHot;
import com.norbedex.app.bcj.fragment.FragmentIndex;
import com.norbedex.app.bcj.fragment.FragmentList;
import com.norbedex.app.bcj.service.OpService;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Index pages: sections, banner and its dots, taps, list/grid switch, back to top. */
public class IndexListTest extends AppTestBase {
	private MainActivity activity;
	private FragmentIndex index;

	@Test
	public void fivePagesShowSectionsAndBannerAndOpenTheWebScreen() {
		start();
		String[] names = {"今日", "男士", "九块九", "十九元", "二十九元"};
		// Walked from the last page back to the first, so the test ends on page 0, where the
		// banner checks follow.
		for (int i = names.length - 1; i >= 0; i--) {
			ListView lv = page(i).listView.getRefreshableView();
			// Child 1 holds the first section's title and time, and child 2 holds its first goods
			// row; page() waits for more than two children so that both exist.
			assertEquals(names[i] + "专场1|第1场 限时|", texts(lv.getChildAt(1)));
			assertTrue(texts(lv.getChildAt(2)).startsWith(names[i] + "好货1-1|"));
			// Nine rows: 2 section headers plus 5 + 2 goods, shown one per row.
			assertEquals(9, page(i).adapter.getCount());
			assertEquals(2, page(i).dotsLayout.getChildCount());
		}

		// back on page 0 the banner moves on after 4 s and its dot follows
		FragmentList today = page(0);
		// The current banner page's dot is the disabled one, so after the move dot 0 turns enabled
		// and dot 1 disabled.
		assertFalse(today.dotsLayout.getChildAt(0).isEnabled());
		settle(4000);
		assertEquals(1, today.slidePager.getCurrentItem());
		assertTrue(today.dotsLayout.getChildAt(0).isEnabled());
		assertFalse(today.dotsLayout.getChildAt(1).isEnabled());
		// the page the pager moves to (it draws no frames here to finish the smooth scroll)
		for (int i = 0; i < today.slidePager.getChildCount(); i++) {
			View slide = today.slidePager.getChildAt(i);
			// The slide whose left edge equals the pager's width is the next page, one width to
			// the right.
			if (slide.getLeft() == today.slidePager.getWidth()) {
				slide.findViewById(R.id.layout_pic).performClick();
			}
		}
		assertWebPage(activity, "http://shop.example/act/today_2.html", "今日活动2");
		ListView lv = today.listView.getRefreshableView();
		lv.getChildAt(2).findViewById(R.id.section_goods_root).performClick();
		assertWebPage(activity, "http://shop.example/item/today11.html", "淘宝宝贝");
		// scrolled in row by row, 2-2 reuses the view of a goods with an original price; it has none
		for (int k = 1; k <= 6; k++) {
			// Stepping one row at a time makes each newly shown row bind into a recycled view
			// rather than a fresh one.
			lv.setSelection(k);
			settle(0);
		}
		View last = null;
		for (int c = 0; c < lv.getChildCount(); c++) {
			if (texts(lv.getChildAt(c)).startsWith("今日好货2-2|")) {
				last = lv.getChildAt(c);
			}
		}
		assertEquals(View.GONE, last.findViewById(R.id.v_original_price).getVisibility());
	}

	@Test
	public void switchButtonPairsRowsKeepsTheChoiceAndTopButtonScrollsUp() {
		start();
		FragmentList today = page(0);
		View buttons = today.fragmentView.findViewById(R.id.back_to_top_view);
		buttons.findViewById(R.id.btn2).performClick();
		// 2 headers and 5 + 2 goods: 7 goods rows, then 3 + 1 pair rows
		assertEquals(6, today.adapter.getCount());
		// goods 5 pairs with none: its row hides the right cell of the full row view it reuses
		View row = today.adapter.getView(1, null, today.listView.getRefreshableView());
		today.adapter.getView(3, row, today.listView.getRefreshableView());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.section_goods_right).getVisibility());
		// The choice is saved as type 2, and the hot tab built afterwards reads it: 20 rows, the
		// 40 goods of page 1 in pairs.
		assertEquals(2, AppSettings.getInstance().getViewType());
		activity.findViewById(R.id.tab_hot).performClick();
		waitFor("hot list", () -> fragment(activity, FragmentHot.class) != null
				&& fragment(activity, FragmentHot.class).adapter != null);
		assertEquals(20, fragment(activity, FragmentHot.class).adapter.getCount());
		activity.findViewById(R.id.tab_index).performClick();
		// The same button switches back to type 1 with single rows.
		buttons.findViewById(R.id.btn2).performClick();
		assertEquals(9, today.adapter.getCount());
		assertEquals(1, AppSettings.getInstance().getViewType());

		ListView lv = today.listView.getRefreshableView();
		settle(100);
		for (int k = 1; k <= 6; k++) {
			lv.setSelection(k);
			settle(0);
		}
		// Six single-row steps leave row 6 at the top, and the top button must bring the list back
		// to 0 within 100 ms of looper time.
		assertEquals(6, lv.getFirstVisiblePosition());
		buttons.findViewById(R.id.btn).performClick();
		settle(100);
		assertEquals(0, lv.getFirstVisiblePosition());
	}

	private void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the new-content check it starts, run as on a device: without it page 0 reloads whenever
		// it is shown again, and the reload scrolls the list and the banner back at any moment
		Robolectric.buildService(OpService.class, shadowOf(activity).getNextStartedService()).create()
				.startCommand(0, 1);
		waitFor("the new-content check", () -> AppSettings.getInstance().getNewTodayUpdateTime() > 0);
		// the list's height changes when the splash ends
		waitFor("the splash to end", () -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);
		index = fragment(activity, FragmentIndex.class);
	}

	/** Shows index page i and waits for its list. */
	private FragmentList page(int i) {
		index.viewPager.setCurrentItem(i);
		// Read by position from index.fragments, so each call for the same i returns the same page
		// instance.
		FragmentList page = (FragmentList) index.fragments.get(i);
		waitFor("page " + i, () -> page.adapter != null && page.listView.getRefreshableView().getChildCount() > 2);
		return page;
	}
}
