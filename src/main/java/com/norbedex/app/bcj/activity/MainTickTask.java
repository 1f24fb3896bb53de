/*
 * Timer task that, on each run, sends a message with what = 1 to the main activity's handler, so
 * that message is handled on the handler's looper rather than on the timer thread.
 */
package com.norbedex.app.bcj.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Main activity message scheduler
 */
class MainTickTask extends TimerTask {

    final MainActivity activity;

    MainTickTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
