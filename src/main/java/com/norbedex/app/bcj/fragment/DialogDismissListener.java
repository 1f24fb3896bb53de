/*
 * Closes the update dialog shown after a version check, reaching it through the callback, its
 * listener and the owning FragmentPerson.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final VersionCheckCallback callback;

    DialogDismissListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.listener.person.versionDialog.dismiss();
    }
}
