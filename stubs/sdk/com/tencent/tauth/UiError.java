// Stand-in for the outside QQ share SDK (UiError); it does no network work.
package com.tencent.tauth;

/** A failed share: {@code a} is the error code, {@code b} the message. */
public class UiError {
	public int a;
	public String b;

	public UiError(int code, String message) {
		this.a = code;
		this.b = message;
	}
}
