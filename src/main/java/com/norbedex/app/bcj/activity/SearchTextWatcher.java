/*
 * Keeps the search screen's clear button in step with its input. It must be built after the
 * activity's searchInput and clearButton exist: it sets the button for the current text, then
 * updates it after every edit.
 */
package com.norbedex.app.bcj.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button only while the search input holds text.
 */
class SearchTextWatcher implements TextWatcher {
	final SearchActivity activity;

	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
		// The input starts empty (or restored), so the button follows its current text.
		afterTextChanged(activity.searchInput.getText());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// TextUtils.isEmpty treats null and zero length alike, so an empty or null Editable hides
		// the button.
		activity.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
	}
}
