/*
 * Fetches the home screen data by GET and parses it into a MapBean. "slides" holds SlideBean
 * entries, "data" holds one map per section pairing a SectionBean with its GoodsBean list, and
 * "updateTime" holds the update time. Only ok == 1 replies are parsed further and cached by url.
 * deliverError falls back to that cached copy, marked as cached, or passes null.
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
import com.norbedex.app.bcj.bean.SectionBean;
import com.norbedex.app.bcj.bean.SlideBean;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataRequest extends JsonApiRequest {

	 public HomeDataRequest(String url, ResponseCallback callback) {
	        super(Method.GET, url, null, callback);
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
	        if (1 == result.getOk()) {
	        	JSONArray slide = obj.getJSONArray("slides");
	        	List<SlideBean> slides = new ArrayList<SlideBean>();
		        if(null!=slide&&slide.size()>0){
		        	for(int j=0;j<slide.size();j++){
		        		slides.add(new SlideBean(slide.getJSONObject(j)));
		        	}
		        }
		        // slides is always stored, as an empty list when the reply has none.
		        result.put("slides", slides);
		        JSONArray data = obj.getJSONArray("data");
		        List<HashMap> beans = new ArrayList<HashMap>();
		        HashMap<String, Object> bean;
		        if(null!=data && data.size()>0){
		        	// each section entry carries its own goods list
		        	for(int i=0;i<data.size();i++){
		        		JSONObject sectionJO = data.getJSONObject(i);
		        		// Each section map has two keys: "section" for the SectionBean and "goods"
		        		// for its list. A fresh map per entry keeps sections from sharing one
		        		// instance.
		        		bean = new HashMap<String, Object>();
		        		bean.put("section", new SectionBean(sectionJO));
			        	JSONArray goodsJa = sectionJO.getJSONArray("goods");
			        	List<GoodsBean> goodsBeans = new ArrayList<GoodsBean>();
			        	// goods must be an array in every section, since its size is read without
			        	// a null check.
			        	for(int j=0;j<goodsJa.size();j++){
			        		goodsBeans.add(new GoodsBean(goodsJa.getJSONObject(j)));
			        	}
			        	bean.put("goods", goodsBeans);
		        		beans.add(bean);
		        	}
		        	// "data" is set only when at least one section came back, so readers of a
		        	// cached or fresh result must allow it to be missing.
		        	result.put("data", beans);
		        }
		        // update_time must be present because the Long is unboxed.
		        result.put("updateTime", obj.getLong("update_time").longValue());
	            AppSettings.getInstance().cacheManager.put(url, result);
	            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
	        }
	        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
	    }

	    @Override
	    public void deliverError(VolleyError error) {
	        if(null != listener) {
	            final MapBean result = (MapBean)AppSettings.getInstance().cacheManager.get(url);
	            if(null!=result)
	            	result.setCached(true);
	            // result is null when nothing was cached for this url.
	            listener.onError(error, result);
	        }
	    }
}
