/*
 * Holds one goods as read from a JSON object. HotAdapter shows its title, prices, sales and image,
 * opens its webUrl, and picks a label or icon by its platform.
 */
package com.norbedex.app.bcj.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * One goods of the hot list or of an index section.
 */
public class GoodsBean implements Serializable {
    private String pid;
    private String title;
    /**
     * Prices stay strings and are shown as sent, after a currency sign.
     */
    private String price;
    /**
     * May be null or empty, and then HotAdapter shows no struck-through price.
     */
    private String originalPrice;
    /**
     * An int, unlike ProductBean's text sales, so HotAdapter writes it as a plain number inside
     * the sales label.
     */
    private int sales;
    private String imageUrl;
    private String webUrl;
    private String platform;

    /**
     * A null json leaves all fields empty. Missing keys give null, and a missing sales gives 0.
     */
    public GoodsBean(JSONObject json) {
        if (json != null) {
            this.pid = json.getString("pid");
            this.title = json.getString("title");
            this.price = json.getString("price");
            this.originalPrice = json.getString("original_price");
            this.sales = json.getIntValue("sales");
            this.imageUrl = json.getString("img");
            this.webUrl = json.getString("url");
            this.platform = json.getString("platform");
        }
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getSales() {
        return sales;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * "taobao" or "tmall".
     */
    public String getPlatform() {
        return platform;
    }
}
