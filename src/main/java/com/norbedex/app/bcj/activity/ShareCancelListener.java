/*
 * Cancel button of the share dialog: it calls recordShare in app settings, logs a ShareToCancel
 * event and dismisses luckyDrawDialog without sharing.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.cache.AppSettings;
import com.umeng.analytics.MobclickAgent;

class ShareCancelListener implements View.OnClickListener {
    final MainActivity activity;

    ShareCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().recordShare();
        MobclickAgent.onEvent(activity.context, "ShareToCancel");
        activity.luckyDrawDialog.dismiss();
    }
}
