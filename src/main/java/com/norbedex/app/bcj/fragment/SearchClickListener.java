/*
 * Logs the tap under the fragment's tag and forwards it to the index fragment's listener through
 * openSearch.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

import com.norbedex.app.bcj.util.Logger;

class SearchClickListener implements View.OnClickListener {

    final FragmentIndex fragment;

    SearchClickListener(FragmentIndex fragmentIndex) {
        this.fragment = fragmentIndex;
    }

    @Override
    public void onClick(View v) {
        Logger.info(this.fragment.tag, "search btn click....");
        this.fragment.listener.openSearch();
    }
}
