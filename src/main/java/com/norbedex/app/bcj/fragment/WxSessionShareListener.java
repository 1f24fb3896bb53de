/*
 * Sends a broadcast with the WeChat session share action when that button is tapped; whichever
 * receiver handles the action does the sharing.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.view.View;

class WxSessionShareListener implements View.OnClickListener {
    final ShareDialogListener parent;

    WxSessionShareListener(ShareDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.norbedex.app.bcj.intent.action.share.wx.session");
        this.parent.person.context.sendBroadcast(intent);
    }
}
