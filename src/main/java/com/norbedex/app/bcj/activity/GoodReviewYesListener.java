/*
 * Handles the accept button of the review prompt: it calls recordComment, logs a GoodReviewYes
 * event, opens the app's store page through a market link and then dismisses the dialog.
 */
package com.norbedex.app.bcj.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norbedex.app.bcj.cache.AppSettings;
import com.umeng.analytics.MobclickAgent;

class GoodReviewYesListener implements View.OnClickListener {
    final MainActivity activity;

    GoodReviewYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AppSettings.getInstance().recordComment();
        MobclickAgent.onEvent(activity.context, "GoodReviewYes");

        // With no installed app able to handle market links, startActivity throws; the exception
        // is only printed, so the dialog is still dismissed below.
        try{
            Uri uri = Uri.parse("market://details?id=com.norbedex.app.bcj");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(it);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        activity.goodReviewDialog.dismiss();
    }
}
