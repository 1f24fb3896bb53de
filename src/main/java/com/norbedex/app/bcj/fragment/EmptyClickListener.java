/*
 * Attached to the policy row of FragmentPerson; a tap on that row takes no action.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final FragmentPerson person;

    EmptyClickListener(FragmentPerson person) {
        this.person = person;
    }

    @Override
    public void onClick(View view) {}
}
