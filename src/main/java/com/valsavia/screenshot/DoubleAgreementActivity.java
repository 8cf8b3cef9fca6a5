/*
 * Shows an agreement screen with two links that can only be left through its agree or exit
 * handlers. It reports the choice to the caller as an activity result under REQUEST_CODE. Agreeing
 * also saves a marker under Spu's agreement key before finishing.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nil.sdk.utils.Spu;
import com.valsavia.wechat.util.PublicUtil;
import com.valsavia.wechat.util.WebHtmlUI;

public class DoubleAgreementActivity extends AppCompatActivity {
    /**
     * Callers match this code in onActivityResult: RESULT_OK means the user agreed,
     * RESULT_CANCELED means they chose to exit.
     */
    public static final int REQUEST_CODE =1010;
    private TextView tv_link;
    public static void startForResult(Activity activity){
        activity.startActivityForResult(new Intent(activity,DoubleAgreementActivity.class),REQUEST_CODE);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_agreement);
        hideActionBar();
        tv_link = findViewById(R.id.tv_link);
        // The link text must contain two 《…》 pairs. The first opens the privacy policy URL, and
        // the second opens the bundled user agreement page.
        callService(getString(R.string.double_agreement_link), tv_link);
    }

    public void hideActionBar() {
        // get the support ActionBar
        try {
            // This is null when the theme provides no support action bar, hence the check.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFullScreen() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void callService(String originText, TextView highlightTv) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originText);
        // Example: for "A《B》C《D》", start1 is 1 and end1 is 4, because the +1 keeps 》 inside the
        // span. The second search starts at 4, giving start2 of 5 and end2 of 8.
        int start1 = originText.indexOf("《");
        int end1 = originText.indexOf("》", start1) + 1;
        int start2 = originText.indexOf("《", end1);
        int end2 = originText.indexOf("》", end1) + 1;
        // The first bracketed span opens the privacy policy page, loaded from a URL.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebHtmlUI.startWithURL(getActivity(), getString(R.string.privacy_policy_title), PublicUtil.getPrivacyPolicyUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second bracketed span opens an HTML file from assets.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebHtmlUI.startWithAssets(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour 0 is transparent, so tapping a link leaves no highlight box behind it.
        highlightTv.setHighlightColor(0);
        highlightTv.setText(ssb);
        //使TextView可点击
        highlightTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Back presses are swallowed, so the screen closes only through onClickAgree or onClickExit.
     */
    @Override
    public void onBackPressed() {
        //禁止用户直接按返回键关闭
    }

    //同意协议
    public void onClickAgree(View view) {
        // Saves "suc" under the agreement key so it can be read back through Spu.
        Spu.saveV(getActivity(),Spu.VSpu.agreement.name(),"suc");
        setResult(RESULT_OK);
        finish();
    }

    //不同意协议
    public void onClickExit(View view) {
        // Nothing is saved on exit, so the agreement key keeps whatever value it had before.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Lets the anonymous span classes pass this activity through getActivity().
     */
    public Activity getActivity() {
        return this;
    }
}
