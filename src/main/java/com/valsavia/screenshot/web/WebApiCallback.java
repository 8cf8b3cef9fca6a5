/*
 * Two-way callback of a web call: a result with its call and response, or a failure.
 */
package com.valsavia.screenshot.web;

import okhttp3.Call;
import okhttp3.Response;

public interface WebApiCallback<T> {
    void onResponse(T result, Call call, Response response);

    void onFailure(Call call, Exception e);
}
