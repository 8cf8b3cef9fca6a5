/*
 * A panel of extra chat actions, shown as a list handed to a ChartBarExtendDelegate that drives a
 * RecyclerView. The full list of eleven entries is built at construction; init then stores the
 * callback and trims or merges entries for group or one-to-one chats. A tap is routed by the
 * tapped entry's type code rather than its position, so the reshuffling done in init does not
 * change which callback runs.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.wechat.R;
import com.valsavia.wechat.delegate.ChartBarExtendDelegate;
import com.valsavia.wechat.entity.ChartBarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部聊天工具栏的扩展功能面板
 */

public class ChartBarExtend extends LinearLayout {

    /**
     * Null until init runs; taps before then are ignored.
     */
    private onChatBarExtendClickCallBack mCallBack;
    private View                         mView;
    private ChartBarExtendDelegate mDelegate;

    public ChartBarExtend(Context context) {
        this(context, null);
    }

    public ChartBarExtend(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartBarExtend(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, null, false);
        mDelegate = new ChartBarExtendDelegate(context, (RecyclerView) mView.findViewById(R.id.recyclerView));
        mDelegate.addData(getChartBarData());
        mDelegate.setOnItemClick(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mCallBack == null) {
                    return;
                }
                // Types 0 to 10 each map to one callback; a type outside that range does nothing.
                switch (((ChartBarEntity) mDelegate.getData().get(position)).getType()) {
                    case 0:
                        mCallBack.onPictureClick();
                        break;
                    case 1:
                        mCallBack.onVoiceClick();
                        break;
                    case 2:
                        mCallBack.onVideoCallClick();
                        break;
                    case 3:
                        mCallBack.onRedPacketClick();
                        break;
                    case 4:
                        mCallBack.onZhuanZhangClick();
                        break;
                    case 5:
                        mCallBack.onTimeClick();
                        break;
                    case 6:
                        mCallBack.onSystemTipClick();
                        break;
                    case 7:
                        mCallBack.onBussinessClick();
                        break;
                    case 8:
                        mCallBack.onRedPacketReceive();
                        break;
                    case 9:
                        mCallBack.onVideoClick();
                        break;
                    case 10:
                        mCallBack.onLinkClick();
                        break;
                }
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        addView(mView, params);
    }

    /**
     * Each entry pairs a label, an icon and a type code. List order is display order and differs
     * from type order: the receive-red-packet entry (type 8) sits at index 4.
     */
    private List<ChartBarEntity> getChartBarData() {
        List<ChartBarEntity> list = new ArrayList<>();
        list.add(new ChartBarEntity("图片", R.drawable.wechat_chat_add_open_pickimg, 0));
        list.add(new ChartBarEntity("语音", R.drawable.wechat_chat_add_open_voice, 1));
        list.add(new ChartBarEntity("通话", R.drawable.wechat_chat_add_open_video_call, 2));
        list.add(new ChartBarEntity("发红包", R.drawable.wechat_chat_add_open_redpkg, 3));
        list.add(new ChartBarEntity("收红包", R.drawable.wechat_chat_add_open_redpkg, 8));
        list.add(new ChartBarEntity("转账", R.drawable.wechat_chat_add_open_zhuanzhang, 4));
        list.add(new ChartBarEntity("名片", R.drawable.wechat_business_cards, 7));
        list.add(new ChartBarEntity("时间", R.drawable.wechat_chat_add_open_time, 5));
        list.add(new ChartBarEntity("系统", R.drawable.wechat_chat_add_open_systip, 6));
        list.add(new ChartBarEntity("视频", R.drawable.wechat_chat_add_open_pickvideo, 9));
        list.add(new ChartBarEntity("链接", R.drawable.wechat_chat_add_open_link, 10));
        return list;
    }

    /**
     * @param isGroupChat 是否是群聊
     * 群聊将 通话 转账 去除；单聊将 发红包 收红包 合并为一个 红包
     */
    public void init(onChatBarExtendClickCallBack callBack, boolean isGroupChat) {
        mCallBack = callBack;
        // The indices refer to the list as built by getChartBarData, so this expects to run once
        // on a fresh panel. In a group chat, removing index 2 drops the call entry (type 2). The
        // rest shift left, so index 4 now holds the transfer entry (type 4), which goes next.
        if (isGroupChat) {
            mDelegate.getData().remove(2);
            mDelegate.getData().remove(4);
        } else {
            // In a one-to-one chat index 3 is removed twice: first the send-red-packet entry, then
            // the receive entry that shifted into its place. A single red packet entry with type 3
            // is put back at index 3, so taps on it reach onRedPacketClick.
            mDelegate.getData().remove(3);
            mDelegate.getData().remove(3);
            mDelegate.getData().add(3,new ChartBarEntity("红包", R.drawable.wechat_chat_add_open_redpkg, 3));
        }
    }

    /**
     * Implemented by the chat screen; each method answers one action type from the panel.
     */
    public interface onChatBarExtendClickCallBack {
        void onPictureClick();

        void onVoiceClick();

        void onVideoCallClick();

        void onRedPacketClick();

        void onZhuanZhangClick();

        void onTimeClick();

        void onSystemTipClick();

        void onBussinessClick();

        void onRedPacketReceive();

        void onVideoClick();

        void onLinkClick();
    }
}
