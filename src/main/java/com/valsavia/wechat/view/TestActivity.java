/*
 * Screen that only shows the activity_test layout through the base class.
 */
package com.valsavia.wechat.view;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;

public class TestActivity extends BaseActivity {

    public TestActivity() {
        super(R.layout.activity_test);
    }
}
