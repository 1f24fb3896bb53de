/*
 * Handles the update button of the version dialog by closing the dialog and then opening the app's
 * store page through a market URI.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MarketLinkListener implements View.OnClickListener {
    final VersionCheckCallback callback;

    MarketLinkListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {

        // Dismisses first so the dialog closes even if the store intent fails.
        this.callback.listener.person.versionDialog.dismiss();

        // Any exception, such as no app handling market links, is caught and printed, so the tap
        // ends quietly.
        try {
            Uri uri = Uri.parse("market://details?id=com.norbedex.app.bcj");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            this.callback.listener.person.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
