/*
 * Submit button handler that logs a SearchKeyword event and opens search with the current input
 * text; unlike the editor action listener it passes the text on without an empty check.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

class SearchSubmitListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity.context, "SearchKeyword");
        AppUtils.getInstance().openSearch(activity.context, activity.searchInput.getText().toString());
    }
}
