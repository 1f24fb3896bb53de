/*
 * Reacts to the end of the splash animation in the main activity by hiding the splash layout and
 * returning the window from full screen to normal layout.
 */
package com.norbedex.app.bcj.activity;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.norbedex.app.bcj.util.Logger;

class MainAnimationListener implements Animation.AnimationListener {

    final MainActivity activity;

    MainAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.info(activity.TAG, "onAnimationEnd run...");
        // Setting splashDone first makes a pending delayed task skip its message 2, because that
        // task checks this flag before sending.
        activity.splashDone = true;
        activity.splashLayout.setVisibility(View.GONE);
        // Setting the background resource to 0 removes the splash background from the hidden
        // layout.
        activity.splashLayout.setBackgroundResource(0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The full-screen bit is cleared in the attributes, then the no-limits flag is cleared, so
        // the status bar shows again and content keeps to the normal window bounds.
        lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(lp);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
