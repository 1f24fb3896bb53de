/*
 * Holds one suggested keyword read from a JSON object. A null object or a missing key leaves that
 * field null, so hint and url may be absent even when keyword is set.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One suggested search keyword, with an optional hint and the page it opens.
 */
public class SearchKeywordBean implements Serializable {
    private String keyword;
    private String hint;
    private String url;

    public SearchKeywordBean(JSONObject json) {
        if (json != null) {
            this.keyword = json.getString("keyword");
            this.hint = json.getString("hint");
            this.url = json.getString("url");
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public String getHint() {
        return hint;
    }

    public String getUrl() {
        return url;
    }
}
