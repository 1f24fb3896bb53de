/*
 * Holds a brand's title and image URL read from one JSON object. A null object or a missing key
 * leaves the field null, and BrandAdapter then shows an empty title and the placeholder image.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One row of the brand list.
 */
public class BrandBean implements Serializable {
    private String title;
    private String imageUrl;

    public BrandBean(JSONObject json) {
        if (json != null) {
            this.title = json.getString("title");
            this.imageUrl = json.getString("img");
        }
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
