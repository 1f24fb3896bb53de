/*
 * Fetches a page of products by GET and parses the reply into a MapBean with the status code, ok
 * flag and message. When ok is 1 it also holds a ProductBean list under "data" plus the page
 * number. Only those replies are stored in the cache manager under getUrl(). deliverError returns
 * that stored copy with its cached flag set, or null when none exists.
 */
package com.norbedex.app.bcj.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.bean.ProductBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads one page of products. A successful parse is cached under the full request URL, page
 * included, so that deliverError can offer it.
 */
public class ProductListRequest extends JsonApiRequest {

    public ProductListRequest(String url, HashMap params, ResponseCallback callback) {
        super(Method.GET, url, params, callback);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // An unsupported header charset falls back to the platform default.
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
            List<ProductBean> arrayList = new ArrayList<ProductBean>();
            // No data, or an empty array, still stores an empty list, so an empty page overwrites
            // an earlier cached one for the same URL.
            if(null!=array && array.size()>0){
                for(int i=0;i<array.size();i++){
                    ProductBean info = new ProductBean(array.getJSONObject(i));
                    arrayList.add(info);
                }
            }
            result.put("data", arrayList);
            // getIntValue yields 0 when page is absent, so a 0 here can mean the server sent no
            // page.
            result.put("page", obj.getIntValue("page"));
            AppSettings.getInstance().cacheManager.put(getUrl(), result);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        // Other ok values return only status, ok and msg and leave the cache as it was.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverError(VolleyError error) {
        if(null != listener) {
        	MapBean cachedResult= (MapBean) AppSettings.getInstance().cacheManager.get(getUrl());
            if(null!=cachedResult)
            	cachedResult.setCached(true);
            
            listener.onError(error, cachedResult);
        }
    }
}
