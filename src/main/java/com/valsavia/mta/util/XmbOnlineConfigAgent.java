package com.valsavia.mta.util;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nil.sdk.utils.ACache;
import com.nil.vvv.utils.AdSwitchUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The online config: a JSON object fetched from the online_config_url setting. Its keys and values
 * (objects as JSON text) are kept in ACache; a fetch counts as fresh for EXPIRE_SECONDS.
 */
public class XmbOnlineConfigAgent {
    private static final String TAG = "XmbOnlineConfigAgent";
    private static final String KEY_CONFIG = "xmb_online_config";
    private static final String KEY_FETCH_TIME = "xmb_online_config_time_";
    private static final int EXPIRE_SECONDS = 3600;

    public static String getAppKey() {
        return Utils.getApp().getPackageName();
    }

    /** True when the config of appKey has not been fetched within EXPIRE_SECONDS. */
    public static boolean isExpire(String appKey) {
        return ACache.get(Utils.getApp()).getAsObject(KEY_FETCH_TIME + appKey) == null;
    }

    public static void updateOnlineConfig() {
        updateOnlineConfig(Utils.getApp().getString(R.string.online_config_url));
    }

    /** Fetches the config at url in the background; a failed fetch keeps the last one. */
    public static void updateOnlineConfig(String url) {
        XMBOkHttp.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.wTag(TAG, "online config not fetched: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    LogUtils.wTag(TAG, "online config not fetched: HTTP " + response.code());
                    return;
                }
                try {
                    save(body);
                } catch (RuntimeException e) {
                    LogUtils.wTag(TAG, "online config is not a JSON object: " + e);
                }
            }
        });
    }

    private static void save(String json) {
        HashMap<String, String> config = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            config.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        ACache cache = ACache.get(Utils.getApp());
        cache.put(KEY_CONFIG, config);
        cache.put(KEY_FETCH_TIME + getAppKey(), System.currentTimeMillis(), EXPIRE_SECONDS);
        AdSwitchUtils.refresh();
    }

    /** The value of key in the last config fetched, or null. */
    public static String getValue(String key) {
        Object config = ACache.get(Utils.getApp()).getAsObject(KEY_CONFIG);
        return config instanceof Map ? (String) ((Map<?, ?>) config).get(key) : null;
    }
}
