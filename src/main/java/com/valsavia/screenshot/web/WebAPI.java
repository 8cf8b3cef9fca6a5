/*
 * Fetches the app configuration with a GET through XMBOkHttp and turns the JSON body into an
 * AppConfigVO with Gson. The request URL is produced at runtime by XSEUtils.decode, and success
 * and failure both go to the given WebApiCallback, which may be null.
 */
package com.valsavia.screenshot.web;

import com.android.vy.XSEUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.screenshot.vo.AppConfigVO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WebAPI {
    private static final String URL_DATA_HEAD = "?data=";
    /**
     * 拉取app配置信息
     */
    public static void loadAPPConfig(final WebApiCallback<AppConfigVO> xmbApiCallback) {
        String url = XSEUtils.decode(Utils.getApp(), "P94Qv6csL2uEtodjTx9TcDHogOmW33OIDI08y%2Bl8K3HWA0d8wzwMtPDIRrEsP0BHgbrRFnUTKHg%2Brjb6OBLkxhoFy0GYA%3D%3D");
        XMBOkHttp.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (xmbApiCallback != null) {
                    xmbApiCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A failure in reading the body, in parsing, or inside the caller's own onResponse
                // goes to onFailure with that exception.
                try {
                    String json = response.body().string();
                    // Gson returns null for an empty body, and that null is passed on to
                    // onResponse as the result.
                    AppConfigVO vo = new Gson().fromJson(json, AppConfigVO.class);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(vo, call, response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

            }
        });
    }
}
