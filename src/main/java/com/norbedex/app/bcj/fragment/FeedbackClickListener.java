/*
 * Opens the feedback screen from the person page by building a FeedbackAgent on the fragment's
 * context and then starting its activity with the app's slide animation.
 */
package com.norbedex.app.bcj.fragment;

import android.app.Activity;
import android.view.View;

import com.norbedex.app.shop.R;
import com.umeng.fb.FeedbackAgent;

class FeedbackClickListener implements View.OnClickListener {
    final FragmentPerson person;

    FeedbackClickListener(FragmentPerson person) {
        this.person = person;
    }

    @Override
    public void onClick(View view) {
        FeedbackAgent agent = new FeedbackAgent(this.person.context);
        agent.openAudioFeedback();

        // The context is cast to Activity so that the transition can be overridden; FragmentPerson
        // sets it from getActivity.
        agent.startFeedbackActivity();
        ((Activity)this.person.context).overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
