// Stand-in for the maker's elder-mode screen: a switch that saves the mode and reopens the main screen.
package com.patch.oldmanmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.ui.BaseUtils;

public class OldManModeActivity extends XBaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xold_man_mode);
        setTitle("长辈模式");
        setDisplayHomeAsUpEnabled(true);
        final CompoundButton swMode = findViewById(R.id.x_sw_old_man);
        swMode.setChecked(APPMode.isOldManMode());
        findViewById(R.id.x_btn_old_man_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APPMode.setOldManMode(swMode.isChecked());
                ToastUtils.showShort(swMode.isChecked() ? "已开启长辈模式" : "已关闭长辈模式");
                BaseUtils.gotoMainUI(OldManModeActivity.this);
            }
        });
    }
}
