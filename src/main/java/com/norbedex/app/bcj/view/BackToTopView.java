/*
 * Floating overlay with a back-to-top button and an optional list/grid switch button, both
 * forwarding clicks to a ListViewScrollPresenter. Every constructor inflates the layout and wires
 * the top button. The switch button stays hidden until showSwitchButton reads the stored view
 * type, and the view then keeps its own copy of that type to pick the icon after each switch.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.shop.scroll.ListViewScrollPresenter;

public class BackToTopView extends FrameLayout implements View.OnClickListener{

	private String tag = getClass().getSimpleName();

	private LinearLayout buttonLayout;
	private ImageView topButton, switchButton;

	// 1：列表视图，2：网格视图
	private int viewType;

	private ListViewScrollPresenter scrollPresenter;

	private boolean collapsible = true;

	private boolean collapsed = false;

	public BackToTopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public BackToTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BackToTopView(Context context) {
		super(context);
		init();
	}

	/**
	 * Must be set before any button is clicked, since onClick calls the presenter directly.
	 */
	public void setListViewScrollPresenter(ListViewScrollPresenter presenter) {
		scrollPresenter = presenter;
	}

	public ListViewScrollPresenter getListViewScrollPresenter() {
		return scrollPresenter;
	}


	public void init() {
		View rootView = View.inflate(getContext(), R.layout.view_back_to_top_layout,
				null);
		addView(rootView);
		buttonLayout = findViewById(R.id.ly_btn);
		topButton = buttonLayout.findViewById(R.id.btn);
		topButton.setOnClickListener(this);
	}

	public void showSwitchButton() {
		switchButton = buttonLayout.findViewById(R.id.btn2);
		viewType = AppSettings.getInstance().getViewType();
		// The icon shows the mode a click switches to: type 1 (list) shows the grid icon, and any
		// other value shows the list icon.
		if (viewType == 1) {
			switchButton.setImageResource(com.norbedex.app.shop.R.drawable.btn_top_change_grid);
		} else {
			switchButton.setImageResource(com.norbedex.app.shop.R.drawable.btn_top_change_list);
		}
		switchButton.setOnClickListener(this);
		switchButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn) {
			scrollPresenter.scrollToTop();
		} else if (v.getId() == R.id.btn2) {
			scrollPresenter.switchViewType();
			// Mirrors the presenter's switch in the local type: 1 becomes 2 with the list icon,
			// and any other value becomes 1 with the grid icon.
			if (viewType == 1) {
				viewType = 2;
				switchButton.setImageResource(com.norbedex.app.shop.R.drawable.btn_top_change_list);
				return;
			}
			viewType = 1;
			switchButton.setImageResource(com.norbedex.app.shop.R.drawable.btn_top_change_grid);
		}
	}
}
