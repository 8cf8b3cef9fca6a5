/*
 * Inflates the settings layout through BaseActivity's constructor argument. In initView it makes
 * the font-size row start WeChatChangeFontSizeActivity.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.content.Intent;
import android.view.View;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;

/**
 * WeChat settings: for now a single row that opens the font size screen.
 */
public class WechatSettingActivity extends BaseActivity {

    public WechatSettingActivity() {
        super(R.layout.wechat_activity_setting);
    }

    @Override
    protected void initView() {
        // findViewById returns null if btn_font_size is missing from wechat_activity_setting, and
        // this call would then throw.
        findViewById(R.id.btn_font_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WechatSettingActivity.this, WeChatChangeFontSizeActivity.class));
            }
        });
    }
}
