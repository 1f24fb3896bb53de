/*
 * Holds a title, image and url for one category action entry, filled from a fastjson object and
 * read back only through getters.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CategoryActionItemBean implements Serializable {
    private String title;
    private String img;
    private String url;

    public CategoryActionItemBean() {
    }

    public CategoryActionItemBean(JSONObject json) {
        // A null json leaves all three fields null, as the no-arg constructor does, and a missing
        // key gives null from getString.
        if (json != null) {
            this.title = json.getString("title");
            this.img = json.getString("img");
            this.url = json.getString("url");
        }
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
