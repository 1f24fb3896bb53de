// Stand-in for the outside Xiaomi push SDK (MiPushMessage); it does no network work.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A pushed message: {@code c()} its content, {@code d()} the alias, {@code e()} the topic. */
public class MiPushMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String content, alias, topic;

	public MiPushMessage(String content, String alias, String topic) {
		this.content = content;
		this.alias = alias;
		this.topic = topic;
	}

	public String c() {
		return content;
	}

	public String d() {
		return alias;
	}

	public String e() {
		return topic;
	}
}
