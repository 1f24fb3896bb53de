/*
 * Runs ProductActivity for category 101 against the local server, recording every request URL. It
 * goes through the four filter tabs, the two-way price sort, row taps, load-more and the paired
 * row layout. The tab helper taps a tab, waits for the expected first title, checks the tab's
 * highlight colour and then checks the newest recorded URL for cid and the tab's query parts.
 * Because asked grows with every request, checks read its last element and must come after the
 * wait for the list to change. The helpers pull, settle, texts and assertWebPage come from
 * HotTest.
 */
package com.norbedex.app.bcj;

import static com.norbedex.app.bcj.HotTest.assertWebPage;
import static com.norbedex.app.bcj.HotTest.pull;
import static com.norbedex.app.bcj.HotTest.recordRequests;
import static com.norbedex.app.bcj.HotTest.settle;
import static com.norbedex.app.bcj.HotTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.ProductActivity;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Product list of a category: filter tabs, price sort, load more, taps. */
public class ProductActivityTest extends AppTestBase {
	/**
	 * Set in the test and read by the helpers, which is why these are fields and not locals.
	 */
	private ProductActivity activity;
	private List<String> asked;

	@Test
	public void filterTabsSortAndPageTheCategoryAndOpenProducts() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
				.putExtra("cid", "101").putExtra("title", "连衣裙");
		// Recording starts before the activity is built, so the first-page request is captured.
		asked = recordRequests();
		// the selected tab tapped while the first page is held back changes nothing
		RequestManager.getInstance().getRequestQueue().stop();
		activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
		activity.findViewById(R.id.tab_container_2).performClick();
		// Restarting the queue lets the held first page through. showsFirst then confirms the list
		// still has tab 2's order.
		RequestManager.getInstance().getRequestQueue().start();
		assertEquals("连衣裙", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		ListView lv = activity.listView.getRefreshableView();
		// no type in the intent: tab 2 (by sales)
		showsFirst("连衣裙08|", R.id.type_text_2);
		// The first page has 40 rows; page 2 later brings the total to 45.
		assertEquals(40, lv.getCount());
		tab(R.id.tab_container_1, R.id.type_text_1, "连衣裙01|", "type=1");
		// Moving to another tab resets the previous tab's text to black_66.
		assertEquals(color(R.color.black_66), ((TextView) activity.findViewById(R.id.type_text_2)).getCurrentTextColor());
		tab(R.id.tab_container_3, R.id.type_text_3, "连衣裙45|", "type=3");
		// Tab 4 starts with sort=0 and lights the down arrow. Tapping it again sends sort=1 and
		// lights the up arrow instead.
		tab(R.id.tab_container_4, R.id.type_text_4, "连衣裙31|", "type=4", "sort=0");
		assertArrows(R.drawable.arrow_up_black_normal, R.drawable.arrow_down_orange);
		tab(R.id.tab_container_4, R.id.type_text_4, "连衣裙38|", "type=4", "sort=1");
		assertArrows(R.drawable.arrow_up_orange, R.drawable.arrow_down_black_normal);
		assertEquals(color(R.color.black_66), ((TextView) activity.findViewById(R.id.type_text_3)).getCurrentTextColor());

		// a tap opens the product's page titled by its shop: 1038 is on Taobao, 1045 on Tmall
		settle(100);
		lv.getChildAt(0).findViewById(R.id.layout_list_item).performClick();
		assertWebPage(activity, "http://shop.example/item/1038.html", "淘宝宝贝");
		// one listener serves all rows and takes no second tap within 500 ms: tap until it is taken
		waitFor("second tap", () -> lv.getChildAt(2).findViewById(R.id.layout_list_item).performClick()
				&& shadowOf(activity).peekNextStartedActivity() != null);
		assertWebPage(activity, "http://shop.example/item/1045.html", "天猫宝贝");

		// pulling up at the end appends page 2
		lv.setSelection(39);
		settle(0);
		pull(activity.listView, false);
		waitFor("page 2", () -> lv.getCount() == 45);
		// The newest recorded URL must be the page 2 request.
		assertTrue(asked.get(asked.size() - 1).contains("page=2"));

		// in pairs, page 2's odd last row hides the right cell of the full row view it reuses
		activity.adapter.setViewType(2);
		// Position 0 builds a full row view. That view is then passed back for the last position,
		// so hiding its right cell has to happen on reuse.
		View row = activity.adapter.getView(0, null, lv);
		activity.adapter.getView(activity.adapter.getCount() - 1, row, lv);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.layout_list_row_right).getVisibility());
	}

	/** Taps a filter tab: it is highlighted, asks for its type and shows that order. */
	private void tab(int container, int text, String first, String... query) {
		activity.findViewById(container).performClick();
		showsFirst(first, text);
		// Newest request URL; the wait in showsFirst has already made sure it belongs to this tab.
		String url = asked.get(asked.size() - 1);
		assertTrue(url, url.contains("cid=101"));
		for (String part : query) {
			assertTrue(url, url.contains(part));
		}
	}

	private void showsFirst(String title, int text) {
		ListView lv = activity.listView.getRefreshableView();
		waitFor(title, () -> lv.getChildCount() > 0 && texts(lv.getChildAt(0)).startsWith(title));
		// Checked after the wait, so the colour belongs to the tab whose data is on screen.
		assertEquals(color(R.color.orange), ((TextView) activity.findViewById(text)).getCurrentTextColor());
	}

	private void assertArrows(int up, int down) {
		// Compares the drawable resource ids the icons were created from.
		assertEquals(up, shadowOf(((ImageView) activity.findViewById(R.id.sort_icon_up)).getDrawable()).getCreatedFromResId());
		assertEquals(down, shadowOf(((ImageView) activity.findViewById(R.id.sort_icon_down)).getDrawable()).getCreatedFromResId());
	}

	private int color(int id) {
		return activity.getResources().getColor(id);
	}
}
