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
        // Message 2 is sent only while the splash animation has not ended. shareDone is set in
        // onAnimationEnd.
        if (!activity.shareDone) {
            Message message = new Message();
            message.what = 2;
            activity.handler.sendMessage(message);
        }
    }
}
