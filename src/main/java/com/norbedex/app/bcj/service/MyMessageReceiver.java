package com.norbedex.app.bcj.service;

import android.content.Context;
import android.text.TextUtils;

import com.norbedex.app.bcj.util.Logger;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送消息接收器
 */
public class MyMessageReceiver extends PushMessageReceiver {
	private static final String TAG = "MyMessageReceiver";
	private String mRegId;
	private String mTopic;
	private String mAlias;
	private String mStartTime;
	private String mEndTime;
	private String mMessage;
	private String mCommand;
	private String mReason;
	private long mResultCode = -1;

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		// Topic takes priority. The alias is read only when the topic is empty, and whichever field
		// is not set keeps its earlier value.
		mMessage = message.getContent();
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// A null or short argument list gives null here, so mRegId can be set to null.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
		if ("register".equals(command)) {
			// Only a "register" command with result code 0 updates mRegId.
			if (message.getResultCode() == 0) {
				mRegId = cmdArg1;
				Logger.info(TAG, mRegId);
			}
		}
	}
}
