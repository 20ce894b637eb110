/*
 * Wraps a statistics record as JSON with its type, key, properties and a millisecond timestamp,
 * and posts it to the stats path through ApiClient. Failures are only logged, both when the record
 * cannot be built and when the post fails, so callers never see an error.
 */
package com.talrinor.shoppingguide.util.stat.track.event;

import android.content.Context;

import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;

import java.util.Properties;

/** Posts one statistics record to the server's stats collection. */
public final class StatSender {
    private StatSender() {
    }

    public static void send(Context context, String type, String key, Properties properties) {
        try {
            JSONObject record = new JSONObject();
            record.put("type", type);
            record.put("key", key);
            // The Properties entries become a nested JSON object.
            record.put("properties", new JSONObject(properties));
            // The device clock at the time of sending.
            record.put("time", System.currentTimeMillis());
            // The relative path is appended to the base address, and the callbacks run on the main
            // thread.
            ApiClient.post(context, "stats", record, new ApiClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onFailure(String error) {
                    DebugLog.logError("stat not sent: " + error);
                }
            });
        } catch (Exception e) {
            DebugLog.logError("stat not built: " + e);
        }
    }
}
