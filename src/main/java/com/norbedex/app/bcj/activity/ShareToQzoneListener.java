/*
 * Share button handler that calls recordShare in app settings, dismisses luckyDrawDialog and then
 * calls the main activity's shareToQzone.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.cache.AppSettings;

class ShareToQzoneListener implements View.OnClickListener {
    final MainActivity activity;

    ShareToQzoneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().recordShare();
        activity.luckyDrawDialog.dismiss();
        activity.shareToQzone();
    }
}
