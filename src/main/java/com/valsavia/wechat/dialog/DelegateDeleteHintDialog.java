/*
 * Confirmation dialog for deleting a PYQTrendsBean entry. The caller stores the entity and its
 * list position with setData, and confirm hands both back to the listener before closing. Cancel
 * only closes. The title is replaced only when non-empty, otherwise the layout's text stays. The
 * window is two thirds of the screen width with a light dim.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.definterface.OnDeleteListener;

import java.util.Objects;

/**
 * 提示删除的对话框
 */
public class DelegateDeleteHintDialog extends Dialog {

    /**
     * Set by setData before showing; if setData is never called, confirm passes null and position
     * 0.
     */
    private PYQTrendsBean currentEntity;
    private int currentPosition;

    public DelegateDeleteHintDialog(@NonNull Context context, String title, OnDeleteListener listener) {
        super(context, R.style.PopupDialog);
        initView(context, title, listener);
    }

    private void initView(Context context, String title, OnDeleteListener listener) {
        DelegateDeleteHintDialog dialog = this;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null, false);
        // Cancel closes without telling the listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            if (listener != null)
                listener.onConfirm(currentEntity, currentPosition);
            dialog.dismiss();
        });

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        setContentView(view);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // The division comes first, so the remainder is dropped: 1080 gives 720, but 1000 gives
        // 333*2 = 666.
        params.width = ScreenUtils.getScreenWidth() / 3 *2;
        params.dimAmount = 0.3f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Each call overwrites the values that the next confirm will report.
     */
    public void setData(PYQTrendsBean entity, int position) {
        currentEntity = entity;
        currentPosition = position;
    }
}
