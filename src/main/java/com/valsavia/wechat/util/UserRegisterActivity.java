/*
 * Registration screen that checks a phone number, a password typed twice and an agreement
 * checkbox, then sends them through PayWebAPI.registerOrBindViP. The static start methods pack an
 * optional title and a bind flag into the launch intent. onCreate reads those extras back, wires
 * the views, and uses callService to turn the agreement tip into two tappable links. A register
 * click runs the checks in order and stops at the first failure. The network callbacks return to
 * the UI thread, hide the progress view, and on result code 200 save the user locally and show a
 * dialog that leads on to UserLoginActivity.
 */
package com.valsavia.wechat.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.android.core.XSEUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.AppUtils;
import com.nil.sdk.utils.Spu;
import com.nil.sdk.utils.StringUtils;
import com.valsavia.mta.util.ResultBean;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.UserVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import okhttp3.Call;
import okhttp3.Response;

@SuppressLint("SetTextI18n")
public class UserRegisterActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String TAG = UserRegisterActivity.class.getSimpleName();

    /**
     * Opens the screen with the default title and without the bind flag.
     */
    public static void start(Activity from) {
        start(from, null);
    }

    /**
     * A null title makes onCreate fall back to the xuser_register_def_title string.
     */
    public static void start(Activity from, String title) {
        start(from, title, false);
    }

    /**
     * The extra keys "title" and "is_bind_vip" must match the ones onCreate reads. The flag only
     * changes the button label and the success message; it is not passed to the register request.
     */
    public static void start(Activity from, String title, boolean isBindVip) {
        Intent intent = new Intent(from, UserRegisterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_bind_vip", isBindVip);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Static, so it holds the flag of the most recently created instance. onCreate sets it, and
     * the register callback reads it again to pick the success text.
     */
    private static boolean mIsBindViP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_regiester);

        setDisplayHomeAsUpEnabled(true);

        // Every view is looked up before any listener is attached, since the click handlers read
        // these fields.
        ivUsername = findViewById(R.id.iv_username);
        etUsername = findViewById(R.id.et_username);
        vg1 = findViewById(R.id.vg_1);
        ivPsk = findViewById(R.id.iv_psk);
        etPsk = findViewById(R.id.tv_psk);
        ivPsk2 = findViewById(R.id.iv_psk2);
        etPsk2 = findViewById(R.id.tv_psk2);
        btnRegister = findViewById(R.id.btn_register);
        btnLogin = findViewById(R.id.btn_login);
        // 给 TextView 增加一条下划线
        btnLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnLogin.getPaint().setAntiAlias(true);//抗锯齿显示
        progress = findViewById(R.id.progress);

        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);

        String title = getIntent().getStringExtra("title");
        if (StringUtils.noNullStr(title)) {
            setTitle(title);
        } else {
            setTitle(getString(R.string.xuser_register_def_title));
        }
        // A missing extra defaults to false, which selects the plain register label.
        mIsBindViP = getIntent().getBooleanExtra("is_bind_vip", false);
        btnRegister.setText(getString(mIsBindViP ? R.string.xuser_register_and_bind_btn_text : R.string.xuser_register_btn_text));

        // Debug builds only: a long press on the register button fills the form with sample values
        // and ticks the agreement box. cbRegisterSign is assigned further down in onCreate, but a
        // long press can only happen after onCreate returns, so the field is set by then.
        if (BaseUtils.getIsDebug(this)) {
            btnRegister.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    etUsername.setText("17766554433");
                    etPsk.setText("123456");
                    etPsk2.setText("123456");
                    cbRegisterSign.setChecked(true);
                    return true;
                }
            });
        }

        tvRegisterSign = findViewById(R.id.tv_register_sign);
        cbRegisterSign = findViewById(R.id.cb_register_sign);
        // The tip is the format string filled with the privacy policy title and the user agreement
        // title. callService expects it to hold two 《…》 pairs: the first for the privacy policy,
        // the second for the agreement.
        String tip = getString(R.string.xuser_regiester_sign_tip, getString(R.string.privacy_policy_title), getString(R.string.user_agreement_title));
        callService(tip, tvRegisterSign);
    }

    /**
     * Makes the first two 《…》 stretches of content clickable in textView. Example with content
     * "A《B》C《D》": co_start is 1 and co_end is 3 + 1 = 4, so the first span covers "《B》" with both
     * brackets. The second search starts at 4, giving 5 to 8 for "《D》". If a bracket is missing,
     * indexOf yields -1 and setSpan receives invalid bounds, so the tip must keep both pairs.
     */
    private void callService(String content, TextView textView) {
        //设置富文本SpannableStringBuilder，可直接在textView中显示文字
        SpannableStringBuilder spannable=new SpannableStringBuilder(content);

        //"《"在文字中的位置
        int co_start =  content.indexOf("《");
        //"》"在文字中的位置
        int co_end = content.indexOf("》",co_start) +1;

        //设置ClickableSpan，点击文字响应
        ClickableSpan co=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the privacy policy as a remote page in WebHtmlUI.
                WebHtmlUI.startWithURL(getActivity(), getString(R.string.privacy_policy_title), PublicUtil.getPrivacyPolicyUrl());
            }

            //设置字体颜色和下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs whenever the span is drawn and paints the link text colorBlue with an
                // underline.
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);//false无下划线，true有下划线
            }
        };

        //设置ClickableSpan，点击文字响应
        int co_start2 =  content.indexOf("《",co_end);
        int co_end2 = content.indexOf("》",co_end) +1;
        ClickableSpan co2=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The user agreement is loaded from an HTML file in assets, named by a string
                // resource, rather than from a URL.
                WebHtmlUI.startWithAssets(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
            }

            //设置字体颜色和下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        };

        //设置富文本点击样式
        spannable.setSpan(co,co_start, co_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(co2,co_start2, co_end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //将spannable设置进textView中
        textView.setHighlightColor(0);//去掉点击后的背景色
        textView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans receive no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bound in onCreate. The checkbox gates registration, and the text view's content is reused in
     * the agreement toast.
     */
    TextView tvRegisterSign;
    CheckBox cbRegisterSign;

    ImageView ivUsername;
    EditText etUsername;
    RelativeLayout vg1;
    ImageView ivPsk;
    EditText etPsk;
    ImageView ivPsk2;
    EditText etPsk2;
    Button btnRegister;
    TextView btnLogin;
    View progress;

    /**
     * Validation runs in a fixed order: phone, password, confirmation, agreement. Each failure
     * marks or reports the problem and returns before any request is sent. userName and psk are
     * final because the callback captures them to save the account after success.
     */
    public void onBtnRegisterClicked() {
        String packageName = AppUtils.getPackageName(this);
        final String userName = etUsername.getText().toString();
        final String psk = etPsk.getText().toString();
        String psk2 = etPsk2.getText().toString();

        if (!DataCheckUtils.isValidMobile(userName)) {
            etUsername.setError(getString(R.string.xuser_error_phone));
            DataCheckUtils.requestFocus(etUsername);
            return;
        }

        if (!DataCheckUtils.isValidPsk(psk)) {
            etPsk.setError(getString(R.string.xuser_error_psk));
            DataCheckUtils.requestFocus(etPsk);
            return;
        }

        // Compares the raw texts, so the confirmation must match exactly.
        if (!psk2.equals(psk)) {
            etPsk2.setError(getString(R.string.xuser_error_psk2));
            DataCheckUtils.requestFocus(etPsk2);
            return;
        }

        if (!cbRegisterSign.isChecked()) {
            // The toast quotes the whole agreement sentence as displayed, brackets included.
            String tip = String.format("请勾选 %s", tvRegisterSign.getText().toString());
            BaseUtils.popMyToast(getActivity(), tip);
            return;
        }

        // The progress view stays visible until one of the two callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        // Both callbacks wrap their work in runOnUiThread because they touch views. The arguments
        // after the callback are the package name, the phone number and the typed password.
        PayWebAPI.registerOrBindViP(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every transport failure gets the same connect-failure toast, and the
                        // form stays filled so the user can retry.
                        ToastUtils.showLong(R.string.xuser_connect_fail);
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(final ResultBean result, Call call, Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logging is gated by Spu.isSucK on this class's tag.
                        if (Spu.isSucK(TAG)) {
                            LogUtils.dTag(TAG, "注册：ResultBean=" + result + ",OrderBeanV2=" + OrderBeanV2.getOrderBean());
                        }
                        progress.setVisibility(View.INVISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                        // Only result code 200 counts as success. Any other code shows the
                        // server's result_data text in a warning dialog.
                        if (result.getResult_code() == 200) {
                            // The account is saved with the password passed through
                            // XSEUtils.mtaEncode, not the typed text.
                            UserDb.save(new UserVO(userName, XSEUtils.mtaEncode(psk)));
                            Activity activity = getActivity();
                            new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(activity.getString(R.string.xuser_register_suc_title))
                                    .setContentText(getString(mIsBindViP ? R.string.xuser_register_and_bind_success : R.string.xuser_register_success))
                                    .setConfirmText(activity.getString(R.string.xuser_register_suc_okbtn_text))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // Confirming moves to the login screen and closes this
                                            // one before dismissing the dialog.
                                            onBtnLoginClicked();
                                            sDialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            Activity activity = getActivity();
                            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(activity.getString(R.string.xuser_register_fail))
                                    .setContentText(result.getResult_data())
                                    .setConfirmText(activity.getString(R.string.xuser_know_btn_text))
                                    .show();
                        }
                    }
                });
            }
        }, packageName, userName, psk);
    }

    /**
     * finish() removes this screen, so pressing back from the login screen does not return to the
     * registration form.
     */
    public void onBtnLoginClicked() {
        UserLoginActivity.start(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the login link and the register button register this
        // listener.
        if (v.getId() == R.id.btn_login) {
            onBtnLoginClicked();
        } else if (v.getId() == R.id.btn_register) {
            onBtnRegisterClicked();
        }
    }
}
