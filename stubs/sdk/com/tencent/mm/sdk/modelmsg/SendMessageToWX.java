// Stand-in for the outside WeChat SDK (SendMessageToWX); it does no network work.
package com.tencent.mm.sdk.modelmsg;

/** Holds the send-message request type. */
public final class SendMessageToWX {
	private SendMessageToWX() {
	}

	/** A message to share, and where to: a chat or the timeline. */
	public static class Req {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
