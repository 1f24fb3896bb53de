/*
 * Gives the tab fragments two view slots, a handler tied to the main looper, and a tab notice that
 * reaches only fragments implementing Reloadable2.
 */
package com.norbedex.app.bcj.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norbedex.app.bcj.listener.Reloadable2;

/**
 * Base of the tab fragments: their inflated views, a main-thread handler and the tab change
 * notice.
 */
public class BaseFragment extends Fragment {
	public View rootView;

	public View fragmentView;

	/**
	 * Tied to the main looper, so posted work runs on the UI thread whichever thread created the
	 * fragment.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Hands the id of the bottom tab just selected to a fragment that listens for it.
	 */
	public void onTabSelected(int tabId) {
		if (this instanceof Reloadable2) {
			((Reloadable2) this).onTabChanged(tabId);
		}
	}
}
