/*
 * Fetches a page of goods by GET and parses the JSON reply into a MapBean with the status code, ok
 * flag and message. When ok is 1 it also holds a GoodsBean list, the update time and the page
 * number. Only ok == 1 replies are cached. deliverError gives the callback the cached copy with
 * its cached flag set, or null if there is none.
 */
package com.norbedex.app.bcj.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.norbedex.app.bcj.bean.GoodsBean;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads one page of goods. A successful parse is cached under the full request URL, page
 * included, for the error fallback.
 */
public class GoodsListRequest extends JsonApiRequest {

    public GoodsListRequest(String url, HashMap params, ResponseCallback callback) {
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
            List<GoodsBean> arrayList = new ArrayList<GoodsBean>();
            // Missing or empty data still produces an empty list, so an empty page is cached and
            // returned like any other.
            if(null!=array && array.size()>0){
                for(int i=0;i<array.size();i++){
                	arrayList.add(new GoodsBean(array.getJSONObject(i)));
                }
            }
            result.put("data", arrayList);
            // update_time must be present, as getLong's result is unboxed; page uses getIntValue,
            // which gives 0 when the field is absent.
            result.put("updateTime", obj.getLong("update_time").longValue());
            result.put("page", obj.getIntValue("page"));
            AppSettings.getInstance().cacheManager.put(getUrl(), result);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        // Replies with ok other than 1 carry only status, ok and msg and are not cached.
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
