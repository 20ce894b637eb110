/*
 * Sends JSON requests to an API whose base address comes from a preferences setting, or from a
 * string resource when the setting is absent. Each request resolves its URL on the calling thread
 * and runs fetch on a shared cached thread pool. It then parses the body and posts exactly one
 * callback to the main looper. fetch can also be called directly from any background thread, and
 * toList turns an array answer into items. runInBackground and runOnMain expose the same pool and
 * main handler to other code.
 */
package com.talrinor.shoppingguide.util.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app1331765.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one client of the goods API: JSON over HTTP on a background thread, the result or the
 * failure handed back on the main thread. The base address is a setting.
 */
public final class ApiClient {
    /**
     * TestServer writes its address under this file and key, and getBaseUrl reads it from there.
     */
    public static final String PREFS = "app_settings";
    public static final String KEY_BASE_URL = "api_base_url";

    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent requests never
     * queue behind one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback runs on the UI thread, whatever thread started
     * the request.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Exactly one of the two methods is called for each request, and always on the main thread.
     */
    public interface Callback {
        /** data is a JSONObject or a JSONArray. */
        void onSuccess(Object data);

        void onFailure(String error);
    }

    private ApiClient() {
    }

    public static String getBaseUrl(Context context) {
        // The stored setting wins; the resource value is used only when the key is absent.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
    }

    /** An address relative to the base address, or an absolute one as it is. */
    public static String url(Context context, String path) {
        return path.startsWith("http") ? path : getBaseUrl(context) + path;
    }

    public static void get(Context context, String path, Callback callback) {
        request(context, "GET", path, null, callback);
    }

    public static void post(Context context, String path, JSONObject body, Callback callback) {
        request(context, "POST", path, body, callback);
    }

    public static void patch(Context context, String path, JSONObject body, Callback callback) {
        request(context, "PATCH", path, body, callback);
    }

    public static void delete(Context context, String path, Callback callback) {
        request(context, "DELETE", path, null, callback);
    }

    private static void request(Context context, final String method, String path,
                                final JSONObject body, final Callback callback) {
        // Resolved here, before the hand-off, so the preferences are read on the caller's thread
        // and the worker never touches the context.
        final String address = url(context, path);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object data;
                String error;
                try {
                    // A null body means no request body is sent.
                    byte[] bytes = fetch(method, address, body == null ? null : body.toString());
                    String text = new String(bytes, "UTF-8").trim();
                    // An empty or whitespace-only answer becomes an empty JSONObject and still
                    // succeeds. Otherwise nextValue returns a JSONObject or JSONArray, or a plain
                    // string or number for a bare value.
                    data = text.isEmpty() ? new JSONObject() : new JSONTokener(text).nextValue();
                    error = null;
                } catch (Exception e) {
                    data = null;
                    error = e.toString();
                }
                // Copied into finals because the inner Runnable can only capture effectively final
                // variables.
                final Object result = data;
                final String failure = error;
                // Posting moves the callback off the worker thread, so callbacks may touch views.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(failure);
                        }
                    }
                });
            }
        });
    }

    /** Runs the request on the calling thread; a status of 400 or more is a failure. */
    public static byte[] fetch(String method, String address, String json) throws Exception {
        // Blocks until the whole answer has arrived. Android refuses network access on the main
        // thread, so callers run this on a worker.
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Allows 5 s to connect and 10 s per read; exceeding either throws a timeout to the
            // caller.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            // HttpURLConnection rejects PATCH as a method, so PATCH is sent as POST with the
            // override header, which the server must honour.
            if ("PATCH".equals(method)) {
                conn.setRequestMethod("POST");
                conn.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                conn.setRequestMethod(method);
            }
            // Only a request with a body turns on output and sets the JSON content type; GET and
            // DELETE pass null.
            if (json != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(json.getBytes("UTF-8"));
                out.close();
            }
            // getResponseCode sends the request. For 400 and above the body is not read, and the
            // exception carries the code and the address.
            int code = conn.getResponseCode();
            if (code >= 400) {
                throw new Exception("HTTP " + code + " " + address);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. The buffer grows to hold the whole answer
            // in memory.
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return buffer.toByteArray();
        } finally {
            // disconnect runs on both success and failure, so the connection is always released.
            conn.disconnect();
        }
    }

    /** The items of an answer that is a JSON array. */
    public static List<JSONObject> toList(Object data) {
        // The cast throws ClassCastException when data is an object rather than an array.
        JSONArray array = (JSONArray) data;
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, so the list can
            // contain nulls.
            items.add(array.optJSONObject(i));
        }
        return items;
    }

    /**
     * Uses the same pool as requests, so such tasks run alongside them.
     */
    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * The task runs on a later turn of the main looper, never inline.
     */
    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }
}
