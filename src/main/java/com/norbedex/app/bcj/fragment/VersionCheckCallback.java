/*
 * Handles the reply to the version check. onSuccess casts the reply to MapBean and passes it to
 * onVersionResponse, which shows the update dialog when the status is 1 and a toast saying the app
 * is current otherwise. The dialog is built once, stored on FragmentPerson and reused, and its two
 * buttons either close it or open the store.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Dialog;
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.network.ResponseCallback;

class VersionCheckCallback implements ResponseCallback {
    final CheckVersionListener listener;

    VersionCheckCallback(CheckVersionListener listener) {
        this.listener = listener;
    }

    /**
     * mapBean must not be null; any status other than 1, including 0, falls through to the toast.
     */
    public void onVersionResponse(MapBean mapBean) {
        if (mapBean.getStatus() == 1) {
            //dialog
            if (this.listener.person.versionDialog == null) {
                this.listener.person.versionDialog = new Dialog(this.listener.person.context, R.style.DialogStyle);
                this.listener.person.versionDialog.setContentView(R.layout.dialog_update);
                this.listener.person.versionDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                this.listener.person.versionDialog.findViewById(R.id.update_cancel)
                        .setOnClickListener(new DialogDismissListener(this));
                this.listener.person.versionDialog.findViewById(R.id.update_confirm)
                        .setOnClickListener(new MarketLinkListener(this));
            }
            this.listener.person.versionDialog.show();
        } else {
            Toast.makeText(this.listener.person.context, this.listener.person.context.getResources().getText(R.string.version_check_latest), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors take no action: no toast and no dialog.
     */
    public void onError(VolleyError volleyError, MapBean mapBean) {

    }

    @Override
    public void onError(VolleyError volleyError, Object o) {
        // The object must be a MapBean or null for this cast.
        onError(volleyError, (MapBean) o);
    }

    @Override
    public void onSuccess(Object o) {
        onVersionResponse((MapBean) o);
    }
}
