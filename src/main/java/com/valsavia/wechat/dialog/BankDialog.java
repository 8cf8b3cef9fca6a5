/*
 * Lists bank names in a RecyclerView through BankListDelegate. Tapping one builds a BankCardBean,
 * hands it to the optional callback and closes the dialog. The name, icon file and full name come
 * from parallel arrays in InitContact, matched by the tapped position. The window takes four
 * fifths of the screen in each dimension with a half dim, and the list is filled once at
 * construction.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.contact.InitContact;
import com.valsavia.wechat.definterface.onBankCardChooseCallBack;
import com.valsavia.wechat.delegate.BankListDelegate;

import java.util.Arrays;
import java.util.Objects;

public class BankDialog extends Dialog {

    /**
     * Kept as a field so the click listener can read the list data.
     */
    private BankListDelegate mDelegate;

    public BankDialog(@NonNull Context context, onBankCardChooseCallBack callBack) {
        super(context, R.style.PopupDialog);
        initView(context, callBack);
    }

    private void initView(Context context, onBankCardChooseCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank, null, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        mDelegate = new BankListDelegate(context, recyclerView);
        mDelegate.setOnItemClick(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 赋值
                String bankName = (String) mDelegate.getData().get(position);
                BankCardBean cardBean = new BankCardBean();
                cardBean.setBankName(bankName);
                // The avatar is an asset file URI under banks/; for example, position 0 pairs
                // banks[0] with bankIcons[0].
                if (position < InitContact.bankIcons.length)
                    cardBean.setAvatar("file:///android_asset/banks/" + InitContact.bankIcons[position]);
                if (position < InitContact.bankIcons.length)
                    cardBean.setFullBankName(InitContact.fullBankNames[position]);
                if (callBack != null)
                    callBack.onClick(cardBean);

                dismiss();
            }
        });

        setContentView(view);

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // Multiplying before dividing keeps precision; for example, a 1080x1920 screen gives a
        // window of 864x1536.
        params.width = ScreenUtils.getScreenWidth() * 4 / 5;
        params.height = ScreenUtils.getScreenHeight() * 4 / 5;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The data is added after the view and window are set up.
        initData();
    }

    private void initData() {
        mDelegate.addData(Arrays.asList(InitContact.banks));
    }
}
