/*
 * Click handler that empties the search input box by setting its text to an empty string.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

class SearchClearListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchClearListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
    }
}
