/*
 * Handles the reply to the check-new request that OpService starts. On every reply it first clears
 * the service's updating flag; then, for a status of 1, it reads the per-section timestamps under
 * resp.times. Each section's new time is saved through AppSettings and compared with the time
 * returned by the matching getter, and every section whose stored time is lower adds a flag extra
 * to one intent that is broadcast once. It then refreshes the category cache when the category
 * version grew, records the check time and stores any search tip.
 */
package com.norbedex.app.bcj.service;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.norbedex.app.bcj.bean.MapBean;
import com.norbedex.app.bcj.data.CategoryCache;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.ResponseCallback;
import com.norbedex.app.bcj.util.Logger;

/**
 * 服务回调处理
 */
class CheckNewCallback implements ResponseCallback<MapBean> {
    /**
     * Owning service; its updating flag and logTag are shared with OpService, which sets updating
     * before issuing the request.
     */
    final OpService service;

    CheckNewCallback(OpService service) {
        this.service = service;
    }

    @Override
    public void onError(VolleyError error, MapBean response) {
        // Cleared on failure as well, so the next start command can issue a fresh check instead of
        // being logged as already in progress.
        service.updating = false;

        Logger.error(service.logTag, error.getMessage(), error);
    }

    @Override
    public void onSuccess(MapBean response) {
        service.updating = false;

        // Any other status leaves every stored time untouched and sends no broadcast.
        if (response.getStatus() == 1) {
            // An exception anywhere below, such as a missing resp, times or search object, ends
            // processing at that point: the later sections, the broadcast, the category check and
            // the check time are all skipped, and only a stack trace is printed.
            try {
                // The cast throws ClassCastException, caught below, if resp is not a JSON object.
                JSONObject resp = (JSONObject) response.get("resp");
                JSONObject times = resp.getJSONObject("times");

                // One intent gathers all section flags, so receivers get a single broadcast per
                // check.
                Intent intent = new Intent("com.norbedex.app.bcj.intent.action.show.new.point");
                boolean shouldSend = false;
                long updateTime = times.getLong("qz1yuan_today");
                // The new value is saved before the comparison, whether or not it is newer.
                AppSettings.getInstance().setNewTodayUpdateTime(updateTime);
                // Example: a stored today time of 100 and a response value of 120 make 100 < 120
                // true, so the today extra is set to 1 and shouldSend becomes true; an equal or
                // smaller response value adds nothing.
                if (AppSettings.getInstance().getTodayUpdateTime() < updateTime) {
                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.today.point", 1);
                }

                updateTime = times.getLong("qz1yuan_man");
                AppSettings.getInstance().setNewManUpdateTime(updateTime);
                if (AppSettings.getInstance().getManUpdateTime() < updateTime) {
                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.man.point", 1);
                }

                updateTime = times.getLong("qz1yuan_buy9");
                AppSettings.getInstance().setNewBuy9UpdateTime(updateTime);
                if (AppSettings.getInstance().getBuy9UpdateTime() < updateTime) {
                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy9.point", 1);
                }

                updateTime = times.getLong("qz1yuan_buy19");
                AppSettings.getInstance().setNewBuy19UpdateTime(updateTime);
                if (AppSettings.getInstance().getBuy19UpdateTime() < updateTime) {
                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy19.point", 1);
                }

                updateTime = times.getLong("qz1yuan_buy29");
                AppSettings.getInstance().setNewBuy29UpdateTime(updateTime);
                if (AppSettings.getInstance().getBuy29UpdateTime() < updateTime) {
                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.buy29.point", 1);
                }

                updateTime = times.getLong("qz1yuan_hot");
                AppSettings.getInstance().setNewHotUpdateTime(updateTime);
                if (AppSettings.getInstance().getHotUpdateTime() < updateTime) {
                    Logger.info(service.logTag, "getHotUpdateTime: " + AppSettings.getInstance().getHotUpdateTime());
                    Logger.info(service.logTag, "setNewHotUpdateTime: " + updateTime);

                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.hot.point", 1);
                }

                updateTime = times.getLong("qz1yuan_brand");
                AppSettings.getInstance().setNewBrandUpdateTime(updateTime);
                if (AppSettings.getInstance().getBrandUpdateTime() < updateTime) {
                    Logger.info(service.logTag, "getBrandUpdateTime: " + AppSettings.getInstance().getBrandUpdateTime());
                    Logger.info(service.logTag, "setNewBrandUpdateTime: " + updateTime);

                    shouldSend = true;
                    intent.putExtra("com.norbedex.app.bcj.intent.action.show.brand.point", 1);
                }

                // Sent only when at least one section reported a newer time.
                if (shouldSend) {
                    Logger.info(service.logTag, "sendBroadcast: " + intent.toString());
                    service.sendBroadcast(intent);
                }

                // 检查分类
                updateTime = times.getLong("qz1yuan_category");
                Logger.info(service.logTag, AppSettings.getInstance().getCategoryVersion() + " vs " + updateTime);
                // The version is stored before the refresh is requested, so a later reply carrying
                // the same value does not fetch the categories again.
                if (AppSettings.getInstance().getCategoryVersion() < updateTime) {
                    AppSettings.getInstance().setCategoryVersion(updateTime);
                    Logger.info(service.logTag, "cache category data...");
                    CategoryCache.cacheCategoryData(null, null);
                }

                // Reached only when every timestamp field parsed without an exception.
                AppSettings.getInstance().setLastCheckNewTime(System.currentTimeMillis());

                JSONObject search = resp.getJSONObject("search");
                String tip = search.getString("tip");
                String searchKeyword = search.getString("data");
                // An empty tip leaves the stored tip and keyword as they were; a non-empty tip
                // stores the keyword with it, even when the keyword is empty.
                if (!TextUtils.isEmpty(tip)) {
                    Logger.info(service.logTag, "set search tip: " + tip + "->" + searchKeyword);

                    AppSettings.getInstance().setSearchKeywordTip(tip);
                    AppSettings.getInstance().setSearchKeyword(searchKeyword);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
