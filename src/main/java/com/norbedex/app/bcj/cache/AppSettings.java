/*
 * Keeps app-wide settings in a private SharedPreferences file and holds the app's CacheManager,
 * behind one instance that init must create before getInstance is used; otherwise getInstance logs
 * a warning and returns null. Persisted values are read lazily: each field starts at a sentinel
 * (-1, 0 or the empty string), and its getter loads it from prefs on first use and caches it.
 * Setters that persist write through one shared editor. The new* update times and the last
 * check-new time live only in memory. The update-time and category setters skip non-positive or
 * unchanged values, so repeated calls do not rewrite the file.
 */
package com.norbedex.app.bcj.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.bcj.util.Logger;

/**
 * 应用设置，保存在 SharedPreferences 中，并持有缓存管理器。
 */
public class AppSettings {
	
	/**
	 * Created by the first init call and never replaced; later init calls, even with another
	 * context, are ignored.
	 */
	private static AppSettings instance;
	
	private static Context context;
	
	private static String TAG = "AppManager";
	
	/**
	 * Opened in the constructor on the "CacheManager" directory under the context's cache
	 * directory, with a 50 MB size limit.
	 */
	public CacheManager cacheManager;

	private SharedPreferences prefs;
	/**
	 * One editor is created in the constructor and reused by every setter, so values staged by one
	 * setter are written by the next commit from any other.
	 */
	private SharedPreferences.Editor prefsEditor;
	
	/**
	 * Zero means not yet loaded; getCloseAppCount re-reads prefs while the count is still 0.
	 */
	private long closeAppCount = 0;
	/**
	 * Zero means not loaded; the getter re-reads prefs while it is 0, and the record method sets
	 * it to the current time in milliseconds.
	 */
	private long lastShareTime = 0L;
	private long lastCommentTime = 0L;
	/**
	 * The new* update times that check_new reports are kept only in memory and start at -1 in every
	 * new process.
	 */
	private long newTodayUpdateTime = -1L;
	
	private long newManUpdateTime = -1L;
	private long newBuy9UpdateTime = -1L;
	private long newBuy19UpdateTime = -1L;
	private long newBuy29UpdateTime = -1L;
	private long newHotUpdateTime = -1L;
	private long newBrandUpdateTime	= -1L;
	/**
	 * Persisted per-list update times; -1 means not yet read from prefs, and a missing key loads
	 * as 0.
	 */
	private long todayUpdateTime = -1L;
	private long manUpdateTime = -1L;
	private long buy9UpdateTime = -1L;
	private long buy19UpdateTime = -1L;
	private long buy29UpdateTime = -1L;
	private long hotUpdateTime = -1L;
	private long brandUpdateTime = -1L;
	/**
	 * Held only in memory; it stays -1 until a positive time is set.
	 */
	private long lastCheckNewTime = -1L;
	
	/**
	 * -1 means unread; getCategoryVersion replaces it with the stored value, or 0 when none is
	 * stored.
	 */
	private long categoryVersion = -1L;
	
	private String searchKeywordTip = "";
	private String searchKeyword = "";

	private int viewType = 0;	// 显示类型：1 或 2，0 表示尚未读取
	
	/**
	 * Private, so it is reached only through init.
	 */
	private AppSettings(Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences("BCJ_APP_SHARED_DATA", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		cacheManager = CacheManager.open(this.context);
	}
	
	/**
	 * 获取实例
	 * @return
	 */
	public static synchronized AppSettings getInstance() {
		if(null == instance) {
			Logger.warn(TAG, "error init first...");
			return null;
		}
		
		return instance;
	}
	
	/**
	 * 初始化
	 */
	public static synchronized void init(Context appContext) {
		// Synchronized with getInstance, so two threads racing through init build only one
		// instance, and the first context wins.
		if(null == instance) {
			instance = new AppSettings(appContext);
		}
	}
	
	/**
	 * 设置列表显示类型
	 * @param viewType
	 */
	public void setViewType(int viewType) {
		// Other values, including 0, are ignored, so the cached field only ever holds 1 or 2 once
		// set; commit writes synchronously before the field is updated.
		if(viewType == 1 || viewType == 2) {
			prefsEditor.putInt("_app_list_view_view_type", viewType);
			prefsEditor.commit();
			this.viewType = viewType;
		}
	}
	
	/**
	 * 设置今日列表的最新更新时间
	 * @param time
	 */
	public void setNewTodayUpdateTime(long time) {
		this.newTodayUpdateTime = time;
	}
	
	/**
	 * 设置搜索栏提示
	 * @param keywordTip
	 */
	public void setSearchKeywordTip(String keywordTip) {
		searchKeywordTip = keywordTip;
		prefsEditor.putString("_app_search_keyword_tip", keywordTip);
	}
	
	/**
	 * 获取列表显示类型
	 * @return
	 */
	public int getViewType() {
		// Resolution order is the cached field, then the stored pref, then screen density: density
		// 1.5 gives 1, density 3.0 gives 2. The density fallback is cached in memory but not
		// written to prefs, so each new process recomputes it until setViewType is called.
		if(viewType == 0) {
			viewType = prefs.getInt("_app_list_view_view_type", 0);
			if(viewType == 0) {
				if(AppContextProvider.getDensity() < 2f) {
					viewType = 1;
				} else {
					viewType = 2;
				}
			}
		}
		return viewType;
	}
	
	/**
	 * 设置男生列表的最新更新时间
	 * @param time
	 */
	public void setNewManUpdateTime(long time) {
		this.newManUpdateTime = time;
	}
	
	/**
	 * 设置搜索关键字
	 * @param keyword
	 */
	public void setSearchKeyword(String keyword) {
		searchKeyword = keyword;
		prefsEditor.putString("_app_search_keyword_data", keyword);
	}
	
	/**
	 * 获取今日列表的最新更新时间
	 * @return
	 */
	public long getNewTodayUpdateTime() {
		return newTodayUpdateTime;
	}
	
	/**
	 * 设置9.9列表的最新更新时间
	 * @param time
	 */
	public void setNewBuy9UpdateTime(long time) {
		this.newBuy9UpdateTime = time;
	}
	
	/**
	 * 获取男生列表的最新更新时间
	 * @return
	 */
	public long getNewManUpdateTime() {
		return this.newManUpdateTime;
	}
	
	/**
	 * 设置19.9列表的最新更新时间
	 * @param time
	 */
	public void setNewBuy19UpdateTime(long time) {
		this.newBuy19UpdateTime = time;
	}
	
	/**
	 * 获取9.9列表的最新更新时间
	 * @return
	 */
	public long getNewBuy9UpdateTime() {
		return this.newBuy9UpdateTime;
	}
	
	/**
	 * 设置29.9列表的最新更新时间
	 * @param time
	 */
	public void setNewBuy29UpdateTime(long time) {
		this.newBuy29UpdateTime = time;
	}
	
	/**
	 * 获取19.9列表的最新更新时间
	 * @return
	 */
	public long getNewBuy19UpdateTime() {
		return this.newBuy19UpdateTime;
	}
	
	/**
	 * 设置热销列表的最新更新时间
	 * @param time
	 */
	public void setNewHotUpdateTime(long time) {
		this.newHotUpdateTime = time;
	}
	
	/**
	 * 获取29.9列表的最新更新时间
	 * @return
	 */
	public long getNewBuy29UpdateTime() {
		return this.newBuy29UpdateTime;
	}
	
	/**
	 * 设置品牌页的最新更新时间
	 * @param time
	 */
	public void setNewBrandUpdateTime(long time) {
		this.newBrandUpdateTime = time;
	}
	
	/**
	 * 获取热销列表的最新更新时间
	 * @return
	 */
	public long getNewHotUpdateTime() {
		return this.newHotUpdateTime;
	}
	
	/**
	 * 设置今购列表更新时间
	 * @param time
	 */
	public void setTodayUpdateTime(long time) {
		// Only a positive time that differs from the cached one is committed; calling with 0, or
		// with the current value, writes nothing. The comparison is against the in-memory value,
		// which is -1 until it is loaded, so the first positive set in a process is always
		// written.
		if(time > 0 && todayUpdateTime != time) {
			prefsEditor.putLong("_app_list_today_update_time", time);
			prefsEditor.commit();
			todayUpdateTime = time;
		}
	}
	
	/**
	 * 获取品牌页的最新更新时间
	 * @return
	 */
	public long getNewBrandUpdateTime() {
		return this.newBrandUpdateTime;
	}
	
	/**
	 * 设置男士更新时间
	 * @param time
	 */
	public void setManUpdateTime(long time) {
		if(time > 0 && manUpdateTime != time) {
			prefsEditor.putLong("_app_list_man_update_time", time);
			prefsEditor.commit();
			manUpdateTime = time;
		}
	}
	
	/**
	 * 获取今购更新时间
	 * @return
	 */
	public long getTodayUpdateTime() {
		// Loads from prefs on the first call only; a missing key yields 0, which is cached, so
		// later calls skip the read.
		if(todayUpdateTime == -1) {
			todayUpdateTime = prefs.getLong("_app_list_today_update_time", 0);
			if(todayUpdateTime == 0) {
				setTodayUpdateTime(0);
			}
		}
		return todayUpdateTime;
	}
	
	/**
	 * 设置9块更新时间
	 * @param time
	 */
	public void setBuy9UpdateTime(long time) {
		if(time > 0 && buy9UpdateTime != time) {
			prefsEditor.putLong("_app_list_buy9_update_time", time);
			prefsEditor.commit();
			buy9UpdateTime = time;
		}
	}
	
	/**
	 * 获取男士更新时间
	 * @return
	 */
	public long getManUpdateTime() {
		if(manUpdateTime == -1) {
			manUpdateTime = prefs.getLong("_app_list_man_update_time", 0);
			if(manUpdateTime == 0) {
				setManUpdateTime(0);
			}
		}
		return manUpdateTime;
	}
	
	/**
	 * 设置19块更新时间
	 * @param time
	 */
	public void setBuy19UpdateTime(long time) {
		if(time > 0 && buy19UpdateTime != time) {
			prefsEditor.putLong("_app_list_buy19_update_time", time);
			prefsEditor.commit();
			buy19UpdateTime = time;
		}
	}
	
	/**
	 * 获取9块更新时间
	 * @return
	 */
	public long getBuy9UpdateTime() {
		if(buy9UpdateTime == -1) {
			buy9UpdateTime = prefs.getLong("_app_list_buy9_update_time", 0);
			if(buy9UpdateTime == 0) {
				setBuy9UpdateTime(0);
			}
		}
		return buy9UpdateTime;
	}

	/**
	 * 设置29块更新时间
	 * @param time
	 */
	public void setBuy29UpdateTime(long time) {
		if(time > 0 && buy29UpdateTime != time) {
			prefsEditor.putLong("_app_list_buy29_update_time", time);
			prefsEditor.commit();
			buy29UpdateTime = time;
		}
	}
	
	/**
	 * 获取19块更新时间
	 * @return
	 */
	public long getBuy19UpdateTime() {
		if(buy19UpdateTime == -1) {
			buy19UpdateTime = prefs.getLong("_app_list_buy19_update_time", 0);
			if(buy19UpdateTime == 0) {
				setBuy19UpdateTime(0);
			}
		}
		return buy19UpdateTime;
	}

	/**
	 * 设置热推商品更新时间
	 * @param time
	 */
	public void setHotUpdateTime(long time) {
		// Follows the same positive-and-changed rule as the other update-time setters, and also
		// logs each committed value.
		if(time > 0 && hotUpdateTime != time) {
			prefsEditor.putLong("_app_list_hot_update_time", time);
			prefsEditor.commit();
			Logger.info(TAG, "setHotUpdateTime: " + time);
			hotUpdateTime = time;
		}
	}
	
	/**
	 * 获取29块更新时间
	 * @return
	 */
	public long getBuy29UpdateTime() {
		if(buy29UpdateTime == -1) {
			buy29UpdateTime = prefs.getLong("_app_list_buy29_update_time", 0);
			if(buy29UpdateTime == 0) {
				setBuy29UpdateTime(0);
			}
		}
		return buy29UpdateTime;
	}
	
	/**
	 * 设置品牌更新时间
	 * @param time
	 */
	public void setBrandUpdateTime(long time) {
		if(time > 0 && brandUpdateTime != time) {
			prefsEditor.putLong("_app_list_brand_update_time", time);
			prefsEditor.commit();
			Logger.info(TAG, "setBrandUpdateTime: " + time);
			brandUpdateTime = time;
		}
	}
	
	/**
	 * 获取热推商品更新时间
	 * @return
	 */
	public long getHotUpdateTime() {
		if(hotUpdateTime == -1) {
			hotUpdateTime = prefs.getLong("_app_list_hot_update_time", 0);
			if(hotUpdateTime == 0) {
				setHotUpdateTime(0);
			}
		}
		return hotUpdateTime;
	}
	
	/**
	 * 设置上次检查新内容的时间
	 * @param time
	 */
	public void setLastCheckNewTime(long time) {
		// Non-positive times are ignored, and the value is never written to prefs.
		if(time > 0) {
			lastCheckNewTime = time;
		}
	}
	
	/**
	 * 获取品牌更新时间
	 * @return
	 */
	public long getBrandUpdateTime() {
		if(brandUpdateTime == -1) {
			brandUpdateTime = prefs.getLong("_app_list_brand_update_time", 0);
			if(brandUpdateTime == 0) {
				setBrandUpdateTime(0);
			}
		}
		return brandUpdateTime;
	}
	
	/**
	 * 设置分类版本
	 * @param version
	 */
	public void setCategoryVersion(long version) {
		// Loads the stored version before comparing, so setting the version already on disk writes
		// nothing. For example, with 5 stored, setCategoryVersion(5) loads 5 and skips the commit,
		// while setCategoryVersion(6) commits and caches 6.
		if(version > 0) {
			if(categoryVersion == -1) {
				getCategoryVersion();
			}
			if(categoryVersion != version) {
				prefsEditor.putLong("_app_list_category_version", version);
				prefsEditor.commit();
				categoryVersion = version;
			}
		}
	}
	
	/**
	 * 获取上次检查新内容的时间
	 * @return
	 */
	public long getLastCheckNewTime() {
		return lastCheckNewTime;
	}
	
	public long getLastCommentTime() {
		// Because 0 also means not loaded, prefs are re-read on each call until a time is
		// recorded, and 0 is returned when nothing is stored.
		if(lastCommentTime == 0L) {
			lastCommentTime = prefs.getLong("_app_last_comment_time", 0L);
		}
		return lastCommentTime;
	}
	
	public void recordComment() {
		// Stamps wall-clock milliseconds and commits at once, so the time survives a restart.
		lastCommentTime = System.currentTimeMillis();
		prefsEditor.putLong("_app_last_comment_time", lastCommentTime);
		prefsEditor.commit();
	}
	
	public long getLastShareTime() {
		// Uses the same lazy load as getLastCommentTime: 0 triggers a re-read of prefs.
		if(lastShareTime == 0L) {
			lastShareTime = prefs.getLong("_app_last_share_time", 0L);
		}
		return lastShareTime;
	}
	
	public void recordShare() {
		lastShareTime = System.currentTimeMillis();
		prefsEditor.putLong("_app_last_share_time", lastShareTime);
		prefsEditor.commit();
	}
	
	public long getCloseAppCount() {
		if(closeAppCount == 0) {
			closeAppCount = prefs.getLong("_app_close_app_times", 0);
		}
		return closeAppCount;
	}
	
	public void incrementCloseAppCount() {
		// Reads the stored count first, so a new process adds to it rather than starting at 0.
		closeAppCount = getCloseAppCount() + 1;
		prefsEditor.putLong("_app_close_app_times", closeAppCount);
		prefsEditor.commit();
	}
	
	public long getCategoryVersion() {
		// A missing key loads as 0, which differs from -1, so prefs are read at most once here per
		// process.
		if(categoryVersion == -1) {
			categoryVersion = prefs.getLong("_app_list_category_version", 0);
		}
		return categoryVersion;
	}
	
	/**
	 * 获取搜索栏的提示信息
	 * @return
	 */
	public String getSearchKeywordTip() {
		if(searchKeywordTip == "" || searchKeywordTip == "寻找商品") {
			searchKeywordTip = prefs.getString("_app_search_keyword_tip", "寻找商品");
		}
		return searchKeywordTip;
	}

	/**
	 * 获取搜索的关键字
	 * @return
	 */
	public String getSearchKeyword() {
		if(searchKeyword == "") {
			searchKeyword = prefs.getString("_app_search_keyword_data", "");
		}
		return searchKeyword;
	}
}
