package com.norbedex.app.bcj.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * 延迟发送消息
 */
class DelayedMessageTask extends TimerTask {

    final MainActivity activity;

    DelayedMessageTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Message 2 is sent only while the splash animation has not ended. splashDone is set in
        // onAnimationEnd.
        if (!activity.splashDone) {
            Message message = new Message();
            message.what = 2;
            activity.handler.sendMessage(message);
        }
    }
}
