/*
 * Carries one API result: a HashMap of parsed values plus response fields set by whoever builds
 * it. CategoryCache marks a cache hit with setCached(true) before passing the same object on.
 */
package com.norbedex.app.bcj.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Result of one API request: the parsed values under their keys, plus the HTTP status, the
 * server's ok code and msg, and whether the result was read back from the disk cache.
 */
public class MapBean extends HashMap<String, Object> implements Serializable {
    /**
     * The server's ok code: 1 means data, 2 means there is no more data.
     */
    private int ok;
    private int statusCode;
    private String msg;
    /**
     * False unless set; CategoryCache.load sets it on a cache hit.
     */
    private boolean cached;

    public int getOk() {
        return ok;
    }

    public void setOk(int ok) {
        this.ok = ok;
    }

    /**
     * The same value as getOk: 1 data, 2 no more.
     */
    public int getStatus() {
        return ok;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public Object getValue(String key) {
        return get(key);
    }

    /**
     * Returns the number stored under key, or defaultValue when the key holds no number.
     */
    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        // Only Number values count. A Long 5 gives 5, the String "5" gives defaultValue, and a
        // Long 3000000000 narrows through intValue to -1294967296.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /**
     * Returns the number stored under key, or 0 when the key holds no number.
     */
    public long getLong(String key) {
        Object value = get(key);
        // A Double 2.9 truncates to 2, and a missing key gives 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }
}
