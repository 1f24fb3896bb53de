// Stand-in for the outside Umeng feedback SDK (FeedbackAgent); it does no network work.
package com.umeng.fb;

import android.content.Context;

/** Counts what the app asked of it, for tests to read: audio feedback turned on, conversations started. */
public class FeedbackAgent {
	public static int audioOpened, conversationsStarted;

	public FeedbackAgent(Context context) {
		// No feedback service here: only the calls are counted.
	}

	public void openAudioFeedback() {
		audioOpened++;
	}

	public void startFeedbackActivity() {
		conversationsStarted++;
	}
}
