/*
 * Gives fragments a base that inflates the layout id passed to the constructor, binds views with
 * ButterKnife and runs the initViews hook. It then calls onLazyLoad once for each created view: at
 * creation if the fragment is already visible, otherwise on the first later
 * setUserVisibleHint(true). It also requests permissions with repeated prompts and shows a single
 * reused exemption dialog, which onDestroy dismisses after unbinding the views.
 */
package com.valsavia.wechat.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.nil.sdk.ui.BaseFragmentV4;
import com.valsavia.wechat.R;
import com.valsavia.wechat.definterface.EmptyDeliver;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.PermissionRequestCallBack;
import com.valsavia.wechat.dialog.ExemptionDialog;

import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public abstract class BaseFragment extends BaseFragmentV4 {

    private int res;
    private Unbinder unbinder;
    /**
     * True from view creation until the first lazy load. It starts false, so a visibility hint
     * that arrives before onCreateView does nothing; onCreateView checks visibility itself.
     */
    protected boolean isFirstLoad = false;
    protected LayoutInflater inflater;
    private ExemptionDialog mExemptionDialog;
    private EmptyDeliver mExemptionDeliver;

    public BaseFragment(int res) {
        this.res = res;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflated without a parent, so the root's XML layout params are dropped; they are
        // replaced with MATCH_PARENT on both axes below.
        View mainView = inflater.inflate(res, null, false);
        unbinder = ButterKnife.bind(this, mainView);
        mainView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initViews(mainView);
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            onLazyLoad();
            isFirstLoad = false;
        }
        return mainView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad();
            isFirstLoad = false;
        }
    }

    protected void initViews(View view) {
    }

    protected void onLazyLoad() {
    }

    @SuppressLint("WrongConstant")
    protected void doPermissionsRequest(PermissionRequestCallBack callBack, String[] permissions) {
        // If the permissions are already granted, onSuccess runs at once. A permanent denial ends
        // the prompting without calling the callback at all.
        if (!PermissionUtils.isGranted(permissions)){
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    callBack.onSuccess();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // ask again unless some permission was denied forever
                    if(permissionsDeniedForever.size()<=0){
                        doPermissionsRequest(callBack,permissions);
                    }
                }
            }).request();
        }else{
            callBack.onSuccess();
        }
    }

    protected void showExemption(final EmptyDeliver emptyDeliver) {
        if (!TextUtils.equals(getString(R.string.is_show_exemption),"true")) {
            if(emptyDeliver!=null)emptyDeliver.onDeliver();
            return;
        }
        // Kept in a field because the dialog is created once and then reused, so confirming runs
        // the deliver from the most recent call.
        mExemptionDeliver = emptyDeliver;
        if (mExemptionDialog == null) {
            mExemptionDialog = new ExemptionDialog(Objects.requireNonNull(getActivity()), new HintListener() {
                @Override
                public void onConfirm() {
                    if(mExemptionDeliver!=null)mExemptionDeliver.onDeliver();
                }

                @Override
                public void onCancel() {}

            });
        }
        mExemptionDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings and dismisses the dialog so neither outlives the
        // fragment.
        if (unbinder != null) unbinder.unbind();
        if (mExemptionDialog != null) {
            mExemptionDialog.dismiss();
            mExemptionDialog = null;
        }
    }

}
