/*
 * Started service that sends one check-new request through RequestManager when a start intent
 * carries CMD_CHECK_NEW set to true, with CheckNewCallback handling the reply. The updating flag
 * allows only one request in flight, and the callback clears it on both success and error.
 */
package com.norbedex.app.bcj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norbedex.app.bcj.network.JsonApiRequest;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.app.bcj.util.Logger;

/**
 * 本地服务
 */
public class OpService extends Service {
    String logTag = "OpService";
    /**
     * Set here before the request is queued and cleared by CheckNewCallback; while it is true,
     * further check commands are only logged.
     */
    public boolean updating = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.info(logTag, "service start...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.info(logTag, "service destroy...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(logTag, "service start command...");

        if (intent != null) {
            boolean checkNew = intent.getBooleanExtra("CMD_CHECK_NEW", false);
            if (checkNew) {
                // 检索是否有更新
                Logger.info(logTag, "检查更新状态");

                if (!updating) {
                    updating = true;

                    JsonApiRequest request = new JsonApiRequest("http://app.example/bcj/check/check_new/", null, new CheckNewCallback(OpService.this));
                    RequestManager.getInstance().add(request);
                } else {
                    Logger.info(logTag, "正在检查中...");
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

}
