/*
 * Handles a tap on one keyword view by logging a "SearchKeywordClick" analytics event. It then
 * passes the keyword and URL of the SearchKeywordBean stored as the view's tag to
 * AppUtils.openWebPage.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.bean.SearchKeywordBean;
import com.norbedex.app.bcj.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

final class SearchKeywordClickListener implements View.OnClickListener {
	final SearchActivity activity;
	
	private View keywordView;
	
	public SearchKeywordClickListener(SearchActivity activity, View keywordView) {
		this.activity = activity;
		this.keywordView = keywordView;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity.context, "SearchKeywordClick");
		SearchKeywordBean bean = (SearchKeywordBean) this.keywordView.getTag();
		AppUtils.getInstance().openWebPage(this.activity.context, bean.getKeyword(), bean.getUrl());
	}
}
