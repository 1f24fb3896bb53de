/*
 * Sets up the whole process when it starts: in onCreate it stores the application context in a
 * static field and uses that context to set up settings, the request manager and the image loader.
 * The static getters rely on that field, so getDensity fails with a NullPointerException if it is
 * called before onCreate has run. getTypeface does not use the field.
 */
package com.norbedex.app.shop;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets up settings, the request queue and the image loader once per process and
 * hands the application context, the display density and the text typeface to the rest of the app.
 */
public class AppContextProvider extends Application {

	/**
	 * Written once in onCreate and null until then.
	 */
	private static Context context;

	public static Context getContext() {
		return context;
	}

	/**
	 * Display density of the screen, e.g. 1.5 or 3.0.
	 */
	public static float getDensity() {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Typeface of the app's texts; no font file is bundled, so it is the system default.
	 */
	public static Typeface getTypeface() {
		return Typeface.DEFAULT;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so getContext() already returns it while the init calls below run.
		context = getApplicationContext();
		AppSettings.init(context);
		RequestManager.init(context);
		// Each display call passes its own DisplayImageOptions, so the defaults are enough here.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
	}
}
