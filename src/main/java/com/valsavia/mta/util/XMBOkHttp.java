package com.valsavia.mta.util;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Asynchronous GET requests on one shared OkHttp client.
 */
public class XMBOkHttp {
    private static final OkHttpClient sClient = new OkHttpClient();

    /** A malformed url reaches callback.onFailure (with no Call) like a network error. */
    public static void doGet(String url, Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new IOException(e));
            return;
        }
        sClient.newCall(request).enqueue(callback);
    }
}
