/*
 * Holds one product of a category's list as read from a JSON object: its text fields, its detail
 * link, and two image URLs, one for each display mode.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One product of a category's product list.
 */
public class ProductBean implements Serializable {
    private String iid;
    private String title;
    /**
     * Text as sent, with no number parsing.
     */
    private String price;
    /**
     * Kept as text, unlike GoodsBean's int count.
     */
    private String sales;
    private String source;
    private String detailUrl;
    private String listImageUrl;
    private String gridImageUrl;

    /**
     * A null json leaves all fields null, and getString also gives null for any missing key.
     */
    public ProductBean(JSONObject json) {
        if (json != null) {
            this.iid = json.getString("iid");
            this.title = json.getString("title");
            this.price = json.getString("price");
            this.sales = json.getString("sales");
            this.source = json.getString("source");
            // The "url" key fills detailUrl.
            this.detailUrl = json.getString("url");
            // list_img and grid_img are read separately, so either image may be null while the
            // other is set.
            this.listImageUrl = json.getString("list_img");
            this.gridImageUrl = json.getString("grid_img");
        }
    }

    public String getIid() {
        return iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    /**
     * "taobao" or "tmall".
     */
    public String getSource() {
        return source;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * The image of the one-per-row mode.
     */
    public String getListImageUrl() {
        return listImageUrl;
    }

    /**
     * The image of the two-per-row mode.
     */
    public String getGridImageUrl() {
        return gridImageUrl;
    }
}
