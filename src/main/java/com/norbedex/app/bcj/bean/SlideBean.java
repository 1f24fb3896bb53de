/*
 * Holds one banner slide read from a JSON object: the title, the image under "img" and the link
 * under "url".
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One banner slide of an index page.
 */
public class SlideBean implements Serializable {
    private String title;
    private String imageUrl;
    private String linkUrl;

    /**
     * A null json leaves all three fields null, and getString also gives null for any missing key.
     */
    public SlideBean(JSONObject json) {
        if (json != null) {
            this.title = json.getString("title");
            this.imageUrl = json.getString("img");
            // The "url" key fills linkUrl, while the getter keeps the linkUrl name.
            this.linkUrl = json.getString("url");
        }
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
