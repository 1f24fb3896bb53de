/*
 * Shows the share dialog of the person page, building it on the first tap and reusing it
 * afterwards. The dialog has a cancel button and four share buttons, each of which sends its own
 * broadcast, and all of them reach the fragment through this listener.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.norbedex.app.shop.R;

class ShareDialogListener implements View.OnClickListener{
    final FragmentPerson person;

    ShareDialogListener(FragmentPerson person) {
        this.person = person;
    }

    @Override
    public void onClick(View view) {
        // The dialog is stored on FragmentPerson, so it outlives this call and later taps only
        // show it again.
        if (this.person.shareDialog == null) {
            this.person.shareDialog = new Dialog(this.person.context, R.style.DialogStyle);
            this.person.shareDialog.setContentView(R.layout.dialog_share);
            // Stretches the dialog window to fill the screen in both directions.
            this.person.shareDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.person.shareDialog.findViewById(R.id.share_cancel)
                    .setOnClickListener(new CloseDialogListener(this));
            TextView qqSessionButton = this.person.shareDialog.findViewById(R.id.qq_session_btn);
            TextView qqTimelineButton = this.person.shareDialog.findViewById(R.id.qq_timeline_btn);
            TextView wxSessionButton = this.person.shareDialog.findViewById(R.id.wx_session_btn);
            TextView wxTimelineButton = this.person.shareDialog.findViewById(R.id.wx_timeline_btn);
            qqSessionButton.setOnClickListener(new QqSessionShareListener(this));
            qqTimelineButton.setOnClickListener(new QqTimelineShareListener(this));
            wxSessionButton.setOnClickListener(new WxSessionShareListener(this));
            wxTimelineButton.setOnClickListener(new WxTimelineShareListener(this));
        }
        // The share buttons leave the dialog open; only the cancel button dismisses it.
        this.person.shareDialog.show();
    }
}
