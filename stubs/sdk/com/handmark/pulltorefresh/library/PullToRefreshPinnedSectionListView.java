// Stand-in for the outside pull-to-refresh widget library (a pinned-section list version); it does no network work.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import de.halfbit.pinnedsection.PinnedSectionListView;

/** A pull-to-refresh layout around a PinnedSectionListView. */
public class PullToRefreshPinnedSectionListView extends PullToRefreshBase<PinnedSectionListView> {

	public PullToRefreshPinnedSectionListView(Context context) {
		super(context);
	}

	public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected PinnedSectionListView createRefreshableView(Context context, AttributeSet attrs) {
		return new PinnedSectionListView(context, attrs);
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}
}
