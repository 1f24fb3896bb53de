/*
 * Fetches the category tree by GET and flattens it into a MapBean. "list" holds each parent
 * category, "data" holds two child lists for each parent, and "action" holds extra
 * CategoryItemBean entries. A parse is cached by url only when ok is 1 and the data array is
 * non-empty. deliverError returns that cached copy, flagged as cached, or null when none exists.
 */
package com.norbedex.app.bcj.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.norbedex.app.bcj.bean.CategoryItemBean;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryListRequest extends JsonApiRequest {

    public CategoryListRequest(String url, HashMap params, ResponseCallback callback) {
        super(Method.GET, url, params, callback);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The header charset is used, and an unsupported one falls back to the platform
            // default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        JSONObject obj = JSON.parseObject(parsed);
        MapBean result = new MapBean();
        result.setStatusCode(response.statusCode);
        result.setOk(obj.getInteger("ok").intValue());
        result.setMsg(obj.getString("msg"));
        if(1 == result.getOk()){
            JSONArray array = obj.getJSONArray("data");
            // An empty or missing data array skips caching, so the result then has no "list",
            // "data" or "action" keys and an older cached tree stays in place.
            if(null!=array && array.size()>0){
            	List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
            	// groups is index-aligned with list: groups.get(i) is [first child list, second
            	// child list] for list.get(i). For example, data [[P,[a,b],[c]]] gives list [P]
            	// and data [[[a,b],[c]]].
            	List<List<List<CategoryItemBean>>> groups = new ArrayList<List<List<CategoryItemBean>>>();
            	// each entry: [parent category, first child list, second child list]
            	for(int i=0;i<array.size();i++){
            		JSONArray item = array.getJSONArray(i);
                    CategoryItemBean parent = new CategoryItemBean(item.getJSONObject(0));
                    list.add(parent);
                    List<List<CategoryItemBean>> children = new ArrayList<List<CategoryItemBean>>();
                    List<CategoryItemBean> products = new ArrayList<CategoryItemBean>();
                    // Elements 1 and 2 of every entry must be arrays, since both loops read their
                    // size without a null check.
                    JSONArray productArray = item.getJSONArray(1);
                    for(int j=0;j<productArray.size();j++){
                    	CategoryItemBean product = new CategoryItemBean(productArray.getJSONObject(j));
                    	products.add(product);
                    }
                    children.add(products);
                    List<CategoryItemBean> brands = new ArrayList<CategoryItemBean>();
                    JSONArray brandArray = item.getJSONArray(2);
                    for(int j=0;j<brandArray.size();j++){
                    	CategoryItemBean brand = new CategoryItemBean(brandArray.getJSONObject(j));
                    	brands.add(brand);
                    }
                    children.add(brands);
                    groups.add(children);
            	}
            	List<CategoryItemBean> actionList = new ArrayList<CategoryItemBean>();
            	JSONArray actionArray = obj.getJSONArray("action");
            	// Actions are read only when there are at least three; with two or fewer, "action"
            	// is stored as an empty list. The action array itself must be present because its
            	// size is read directly.
            	if(actionArray.size()>=3){
		            	for(int j=0;j<actionArray.size();j++){
		            		CategoryItemBean action = new CategoryItemBean(actionArray.getJSONObject(j));
		            		actionList.add(action);
		            	}
        		}
            	result.put("action", actionList);
            	result.put("list", list);
            	result.put("data", groups);
            	AppSettings.getInstance().cacheManager.put(url, result);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            }
        }
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverError(VolleyError error) {
        if(null != listener) {
            final MapBean bean = (MapBean) AppSettings.getInstance().cacheManager.get(url);
            if(null!=bean)
            	bean.setCached(true);
            // bean is null when no tree was cached for this url, and the callback receives that
            // null.
            listener.onError(error, bean);
        }
    }
}
