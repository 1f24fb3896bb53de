/*
 * setParams builds the title row, one cell per title holding the text and a small red dot, and
 * then makes this view the pager's page change listener. A tap on another title moves the pager,
 * and the pager's onPageSelected then updates the selection, so the selection always follows the
 * pager. Every pager event is passed on to tabListener, so setParams with a non-null tabListener
 * must come before the pager moves.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbedex.app.bcj.view.fonts.CustomTextView;

/**
 * A row of page titles over a ViewPager, each title with a red point (hidden at first). The title
 * of the current page is selected; a tap on a title shows its page, a tap on the selected title
 * reselects it. Page and tab events go to an OnTabSelectListener.
 */
public class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
	/**
	 * The selected title's text and every red point share this colour.
	 */
	private static final int COLOR_SELECTED = 0xFFE5383B;
	private static final int COLOR_NORMAL = 0xFF444444;

	private TextView[] titleViews;
	private View[] points;
	private ViewPager pager;
	/**
	 * Index of the selected title. onTitleClick compares a tap against it to tell a reselect from
	 * a move.
	 */
	private int current;
	private boolean smoothScroll, scrollTopOnReselect, hidePointOnSelect;
	private OnTabSelectListener tabListener;
	private OnRedPointListener pointListener;

	public ViewPagerIndicator(Context context) {
		super(context);
	}

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Builds one title per entry of titles, in equal shares of the row.
	 *
	 * @param padding left and right padding of the row
	 * @param margin gap between two titles
	 * @param selected index of the title selected at first (the pager's first page)
	 * @param smoothScroll whether a tap on a title animates the pager to its page
	 * @param scrollTopOnReselect whether a tap on the selected title sends
	 *            onPageScrolled(index, true), asking that page to go back to its top
	 * @param hidePointOnSelect whether selecting a page hides its title's red point through
	 *            pointListener
	 */
	public void setParams(int padding, int margin, int selected, String[] titles, ViewPager pager,
			boolean smoothScroll, boolean scrollTopOnReselect, boolean hidePointOnSelect,
			OnTabSelectListener tabListener, OnRedPointListener pointListener) {
		this.pager = pager;
		this.smoothScroll = smoothScroll;
		this.scrollTopOnReselect = scrollTopOnReselect;
		this.hidePointOnSelect = hidePointOnSelect;
		this.tabListener = tabListener;
		this.pointListener = pointListener;
		// Clearing first lets setParams be called again without duplicate titles.
		removeAllViews();
		setOrientation(HORIZONTAL);
		setPadding(padding, 0, padding, 0);
		// 6dp rounded to pixels: density 1.5 gives 9 and density 2 gives 12.
		int pointSize = Math.round(6 * getResources().getDisplayMetrics().density);
		titleViews = new TextView[titles.length];
		points = new View[titles.length];
		for (int i = 0; i < titles.length; i++) {
			LinearLayout cell = new LinearLayout(getContext());
			cell.setGravity(Gravity.CENTER);
			cell.setOnClickListener(new TitleClickListener(i));
			// Width 0 with weight 1 splits the row evenly: three titles each take a third of the
			// space left after padding and margins.
			LayoutParams cellParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
			cellParams.leftMargin = i > 0 ? margin : 0;
			addView(cell, cellParams);

			titleViews[i] = new CustomTextView(getContext());
			titleViews[i].setText(titles[i]);
			titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			titleViews[i].setSingleLine(true);
			cell.addView(titleViews[i]);

			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(COLOR_SELECTED);
			points[i] = new View(getContext());
			points[i].setBackground(dot);
			points[i].setVisibility(View.GONE);
			LayoutParams pointParams = new LayoutParams(pointSize, pointSize);
			pointParams.gravity = Gravity.TOP;
			cell.addView(points[i], pointParams);
		}
		// The selection is set directly, not through onPageSelected, so the first page's red point
		// and tabListener are left alone.
		select(selected);
		// setOnPageChangeListener holds a single listener, so this replaces any listener the pager
		// had.
		pager.setOnPageChangeListener(this);
	}

	public void setRedPoint(int index, boolean show) {
		// Ignored before setParams has run, and for an index outside the titles.
		if (points != null && index >= 0 && index < points.length) {
			points[index].setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	private void select(int index) {
		current = index;
		for (int i = 0; i < titleViews.length; i++) {
			titleViews[i].setSelected(i == index);
			titleViews[i].setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
		}
	}

	void onTitleClick(int index) {
		if (index == current) {
			tabListener.onTabReselected(index);
			if (scrollTopOnReselect) {
				tabListener.onPageScrolled(index, true);
			}
		} else {
			// No select call here: the pager's onPageSelected callback selects the title once the
			// page changes.
			pager.setCurrentItem(index, smoothScroll);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Runs on every scroll frame, and only the position reaches the listener, with toTop
		// false.
		tabListener.onPageScrolled(position, false);
	}

	@Override
	public void onPageSelected(int position) {
		select(position);
		if (hidePointOnSelect) {
			// pointListener must be set whenever hidePointOnSelect is true.
			pointListener.setRedPoint(position, false);
		}
		tabListener.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		tabListener.onPageScrollStateChanged(state);
	}

	private class TitleClickListener implements View.OnClickListener {
		/**
		 * Fixed when the cell is built, so each cell reports its own index.
		 */
		final int index;

		TitleClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			onTitleClick(index);
		}
	}
}
