// Stand-in for the outside QQ share SDK (UiError); it does no network work.
package com.tencent.tauth;

/** A failed share: {@code errorCode} and {@code errorMessage}. */
public class UiError {
	public int errorCode;
	public String errorMessage;

	public UiError(int code, String message) {
		this.errorCode = code;
		this.errorMessage = message;
	}
}
