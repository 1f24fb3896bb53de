/*
 * Fetches a brand list by GET and turns the JSON reply into a MapBean. The MapBean holds the
 * status code, ok flag and message, and when ok is 1 it also holds a list of BrandBean under
 * "data". Each successful parse is stored in the shared cache manager keyed by url. When the
 * network request fails, deliverError hands that stored copy, flagged as cached, to the callback.
 */
package com.norbedex.app.bcj.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.norbedex.app.bcj.bean.BrandBean;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandListRequest extends JsonApiRequest {

    public BrandListRequest(String url, HashMap params, ResponseCallback callback) {
        super(Method.GET, url, params, callback);
    }


    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the Content-Type header; if the JVM can't decode that
            // charset, the bytes are read with the platform default instead.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        JSONObject obj = JSON.parseObject(parsed);
        MapBean result = new MapBean();
        result.setStatusCode(response.statusCode);
        result.setOk(obj.getInteger("ok").intValue());
        result.setMsg(obj.getString("msg"));
        // Only ok == 1 parses data and writes the cache; any other value returns status, ok and
        // msg alone and leaves an earlier cached result untouched.
        if(1 == result.getOk()){
            JSONArray array = obj.getJSONArray("data");
            List<BrandBean> arrayList = new ArrayList<BrandBean>();
            // A missing or empty data array still yields an empty list under "data", and that
            // empty list is cached.
            if(null!=array && array.size()>0){
                for(int i=0;i<array.size();i++){
                    BrandBean info = new BrandBean(array.getJSONObject(i));
                    arrayList.add(info);
                }
            }
            result.put("data", arrayList);
            AppSettings.getInstance().cacheManager.put(url, result);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverError(VolleyError error) {
        if(null != listener) {
            // fall back to the last cached result, flagged as coming from the cache
            final MapBean bean = (MapBean)AppSettings.getInstance().cacheManager.get(url);
            if(null!=bean){
            	bean.setCached(true);
            }
            // bean is null when nothing was cached for this url, so the callback receives a null
            // result in that case.
            listener.onError(error, bean);
        }
    }
}
