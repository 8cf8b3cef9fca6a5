/*
 * Home screen fragment with five tappable entries, two of which are shown or hidden by a locally
 * cached payment flag. A click either opens ModuleMainActivity directly or records a function code
 * in selectFunc and starts an image chooser, asking for storage permission first when it is
 * missing. Results come back through onActivityResult. Request code 1314 is read as a Matisse
 * selection: its first Uri becomes a File, which is passed to ImageEditMain with the stored code.
 * Request code 21 shows a dialog that can open the image export folder.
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
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * 首页
 *
 */
public class IndexFragment extends BaseFragmentV4 {
    /**
     * Only this field and btnAddLvjin are read in this class, by refresh. The other three bound
     * fields are reached only through their click ids.
     */
    @BindView(R.id.btn_wechat)
    XMBSelectorRelativeLayout btnWechat;
    @BindView(R.id.btn_cut_img)
    XMBSelectorRelativeLayout btnAlipay;
    @BindView(R.id.btn_text_water_mark)
    XMBSelectorRelativeLayout btnWechatMoney;
    @BindView(R.id.btn_img_tuya)
    XMBSelectorRelativeLayout btnAlipayMoney;
    @BindView(R.id.btn_add_lvjin)
    XMBSelectorRelativeLayout btnAddLvjin;
    /**
     * Set in onCreateView and released in onDestroyView. Between those calls the bound fields are
     * null, so refresh must not run then.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // Binding happens before the view is returned, so the fields and click listener exist by
        // the time onResume calls refresh.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the payment flag each time the fragment resumes, so a change made in another
        // screen shows on return.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs with hide/show, which does not trigger onResume, so becoming
        // visible again is caught here instead.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Exactly one of the two buttons is visible: paid shows btnWechat and hides btnAddLvjin,
     * unpaid does the reverse.
     */
    public void refresh() {
        if (LocalCache.hasPay()) {
            btnWechat.setVisibility(View.VISIBLE);
            btnAddLvjin.setVisibility(View.GONE);
        } else {
            btnWechat.setVisibility(View.GONE);
            btnAddLvjin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_wechat, R.id.btn_cut_img, R.id.btn_text_water_mark, R.id.btn_img_tuya, R.id.btn_add_lvjin})
    public void onViewClicked(View view) {
        LogUtils.d("启动功能");
        switch (view.getId()) {
            case R.id.btn_wechat:
                // When hasGoodRate returns true, the click ends here and nothing is launched. The
                // same guard is on btn_cut_img and btn_text_water_mark but not on btn_add_lvjin or
                // btn_img_tuya.
                if (BaseUtils.hasGoodRate(getActivity())) {
                    return;
                }
                // Pushes the current VIP state into WechatVIPUtil before the module activity
                // opens, so it starts with the latest value.
                WechatVIPUtil.setVIP(getContext(), OrderBeanV2.hasViP());
                ActivityUtils.startActivity(ModuleMainActivity.class);
                break;
            case R.id.btn_add_lvjin:
                // Codes by button: btn_add_lvjin 3, btn_cut_img 4, btn_text_water_mark 6,
                // btn_img_tuya 1. They are later passed unchanged to ImageEditMain.start.
                doFunc(3);
                break;
            case R.id.btn_cut_img:
                if (BaseUtils.hasGoodRate(getActivity())) {
                    return;
                }
                doFunc(4);
                break;
            case R.id.btn_text_water_mark:
                if (BaseUtils.hasGoodRate(getActivity())) {
                    return;
                }
                doFunc(6);
                break;
            case R.id.btn_img_tuya:
                doFunc(1);
                break;
        }
    }

    /**
     * Kept in a field because the chosen image arrives later through onActivityResult, which reads
     * it. It is not written to saved state, so it holds only the code from the last click in this
     * instance.
     */
    private int selectFunc;

    private void doFunc(final int selectFunc) {
        // With permission, the code is stored and the chooser starts at once. Otherwise the same
        // two steps run only in onGranted, the only callback overridden here, so without a grant
        // neither happens.
        if (AppUtils.hasSDCardPermission(getActivity())) {
            this.selectFunc = selectFunc;
            ImageEditMain.startChoiceImage(IndexFragment.this);
        } else {
            AskPermissionUtil.popPermissionTipDlg(getActivity(), "存储权限申请", new AskPermissionUtil.DefFullCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    IndexFragment.this.selectFunc = selectFunc;
                    ImageEditMain.startChoiceImage(IndexFragment.this);
                }
            });
        }

    }

    private List<Uri> mSelected;
    private static final int REQUESET_CODE_IMAGE_EDIT = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult>>>  requestCode:" + requestCode + ",  resultCode:" + resultCode);
        // Any result other than RESULT_OK, such as a cancel, is ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 21) {
                // The message text is decoded at runtime by XSEUtils. The negative button only
                // dismisses, and the positive one opens ImageListShowActivity on the export
                // directory.
                new AlertDialog.Builder(getActivity()).setMessage(XSEUtils.decode(getContext(), "V9OYp6myajaIXqabIFNxZUw7gTCnRIFjeEZhYbnKak1UecbAJI%3D"))
                        .setNegativeButton("知道了", null)
                        .setPositiveButton("查看图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ImageListShowActivity.start(getActivity(), MyDir.getImgExportDir(getContext()));
                            }
                        }).show();
            } else if (requestCode == 1314) {
                mSelected = Matisse.obtainResult(data);
                LogUtils.d("mSelected: " + mSelected);
                // Only the first selected Uri is used, and the selection is expected to hold at
                // least one. If uri2File returns null, no editor is started.
                File file = UriUtils.uri2File(mSelected.get(0));
                if (file != null) {
                    ImageEditMain.start(this, file.getAbsolutePath(), selectFunc);
                }
            }
        }

    }
}
