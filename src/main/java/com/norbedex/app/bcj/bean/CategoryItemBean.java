/*
 * Reads the five text fields of one category entry from a JSON object. Every getter may return
 * null, because a missing key is not filled with a default.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One entry of the category tab: a parent category, a product category or brand of a parent, or
 * a top action.
 */
public class CategoryItemBean implements Serializable {
    private String cid;
    private String name;
    private String title;
    private String imageUrl;
    private String url;

    /**
     * A null json leaves all fields null. A numeric cid is read as its text.
     */
    public CategoryItemBean(JSONObject json) {
        if (json != null) {
            this.cid = json.getString("cid");
            this.name = json.getString("name");
            this.title = json.getString("title");
            // The "img" key fills imageUrl and the "url" key fills url. Each key is read on its
            // own, so one may be present while another is missing.
            this.imageUrl = json.getString("img");
            this.url = json.getString("url");
        }
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
