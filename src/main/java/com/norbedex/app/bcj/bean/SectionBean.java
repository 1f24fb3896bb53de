/*
 * Reads only a section's title and subtitle from the section's JSON object. Both stay null when
 * the object is null or lacks the key.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * The header of one index section. The section's goods are parsed by HomeDataRequest from the
 * same JSON object.
 */
public class SectionBean implements Serializable {
    private String title;
    private String subtitle;

    public SectionBean(JSONObject json) {
        if (json != null) {
            this.title = json.getString("title");
            this.subtitle = json.getString("subtitle");
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
