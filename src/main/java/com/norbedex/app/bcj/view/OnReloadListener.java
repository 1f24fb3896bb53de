/*
 * RetryClickListener calls this once for each tap of the retry button.
 */
package com.norbedex.app.bcj.view;

/**
 * Called when ContentLayout's retry button asks for the content again.
 */
public interface OnReloadListener {
	void onReload();
}
