/*
 * Frame layout that shows exactly one state view at a time, chosen by a layer number: 0 loading, 1
 * content, 2 empty, 3 server error, 4 network error, and 5 or any other value no network.
 * setViewLayer hides every child, adds the chosen view if it is not yet a child, and makes it
 * visible. The loading view and both network views are inflated lazily and cached, the content
 * view is the first child, and the empty and server error views are returned exactly as held in
 * their fields.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norbedex.app.shop.R;

/**
 * 按状态切换加载、内容、空数据及错误视图的布局
 */
public class ContentLayout extends FrameLayout {
    protected View contentView;
    /**
     * 缺省提示布局
     */
    protected View emptyView;
    protected View loadingView;
    protected View networkErrorView;
    protected View noNetworkView;
    protected OnReloadListener reloadListener;

    /**
     * Shared by the retry buttons of both network views and built with this layout.
     */
    protected View.OnClickListener retryClickListener = new RetryClickListener(this);

    protected View serverErrorView;

    public ContentLayout(Context context) {
        super(context);
    }

    public ContentLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    protected View getStateView(int viewLayer) {
        View state = null;

        switch (viewLayer) {
            case 0:
                state = getLoadingView();
                break;

            case 1:
                state = getContentView();
                break;

            case 2:
                state = getEmptyView();
                break;

            case 3:
                state = getServerErrorView();
                break;

            case 4:
                state = getNetworkErrorView();
                break;

            case 5:
            default:
                state = getNoNetworkView();
                break;
        }

        return state;
    }

    public View getContentView() {
        // Child 0 is cached as the content view on the first call, so the content child must be in
        // place before any state view is added to an empty layout.
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }

        return contentView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = inflate(getContext(), R.layout.layout_loading, null);
            // Starts hidden; only setViewLayer makes it visible.
            loadingView.setVisibility(View.GONE);
        }

        return loadingView;
    }

    public View getNetworkErrorView() {
        if (networkErrorView == null) {
            networkErrorView = inflate(getContext(), R.layout.layout_no_content, null);
            networkErrorView.findViewById(R.id.btn_retry).setOnClickListener(retryClickListener);
        }

        return networkErrorView;
    }

    public View getNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = inflate(getContext(), R.layout.layout_no_network, null);
            noNetworkView.findViewById(R.id.btn_retry).setOnClickListener(retryClickListener);
        }

        return noNetworkView;
    }

    public OnReloadListener getOnReloadListener() {
        return reloadListener;
    }

    public View getServerErrorView() {
        return serverErrorView;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void setViewLayer(int viewLayer) {
        boolean exist = false;
        View stateView = getStateView(viewLayer);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == stateView) {
                exist = true;
            }

            // Every child is hidden, including the target, which is shown again after the loop.
            child.setVisibility(View.GONE);
        }

        // Adding only when absent keeps each cached state view a single child across repeated
        // calls.
        if (!exist) {
            addView(stateView);
        }

        stateView.setVisibility(View.VISIBLE);
    }

}
