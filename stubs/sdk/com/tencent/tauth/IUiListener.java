// Stand-in for the outside QQ share SDK (IUiListener); it does no network work.
package com.tencent.tauth;

/** Told how a QQ or Qzone share ended. */
public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
