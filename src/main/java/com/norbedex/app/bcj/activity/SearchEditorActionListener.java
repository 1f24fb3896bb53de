/*
 * Starts a search from the keyboard's Done action, using the text currently in the search input,
 * and logs a SearchKeyword event.
 */
package com.norbedex.app.bcj.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norbedex.app.bcj.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled here; returning false for any other action, or for empty
        // text, leaves the event to the system's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String keywords = activity.searchInput.getText().toString();
            // Empty input opens no search and logs no event.
            if (!TextUtils.isEmpty(keywords)) {
                MobclickAgent.onEvent(activity.context, "SearchKeyword");
                AppUtils.getInstance().openSearch(activity.context, keywords);
                return true;
            }
        }

        return false;
    }
}
