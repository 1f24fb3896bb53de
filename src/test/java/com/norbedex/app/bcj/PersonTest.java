/*
 * Opens MainActivity, switches to the person tab and checks what each row does. Eight rows start
 * WebViewActivity with a title and a URL prefix, the join row opens the market link and the
 * feedback row starts a conversation. The cache row shows and clears the cache size, and the
 * version row brings up an update dialog based on the server's version data. After each click the
 * helpers idle the main looper, so posted work runs before the next started activity is read. The
 * version test changes the shared server data and puts latest_code back in finally, so later tests
 * see the value they expect.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.fragment.FragmentPerson;
import com.norbedex.app.shop.R;
import com.umeng.fb.FeedbackAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The person tab: its rows, cache size and clearing, version check and feedback. */
public class PersonTest extends AppTestBase {
	/**
	 * Market link opened both by the join row and by confirming the update dialog.
	 */
	static final String MARKET = "market://details?id=com.norbedex.app.bcj";

	/**
	 * Idling lets the tab switch and its fragment transaction finish before any row is looked up.
	 */
	static MainActivity openPerson() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_person).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call sees only what this click
	 * started. It returns null if the click started nothing.
	 */
	static Intent click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void rowsOpenTheirPages() {
		MainActivity main = openPerson();
		// Each row holds a view id, the expected title extra and a URL prefix. Only the start of
		// the link is checked, so query parameters may vary.
		Object[][] rows = {{R.id.mine_login_bar, "天猫超市", "http://s.click.taobao.com/t?"},
				{R.id.mine_travel_btn, "阿里旅行", "http://s.click.taobao.com/t?"},
				{R.id.mine_ticket_btn, "订机票", "http://s.click.taobao.com/t?"},
				{R.id.mine_fixture_btn, "手机充值", "http://app"},
				{R.id.mine_red_btn, "红包广场", "http://ai.m.taobao.com/hongbao/"},
				{R.id.mine_order_bar, "我的订单", "http://h5.m.taobao.com/awp/mtb/"},
				{R.id.mine_cart_bar, "购物车", "http://h5.m.taobao.com/awp/base/cart"},
				{R.id.mine_favorite_bar, "我的收藏", "http://h5.m.taobao.com/fav/"}};
		for (Object[] row : rows) {
			Intent intent = click(main, (Integer) row[0]);
			assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(row[1], intent.getStringExtra("宝贝详情"));
			// The actual URL is the failure message, so a mismatch shows the link that was opened.
			assertTrue(intent.getStringExtra("weburl"), intent.getStringExtra("weburl").startsWith((String) row[2]));
		}
		assertEquals(MARKET, click(main, R.id.mine_join_bar).getDataString());
		// The counter is read before the click, so the check counts exactly one new conversation
		// whatever earlier tests did.
		int started = FeedbackAgent.conversationsStarted;
		main.findViewById(R.id.mine_settings_feedback_bar).performClick();
		assertEquals(started + 1, FeedbackAgent.conversationsStarted);
	}

	@Test
	public void cacheSizeShownAndCleared() throws Exception {
		// A 3000-byte file in the cache directory makes the shown size non-zero.
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
		try (FileOutputStream out = new FileOutputStream(cached)) {
			out.write(new byte[3000]);
		}
		cached.setLastModified(System.currentTimeMillis() - 60000);
		MainActivity main = openPerson();
		// a view rebuilt for the same fragment shows the size in its own label
		FragmentPerson person = HotTest.fragment(main, FragmentPerson.class);
		main.getSupportFragmentManager().beginTransaction().detach(person).commitNow();
		main.getSupportFragmentManager().beginTransaction().attach(person).commitNow();
		TextView size = main.findViewById(R.id.mine_cache_value);
		// Accepts a number in parentheses followed by KB or MB; the exact rounding is not checked.
		assertTrue(size.getText().toString(), size.getText().toString().matches("\\([0-9.]+[KM]B\\)"));
		main.findViewById(R.id.mine_settings_cache_clear_bar).performClick();
		// Clearing updates the same label at once to (0KB) and deletes the written file.
		assertEquals("(0KB)", size.getText().toString());
		assertFalse(cached.exists());
	}

	@Test
	public void versionShownAndChecked() {
		MainActivity main = openPerson();
		assertEquals("(当前版本v1.0.0)", ((TextView) main.findViewById(R.id.mine_setting_version_value)).getText().toString());
		main.findViewById(R.id.mine_settings_version_bar).performClick();
		// The dialog only appears after the version request returns, so the test polls instead of
		// asserting right after the click.
		waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.update_confirm).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());
		main.findViewById(R.id.mine_settings_version_bar).performClick();
		// The same dialog instance is shown again, so checking isShowing on it is enough.
		waitFor("the dialog again", dialog::isShowing);
		dialog.findViewById(R.id.update_cancel).performClick();
		assertFalse(dialog.isShowing());
		// With latest_code at 10 the check ends in the already-latest toast instead of the dialog.
		// The value 11 goes back in finally even if the wait fails.
		server.data().getJSONObject("version").put("latest_code", 10);
		try {
			main.findViewById(R.id.mine_settings_version_bar).performClick();
			waitFor("the latest toast", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server.data().getJSONObject("version").put("latest_code", 11);
		}
	}
}
