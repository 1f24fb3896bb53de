/*
 * Sends a broadcast with the QQ timeline share action when that button is tapped; whichever
 * receiver handles the action does the sharing.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

class QqTimelineShareListener implements View.OnClickListener {
    final ShareDialogListener parent;

    QqTimelineShareListener(ShareDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.share.qq.timeline");
        this.parent.person.context.sendBroadcast(intent);
    }
}
