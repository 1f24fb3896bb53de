/*
 * Fetches search keyword suggestions by GET and parses the reply into a MapBean with the status
 * code, ok flag and message. When ok is 1 it also holds a SearchKeywordBean list under "data".
 * That successful result is cached by url. When the request fails, deliverError hands the cached
 * copy, flagged as cached, to the callback.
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
import com.norbedex.app.bcj.bean.SearchKeywordBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchKeywordRequest extends JsonApiRequest {

    public SearchKeywordRequest(String url, HashMap params, ResponseCallback callback) {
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
            List<SearchKeywordBean> arrayList = new ArrayList<SearchKeywordBean>();
            // An absent or empty data array still stores and caches an empty list.
            if(null!=array && array.size()>0){
                for(int i=0;i<array.size();i++){
                	arrayList.add(new SearchKeywordBean(array.getJSONObject(i)));
                }
            }
            result.put("data", arrayList);
            AppSettings.getInstance().cacheManager.put(url, result);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        // A reply with ok other than 1 is still delivered as success, carrying only status, ok and
        // msg, and is not cached.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverError(VolleyError error) {
        if(null != listener) {
            final MapBean result = (MapBean)AppSettings.getInstance().cacheManager.get(url);
            // result stays null if nothing was cached for this url, and the callback receives that
            // null.
            if(null!=result)
            	result.setCached(true);
            listener.onError(error, result);
        }
    }
}
