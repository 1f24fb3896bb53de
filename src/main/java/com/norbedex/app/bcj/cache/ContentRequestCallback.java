/*
 * Adapts the untyped ResponseCallback to MapBean results. The Object overloads cast the result and
 * route it through handleSuccess or handleError, which call the abstract MapBean overloads that
 * subclasses implement. handleError logs before delegating, and handleSuccess resets the paging
 * fields and request tag after the subclass has run.
 */
package com.norbedex.app.bcj.cache;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.util.AppUtils;
import com.norbedex.app.bcj.util.Logger;
import com.norbedex.app.bcj.view.ContentLayout;

/**
 *  ContentLayout的回调处理
 *  
 */
public abstract class ContentRequestCallback implements ResponseCallback {
	public String TAG = "ContentCallback";
	protected String requestTag;
	protected int pageNumber;
	protected int pageCount;

	private ContentLayout contentLayout;
	private Context context;

	/**
	 * The context is taken from contentLayout, so contentLayout must be non-null.
	 */
	public ContentRequestCallback( ContentLayout contentLayout) {
		this.contentLayout = contentLayout;
		this.context = this.contentLayout.getContext();
	}

	public abstract void onSuccess(MapBean result);
	public abstract void onError(VolleyError error, MapBean result);

	/**
	 * Null or empty text falls back to the network_error_tip string resource.
	 */
	public void showToast(String text){
		if (!TextUtils.isEmpty(text))
			AppUtils.getInstance().showToast(text,RequestManager.getAppContext());
		else
			AppUtils.getInstance().showToast(R.string.network_error_tip,RequestManager.getAppContext());
	}

	@Override
	public void onError(VolleyError error, Object result) {
		handleError(error,(MapBean)result);
	}
	@Override
	public void onSuccess(Object result) {
		handleSuccess((MapBean)result);
	}
	
	public void handleError(VolleyError error, MapBean result) {
		Logger.error(TAG, error.getMessage(), error);
		onError(error,result);
	}

	public void handleSuccess(MapBean result) {
		
		onSuccess(result);
		
		// Reset only after onSuccess returns, so the subclass still sees the page values of the
		// request being answered.
		pageCount = 0;
		pageNumber = 0;
		requestTag = null;
	}
}
