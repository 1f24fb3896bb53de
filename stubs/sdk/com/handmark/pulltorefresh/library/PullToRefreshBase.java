// Stand-in for the outside pull-to-refresh widget library (PullToRefreshBase); it does no network work.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a refreshable view. A drag down while the view is at its top, or up
 * while it is at its end, of at least {@link #PULL_DISTANCE_DP} dp and released, fires the refresh
 * listener as the {@link Mode} allows. The view then stays refreshing until {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public static final int PULL_DISTANCE_DP = 50;

	/** Which pulls start a refresh: only a pull down at the top, or a pull at either end. */
	public enum Mode {
		PULL_FROM_START, BOTH;

		boolean allows(boolean fromStart) {
			return this == BOTH || fromStart;
		}
	}

	/** Told of every refresh, from either end. */
	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/** Told which end the refresh was pulled from. */
	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** The labels of the refresh indicator; the refreshing label shows while refreshing. */
	public class LoadingLayoutProxy {
		public CharSequence refreshingLabel = "正在刷新", pullLabel, releaseLabel;

		public void setRefreshingLabel(CharSequence label) {
			refreshingLabel = label;
			indicator.setText(label);
		}

		public void setPullLabel(CharSequence label) {
			pullLabel = label;
		}

		public void setReleaseLabel(CharSequence label) {
			releaseLabel = label;
		}
	}

	private final T refreshableView;
	private final TextView indicator;
	private final LoadingLayoutProxy proxy = new LoadingLayoutProxy();
	private final int touchSlop, pullDistance;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener<T> listener;
	private OnRefreshListener2<T> listener2;
	private boolean refreshing, pulling, fromStart;
	private float downY;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		pullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
		indicator = new TextView(context);
		indicator.setGravity(android.view.Gravity.CENTER);
		indicator.setVisibility(GONE);
		addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		refreshableView = createRefreshableView(context, attrs);
		refreshableView.setId(android.R.id.list);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	/** Creates the inner view; the layout's attributes are handed on to it. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		this.listener = listener;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener2 = listener;
	}

	public LoadingLayoutProxy getLoadingLayoutProxy() {
		return proxy;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** Ends the refreshing state. */
	public void onRefreshComplete() {
		refreshing = false;
		indicator.setVisibility(GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		track(ev);
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		track(ev);
		int action = ev.getActionMasked();
		if (pulling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			pulling = false;
			float dy = ev.getY() - downY;
			if (action == MotionEvent.ACTION_UP && (fromStart ? dy : -dy) >= pullDistance) {
				startRefresh();
			}
		}
		return true;
	}

	/** Notes where a touch went down, and starts a pull once it moves past the slop at an edge. */
	private void track(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			pulling = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !pulling) {
			float dy = ev.getY() - downY;
			boolean start = dy > 0;
			if (Math.abs(dy) > touchSlop && mode.allows(start)
					&& !refreshableView.canScrollVertically(start ? -1 : 1)) {
				pulling = true;
				fromStart = start;
			}
		}
	}

	private void startRefresh() {
		refreshing = true;
		removeView(indicator);
		addView(indicator, fromStart ? 0 : 1);
		indicator.setText(proxy.refreshingLabel);
		indicator.setVisibility(VISIBLE);
		if (listener != null) {
			listener.onRefresh(this);
		} else if (listener2 != null) {
			if (fromStart) {
				listener2.onPullDownToRefresh(this);
			} else {
				listener2.onPullUpToRefresh(this);
			}
		}
	}
}
