/*
 * Generic pick-one dialog showing a RecyclerView of IntegerAndStringEntity rows, each showing its
 * string value. A tap passes the row's integer type and string value to the listener and then
 * closes the dialog. Callers fill it through setData, which replaces the current rows. The inner
 * delegate builds the row adapter on the shared BaseRecyclerViewManager base. The window is four
 * fifths of the screen width with a half dim.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.entity.IntegerAndStringEntity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 通用列表对话框
 */
public class CommonListDialog extends Dialog {

    /**
     * A single list manager, so the click handler and setData work on the same adapter data.
     */
    private CommonListDialogDelegate mDelegate;

    public CommonListDialog(Context context, CommonIAndSListener listener) {
        super(context, R.style.PopupDialog);
        initView(context, listener);
    }

    private void initView(Context context, CommonIAndSListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.common_list_dialog, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        mDelegate = new CommonListDialogDelegate(context, recyclerView);
        // The listener is attached directly to the adapter that the delegate created.
        mDelegate.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast needs every row passed to setData to be an IntegerAndStringEntity; a
                // null row is ignored and the dialog stays open.
                IntegerAndStringEntity data = (IntegerAndStringEntity) mDelegate.getData().get(position);
                if (data == null) return;

                if (listener != null)
                    listener.onChoose(data.getType(), data.getValue());

                dismiss();
            }
        });

        setContentView(view);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // For example, a 1080px-wide screen gives an 864px window.
        params.width = ScreenUtils.getScreenWidth() * 4 / 5;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The list is raw, so nothing here checks its element types; the click handler's cast does
     * that later.
     */
    public void setData(ArrayList list) {
        // An empty list leaves the previous rows in place, and a null list throws on size().
        if (list.size() < 1) return;

        // Clearing first makes this a replace rather than an append.
        mDelegate.clearData();
        mDelegate.addData(list);
    }

    private class CommonListDialogDelegate extends BaseRecyclerViewManager {

        public CommonListDialogDelegate(Context context, RecyclerView rv) {
            super(context, rv);
        }

        @Override
        public BaseQuickAdapter initAdapter() {
            return new BaseQuickAdapter<IntegerAndStringEntity, BaseViewHolder>(R.layout.item_common_list_dialog, new ArrayList()) {
                @Override
                protected void convert(BaseViewHolder helper, IntegerAndStringEntity item) {
                    // A null or empty value shows a blank row.
                    helper.setText(R.id.tv_, TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                }
            };
        }
    }
}
