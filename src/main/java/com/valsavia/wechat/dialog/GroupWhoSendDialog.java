/*
 * Lets the user pick which participant of a group chat sends a message. A list driven by
 * ContactChooseDelegate is filled with the passed contact, then the group's members. A tap reads
 * that row's contact back from the delegate's data, hands it to the listener and closes the
 * dialog. The passed contact is added before the member list, so the order of these two calls sets
 * the order the list is built in.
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
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.GroupWhoSendListener;
import com.valsavia.wechat.delegate.ContactChooseDelegate;

import java.util.Objects;

//选择群聊中的谁说这句话
public class GroupWhoSendDialog extends Dialog {


    public GroupWhoSendDialog(@NonNull Context context, WechatContactBean wechatContactBean, GroupTalkBean groupTalkBean, GroupWhoSendListener groupWhoSendListener) {
        super(context, R.style.PopupDialog);
        initView(context, wechatContactBean, groupTalkBean, groupWhoSendListener);
    }



    private void initView(Context context, WechatContactBean wechatContactBean, GroupTalkBean groupTalkBean, GroupWhoSendListener groupWhoSendListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_group_who_send, null, false);
        // Content is set before the list is looked up, but the lookup goes through the inflated
        // view, so the order does not matter here.
        setContentView(inflate);


        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);

        ContactChooseDelegate contactChooseDelegate = new ContactChooseDelegate(context, recyclerView);
        contactChooseDelegate.additem(wechatContactBean);
        // groupTalkBean must be non-null, or this call throws before the dialog can be shown.
        contactChooseDelegate.addData(groupTalkBean.getGroupMembersList());

        contactChooseDelegate.setOnItemClick(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast back to WechatContactBean, so every item placed in the
                // delegate's data must be that type.
                WechatContactBean item = (WechatContactBean) contactChooseDelegate.getData().get(position);
                if (groupWhoSendListener != null) {
                    groupWhoSendListener.onChoose(item);
                }
                dismiss();
            }
        });


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // Three quarters of the screen width, e.g. 810 px on a 1080 px screen, and the height is
        // left to the layout.
        params.width = 3 * ScreenUtils.getScreenWidth() / 4;

        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}
