// Stand-in for the outside Xiaomi push SDK (MiPushMessage); it does no network work.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A pushed message: its content, alias and topic. */
public class MiPushMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String content, alias, topic;

	public MiPushMessage(String content, String alias, String topic) {
		this.content = content;
		this.alias = alias;
		this.topic = topic;
	}

	public String getContent() {
		return content;
	}

	public String getAlias() {
		return alias;
	}

	public String getTopic() {
		return topic;
	}
}
