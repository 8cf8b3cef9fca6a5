/*
 * Activity that shows one HTML page, loaded either from a URL or from an assets file whose
 * placeholders are replaced from two string arrays. The start helpers put the title, the URL or
 * asset name, and the charset into the intent. onCreate lets each extra that passes noNullStr
 * override the field defaults, enables JavaScript, registers a JsInterface as "DuanZiObject", and
 * loads the URL if one is set, else the asset. Page script can then call the three getters to read
 * the app name, the company and the app_email string.
 */
package com.valsavia.wechat.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.nil.sdk.nb.utils.NbWebviewUtils;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.nil.sdk.utils.StringUtils;
import com.valsavia.wechat.application.WechatStartApplication;

import java.io.InputStream;

public class WebHtmlUI extends BaseAppCompatActivity {
    /**
     * A null charsetName keeps the UTF-8 default, because onCreate only overrides it with a value
     * that passes noNullStr.
     */
    public static void startWithURL(Context context, String title, String url, String charsetName) {
        Intent intent = new Intent(context, WebHtmlUI.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mUrl", url);
        intent.putExtra("mCharsetName", charsetName);
        ActivityUtils.startActivity(intent);
    }

    public static void startWithURL(Context context, String title, String url) {
        WebHtmlUI.startWithURL(context, title, url, null);
    }

    public static void startWithAssets(Context context, String title, String assetsFileName, String charsetName) {
        Intent intent = new Intent(context, WebHtmlUI.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mAssetsFileName", assetsFileName);
        intent.putExtra("mCharsetName", charsetName);
        ActivityUtils.startActivity(intent);
    }

    public static void startWithAssets(Context context, String title, String assetsFileName) {
        WebHtmlUI.startWithAssets(context, title, assetsFileName, null);
    }

    /**
     * Passes a null file name, so onCreate keeps the default privacy_policy.html.
     */
    public static void startWithAssets(Context context, String title) {
        WebHtmlUI.startWithAssets(context, title, null);
    }

    /**
     * Defaults used when the matching intent extra is absent.
     */
    protected String mAssetsFileName = "privacy_policy.html";
    protected String mCharsetName = "UTF-8";
    protected String mTitle;
    protected String mUrl;

    protected WebView mWebView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmta_web_html_ui);

        // An exception while reading extras is printed and the remaining defaults are kept. The
        // WebView setup below still runs.
        try {
            setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("mTitle");
            if (StringUtils.noNullStr(title)) {
                mTitle = title;
                setTitle(mTitle);
            }
            String url = getIntent().getStringExtra("mUrl");
            if (StringUtils.noNullStr(url)) {
                mUrl = url;
            }
            String assetsFileName = getIntent().getStringExtra("mAssetsFileName");
            if (StringUtils.noNullStr(assetsFileName)) {
                mAssetsFileName = assetsFileName;
            }
            String charName = getIntent().getStringExtra("mCharsetName");
            if (StringUtils.noNullStr(charName)) {
                mCharsetName = charName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView = findViewById(R.id.webView);
        // Set before loading so the page is decoded with the chosen charset.
        mWebView.getSettings().setDefaultTextEncodingName(mCharsetName);
        NbWebviewUtils.closeWebviewBug(mWebView.getSettings());
        WebSettings webSettings = mWebView.getSettings();
        // 添加js交互支持
        webSettings.setJavaScriptEnabled(true);

        // Page scripts reach the bridge as window.DuanZiObject. The fourth constructor argument,
        // the app_email string, is what getKefuQQ returns.
        mWebView.addJavascriptInterface(new JsInterface(WebHtmlUI.this, PublicUtil.getAppName(), WechatStartApplication.CONTEXT.getString(R.string.app_firm), WechatStartApplication.CONTEXT.getString(R.string.app_email)), "DuanZiObject");

        // A URL takes precedence; the assets file is read only when no URL was passed.
        if (StringUtils.noNullStr(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else if (StringUtils.noNullStr(mAssetsFileName)) {
            // With a null base URL the page loads as about:blank, so relative links in the HTML do
            // not resolve to the assets folder.
            mWebView.loadDataWithBaseURL(null, readAssetsHTML(mAssetsFileName), "text/html", mCharsetName, null);
        }
    }

    /**
     * Reads the whole file into one buffer sized by available() and decodes it as UTF-8 regardless
     * of mCharsetName. It then replaces every occurrence of each agreement_el_key entry with the
     * agreement_el_value entry at the same index, in array order. The value array must be at least
     * as long as the key array. Any exception yields the fixed error string, which is then shown
     * as the page.
     */
    public String readAssetsHTML(String fileName) {
        try {
            String[] el_key = getResources().getStringArray(R.array.agreement_el_key);
            String[] el_value = getResources().getStringArray(R.array.agreement_el_value);
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "utf-8");
            for (int i = 0; i < el_key.length; i++) {
                // Replacements apply one after another, so text inserted by an earlier value can
                // be matched by a later key.
                result = result.replace(el_key[i], el_value[i]);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "error:10086";
        }
    }

    public static class JsInterface {
        private Context mContext;
        private String appName;
        private String company;
        private String kefuQQ;

        public JsInterface(Context c, String appName, String company, String kefuQQ) {
            mContext = c;
            this.kefuQQ = kefuQQ;
            this.appName = appName;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
