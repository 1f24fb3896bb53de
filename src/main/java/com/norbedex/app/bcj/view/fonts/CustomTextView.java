/*
 * A TextView that sets the app-wide typeface in each of its three constructors, so it has the same
 * font whether built in code or inflated from a layout.
 */
package com.norbedex.app.bcj.view.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norbedex.app.shop.AppContextProvider;

/**
 * A TextView in the app's typeface.
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context) {
		super(context);
		setTypeface(AppContextProvider.getTypeface());
	}

	/**
	 * Layout inflation calls this two-argument form.
	 */
	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(AppContextProvider.getTypeface());
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(AppContextProvider.getTypeface());
	}
}
