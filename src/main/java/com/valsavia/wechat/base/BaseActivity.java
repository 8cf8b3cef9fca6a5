/*
 * Gives the app's screens a common base. onCreate inflates the layout passed to the constructor,
 * binds views, calls the initView hook and registers the activity with WechatExitApplication.
 * onStart and onStop attach and detach a floating view that opens the VIP purchase screen when
 * tapped. A screen registers a callback through setPicCallBack or setVideoCallBack before starting
 * a picker; onActivityResult then turns the returned Uri into a file path, sending cut requests
 * through UCrop first. It also builds the exemption, role-choice, leave-hint and list dialogs,
 * keeps each in a field, and dismisses them in onDestroy.
 */
package com.valsavia.wechat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;
import com.patch.oldmanmodel.XBaseAppCompatActivity;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatExitApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.EmptyDeliver;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.OnChooseMeListener;
import com.valsavia.wechat.definterface.OnChooseRoleListener;
import com.valsavia.wechat.definterface.PicChooseCallBack;
import com.valsavia.wechat.definterface.VideoChooseCallBack;
import com.valsavia.wechat.dialog.CommonListDialog;
import com.valsavia.wechat.dialog.ExemptionDialog;
import com.valsavia.wechat.dialog.OnLeaveHintDialog;
import com.valsavia.wechat.dialog.RoleChooseDialog;
import com.valsavia.wechat.util.FileUtils;
import com.valsavia.wechat.util.PayUtils;
import com.valsavia.wechat.util.WechatVIPUtil;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Subclasses pass their layout id to the constructor. isFullScreen and isChangeStatusBarTxtColor
 * are read in onCreate, so a subclass must set them in field initializers or its constructor for
 * them to apply.
 */
public abstract class BaseActivity extends XBaseAppCompatActivity {
    /**
     * Read only by setContentView in onCreate, so a later change does not replace the current
     * content view.
     */
    private int reslayout;
    protected boolean isChangeStatusBarTxtColor=true;
    protected boolean isFullScreen=false;

    /**
     * Each dialog is kept in a field so a new one can dismiss the previous one and onDestroy can
     * dismiss whatever is still open.
     */
    private ExemptionDialog mExemptionDialog;
    private RoleChooseDialog mRoleChooseSenderDialog;
    private RoleChooseDialog mRoleChooseReceiverDialog;
    private OnLeaveHintDialog mLeaveDialog;
    private CommonListDialog mCommonListDialog;


    /**
     * Screens launch pickers with these codes and onActivityResult routes on them, so they must
     * stay distinct from one another and from UCrop.REQUEST_CROP.
     */
    public static final int REQUEST_CODE_CHOOSE_PIC_WITH_CUT = 797;
    public static final int REQUEST_CODE_CHOOSE_PIC_WITHOUT_CUT = 799;
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 801;

    public static final int REQUEST_CODE_CHOOSE_LINK = 802;
    /**
     * Set by setPicCallBack and never cleared, so a later pick reports to the last callback
     * registered.
     */
    private PicChooseCallBack mPicChooseCallBack;
    /**
     * Keeps the picked picture's Uri from the pick result until the crop result, so a crop error
     * can still deliver the uncropped image.
     */
    private Uri mPicChooseUri;


    /**
     * Results for these four codes go to the activity passed to the role dialogs. No branch of
     * onActivityResult in this class tests them, so the screen receiving them must handle them
     * itself.
     */
    public static final int REQUEST_CODE_CHOOSE_OTHER_SEND = 711;
    public static final int REQUEST_CODE_CHOOSE_NEW_ADD_SEND = 712;
    public static final int REQUEST_CODE_CHOOSE_OTHER_RECEIVE = 713;
    public static final int REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE = 714;
    /**
     * Crop aspect ratio from setPicCallBack. When mRatioX is 0, free-style cropping is used and
     * mRatioY is not read.
     */
    private float mRatioX, mRatioY;


    private VideoChooseCallBack mVideoChooseCallBack;

    public BaseActivity(int reslayout) {
        this.reslayout = reslayout;
    }

    /**
     * Takes effect only when called before onCreate, because the layout id is read only there.
     */
    public void setResLayout(int reslayout) {
        this.reslayout = reslayout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached on start and detached in onStop, so the floating view follows
        // whichever activity is in the foreground.
        FloatingView.get().attach(this);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView viewMine) {
                try {
                   // An exception thrown while opening the purchase screen is caught and ignored
                   // here, so it does not crash the activity.
                   PayUtils.gotoBuyViPUI(BaseActivity.this);
                }catch (Exception e){


                }
            }

            @Override
            public void onRemove(FloatingMagnetView viewMine) {

            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        FloatingView.get().detach(this);
    }

    /**
     * True only when the VIP switch is on and the user is not VIP. Both the watermark layout and
     * the floating view depend on this result.
     */
    protected boolean isShowWatermark(){
        boolean switch_vip= WechatVIPUtil.isVIPSwitch(this);
        boolean not_vip= !WechatVIPUtil.isVIP(this);
        return switch_vip && not_vip;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, so the watermark matches the VIP state at that moment.
        // Layouts without vg_not_vip_watermark are left alone.
        View layout_watermark=findViewById(R.id.vg_not_vip_watermark);
        if(layout_watermark!=null){
            if(isShowWatermark()){
                layout_watermark.setVisibility(View.VISIBLE);
            }else{
                layout_watermark.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so isFullScreen must already hold its final value.
        if(isFullScreen){
            BarUtils.setStatusBarColor(this,getResources().getColor(R.color.transparent));
        }
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which finds the bound views in the
        // content view. initView runs after binding, so subclasses can use the bound fields.
        setContentView(reslayout);
        ButterKnife.bind(this);
        initView();
        WechatExitApplication.getInstance().addActivity(this);
        // The light-status-bar flag needs API 23; on older versions the status bar text keeps its
        // default color.
        if (isChangeStatusBarTxtColor && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        hideActionBar();


        // The floating view is added only while the watermark applies. Exceptions from remove()
        // are ignored, so they do not stop onCreate.
        if(isShowWatermark()){
            FloatingView.get().add();
        }else{
            try {
                FloatingView.get().remove();
            }catch (Exception e){}
        }
    }


    /**
     * Hook called from onCreate after the layout is set and the views are bound; it is empty by
     * default.
     */
    protected void initView() { }

    protected  void changeStatusBarTextColor(){
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar color; below API 21
     * the method does nothing. setNavigationColor follows the same pattern.
     */
    protected void setStatusBarColor(int color){
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    protected void setNavigationColor(int color){
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    /**
     * Lets content extend under a transparent status bar, so a picture at the top shows behind it.
     */
    protected void showStatusBarWithPic() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void setTypeface(TextView textView) {
        // The font is loaded from assets on every call. A null result leaves the TextView's
        // typeface unchanged.
        Typeface typefaceWeChatNumber = Typeface.createFromAsset(this.getAssets(), "fonts/WeChatLqNumber.ttf");
        if (typefaceWeChatNumber != null) {
            textView.setTypeface(typefaceWeChatNumber);
        }
    }
    /**
     * When is_show_exemption is not "true", the callback runs at once and no dialog is shown. The
     * dialog is created anew on each call, so it runs that call's callback.
     */
    protected void showExemption(final EmptyDeliver emptyDeliver) {
        if (!TextUtils.equals(getString(R.string.is_show_exemption),"true")) {
            if(emptyDeliver!=null)emptyDeliver.onDeliver();
            return;
        }
        if (mExemptionDialog != null) mExemptionDialog.dismiss();
        mExemptionDialog = new ExemptionDialog(this, new HintListener() {
            @Override
            public void onConfirm() {
                if(emptyDeliver!=null)emptyDeliver.onDeliver();
            }

            @Override
            public void onCancel() {}

        });
        mExemptionDialog.show();
    }

    /**
     * When the exemption flag is not "true", only onConfirm is called and onCancel never runs.
     * Otherwise any open exemption dialog is dismissed and a new one is shown with this listener.
     */
    protected void showExemption(final HintListener listener) {
        if (!TextUtils.equals(getString(R.string.is_show_exemption),"true")) {
            if(listener!=null)listener.onConfirm();
            return;
        }
        if (mExemptionDialog != null) mExemptionDialog.dismiss();
        mExemptionDialog = new ExemptionDialog(this, listener);
        mExemptionDialog.show();
    }







    /**
     * Passes wechatAppType 0, which falls to the default branch and uses instanceNewContactMe.
     */
    protected void showRoleChooseSender(final Activity activity, boolean isEdit, boolean is2equaslikeQQ, OnChooseMeListener listener) {
        showRoleChooseSender(activity,isEdit,0,is2equaslikeQQ,listener);
    }

    /**
     * When isEdit is true, the dialog's mine value comes from the factory for wechatAppType: 1
     * uses instanceNewAliPayMe, 2 uses instanceNewQQMe, and any other value uses
     * instanceNewContactMe. When isEdit is false, hideMe is called instead. Choosing another
     * contact or adding a new one starts a screen for result on the given activity, with code 711
     * or 712.
     */
    protected void showRoleChooseSender(final Activity activity, boolean isEdit,int wechatAppType, boolean is2equaslikeQQ, final OnChooseMeListener listener) {
        // The previous sender dialog is dismissed before it is replaced, so two are not shown at
        // once.
        if (mRoleChooseSenderDialog != null) mRoleChooseSenderDialog.dismiss();
        mRoleChooseSenderDialog = new RoleChooseDialog(this, new OnChooseRoleListener() {
            @Override
            public void onMeChoose(WechatContactBean bean) {
                if(listener!=null) listener.onMeChoose(bean);
            }

            @Override
            public void onOtherChoose() {
               WechatContactsActivity.startForResult(activity,true, REQUEST_CODE_CHOOSE_OTHER_SEND);
            }

            @Override
            public void onNewAdd() {
                WechatContactAddActivity.startForResult(activity,true,REQUEST_CODE_CHOOSE_NEW_ADD_SEND);
            }
        });
        if (isEdit) {
            switch (wechatAppType){
                case 1:
                    mRoleChooseSenderDialog.setMineValue(WechatContactBean.instanceNewAliPayMe(this,is2equaslikeQQ));
                    break;
                case 2:
                    mRoleChooseSenderDialog.setMineValue(WechatContactBean.instanceNewQQMe(this,is2equaslikeQQ));
                    break;
                default:
                    mRoleChooseSenderDialog.setMineValue(WechatContactBean.instanceNewContactMe(this,is2equaslikeQQ));
                    break;

            }
        } else {
            mRoleChooseSenderDialog.hideMe();
        }
        mRoleChooseSenderDialog.show();
    }

    protected void showRoleChooseReceiver(final Activity activity, boolean isEdit, boolean is2equaslikeQQ, final OnChooseMeListener listener) {
        showRoleChooseReceiver(activity,isEdit,0,is2equaslikeQQ,listener);
    }

    /**
     * Works like showRoleChooseSender but uses its own dialog field and the receive codes 713 and
     * 714, so sender results and receiver results can be told apart.
     */
    protected void showRoleChooseReceiver(final Activity activity, boolean isEdit,int wechatAppType, boolean is2equaslikeQQ, final OnChooseMeListener listener) {
        if (mRoleChooseReceiverDialog != null) mRoleChooseReceiverDialog.dismiss();
        mRoleChooseReceiverDialog = new RoleChooseDialog(this, new OnChooseRoleListener() {
            @Override
            public void onMeChoose(WechatContactBean bean) {
                if(listener!=null)listener.onMeChoose(bean);
            }

            @Override
            public void onOtherChoose() {
                WechatContactsActivity.startForResult(activity,true, REQUEST_CODE_CHOOSE_OTHER_RECEIVE);
            }

            @Override
            public void onNewAdd() {
                 WechatContactAddActivity.startForResult(activity,true,REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE);
            }
        });
        if (isEdit) {
            switch (wechatAppType){
                case 1:
                    mRoleChooseReceiverDialog.setMineValue(WechatContactBean.instanceNewAliPayMe(this,is2equaslikeQQ));
                    break;
                case 2:
                    mRoleChooseReceiverDialog.setMineValue(WechatContactBean.instanceNewQQMe(this,is2equaslikeQQ));
                    break;
                default:
                    mRoleChooseReceiverDialog.setMineValue(WechatContactBean.instanceNewContactMe(this,is2equaslikeQQ));
                    break;

            }
        } else {
            mRoleChooseReceiverDialog.hideMe();
        }
        mRoleChooseReceiverDialog.show();
    }

    /**
     * Subclasses return true to ask for confirmation on back. With the default, onBackPressed runs
     * the normal back handling.
     */
    protected boolean isNeedShowLeaveHint() {
        return false;
    }

    /**
     * The dialog is built on the first call only and reused after that, so the listener passed
     * first stays in effect.
     */
    protected void showNoSaveBeforeLeave(final View.OnClickListener listener) {
        if (mLeaveDialog == null) {
            mLeaveDialog = new OnLeaveHintDialog(this, listener);
        }
        mLeaveDialog.show();
    }

    /**
     * Returns the picked picture's file path. It shows an error toast and returns null when the
     * intent, its Uri or the resolved path is missing, or when the lookup throws.
     */
    public String getPicFromIntent(Intent data) {

        if(data==null){
            ToastUtils.showShort("图片选择出错");
            return null;
        }
        try{
            Uri uri=data.getData();
            if(uri == null){
                ToastUtils.showShort("图片选择出错");
                return null;
            }
            String path=getImagePathFromSDCard(this,uri);
            if(TextUtils.isEmpty(path)){
                ToastUtils.showShort("图片选择出错");
                return null;
            }else{
                Log.d("pic__choose__result",path);
                return path;
            }
        }catch (Exception e){
        }
        ToastUtils.showShort("图片选择出错");
        return null;
    }

    //选择图片，返回文件路径
    public static String getImagePathFromSDCard(Context context, Uri uri) {
        // A null Uri gives an empty string. A missing cursor, a missing DATA column or an empty
        // result gives null, so callers must check for both.
        if(uri == null)return "";
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor == null) {
                return null;
            } else {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index < 0 || !cursor.moveToFirst()) return null;
                return cursor.getString(column_index);
            }
        }finally {
            // The finally block closes the cursor on every return path, including when getString
            // throws.
            if(cursor != null)cursor.close();
        }
    }

    /**
     * Same as getImagePathFromSDCard but reads the video DATA column, with the same empty-string
     * and null results.
     */
    public static String getVideoPathFromSDCard(Context context, Uri uri) {
        if(uri == null)return "";
        Cursor cursor = null;
       try{
           String[] proj = {MediaStore.Video.Media.DATA};
           cursor = context.getContentResolver().query(uri, proj, null, null, null);
           if (cursor == null) {
               return null;
           } else {
               int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
               if (column_index < 0 || !cursor.moveToFirst()) return null;
               return cursor.getString(column_index);
           }
       }finally {
           if(cursor != null)cursor.close();
       }
    }

    /**
     * Removes every occurrence of the full-width marker （我）; for example "Amy（我）" becomes "Amy".
     * Null or empty input is returned unchanged.
     */
    public String getNameWithMe(String name){
        if(TextUtils.isEmpty(name))return name;
        if(name.contains("（我）")){
            name=name.replace("（我）","");
            return name;
        }
        return name;
    }

    /**
     * Each call makes its own dialog, so the choice reaches that call's listener.
     */
    protected void showListDialog(ArrayList list, final CommonIAndSListener listener){
        mCommonListDialog = new CommonListDialog(this, listener);
        mCommonListDialog.setData(list);
        mCommonListDialog.show();
    }

    /**
     * Shows the empty view and hides the list, or the reverse. If the layout lacks either id, that
     * view is skipped.
     */
    protected void showEmptyView(boolean isNeedShow){
        View ll_empty=findViewById(R.id.ll_empty);
        if(ll_empty!=null){
            ll_empty.setVisibility(isNeedShow ? View.VISIBLE:View.GONE);
        }
        View recyclerView=findViewById(R.id.recyclerView);
        if(recyclerView!=null){
            recyclerView.setVisibility(!isNeedShow ? View.VISIBLE:View.GONE);
        }
    }

    /**
     * Call this before starting a picture picker, so onActivityResult has both the callback and
     * the crop ratio.
     */
    public void setPicCallBack(PicChooseCallBack callBack,float ratioX,float ratioY){
        mPicChooseCallBack=callBack;
        mRatioX=ratioX;
        mRatioY =ratioY;
    }

    public void setVideoCallBack(VideoChooseCallBack videoChooseCallBack){
        mVideoChooseCallBack=videoChooseCallBack;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uncut pick: a null intent returns with no toast, and the resolved path goes to the
        // callback without cropping.
        if(requestCode==REQUEST_CODE_CHOOSE_PIC_WITHOUT_CUT){
            if(data==null)return;

            mPicChooseUri=data.getData();
            if(mPicChooseUri == null){
                ToastUtils.showShort("图片选择出错");
                return;
            }
            if(mPicChooseCallBack==null)return;
            // The path can be null or empty if the Uri cannot be resolved; the callback receives
            // it as is.
            mPicChooseCallBack.onPicChoose(getImagePathFromSDCard(this,mPicChooseUri));
        }
        else if(requestCode==REQUEST_CODE_CHOOSE_PIC_WITH_CUT){
            if(data==null)return;
            // Stored in the field so the crop-error branch can still deliver the original picture.
            mPicChooseUri=data.getData();
            if(mPicChooseUri ==null){
                ToastUtils.showShort("图片选择出错");
                return;
            }else{
                //裁剪
                // "file:///" + an absolute path gives the path "//…", which image loaders read as a host.
                Uri outputUri = Uri.parse("file://"+ FileUtils.getImageCacheDir(this)+ File.separator
                        +System.currentTimeMillis()+".jpg");
                //裁剪设置
                UCrop.Options options = new UCrop.Options();
                options.setAllowedGestures(
                        UCropActivity.SCALE,
                        UCropActivity.ROTATE,
                        UCropActivity.ALL);
                // Example: setPicCallBack(cb, 16, 9) locks the crop box to 16:9, while
                // setPicCallBack(cb, 0, 0) lets the user crop freely.
                if (mRatioX == 0) {
                    options.setFreeStyleCropEnabled(true);
                    UCrop.of(mPicChooseUri, outputUri)
                            .withOptions(options)
                            .start(this);
                } else{
                    UCrop.of(mPicChooseUri, outputUri)
                            .withOptions(options)
                            .withAspectRatio(mRatioX, mRatioY)
                            .start(this);
                }
            }
        }
        else if(requestCode==UCrop.REQUEST_CROP && resultCode!=UCrop.RESULT_ERROR){
            // A finished crop arrives under UCrop.REQUEST_CROP. The callback gets the path of the
            // output file chosen above, not a media-store lookup.
            if(data==null)return;

            Uri picResultUri = UCrop.getOutput(data);
            if(picResultUri == null){
                ToastUtils.showShort("裁剪出错");
                return;
            }
            if(mPicChooseCallBack==null)return;
            mPicChooseCallBack.onPicChoose(picResultUri.getPath());

        }
        else if(resultCode==UCrop.RESULT_ERROR){
            // This branch is keyed on resultCode, not requestCode, so it is reached for crop errors
            // and when no request code above matched. It reports the error and falls back to the
            // original, uncropped picture's path.
            ToastUtils.showShort("裁剪出错");
            // Returns without a fallback when no callback is set or when no picture Uri was ever
            // stored.
            if(mPicChooseCallBack==null)return;
            if(mPicChooseUri==null)return;
            mPicChooseCallBack.onPicChoose(getImagePathFromSDCard(BaseActivity.this,mPicChooseUri));
        }
        else if(requestCode==REQUEST_CODE_CHOOSE_VIDEO){
            // The RESULT_ERROR branch is tested first, so a video result is handled here only when
            // resultCode differs from UCrop.RESULT_ERROR. The path is read from the video DATA
            // column.
            if(data==null)return;
            Uri picUri=data.getData();
            if(picUri == null){
                ToastUtils.showShort("视频选择出错");
                return;
            }
            if(mVideoChooseCallBack==null)return;
            mVideoChooseCallBack.onVideoChoose(getVideoPathFromSDCard(BaseActivity.this,picUri));
        }
    }

    @Override
    public void onBackPressed() {
        // When a subclass asks for the hint, the activity finishes only after the click in the
        // leave dialog. Otherwise the default back handling runs.
        if (isNeedShowLeaveHint()) {
            showNoSaveBeforeLeave(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Each dialog still referenced is dismissed and dropped, so none stays attached to the
        // destroyed activity's window.
        super.onDestroy();
        if (mExemptionDialog != null) {
            mExemptionDialog.dismiss();
            mExemptionDialog = null;
        }
        if (mLeaveDialog != null) {
            mLeaveDialog.dismiss();
            mLeaveDialog = null;
        }
        if (mRoleChooseSenderDialog != null) {
            mRoleChooseSenderDialog.dismiss();
            mRoleChooseSenderDialog = null;
        }
        if (mRoleChooseReceiverDialog != null) {
            mRoleChooseReceiverDialog.dismiss();
            mRoleChooseReceiverDialog = null;
        }
        if (mCommonListDialog != null) {
            mCommonListDialog.dismiss();
            mCommonListDialog = null;
        }
    }
}
