/*
 * Starts a version check when the version row is tapped by queuing a JSON request on the shared
 * RequestManager; VersionCheckCallback then handles the reply.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;

import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.RequestManager;

class CheckVersionListener implements View.OnClickListener {
    final FragmentPerson person;

    CheckVersionListener(FragmentPerson person) {
        this.person = person;
    }

    @Override
    public void onClick(View view) {

        // No request body is passed, and the callback holds this listener so it can reach the
        // fragment.
        JsonApiRequest jsonApiRequest = new JsonApiRequest("http://service.example/bcj/check/check_new_version/", null, new VersionCheckCallback(this));
        RequestManager.getInstance().add(jsonApiRequest);
    }
}
