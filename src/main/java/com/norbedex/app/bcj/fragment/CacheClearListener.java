/*
 * Handles a tap on the cache-clear row of FragmentPerson by emptying the cache, resetting the size
 * label and showing a short toast.
 */
package com.norbedex.app.bcj.fragment;

import android.view.View;
import android.widget.Toast;

class CacheClearListener implements View.OnClickListener {
	final FragmentPerson person;

	CacheClearListener(FragmentPerson person) {
		this.person = person;
	}
	@Override
	public void onClick(View view) {
		this.person.cacheManager.clearCache();
		// Writes a fixed zero label instead of reading the size again after clearing.
		this.person.cacheSizeText.setText("(0KB)");
		Toast.makeText(this.person.context.getApplicationContext(), "清理完成", Toast.LENGTH_SHORT).show();
	}
}
