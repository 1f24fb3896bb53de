/*
 * Launches MainActivity through Robolectric and checks what it does outside the tab contents: the
 * splash, tab switching with its arrows, the red points set by the OpService check, the double
 * back press with the dialogs shown on leaving, and the share buttons. Close counts, share times
 * and comment times live in AppSettings, which AppTestBase drops after each test. A test therefore
 * sets the counts it needs before it starts the activity.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.norbedex.app.bcj.activity.MainActivity;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.fragment.FragmentBrandJu;
import com.norbedex.app.bcj.fragment.FragmentCategory;
import com.norbedex.app.bcj.fragment.FragmentHot;
import com.norbedex.app.bcj.fragment.FragmentIndex;
import com.norbedex.app.bcj.fragment.FragmentPerson;
import com.norbedex.app.bcj.service.OpService;
import com.norbedex.app.shop.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen as the app starts it: splash, bottom tabs, red points, back key and sharing. */
public class MainActivityTest extends AppTestBase {
	/**
	 * TABS, ARROWS and FRAGMENTS are parallel arrays: index i of each belongs to the same tab. The
	 * index tab comes last, so the loop ends back on it.
	 */
	private static final int[] TABS = { R.id.tab_hot, R.id.tab_category, R.id.tab_brand, R.id.tab_person,
			R.id.tab_index };
	private static final int[] ARROWS = { R.id.hot_sel_arrow, R.id.man_sel_arrow, R.id.brand_sel_arrow,
			R.id.personal_sel_arrow, R.id.index_sel_arrow };
	private static final Class<?>[] FRAGMENTS = { FragmentHot.class, FragmentCategory.class,
			FragmentBrandJu.class, FragmentPerson.class, FragmentIndex.class };

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The tab fragment shown in the content area (exactly one). */
	private static Fragment shown(MainActivity activity) {
		Fragment shown = null;
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			// Tab fragments live in the content container; the assertion fails if a second one
			// there is not hidden.
			if (f.getId() == R.id.content && !f.isHidden()) {
				assertEquals("one tab fragment shown", null, shown);
				shown = f;
			}
		}
		return shown;
	}

	private static boolean visible(MainActivity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startEndsSplashShowsIndexAndStartsCheck() {
		MainActivity activity = start();
		assertTrue(shown(activity) instanceof FragmentIndex);
		assertTrue(activity.findViewById(R.id.index_sel_arrow).isSelected());
		// This pops the recorded intent. The service itself is not run here; the red-point test
		// starts it by hand.
		Intent check = shadowOf(activity).getNextStartedService();
		assertEquals(OpService.class.getName(), check.getComponent().getClassName());
		assertTrue(check.getBooleanExtra("CMD_CHECK_NEW", false));
		waitFor("the splash to end", () -> !visible(activity, R.id.splash));
		// the fade's end (not the later fallback that only hides it) also drops its background
		assertEquals(null, activity.findViewById(R.id.splash).getBackground());
	}

	@Test
	public void eachTabShowsItsFragmentAndEveryFragmentHearsTheTab() {
		MainActivity activity = start();
		for (int i = 0; i < TABS.length; i++) {
			click(activity, TABS[i]);
			assertTrue(FRAGMENTS[i].getSimpleName(), FRAGMENTS[i].isInstance(shown(activity)));
			// At each step, exactly the chosen tab's arrow is selected.
			for (int j = 0; j < ARROWS.length; j++) {
				assertEquals(i == j, activity.findViewById(ARROWS[j]).isSelected());
			}
		}
		FragmentCategory category = (FragmentCategory) activity.getSupportFragmentManager().getFragments()
				.stream().filter(f -> f instanceof FragmentCategory).findFirst().get();
		// The category fragment stays added while hidden, so its list keeps loading after the tab
		// moves on.
		waitFor("the category list", () -> category.sideList.getCount() > 0);
		FragmentBrandJu brand = (FragmentBrandJu) activity.getSupportFragmentManager().getFragments()
				.stream().filter(f -> f instanceof FragmentBrandJu).findFirst().get();
		assertEquals("about:blank", shadowOf(brand.webView).getLastLoadedUrl());
	}

	@Test
	public void checkNewShowsRedPointsAndLoadingHidesThem() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		FragmentIndex index = (FragmentIndex) shown(activity);
		// The today list loads first, so its stored time already matches the time the check
		// announces.
		waitFor("the today list", () -> AppSettings.getInstance().getTodayUpdateTime() > 0);
		// startCommand(0, 1) passes no flags and start id 1.
		Robolectric.buildService(OpService.class, shadowOf(activity).getNextStartedService()).create()
				.startCommand(0, 1);
		waitFor("the red points", () -> visible(activity, R.id.hot_point));
		assertTrue(visible(activity, R.id.index_point));
		assertTrue(visible(activity, R.id.brand_point));
		// today's list is already as new as announced; the other four are newer than stored
		for (int i = 0; i < 5; i++) {
			View point = ((ViewGroup) index.indicator.getChildAt(i)).getChildAt(1);
			assertEquals(i > 0, point.getVisibility() == View.VISIBLE);
		}
		// a check done less than 10 minutes ago is not started again on resume
		while (shadowOf(activity).getNextStartedService() != null) {
		}
		controller.pause().resume();
		assertEquals(null, shadowOf(activity).getNextStartedService());
		click(activity, R.id.tab_hot);
		waitFor("the hot point to go", () -> !visible(activity, R.id.hot_point));
		click(activity, R.id.tab_brand);
		waitFor("the brand point to go", () -> !visible(activity, R.id.brand_point));
		click(activity, R.id.tab_index);
		AppSettings settings = AppSettings.getInstance();
		// Opens indicator pages 1 to 3. Each load stores its update time, and the index point
		// stays while page 4 is still unloaded.
		for (int i = 1; i < 4; i++) {
			index.indicator.getChildAt(i).performClick();
		}
		waitFor("three lists", () -> settings.getManUpdateTime() > 0 && settings.getBuy9UpdateTime() > 0
				&& settings.getBuy19UpdateTime() > 0);
		assertTrue("one list left unloaded", visible(activity, R.id.index_point));
		index.indicator.getChildAt(4).performClick();
		waitFor("the index point to go", () -> !visible(activity, R.id.index_point));
	}

	@Test
	public void backTwiceLeavesAndCountsOneClose() {
		MainActivity activity = start();
		activity.onBackPressed();
		// The first press shows a toast and keeps the activity; the second finishes it and raises
		// the close count from 0 to 1.
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(1, AppSettings.getInstance().getCloseAppCount());
	}

	@Test
	public void backAfterFirstCloseShowsLuckyDrawOnce() throws Exception {
		// With a close count of 1 before launch, the first back press opens the lucky-draw dialog
		// instead of the toast.
		AppSettings.getInstance().incrementCloseAppCount();
		MainActivity activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.cancel_btn).performClick();
		assertFalse(dialog.isShowing());
		// Cancel records a share time, and the next back press shows the toast instead of the
		// dialog.
		assertTrue(AppSettings.getInstance().getLastShareTime() > 0);
		activity.onBackPressed();
		assertFalse(dialog.isShowing());
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// The same dialog object is reused; clickShares shows it again before each button.
		clickShares(dialog, true, R.id.action_c, R.id.action_d, R.id.action_e, R.id.action_f);
	}

	@Test
	public void backAfterSecondCloseShowsGoodReview() throws Exception {
		// Two closes plus a recorded share lead to the review dialog.
		AppSettings.getInstance().incrementCloseAppCount();
		AppSettings.getInstance().incrementCloseAppCount();
		AppSettings.getInstance().recordShare();
		MainActivity activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_yes).performClick();
		assertFalse(dialog.isShowing());
		long reviewed = AppSettings.getInstance().getLastCommentTime();
		assertTrue(reviewed > 0);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// Yes opens the market page for com.norbedex.app.bcj and stores the comment time.
		assertEquals("market://details?id=com.norbedex.app.bcj", market.getDataString());
		// A 2 ms pause makes sure a millisecond timestamp taken afterwards cannot equal reviewed.
		Thread.sleep(2);
		dialog.show();
		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(AppSettings.getInstance().getLastCommentTime() > reviewed);
		// No also updates the comment time, but it starts no activity.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void personShareDialogSendsTheFourRequests() throws Exception {
		MainActivity activity = start();
		click(activity, R.id.tab_person);
		click(activity, R.id.mine_share_bar);
		// With false, the person dialog is not expected to close or record a share time after each
		// button.
		clickShares(ShadowDialog.getLatestDialog(), false, R.id.qq_session_btn, R.id.qq_timeline_btn,
				R.id.wx_session_btn, R.id.wx_timeline_btn);
	}

	/**
	 * Clicks the QQ, Qzone, WeChat and timeline buttons of dialog in that order and checks that each
	 * hands its request to its SDK stand-in; when records, that each records the share and closes.
	 */
	private static void clickShares(Dialog dialog, boolean records, int... buttons) throws Exception {
		String[] from = { "&from=qq", "&from=qzone", "&from=wechat", "&from=timeline" };
		for (int i = 0; i < 4; i++) {
			// Clears the previous round's captured request, so a button that sends nothing fails
			// on null instead of passing on old data. Tencent.last may still be null before the
			// first QQ share, whereas WXAPIFactory.last is used without a check and must already
			// exist.
			if (Tencent.last != null) {
				Tencent.last.shareParams = null;
			}
			WXAPIFactory.last.lastReq = null;
			long shared = AppSettings.getInstance().getLastShareTime();
			// Keeps the new share time from tying with the one read just before it.
			Thread.sleep(2);
			dialog.show();
			dialog.findViewById(buttons[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			String url;
			// Buttons 0 and 1 go through the Tencent SDK, with Qzone only for 1. Buttons 2 and 3
			// build a WeChat request for the session or the timeline scene.
			if (i < 2) {
				assertEquals(i == 1, Tencent.last.sharedToQzone);
				url = Tencent.last.shareParams.getString("targetUrl");
			} else {
				SendMessageToWX.Req req = WXAPIFactory.last.lastReq;
				assertEquals(i == 2 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline,
						req.scene);
				url = req.message.mediaObject.webpageUrl;
			}
			// Each target URL is the share page with a from suffix naming the channel, in the same
			// order as the buttons.
			assertTrue(url, url.startsWith("http://shop.example/bcj/qrcode/share") && url.endsWith(from[i]));
			if (records) {
				assertFalse(dialog.isShowing());
				assertTrue(AppSettings.getInstance().getLastShareTime() > shared);
			}
		}
	}
}
