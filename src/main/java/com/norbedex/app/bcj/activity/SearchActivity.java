/*
 * Search screen that focuses the input, opens the keyboard after a delay, fills the hint from
 * AppSettings and wires the back, clear, submit, text and editor-action listeners.
 * ConfigLoader.load is given a SearchResultCallback, and showKeywords turns a response's "data"
 * list into tappable keyword views.
 */
package com.norbedex.app.bcj.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbedex.app.shop.AppContextProvider;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.bean.SearchKeywordBean;
import com.norbedex.app.bcj.net.ConfigLoader;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.util.AppUtils;

import java.util.ArrayList;
import java.util.Timer;

public class SearchActivity extends BaseActivity {
	
	public View backButton, searchButton, clearButton;
	
	public EditText searchInput;
	
	public Context context;
	
	final int keywordMarginTop = 50, keywordMarginBottom = 50;
	
	private ViewGroup keywordContainer = null;
	
	/**
	 * Each item of the "data" list must be a SearchKeywordBean. Every keyword view is 40dp high,
	 * with 5.5dp side margins and an 11dp top margin. Each view carries its bean as its tag so
	 * SearchKeywordClickListener can read it. keywordContainer must already be set by onCreate.
	 */
	final void showKeywords(MapBean data) {
		ArrayList keywordList = (ArrayList) data.getValue("data");
		LayoutInflater inflater = getLayoutInflater();
		int marginLeft = AppUtils.getInstance().dpToPx(this.context, 5.5F);
		int marginRight = AppUtils.getInstance().dpToPx(this.context, 5.5F);
		int marginTop = AppUtils.getInstance().dpToPx(this.context, 11.0F);
		
		for (int i = 0; i < keywordList.size(); i ++) {
			SearchKeywordBean bean = (SearchKeywordBean) keywordList.get(i);
			View keywordView = inflater.inflate(R.layout.search_keyword, null);
			TextView hintView = keywordView.findViewById(R.id.hint);
			// The hint line is made visible only for a non-empty hint.
			if (!TextUtils.isEmpty(bean.getHint())) {
				hintView.setVisibility(View.VISIBLE);
				hintView.setText(bean.getHint());
			}
			TextView keywordText = keywordView.findViewById(R.id.keyword);
			keywordText.setText(bean.getKeyword());
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.getInstance().dpToPx(this.context, 40.0F));
			lp.setMargins(marginLeft, marginTop, marginRight, 0);
			keywordView.setTag(bean);
			keywordView.setOnClickListener(new SearchKeywordClickListener(this, keywordView));
			this.keywordContainer.addView(keywordView, lp);
		}
	}
	
	/**
	 * The task runs 998 ms later on the Timer's own background thread, not on the main thread.
	 */
	public void showKeyboardDelayed() {
	    (new Timer()).schedule(new ShowKeyboardTask(this), 998L);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		this.context = this;
		this.keywordContainer = findViewById(R.id.keywordContainer);
		this.backButton = findViewById(R.id.back);
		this.backButton.setOnClickListener(new BackButtonListener(this));
		this.clearButton = findViewById(R.id.clear);
		this.clearButton.setOnClickListener(new SearchClearListener(this));
		this.searchButton = findViewById(R.id.search);
		this.searchButton.setOnClickListener(new SearchSubmitListener(this));
		this.searchInput = findViewById(R.id.search_input);
		// The field takes focus and shows its cursor at once; the keyboard follows from
		// showKeyboardDelayed.
		this.searchInput.setFocusable(true);
		this.searchInput.setFocusableInTouchMode(true);
		this.searchInput.requestFocus();
		this.searchInput.setCursorVisible(true);
		showKeyboardDelayed();
		this.searchInput.setTypeface(AppContextProvider.getTypeface());
		this.searchInput.setHint(AppSettings.getInstance().getSearchKeywordTip());
		this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		ConfigLoader.load(new SearchResultCallback(this));
	}
	
	protected void onResume() {
		super.onResume();
	}
}
