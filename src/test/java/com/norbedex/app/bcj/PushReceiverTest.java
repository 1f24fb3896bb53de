/*
 * Finds the receiver that the manifest registers for the push receive action, creates it by
 * reflection and feeds it command and message intents. It then reads the receiver's private fields
 * to check what it kept. One Intent is reused, and putExtra replaces its message each time, so
 * every onReceive sees only the latest message. The order matters: a register with a non-zero code
 * does not replace the earlier id, and a set-alias command does not set the alias. A later message
 * with an empty topic sets the alias and keeps the earlier topic.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/** The push receiver named in the manifest records the registration id and the topic or alias. */
public class PushReceiverTest extends AppTestBase {
	@Test
	public void recordsRegistrationAndTopicOrAlias() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName());
		// The system builds the receiver the manifest names for the action, as the push service's broadcast would.
		List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		// Exactly one receiver in this package must claim the action.
		assertEquals(1, found.size());
		// Built with the no-argument constructor, as the system builds receivers named in the
		// manifest.
		BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).newInstance();
		Serializable[] messages = {new MiPushCommandMessage("register", Arrays.asList("reg-1"), 0),
				new MiPushCommandMessage("register", Arrays.asList("reg-2"), 70000001),
				new MiPushCommandMessage("set-alias", Arrays.asList("reg-3"), 0),
				new MiPushMessage("上新了", "alias-1", "topic-1")};
		for (Serializable message : messages) {
			receiver.onReceive(app, intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
		}
		assertEquals("reg-1", ReflectionHelpers.getField(receiver, "mRegId"));
		assertEquals("topic-1", ReflectionHelpers.getField(receiver, "mTopic"));
		// The message with a topic recorded only the topic, and the set-alias command left the
		// alias unset.
		assertNull(ReflectionHelpers.getField(receiver, "mAlias"));
		receiver.onReceive(app, intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage("上新了", "alias-2", "")));
		// With an empty topic the message sets the alias, and the earlier topic stays.
		assertEquals("alias-2", ReflectionHelpers.getField(receiver, "mAlias"));
		assertEquals("topic-1", ReflectionHelpers.getField(receiver, "mTopic"));
	}
}
