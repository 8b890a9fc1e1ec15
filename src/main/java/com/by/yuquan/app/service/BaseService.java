/*
 * The subclasses shown are singletons that call setContext on each getInstance and then post with
 * a URL and form fields. post reads the token on the caller's thread, runs request on a shared
 * pool, turns the reply into plain Java with toJava, and posts the verdict back through a
 * main-looper Handler. Any exception, whether a network failure, an HTTP error status, a non-JSON
 * reply or a reply that is not an object, becomes code "-1" with msg 网络错误, so the listener gets
 * fail.
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one form POST to the server with the user's TOKEN, off the main thread, and hands the answer to the
 * listener on the main thread: success for code "0", fail otherwise. JSON objects arrive as HashMap, arrays as
 * ArrayList and every scalar as its JSON text.
 */
public abstract class BaseService {
    /**
     * One unbounded cached pool for all services: each request takes an idle or a new thread, so
     * requests run concurrently and may finish in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    protected Context context;

    protected void setContext(Context context) {
        // Keeps the application context rather than the caller, so the singleton holds no
        // activity; a null argument keeps the current context or falls back to the app's.
        if (context != null) {
            this.context = context.getApplicationContext();
        } else if (this.context == null) {
            this.context = AppApplication.getMyAppContext();
        }
    }

    protected void post(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // Read on the calling thread when post is called, so a later logout does not change a
        // request already queued.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap answer;
                try {
                    answer = (HashMap) toJava(new JsonParser().parse(request(url, params, token)));
                } catch (Exception e) {
                    answer = new HashMap();
                    answer.put("code", "-1");
                    answer.put("msg", "网络错误");
                }
                final HashMap result = answer;
                // Listeners update views, so they run on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // toJava turns the JSON number 0 into "0", so numeric and string codes
                        // both match; only exactly "0" succeeds, so the 201 from checkAppVersion
                        // goes to fail.
                        if ("0".equals(String.valueOf(result.get("code")))) {
                            listener.success(result);
                        } else {
                            listener.fail(result);
                        }
                    }
                });
            }
        });
    }

    private static String request(String url, Map<String, String> params, String token) throws Exception {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Form encoding follows the map's iteration order; for example, keyword "a b"
                // becomes keyword=a+b, and a null value is sent as an empty field.
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Ten seconds each to connect and to wait for data; a timeout throws and ends as the
            // network-error answer.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The token travels in a request header named token, and is "" when logged out.
            connection.setRequestProperty("token", token);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The reply is decoded as UTF-8, whatever charset the server declares.
            return bytes.toString("UTF-8");
        } finally {
            // finally releases the connection even when the write or the read throws; those
            // exceptions still reach post's catch.
            connection.disconnect();
        }
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toJava(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(toJava(e));
            }
            return list;
        }
        // Scalars keep their JSON text: true becomes "true" and 3.50 becomes "3.50"; JSON null
        // becomes a null entry.
        return element.isJsonNull() ? null : element.getAsString();
    }
}
