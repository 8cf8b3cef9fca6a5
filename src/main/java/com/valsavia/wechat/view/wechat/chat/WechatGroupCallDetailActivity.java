/*
 * Shows a finished group call. start packs the members and the time string into an intent;
 * initView reads them back, passes the members to GroupCallDetailDelegate and shows the time.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.delegate.GroupCallDetailDelegate;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群通话详情
 */
public class WechatGroupCallDetailActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView mTvTime;

    private GroupCallDetailDelegate mDelegate;

    public WechatGroupCallDetailActivity() {
        super(R.layout.activity_wechat_group_call_detail);

        isChangeStatusBarTxtColor = false;
    }

    public static void start(Activity activity, List<GroupCallEntity> list, String time) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type; each GroupCallEntity travels as a Parcelable.
        ArrayList<GroupCallEntity> dataList = new ArrayList<>();
        dataList.addAll(list);

        Intent intent = new Intent(activity, WechatGroupCallDetailActivity.class);
        intent.putParcelableArrayListExtra("data", dataList);
        intent.putExtra("strTime", time);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#000000"));
        setNavigationColor(Color.parseColor("#f7f7f7"));

        mDelegate = new GroupCallDetailDelegate(this);

        ArrayList<GroupCallEntity> list = getIntent().getParcelableArrayListExtra("data");
        // Without the "data" extra the delegate simply gets no members.
        if (list != null)
            mDelegate.addData(list);

        String time = getIntent().getStringExtra("strTime");
        // A null or empty time shows as blank text.
        mTvTime.setText(TextUtils.isEmpty(time) ? "" : time);
    }
}
