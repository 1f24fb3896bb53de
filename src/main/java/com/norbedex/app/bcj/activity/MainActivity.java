/*
 * Hosts the app's main screen: a five-tab bar whose tabs map to fragments that are created on
 * first selection and then hidden or shown rather than replaced, plus red badge points, four share
 * flows and exit handling. onCreate checks the package name, sets up the WeChat API, schedules two
 * timer tasks, registers OpBroadcastReceiver, starts OpService and shows the first tab; after
 * that, onTabClick drives refreshTabs and swapFragment. Broadcasts with the registered actions
 * reach OpBroadcastReceiver, which turns int extras into setPointVisible calls or starts a share,
 * and pointFlags combines the five index sub-points into the index tab point. onBackPressed puts a
 * share dialog, a review dialog and a second press within 8000 ms in front of leaving, and counts
 * completed exits in AppSettings.
 */
package com.norbedex.app.bcj.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.listener.ActivityCallback;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.fragment.FragmentBrandJu;
import com.norbedex.app.bcj.fragment.FragmentCategory;
import com.norbedex.app.bcj.fragment.FragmentHot;
import com.norbedex.app.bcj.fragment.FragmentIndex;
import com.norbedex.app.bcj.fragment.FragmentPerson;
import com.norbedex.app.bcj.network.UrlBuilder;
import com.norbedex.app.bcj.service.OpService;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseActivity implements ActivityCallback, IUiListener {
	String TAG = "MainActivity";

	/**
	 * Set to this in onCreate; openSearch starts the search screen through it and casts it to
	 * Activity, so it must not be read before onCreate runs.
	 */
	public Context context;

    /**
     * Created in onCreate before the two timers are scheduled; Timer runs its tasks on a
     * background thread, not the UI thread.
     */
    public Handler handler;

	/**
	 * 广播接收器
	 */
	private OpBroadcastReceiver opReceiver;

	private RelativeLayout mainLayout;

	/**
	 * Splash overlay looked up in onCreate and faded by fadeOutSplash.
	 */
	LinearLayout splashLayout;

	/**
	 * Created and registered in onCreate; both WeChat share methods use it without a null check,
	 * so they rely on onCreate having passed the package check.
	 */
	private IWXAPI wxApi;

	/**
	 * Stays null until the first QQ or QZone share creates it; onActivityResult forwards results
	 * to the SDK only once it exists.
	 */
	private Tencent tauthApi;

	/**
	 * fragment manager
	 */
	private FragmentManager fragmentManager;

	/**
	 * current fragment
	 */
	private Fragment currentFragment = null;

	/**
	 * current tab id, 0 shows the index tab
	 */
	private int selectedTabId = 0;

	/**
	 * each tab's selected image view
	 */
	private ImageView tabSelArrowIndex, tabSelArrowHot, tabSelArrowCategory,
			tabSelArrowBrand, tabSelArrowPerson;

	/**
	 * red point show flags
	 */
	private boolean[] pointFlags = new boolean[] { false, false, false, false,
			false };

	/**
	 * red point views
	 */
	private ImageView pointIndex, pointHot, pointCategory, pointBrand,
			pointPersonal;

	/**
	 * fragments
	 */
	private FragmentIndex indexFragment;
	/**
	 * Tab fragments stay null until refreshTabs first selects their tab, except personFragment,
	 * which onCreate creates earlier; refreshTabs skips null ones when it sends onTabSelected.
	 */
	private FragmentHot hotFragment;
	private FragmentCategory categoryFragment;
	private FragmentBrandJu brandFragment;
	private FragmentPerson personFragment;

	// 双击判断
	private boolean backPending = false;
	/**
	 * Set by the first back press that reaches exit mode; after that, a press less than 8000 ms
	 * after the previous one finishes the activity.
	 */
	private boolean exitArmed = false;
	/**
	 * Starts at 0, so the first back press gets a diff equal to the current epoch time in ms, far
	 * above the 8000 ms window.
	 */
	private long lastBackPressTime = 0L;

	/**
	 * dialogs shown on back press
	 */
	Dialog luckyDrawDialog;
	/**
	 * Like luckyDrawDialog, it is built the first time onBackPressed needs it and reused on later
	 * presses.
	 */
	Dialog goodReviewDialog;

	boolean dialogFlag = false;

	/**
	 * set once the splash has ended
	 */
	volatile boolean splashDone = false;
	
	/**
	 * instance state is not saved
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}
	
	/**
	 * update all red point's flags
	 */
	private void updatePointFlags() {
		// The index tab point is on when any of the five sub-level flags is set and off only when
		// all are clear; for example, flags {false, true, false, false, false} keep it on.
		boolean show = false;
		for (int i = 0; i < pointFlags.length; ++i) {
			if (pointFlags[i]) {
				show = true;
				break;
			}
		}
		// The index action falls into the tab-level branch of setPointVisible, which does not call
		// back here, so there is no recursion.
		setPointVisible("com.norbedex.app.bcj.intent.action.show.index.point", show);
	}

	/**
	 * fade out splash layout
	 */
	public void fadeOutSplash() {
		Logger.info(TAG, "animationEnd run...");
		// Opacity runs from fully opaque to transparent over 1000 ms.
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(1000);
		splashLayout.setAnimation(animation);
		// MainAnimationListener receives the end of the fade; endSplash calls the same end
		// callback directly.
		animation.setAnimationListener(new MainAnimationListener(this));
	}

	/**
	 * message 3: ends the splash the way its fade-out does
	 */
	void endSplash() {
		// Calls the listener's end callback directly with a null animation, so the splash ends
		// without waiting for the 1000 ms fade.
		new MainAnimationListener(this).onAnimationEnd(null);
	}

	/**
	 * hide current fragment e show input "fragment"
	 * 
	 * @param fragment
	 */
	public void showFragment(Fragment fragment) {
		// Always passes the current fragment as the one to hide; on the first call currentFragment
		// is null, which takes swapFragment's first-show branch.
		swapFragment(currentFragment, fragment);
	}

	/**
	 * hide hideFragment and show showFragment
	 * 
	 * @param hideFragment
	 * @param showFragment
	 */
	public void swapFragment(Fragment hideFragment, Fragment showFragment) {
		// First show: there is nothing to hide, so the fragment is added if needed and shown.
		if (hideFragment == null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (!showFragment.isAdded()) {
				transaction.add(R.id.content, showFragment);
			}
			transaction.show(showFragment).commit();
			currentFragment = showFragment;
		} else {
			// Compares against currentFragment, not hideFragment, so selecting the fragment that
			// is already visible commits no transaction.
			if (currentFragment == showFragment) {
				return;
			}
			// currentFragment is updated before the commit, so later calls see the new fragment
			// even though commit() applies the transaction asynchronously.
			currentFragment = showFragment;
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Either fragment may not be attached yet; adding it in the same transaction lets hide
			// and show act on it.
			if (!hideFragment.isAdded()) {
				transaction.add(R.id.content, hideFragment);
			}
			if (!showFragment.isAdded()) {
				transaction.add(R.id.content, showFragment);
			}
			// Hiding instead of replacing keeps each fragment and its views alive, so a tab's
			// state survives switching away and back.
			transaction.hide(hideFragment).show(showFragment).commit();
		}
	}

	/**
	 * Tencent share callbacks
	 */
	@Override
	public void onComplete(Object resp) {
		Logger.info(TAG, "onComplete:" + resp.toString());
	}

	@Override
	public void onError(UiError ue) {
		Toast.makeText(this, "ERROR: " + ue.errorCode + "\t" + ue.errorMessage, Toast.LENGTH_SHORT).show();
	}

	/**
	 * show specified red point
	 * 
	 * @param actionStr
	 */
	public void showPoint(String actionStr) {
		setPointVisible(actionStr, true);
	}

	/**
	 * set if a red point should be visible or not
	 * 
	 * @param actionStr
	 * @param show
	 */
	public void setPointVisible(String actionStr, boolean show) {
		// The five sub-level actions set a point inside indexFragment at position 0 to 4, store
		// the same index in pointFlags and recompute the index tab point. They need indexFragment
		// to exist, which refreshTabs in onCreate ensures because selectedTabId starts at 0. Any
		// other string matches no branch and changes nothing.
		if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.today.point")) {
			indexFragment.setRedPoint(0, show);
			pointFlags[0] = show;
			updatePointFlags();
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.man.point")) {
			indexFragment.setRedPoint(1, show);
			pointFlags[1] = show;
			updatePointFlags();
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.buy9.point")) {
			indexFragment.setRedPoint(2, show);
			pointFlags[2] = show;
			updatePointFlags();
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.buy19.point")) {
			indexFragment.setRedPoint(3, show);
			pointFlags[3] = show;
			updatePointFlags();
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.buy29.point")) {
			indexFragment.setRedPoint(4, show);
			pointFlags[4] = show;
			updatePointFlags();
		}
		// tab level
		else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.index.point")) {
			// Tab-level points switch between VISIBLE and GONE, so a hidden point takes no layout
			// space.
			if (show) {
				pointIndex.setVisibility(View.VISIBLE);
			} else {
				pointIndex.setVisibility(View.GONE);
			}
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.hot.point")) {
			if (show) {
				pointHot.setVisibility(View.VISIBLE);
			} else {
				pointHot.setVisibility(View.GONE);
			}
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.brand.point")) {
			if (show) {
				pointBrand.setVisibility(View.VISIBLE);
			} else {
				pointBrand.setVisibility(View.GONE);
			}
		} else if (actionStr.equals("com.norbedex.app.bcj.intent.action.show.personal.point")) {
			if (show) {
				pointPersonal.setVisibility(View.VISIBLE);
			} else {
				pointPersonal.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * refresh all tabs
	 */
	public void refreshTabs() {
		// All five arrows are cleared first, so exactly one arrow ends selected, or none if the id
		// matches no tab.
		tabSelArrowIndex.setSelected(false);
		tabSelArrowHot.setSelected(false);
		tabSelArrowCategory.setSelected(false);
		tabSelArrowBrand.setSelected(false);
		tabSelArrowPerson.setSelected(false);

		// pre-notify subscribed fragments
		if (indexFragment != null) {
			// Every fragment already created hears the new id before the switch, including the
			// ones about to be hidden.
			indexFragment.onTabSelected(selectedTabId);
		}
		if (hotFragment != null) {
			hotFragment.onTabSelected(selectedTabId);
		}
		if (categoryFragment != null) {
			categoryFragment.onTabSelected(selectedTabId);
		}
		if (brandFragment != null) {
			brandFragment.onTabSelected(selectedTabId);
		}
		if (personFragment != null) {
			personFragment.onTabSelected(selectedTabId);
		}

		// selectedTabId holds the clicked view's id from onTabClick, or 0 before any click, and 0
		// also maps to the index tab; an id equal to none of the five tab ids leaves the current
		// fragment shown.
		if (selectedTabId == R.id.tab_index || selectedTabId == 0) {
			if (indexFragment == null) {
				indexFragment = new FragmentIndex();
			}
			showFragment(indexFragment);
			tabSelArrowIndex.setSelected(true);
		} else if (selectedTabId == R.id.tab_hot) {
			// For example, the first click on the hot tab creates FragmentHot with its URL, key
			// and title, then showFragment hides the index fragment and shows the new one.
			if (hotFragment == null) {
				hotFragment = FragmentHot.newInstance(
						"http://shop.example/bcj/hot/get_hot/",
						"hot", "超值热销");
			}
			showFragment(hotFragment);
			tabSelArrowHot.setSelected(true);
		} else if (selectedTabId == R.id.tab_category) {
			if (categoryFragment == null) {
				categoryFragment = FragmentCategory
						.newInstance(
								"http://shop.example/bcj/brand/get/",
								"search", "精选分类");
			}
			showFragment(categoryFragment);
			tabSelArrowCategory.setSelected(true);
		} else if (selectedTabId == R.id.tab_brand) {
			if (brandFragment == null) {
				brandFragment = FragmentBrandJu
						.newInstance(
								"http://s.click.taobao.com/t?e=m%3D2%26s%3D9u11Rx1rzYwcQipKwQzePCperVdZeJviEViQ0P1Vf2kguMN8XjClAtoexCl8XAa%2BNDNDSFQgJ1Ig0U3r%2F3LDo8K5QFDHbcd%2BK4qYo5yDfYxwuvf%2ByJIiTVW00662PG2K8Cm%2FwUl4ESHcHtRpEUy6RNq0RHKk55eIg32mOAh%2FApVbmmsujxxDvHIry%2FjBuJAmb9Ax5Feza8qpdT2fOhe9TcV80rMhQJBm",
								"brand", "品牌特卖");
			}
			showFragment(brandFragment);
			tabSelArrowBrand.setSelected(true);
		} else if (selectedTabId == R.id.tab_person) {
			// Reached only if personFragment is null, which the preload in onCreate prevents.
			if (personFragment == null) {
				personFragment = FragmentPerson
						.newInstance("", "person", "个人中心");
			}
			showFragment(personFragment);
			tabSelArrowPerson.setSelected(true);
		}
	}

	/**
	 * share to QQ
	 */
	public void shareToQQ() {
		// The Tencent instance is created lazily on first use and shared with shareToQzone and
		// onActivityResult.
		if (tauthApi == null) {
			tauthApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		}
		// Each share method logs its MobclickAgent event before building the request, so the event
		// counts attempts, not completed shares.
		MobclickAgent.onEvent(this, "ShareToQQ");
		Bundle params = new Bundle();
		// The from value differs per channel: qq, qzone, wechat or timeline.
		params.putString("targetUrl",
				UrlBuilder.appendCommonToUrl("http://shop.example/bcj/qrcode/share") + "&from=qq");
		params.putString("title", "Hi~好久不见了");
		params.putString("imageUrl",
				"http://shop.example/assets/bcj/bcj_logo_256.png");
		params.putString(
				"summary",
				"最近发现一款朋友圈里很火的神奇APP[白菜街]，内容相当给力！一定要安个试试哦～");
		params.putString("appName", "白菜街");
		// Results come back through onActivityResult and then this activity's onComplete, onError
		// or onCancel.
		tauthApi.shareToQQ(MainActivity.this, params, this);
	}

	/**
	 * share to QZone
	 */
	public void shareToQzone() {
		if (tauthApi == null) {
			tauthApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		}
		MobclickAgent.onEvent(this, "ShareToQzone");
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", "Hi~好久不见了");
		params.putString(
				"summary",
				"最近发现一款朋友圈里很火的神奇APP[白菜街]，内容相当给力！一定要安个试试哦～");
		params.putString("targetUrl",
				UrlBuilder.appendCommonToUrl("http://shop.example/bcj/qrcode/share") + "&from=qzone");
		// Unlike shareToQQ, QZone takes the image as a list of URLs under the same key.
		ArrayList<String> imageUrl = new ArrayList<String>();
		imageUrl.add("http://shop.example/assets/bcj/bcj_logo_256.png");
		params.putStringArrayList("imageUrl", imageUrl);
		params.putString("appName", "白菜街");
		tauthApi.shareToQzone(MainActivity.this, params, this);
	}

	/**
	 * share to WeChat
	 */
	public void shareToWeChat() {
		MobclickAgent.onEvent(this, "ShareToWeChat");
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = UrlBuilder.appendCommonToUrl("http://shop.example/bcj/qrcode/share") + "&from=wechat";
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "Hi~好久不见了";
		msg.description = "最近发现一款朋友圈里很火的神奇APP[白菜街]，内容相当给力！现在安装还有微信红包哦～";
		// The thumbnail is decoded from the logo drawable on every call and converted to bytes for
		// thumbData.
		Bitmap thumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.bcj_logo);
		msg.thumbData = AppUtils.bitmapToBytes(thumb, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Embedding the current time in ms gives each request its own transaction tag.
		req.transaction = "webpage" + String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// WXSceneSession sends to a chat; shareToTimeline differs by using WXSceneTimeline and
		// putting the whole pitch in the title, with no description.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		wxApi.sendReq(req);
	}

	/**
	 * share to TimeLine
	 */
	public void shareToTimeline() {
		MobclickAgent.onEvent(this, "ShareToTimeline");
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = UrlBuilder.appendCommonToUrl("http://shop.example/bcj/qrcode/share") + "&from=timeline";
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "最近发现一款朋友圈里很火的神奇APP[白菜街]，内容相当给力！现在安装还有微信红包哦～";
		Bitmap thumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.bcj_logo);
		msg.thumbData = AppUtils.bitmapToBytes(thumb, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		wxApi.sendReq(req);
	}

	/**
	 * share cancelled
	 */
	@Override
	public void onCancel() {
		Toast.makeText(this, "您取消了分享", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void openSearch() {
		// context is this activity, set in onCreate, so the cast to Activity below always
		// succeeds.
		MobclickAgent.onEvent(context, "TopSearchClick");
		Intent intent = new Intent();
		intent.setClass(context, SearchActivity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.zoomin,
				R.anim.zoomout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// tauthApi is non-null only after a QQ or QZone share, so other activity results never
		// reach the Tencent SDK.
		if (tauthApi != null) {
			Tencent.onActivityResultData(requestCode, resultCode, data, this);
		}
	}

	@Override
	public void onBackPressed() {
		//double-press mode
		long now = System.currentTimeMillis();
		// diff is measured from the previous back press of any kind, and the timestamp is updated
		// before any early return, so presses that open dialogs also restart the window.
		long diff = now - this.lastBackPressTime;
		this.lastBackPressTime = now;
		
		// While backPending is set, a press within 8000 ms of the previous one is ignored
		// entirely.
		if (backPending && diff < 8000) {
			return;
		}

		//show share dialog once the app was closed at least once and never shared
		if (AppSettings.getInstance().getCloseAppCount() >= 1  &&
			AppSettings.getInstance().getLastShareTime() == 0) {
			// The share dialog is built once and reused; while the app has been exited at least
			// once and no share time is stored, every back press reopens it and the checks below
			// are never reached.
			if (this.luckyDrawDialog==null) {
				luckyDrawDialog = new Dialog(MainActivity.this, R.style.DialogStyle);
				luckyDrawDialog.setContentView(R.layout.dialog_lucky_draw);
				luckyDrawDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				ImageView cancel = luckyDrawDialog.findViewById(R.id.cancel_btn);
				// The cancel button and the four share actions each get a listener that holds this
				// activity.
				cancel.setOnClickListener(new ShareCancelListener(this));
				TextView shareQQ = luckyDrawDialog.findViewById(R.id.action_c);
				TextView shareQzone = luckyDrawDialog.findViewById(R.id.action_d);
				TextView shareWeChat = luckyDrawDialog.findViewById(R.id.action_e);
				TextView shareTimeline = luckyDrawDialog.findViewById(R.id.action_f);
				shareQQ.setOnClickListener(new ShareToQQListener(this));
				shareQzone.setOnClickListener(new ShareToQzoneListener(this));
				shareWeChat.setOnClickListener(new ShareToWeChatListener(this));
				shareTimeline.setOnClickListener(new ShareToTimelineListener(this));
				
			}
			luckyDrawDialog.show();
			return;
		}

		//show good-review dialog once the app was closed at least twice and never commented
		if (AppSettings.getInstance().getCloseAppCount() >= 2  &&
				AppSettings.getInstance().getLastCommentTime() == 0) {
	
				// This check runs only once a share time is recorded, because a close count of 2
				// or more also meets the share-dialog condition above; for example, count 3 with
				// share time 0 always shows the share dialog.
				if (this.goodReviewDialog==null) {
					goodReviewDialog = new Dialog(MainActivity.this, R.style.DialogStyle);
					goodReviewDialog.setContentView(R.layout.dialog_good_review);
					goodReviewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					
					TextView actionYes = goodReviewDialog.findViewById(R.id.btn_yes);
					TextView actionNo  = goodReviewDialog.findViewById(R.id.btn_no);
					actionYes.setOnClickListener(new GoodReviewYesListener(this));
					actionNo.setOnClickListener(new GoodReviewNoListener(this));
					
				}
				goodReviewDialog.show();
				return;
			}
		
		//exit mode
		if (exitArmed && diff < 8000) {
			// The close count grows only on a confirmed exit, and that count unlocks the share
			// dialog at 1 and the review dialog at 2.
			AppSettings.getInstance().incrementCloseAppCount();
			super.onBackPressed();
		} else {
			// For example, the first exit-mode press arms exit and shows the toast; a second press
			// 3000 ms later has diff 3000 < 8000 and exits, while a press 9000 ms later only shows
			// the toast again.
			this.exitArmed = true;
			this.backPending = false;
			Toast toast = Toast.makeText(this.getApplicationContext(),
					this.getResources().getText(R.string.pressed_back_notifier),
					Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * default back handling, skipping the dialog and double-press checks
	 */
	void superOnBackPressed() {
		// Calls the base Activity handling directly; calling onBackPressed() here would run this
		// class's dialog and exit checks again.
		super.onBackPressed();
	}

	/**
	 * onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String pkgName = getPackageName();
		// Under any other package name it shows a notice, opens the market listing for the
		// expected package and finishes before any setup, so onDestroy then finds opReceiver null
		// and only stops the service.
		if (pkgName != null && !pkgName.equals("com.norbedex.app.bcj")) {
			Toast.makeText(this,
					this.getResources().getText(R.string.package_name), Toast.LENGTH_SHORT).show();
			
	        String link = "market://details?id=com.norbedex.app.bcj";
	        Uri uri = Uri.parse(link);
	        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	        startActivity(intent);
	        
			finish();
			return;
		}

		// The WeChat API is created and registered with the same app id before any share can run.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
        
		setContentView(R.layout.activity_main);

		context = this;
		handler = new MainActivityHandler(this);

		// Each Timer gets its own thread, and each task fires once: the first at 2500 ms and the
		// second at 4000 ms after onCreate.
		new Timer().schedule(new MainTickTask(this), 2500);

		new Timer().schedule(new DelayedMessageTask(this), 4000);

		// init op broadcast receiver
		if (opReceiver == null) {
			// The receiver holds this activity and is registered for the show-point action and the
			// four share actions; onDestroy unregisters it.
			opReceiver = new OpBroadcastReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.norbedex.app.bcj.intent.action.show.new.point");
			filter.addAction("com.norbedex.app.bcj.intent.action.share.wx.session");
			filter.addAction("com.norbedex.app.bcj.intent.action.share.wx.timeline");
			filter.addAction("com.norbedex.app.bcj.intent.action.share.qq.session");
			filter.addAction("com.norbedex.app.bcj.intent.action.share.qq.timeline");
			registerReceiver(opReceiver, filter);
		}

		mainLayout = findViewById(R.id.main_root);
		splashLayout = findViewById(R.id.splash);

		// check new operations
		Intent opIntent = new Intent();
		// The CMD_CHECK_NEW extra is sent on every creation, while onResume sends it again only
		// when more than 600000 ms have passed since the last stored check.
		opIntent.putExtra("CMD_CHECK_NEW", true);
		opIntent.setClass(this, OpService.class);
		startService(opIntent);

		// fragmentManager must be set before the refreshTabs call at the end, which, with
		// selectedTabId still 0, shows the index fragment.
		fragmentManager = getSupportFragmentManager();

		// init each tab
		tabSelArrowIndex = findViewById(R.id.index_sel_arrow);
		tabSelArrowHot = findViewById(R.id.hot_sel_arrow);
		tabSelArrowCategory = findViewById(R.id.man_sel_arrow);
		tabSelArrowBrand = findViewById(R.id.brand_sel_arrow);
		tabSelArrowPerson = findViewById(R.id.personal_sel_arrow);

		// init red point view
		pointIndex = findViewById(R.id.index_point);
		pointHot = findViewById(R.id.hot_point);
		pointCategory = findViewById(R.id.man_point);
		pointBrand = findViewById(R.id.brand_point);
		pointPersonal = findViewById(R.id.personal_point);

		// preload person fragment
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// personFragment is set before refreshTabs runs. refreshTabs therefore notifies it through
		// onTabSelected and reuses it rather than creating another when the person tab is chosen.
		personFragment = FragmentPerson.newInstance("", "person", "个人中心");
		// The new instance is added to the content container and hidden in one transaction, so it
		// is attached but not visible until its tab is chosen.
		if (!personFragment.isAdded()) {
			transaction.add(R.id.content, personFragment);
		}
		transaction.hide(personFragment).commit();

		// refresh tabs
		refreshTabs();
	}
	


	/**
	 * destroy function: unregister receivers and stop services
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the package-name exit in onCreate, which returns before the
		// receiver is registered; clearing the field prevents a second unregister.
		if (opReceiver != null) {
			unregisterReceiver(opReceiver);
			opReceiver = null;
		}
		Intent opIntent = new Intent(this, OpService.class);
		// Stops OpService, which onCreate and onResume may have started.
		stopService(opIntent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that a later getIntent() returns it instead of the one that
		// created the activity.
		setIntent(intent);
	}

	/**
	 * onResume
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "main activity onResume");

		// check new operations
		if (System.currentTimeMillis()
				- AppSettings.getInstance().getLastCheckNewTime() > 600000 /*ms*/) {
			// Rechecks only when the stored last check time is more than 600000 ms old; for
			// example, a check 700000 ms ago triggers one and a check 300000 ms ago does not.
			Intent opIntent = new Intent();
			opIntent.putExtra("CMD_CHECK_NEW", true);
			opIntent.setClass(this, OpService.class);
			startService(opIntent);
		}
	}

	/**
	 * Received when a tab is clicked
	 * 
	 * @param view
	 */
	public void onTabClick(View view) {
		int id = view.getId();

		// Clicking the selected tab again does nothing; the initial 0 equals no tab id, so the
		// first click on the index tab still runs refreshTabs, and its showFragment call then
		// returns early.
		if (id == selectedTabId) {
			return;
		} else {
			selectedTabId = id;
			refreshTabs();
		}
	}

	/**
	 * broadcast receiver for handling actions
	 * 
	 *
	 */
	public static class OpBroadcastReceiver extends BroadcastReceiver {
		/**
		 * debug tag
		 */
		public String logTag = "OpBroadcastReceiver";

		/**
		 * main activity
		 */
		private MainActivity mainActivity;

		/**
		 * constructor
		 * 
		 * @param ac
		 */
		public OpBroadcastReceiver(MainActivity ac) {
			// Holds a direct reference to the activity; as a static nested class it has no other
			// link to it.
			mainActivity = ac;
		}

		/**
		 * onReceive
		 */
		@Override
		public void onReceive(Context ctx, Intent intent) {
			if (intent == null)
				return;
			Logger.info(logTag, "onReceive: " + intent.getAction());
			String action = intent.getAction();
			// A show.new.point broadcast carries one int extra per point, keyed by that point's
			// action: 1 shows it, 2 hides it, and any other value, including an absent extra read
			// as 0, leaves it as is. One broadcast can update several points.
			if ("com.norbedex.app.bcj.intent.action.show.new.point".equals(action)) {
				//today
				int todayShow = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.today.point", 0);
				if (todayShow == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.today.point");					
				} else if (todayShow == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.today.point", false);					
				}
				
				//man
				int manShow = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.man.point", 0);
				if (manShow == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.man.point");					
				} else if (manShow == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.man.point", false);					
				}
				
				//9
				int buy9Show = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.buy9.point", 0);
				if (buy9Show == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.buy9.point");					
				} else if (buy9Show == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.buy9.point", false);					
				}
				
				//19
				int buy19Show = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.buy19.point", 0);
				if (buy19Show == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.buy19.point");					
				} else if (buy19Show == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.buy19.point", false);					
				}
				
				//29
				int buy29Show = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.buy29.point", 0);
				if (buy29Show == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.buy29.point");					
				} else if (buy29Show == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.buy29.point", false);					
				}
				
				//hot
				int hotShow = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.hot.point", 0);
				// The tab-level extras start here; the index tab point has no extra of its own and
				// is derived from the five sub-level points above.
				if (hotShow == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.hot.point");					
				} else if (hotShow == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.hot.point", false);					
				}
				
				//brand
				int brandShow = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.brand.point", 0);
				if (brandShow == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.brand.point");					
				} else if (brandShow == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.brand.point", false);					
				}
				
				//personal
				int personalShow = intent.getIntExtra("com.norbedex.app.bcj.intent.action.show.personal.point", 0);
				if (personalShow == 1) {
					mainActivity.showPoint("com.norbedex.app.bcj.intent.action.show.personal.point");					
				} else if (personalShow == 2) {
					mainActivity.setPointVisible("com.norbedex.app.bcj.intent.action.show.personal.point", false);					
				}
			}
			// The share actions are tested separately from the point action, but a broadcast has
			// only one action, so at most one branch runs.
			if ("com.norbedex.app.bcj.intent.action.share.wx.session".equals(action)) {
				mainActivity.shareToWeChat();
			}
			if ("com.norbedex.app.bcj.intent.action.share.wx.timeline".equals(action)) {
				mainActivity.shareToTimeline();
			}
			if ("com.norbedex.app.bcj.intent.action.share.qq.session".equals(action)) {
				mainActivity.shareToQQ();
			}
			if ("com.norbedex.app.bcj.intent.action.share.qq.timeline".equals(action)) {
				mainActivity.shareToQzone();
			}
		}
	};
}
