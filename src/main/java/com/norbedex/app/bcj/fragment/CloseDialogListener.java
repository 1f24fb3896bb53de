/*
 * Dismisses the share dialog when its cancel button is tapped; ShareDialogListener built that
 * dialog on FragmentPerson.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final ShareDialogListener parent;

    CloseDialogListener(ShareDialogListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {
        this.parent.person.shareDialog.dismiss();
    }
}
