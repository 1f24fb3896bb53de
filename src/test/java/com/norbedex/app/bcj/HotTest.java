/*
 * Runs the hot tab's pull-to-refresh list through a sequence of steps: loading by fling and by
 * pull, the end footer, reload, goods taps and rebuilding the fragment's view. Each step relies on
 * the list state left by the one before. Its static helpers are also imported by the other tests:
 * they record queued request URLs, find fragments, advance the main looper's clock, synthesise
 * finger drags, flatten a row's texts and check the next web-page intent.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.activity.SearchActivity;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.fragment.FragmentHot;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hot tab: paging by scroll and pull, the end footer, reload, goods taps, search icon. */
public class HotTest extends AppTestBase {

	@Test
	public void hotTabPagesToTheEndAndReloads() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the list's height changes when the splash ends
		waitFor("the splash to end", () -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);
		// Registered after the splash, so only the requests made from the tab onward are recorded.
		List<String> asked = recordRequests();
		activity.findViewById(R.id.tab_hot).performClick();
		waitFor("hot list", () -> fragment(activity, FragmentHot.class) != null
				&& fragment(activity, FragmentHot.class).adapter != null);
		FragmentHot hot = fragment(activity, FragmentHot.class);
		ListView lv = hot.listView.getRefreshableView();
		settle(100);
		assertEquals(40, lv.getCount());
		assertTrue(texts(lv.getChildAt(0)).startsWith("热销商品01|¥12.9|"));

		// a fling that stops at the end loads page 2
		lv.setSelection(33);
		settle(0);
		drag(hot.listView, 300, 200);
		settle(2000);
		// 40 + 5 = 45, so page 2 appends its rows rather than replacing them.
		waitFor("page 2", () -> lv.getCount() == 45);
		assertTrue(asked.get(asked.size() - 1).contains("page=2"));

		// pulling up at the end asks for page 3: the server has no more, the end footer shows
		lv.setSelection(44);
		settle(0);
		pull(hot.listView, false);
		waitFor("no more", () -> lv.getFooterViewsCount() == 1);
		assertTrue(asked.get(asked.size() - 1).contains("page=3"));
		assertEquals("已经到底了", ((TextView) lv.getChildAt(lv.getChildCount() - 1)).getText().toString());
		// At the end, neither another pull nor a fling queues a request, so the recorded count
		// stays the same.
		int count = asked.size();
		pull(hot.listView, false);
		drag(hot.listView, 300, 200);
		settle(2000);
		assertEquals(count, asked.size());

		// pulling down reloads page 1 and takes the footer away
		lv.setSelection(0);
		settle(0);
		pull(hot.listView, true);
		// Both conditions must hold together: the 45 rows are replaced by page 1's 40, and the
		// footer is gone.
		waitFor("page 1 again", () -> lv.getCount() == 40 && lv.getFooterViewsCount() == 0);
		assertTrue(asked.get(asked.size() - 1).contains("page=1"));

		// a goods tap opens its page, titled by its shop
		settle(100);
		lv.getChildAt(3).findViewById(R.id.section_goods_root).performClick();
		assertWebPage(activity, "http://shop.example/item/h04.html", "天猫宝贝");
		hot.fragmentView.findViewById(R.id.fragment_home_search_iv).performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// a view rebuilt for the same fragment, as a pager does, shows its rows again
		activity.getSupportFragmentManager().beginTransaction().detach(hot).commitNow();
		activity.getSupportFragmentManager().beginTransaction().attach(hot).commitNow();
		assertEquals(40, hot.listView.getRefreshableView().getCount());
	}

	/** Urls of the requests the app queues from now on. */
	static List<String> recordRequests() {
		List<String> asked = new CopyOnWriteArrayList<>();
		// Only REQUEST_QUEUED is kept, so each request counts once however it ends. A
		// copy-on-write list lets the queue add entries while the test reads.
		RequestManager.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
			if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
				asked.add(request.getUrl());
			}
		});
		return asked;
	}

	static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
		// Returns the first added fragment of the type, or null while none is added, which is why
		// callers poll it inside waitFor.
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		return null;
	}

	/** Runs the main looper with its clock moved on by ms (delayed scrolls, flings, timers). */
	static void settle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void assertWebPage(Activity activity, String url, String title) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("weburl"));
		assertEquals(title, intent.getStringExtra("宝贝详情"));
	}

	static void pull(View v, boolean down) {
		// A pull down goes from y 50 to 350 and a pull up from 350 to 50, both at x 100.
		drag(v, down ? 50 : 350, down ? 350 : 50);
	}

	/** A finger drag from one y to another, held still for a second before it lifts. */
	static void drag(View v, float from, float to) {
		float[] ys = {from, (from + to) / 2, to, to};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP};
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 4; i++) {
			// The event times work out to 0, 10, 20 and 1030 ms, because i / 3 is 1 only for the
			// UP event at i = 3. The second MOVE repeats the final y, so the finger does not move
			// during that wait.
			MotionEvent e = MotionEvent.obtain(t, t + i * 10 + (i / 3) * 1000, actions[i], 100, ys[i], 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/** The texts of a row, each followed by '|'. */
	static String texts(View v) {
		// Depth first: a TextView adds its own text and stops, a group adds its children's texts
		// in child order, and any other view adds nothing.
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "|";
		}
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
