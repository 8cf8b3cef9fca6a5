/*
 * Shows a set of editing and module buttons, keeps a payment-gated button group in step with
 * LocalCache, and runs an image pick-then-edit round trip. A tap on an editing button goes through
 * doFunc, which checks storage permission, stores an integer function code in selectFunc and opens
 * the picker. The picker result comes back through onActivityResult, which hands the first chosen
 * file and that stored code to ImageEditMain.start. Views are bound in onCreateView and released
 * in onDestroyView through the same Unbinder.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.vy.XSEUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.nil.sdk.ui.BaseFragmentV4;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.AppUtils;
import com.nil.sdk.utils.AskPermissionUtil;
import com.valsavia.screenshot.db.LocalCache;
import com.valsavia.screenshot.util.ImageEditMain;
import com.valsavia.screenshot.util.MyDir;
import com.valsavia.screenshot.view.XMBSelectorRelativeLayout;
import com.valsavia.wechat.util.WechatVIPUtil;
import com.valsavia.wechat.view.ModuleMainActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class AllFuncsFragment extends BaseFragmentV4 {

    @BindView(R.id.vg_h_items)
    LinearLayout vgHItems;
    @BindView(R.id.btn_wechat)
    XMBSelectorRelativeLayout btnWechat;
    @BindView(R.id.btn_my_money)
    XMBSelectorRelativeLayout btnMyMoney;
    @BindView(R.id.btn_tietu)
    XMBSelectorRelativeLayout btnTietu;
    @BindView(R.id.btn_lvjin)
    XMBSelectorRelativeLayout btnLvjin;
    @BindView(R.id.btn_caijian)
    XMBSelectorRelativeLayout btnCaijian;
    @BindView(R.id.btn_text_water)
    XMBSelectorRelativeLayout btnTextWater;
    @BindView(R.id.btn_tuya)
    XMBSelectorRelativeLayout btnTuya;
    @BindView(R.id.ll_wx_group)
    LinearLayout llWxGroup;

    /**
     * Function code from the last tapped editing button. It is held across the picker round trip
     * because the result arrives later, in onActivityResult. The value -1 comes from btn_all.
     */
    private int selectFunc;

    /**
     * Returned by ButterKnife.bind and used once, in onDestroyView. Its unbind sets every bound
     * view field to null.
     */
    Unbinder unbinder;
    /**
     * Last list returned by the picker; only its first entry is used.
     */
    private List<Uri> mSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_func, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the payment flag each time the fragment resumes, so a change to
        // LocalCache.hasPay made elsewhere shows up on return.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments toggled with show/hide do not get onResume, so the group's visibility is also
        // re-checked when the fragment becomes visible again.
        if (hidden == false) {
            refresh();
        }
    }

    public void refresh() {
        // When the flag is false the group is GONE rather than INVISIBLE, so it takes no space in
        // the layout.
        llWxGroup.setVisibility(LocalCache.hasPay() == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the view fields stay null until onCreateView binds
        // again.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_wechat, R.id.btn_my_money, R.id.btn_tietu,
            R.id.btn_lvjin, R.id.btn_caijian, R.id.btn_text_water,
            R.id.btn_tuya, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wechat:
                // When BaseUtils.hasGoodRate returns true, the tap stops here and no screen is
                // opened; the same check guards btn_my_money.
                if (BaseUtils.hasGoodRate(getActivity())) {
                    return;
                }
                // Copies the current VIP state into WechatVIPUtil before the module starts, so the
                // opened screen reads an up-to-date value.
                WechatVIPUtil.setVIP(getContext(), OrderBeanV2.hasViP());
                ActivityUtils.startActivity(ModuleMainActivity.class);
                break;
            case R.id.btn_my_money:
                if (BaseUtils.hasGoodRate(getActivity())) {
                    return;
                }
                WechatVIPUtil.setVIP(getContext(), OrderBeanV2.hasViP());
                startActivity(new Intent(getActivity(), WechatFundChangeActivity.class));
                break;
            case R.id.btn_tietu:
                // Example: btn_tietu passes 2. doFunc stores it, and it reaches
                // ImageEditMain.start after the picker returns.
                doFunc(2);
                break;
            case R.id.btn_lvjin:
                doFunc(3);
                break;
            case R.id.btn_caijian:
                doFunc(4);
                break;
            case R.id.btn_text_water:
                doFunc(6);
                break;
            case R.id.btn_tuya:
                doFunc(1);
                break;
            case R.id.btn_all:
                doFunc(-1);
                break;
        }
    }

    private void doFunc(final int selectFunc) {
        // With permission already held, the code is stored and the picker opens at once. Otherwise
        // both steps run only from onGranted.
        if (AppUtils.hasSDCardPermission(getActivity())) {
            this.selectFunc = selectFunc;
            ImageEditMain.startChoiceImage(this);
        } else {
            AskPermissionUtil.popPermissionTipDlg(getActivity(), "存储权限申请", new AskPermissionUtil.DefFullCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    AllFuncsFragment.this.selectFunc = selectFunc;
                    ImageEditMain.startChoiceImage(AllFuncsFragment.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult>>>  requestCode:" + requestCode + ",  resultCode:" + resultCode);
        // Results that are not RESULT_OK are ignored, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            // Request 21 shows a dialog. Its positive button opens the export folder in
            // ImageListShowActivity, and the negative button only closes it.
            if (requestCode == 21) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(XSEUtils.decode(getContext(), "V9OYp6myajaIXqabIFNxZUw7gTCnRIFjeEZhYbnKak1UecbAJI%3D"))
                        .setNegativeButton("知道了", null)
                        .setPositiveButton("查看图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ImageListShowActivity.start(getActivity(), MyDir.getImgExportDir(getContext()));
                            }
                        }).show();
            } else if (requestCode == 1314) {
                // For request 1314 the returned data is read as a Matisse selection.
                mSelected = Matisse.obtainResult(data);
                LogUtils.d("mSelected: " + mSelected);
                // Only the first selected item is edited. A URI that UriUtils cannot map to a file
                // skips the editor without any message.
                File file = UriUtils.uri2File(mSelected.get(0));
                if (file != null) {
                    // selectFunc here is the field set in doFunc before the picker opened.
                    ImageEditMain.start(this, file.getAbsolutePath(), selectFunc);
                }
            }
        }
    }

    @OnClick(R.id.btn_image_show)
    public void onImageShowClicked() {
        // Uses the same permission gate as doFunc: the export folder list opens at once, or from
        // onGranted after the permission dialog.
        if (AppUtils.hasSDCardPermission(getActivity())) {
            ImageListShowActivity.start(getActivity(), MyDir.getImgExportDir(getContext()));
        } else {
            AskPermissionUtil.popPermissionTipDlg(getActivity(), "存储权限申请", new AskPermissionUtil.DefFullCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    ImageListShowActivity.start(getActivity(), MyDir.getImgExportDir(getContext()));
                }
            });
        }
    }

}
