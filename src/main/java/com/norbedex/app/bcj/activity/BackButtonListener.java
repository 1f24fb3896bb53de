/*
 * Sends a click on its view to the search activity's onBackPressed, so this button acts like the
 * system back key.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final SearchActivity activity;

    BackButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
