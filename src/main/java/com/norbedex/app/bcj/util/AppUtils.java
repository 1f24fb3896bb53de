/*
 * Gathers app-wide helpers: unit and screen-size conversion, toasts, opening pages or searches in
 * WebViewActivity, and reading package and telephony details. Most methods are instance methods on
 * a single lazily created instance. Methods that read telephony or package data fall back to "0",
 * "", 0 or null instead of throwing. Search and page opening share one path: openSearch picks a
 * title and a query, and openWebPage turns that query into a URL and starts the activity.
 */
package com.norbedex.app.bcj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.cache.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

	private static AppUtils instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static AppUtils getInstance() {
		if (instance == null) {
			instance = new AppUtils();
		}
		return instance;
	}

	/**
	 * 根据不同的屏幕尺寸，将dp转化为像素值
	 */
	public int dpToPx(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * convert bitmap to byte array
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
		// Encodes as PNG, which is lossless, so the quality argument 100 has no effect on the
		// output. When needRecycle is set, the bitmap is recycled after compression and must not
		// be used by the caller again.
		ByteArrayOutputStream bitmapBytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bitmapBytes);
		if (needRecycle) {
			bitmap.recycle();
		}

		byte[] bitmapdata = bitmapBytes.toByteArray();
		try {
			bitmapBytes.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmapdata;
	}

	/**
	 * show toast
	 */
	public void showToast(int resId, Context context) {
		// A resource id of 0 is skipped, so callers can pass 0 to mean no message.
		if (resId != 0) {
			showToast(context.getString(resId), context);
		}
	}

	/**
	 * open search
	 */
	public void openSearch(Context context, String name) {
		// With an empty name it falls back to the stored search keyword, titled by the stored tip,
		// and does nothing if no keyword is stored. Otherwise the name serves as both the title
		// and the query.
		if (TextUtils.isEmpty(name)) {
			String keyword = AppSettings.getInstance().getSearchKeyword();
			if (!TextUtils.isEmpty(keyword)) {
				openWebPage(context, AppSettings.getInstance().getSearchKeywordTip(), keyword);
			}
		} else {
			openWebPage(context, name, name);
		}
	}
	
	/**
	 * open web page
	 */
	public void openWebPage(Context context, String name, String webUrl) {
		// Only a null URL returns early. An empty string is treated as a keyword and becomes an
		// empty search.
		if (webUrl == null) {
			return;
		}
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Any string that does not start with "http" is treated as a search keyword. It is UTF-8
		// encoded, so "red shoes" becomes "red+shoes", and placed in the search URL. Both "http"
		// and "https" URLs pass through unchanged.
		if (webUrl.indexOf("http") != 0) {
			try {
				webUrl = String.format("http://ai.m.taobao.com/search.html?q=%s&pid=YOUR_TAOBAO_PID", URLEncoder.encode(webUrl, "UTF-8"));
				// If encoding throws, no URL extra is set, yet the activity still starts.
				intent.putExtra("weburl", webUrl);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else {
			intent.putExtra("weburl", webUrl);
		}
		intent.putExtra("宝贝详情", name);
		intent.putExtra("SHOW_IN_NEW_WINDOW", true);
		// The context must be an Activity, because it is cast right after startActivity to set the
		// slide-in transition.
		intent.setClass(context, WebViewActivity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.stay);
	}
	
	/**
	 * show toast
	 */
	public void showToast(String message, Context context) {
		// Null or empty messages show nothing. This form never shows a sub-message and always uses
		// the short duration.
		if (!TextUtils.isEmpty(message)) {
			showToast(message, null, context, Toast.LENGTH_SHORT);
		}
	}
	
	/**
	 * show toast
	 */
	public void showToast(String message, String subMessage, Context context, int duration) {
		if (!TextUtils.isEmpty(message)) {
			View layout = LayoutInflater.from(context).inflate(R.layout.toast_view, null);

			// The toast uses the application context, while the layout is inflated from the given
			// context.
			Toast toast = new Toast(context.getApplicationContext());
			toast.setView(layout);

			TextView messageView = layout.findViewById(R.id.message);
			TextView subMessageView = layout.findViewById(R.id.message_sub);

			// A null sub-message hides its view. An empty one keeps the view visible with no text.
			if (subMessage != null) {
				subMessageView.setVisibility(View.VISIBLE);
				subMessageView.setText(subMessage);
			} else {
				subMessageView.setVisibility(View.GONE);
			}

			messageView.setText(message);
			toast.setDuration(duration);
			toast.show();
		}
	}

	/**
	 * screen short side
	 */
	public int getScreenShortSide(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Returns the smaller dimension. For example, 1080 × 1920 gives 1080 in either
		// orientation.
		return dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;
	}

	/**
	 * 获取当前应用的名称
	 */
	public String getAppName(Context context) {
		// Returns a fixed string whatever the context is.
		return "bcj";
	}

	/**
	 * 获取当前应用版本号
	 */
	public String getVersionName(Context context) {
		// Returns "" if the package cannot be found.
		String versionName = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	public static String getChannel(Context context) {
		// Returns null for a null context and "" when there is no meta-data. If the meta-data
		// exists but lacks the key, Bundle.getString returns null.
		if (context == null) {
			return null;
		}
		
		String channel = "";
		try {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				if (ai != null && ai.metaData != null) {
					channel = ai.metaData.getString("UMENG_CHANNEL");
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return channel;
	}

	/**
	 * 获取当前应用版本号
	 */
	public int getVersionCode(Context context) {
		// Returns 0 if the package cannot be found.
		int versionCode = 0;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 操作系统名称
	 */
	public String getOsName(Context context) {
		return "Android";
	}

	/**
	 * screen long side
	 */
	public int getScreenLongSide(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels > dm.heightPixels ? dm.widthPixels : dm.heightPixels;
	}

	/**
	 * 获取运营商
	 */
	public String getSubscriberId(Context context) {
		// Any exception, including a SecurityException when the phone-state permission is missing,
		// and any empty ID both give "0".
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String subscriberId = tm.getSubscriberId();
			if (TextUtils.isEmpty(subscriberId)) {
				return "0";
			}
			return subscriberId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0";   
	}

	/**
	 * get device id
	 */
	public String getDeviceId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = tm.getDeviceId();
			if (TextUtils.isEmpty(deviceId)) {
				return "0";
			}
			// Returns the ID only when it is exactly 14 or 15 digits. For example,
			// "123456789012345" is returned, while a value containing letters, or with 16 digits,
			// gives "0".
			Pattern goldIMEI = Pattern.compile("^\\d{15}$");
			Pattern otherIMEI = Pattern.compile("^\\d{14}$");
			Matcher match1 = goldIMEI.matcher(deviceId);
			Matcher match2 = otherIMEI.matcher(deviceId);

			if (match1.matches() || match2.matches()) {
				return deviceId;
			} else {
				return "0";
			}
		} catch (Exception e) {   
			e.printStackTrace();
		}
		return "0";
	}
}
