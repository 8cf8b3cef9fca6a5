// Stand-in for the payment SDK's web callback.
package com.evtatro.sdk.payment.web;

import okhttp3.Call;
import okhttp3.Response;

public interface PayWebApiCallback<T> {
    void onResponse(T result, Call call, Response response);

    void onFailure(Call call, Exception e);
}
