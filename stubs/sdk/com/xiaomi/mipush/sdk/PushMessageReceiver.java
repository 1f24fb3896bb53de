// Stand-in for the outside Xiaomi push SDK (PushMessageReceiver); it does no network work.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Hands the message in an intent's {@link #EXTRA_MESSAGE} extra to the callback for its kind: a
 * {@link MiPushMessage} is a notification, a {@link MiPushCommandMessage} a registration result.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
	public static final String EXTRA_MESSAGE = "com.xiaomi.mipush.sdk.message";

	@Override
	public void onReceive(Context context, Intent intent) {
		Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
		if (message instanceof MiPushMessage) {
			onNotificationMessageArrived(context, (MiPushMessage) message);
		} else if (message instanceof MiPushCommandMessage) {
			onReceiveRegisterResult(context, (MiPushCommandMessage) message);
		}
	}

	public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

	public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
