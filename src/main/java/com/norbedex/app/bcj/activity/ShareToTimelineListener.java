/*
 * Share button handler that calls recordShare in app settings, dismisses luckyDrawDialog and then
 * calls the main activity's shareToTimeline.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.cache.AppSettings;

class ShareToTimelineListener implements View.OnClickListener {
    final MainActivity activity;

    ShareToTimelineListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().recordShare();
        activity.luckyDrawDialog.dismiss();
        activity.shareToTimeline();
    }
}
