/*
 * Handles the decline button of the review prompt: calls recordComment in app settings, logs a
 * GoodReviewNo analytics event and then dismisses the review dialog.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;

import com.norbedex.app.bcj.cache.AppSettings;
import com.umeng.analytics.MobclickAgent;

class GoodReviewNoListener implements View.OnClickListener {
    final MainActivity activity;

    GoodReviewNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().recordComment();
        MobclickAgent.onEvent(activity.context, "GoodReviewNo");
        activity.goodReviewDialog.dismiss();
    }
}
