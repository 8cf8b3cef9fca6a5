/*
 * Shows the stored contacts as a list grouped by first letter, with every group kept expanded. A
 * letter index bar jumps to a group, and a footer shows the count of non-inner contacts. getData
 * rebuilds the list, adapter and footer on every resume and whenever the adapter calls updateData
 * back. The feedBack extra chooses the mode. When it is set, tapping a contact returns that
 * contact to the caller as the result. Otherwise the exemption hint is shown first, and a tap
 * opens the one-to-one chat detail.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.adapter.ContactAdapter;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.contact.ContactUtils;
import com.valsavia.wechat.contact.QuickIndexBar;
import com.valsavia.wechat.definterface.HintListener;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

public class WechatContactsActivity extends BaseActivity implements ContactAdapter.NotifyUpdate {

    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListview;
    @BindView(R.id.quick_index_bar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.text_dialog)
    TextView textDialog;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    /**
     * Read once in initView from the feedBack extra, and false when the extra is missing.
     */
    private boolean mIsNeedFeedBack;
    /**
     * Kept so the next getData can remove the previous footer before adding a new one.
     */
    private View footerView;

    public WechatContactsActivity() {
        super(com.valsavia.wechat.R.layout.activity_contacts);
    }

    /**
     * Callers that pass true receive the chosen contact in the result extra, with RESULT_OK.
     */
    public static void startForResult(Activity activity, boolean isNeedFeedBack, int requestCode) {
        Intent intent = new Intent(activity, WechatContactsActivity.class);
        intent.putExtra("feedBack", isNeedFeedBack);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mIsNeedFeedBack = getIntent().getBooleanExtra("feedBack", false);
        if (!mIsNeedFeedBack) {
            // Cancelling the exemption dialog closes the screen, and confirming keeps it open.
            // Feedback mode skips the dialog entirely.
            showExemption(new HintListener() {

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        // The groups come already sorted from ContactUtils. Each group is read below through its
        // first element, so groups are expected to be non-empty.
        final ArrayList<ArrayList<WechatContactBean>> listArr = ContactUtils.getSortContactList();
        // The footer count comes from this separate query, not from listArr, so it counts only
        // contacts whose isInner flag is false.
        List<WechatContactBean> contactBeanList = WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).query().equal(WechatContactBean_.isInner, false).build().find();
        // Without this removal, each resume would stack another footer under the list.
        if (footerView != null) {
            expandableListview.removeFooterView(footerView);
        }
        footerView = LayoutInflater.from(this).inflate(com.valsavia.wechat.R.layout.wechat_contact_item_footer_view, null, false);
        ((TextView) footerView.findViewById(com.valsavia.wechat.R.id.tv_contact_count)).setText(contactBeanList.size() + "位联系人");
        footerView.setOnClickListener(null);
        expandableListview.addFooterView(footerView);
        // A new adapter is built on every call. It receives this activity as NotifyUpdate so it
        // can ask for a reload.
        ContactAdapter adapter = new ContactAdapter(this, this, listArr, new ContactAdapter.OnContactItemClick() {

            @Override
            public void onItemClick(WechatContactBean msgBean) {
                if (!mIsNeedFeedBack) {
                    WechatDanliaoDetailActivity.start(WechatContactsActivity.this, msgBean);
                } else {
                    finishFeedBack(msgBean);
                }
            }
        });
        expandableListview.setAdapter(adapter);
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // 返回true 表示不可点击
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the click stops groups from collapsing, so the expansion done below
                // stays in effect.
                return true;
            }
        });

        for (int i = 0; i < listArr.size(); i++) { // 展开所有item
            expandableListview.expandGroup(i);
        }

        quickIndexBar.setTextView(textDialog);
        quickIndexBar.setPaddingTop(15);
        quickIndexBar.setPaddingBottom(15);
        // 监听字母索引的触摸变化
        quickIndexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterGone() {
            }

            @Override
            public void onLetterChanged(String letter) {
                // 让listView跳到对应的字母(首字母匹配)的位置上
                for (int i = 0; i < listArr.size(); i++) {
                    ArrayList<WechatContactBean> contactBeanArrayList = listArr.get(i);
                    String firstLetter = contactBeanArrayList.get(0).getFirstLetter();
                    // 让联系人的首字母和listView显示首字母匹配
                    if (letter.equals(firstLetter)) {
                        // Scrolls the list so that this group's header is shown.
                        expandableListview.setSelectedGroup(i);
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_close_hint)
    public void onViewClicked() {
        // Hides the hint banner; getData never makes it visible again.
        mLlHint.setVisibility(View.GONE);
    }

    @Override
    public void updateData() {
        // Reload requested by ContactAdapter. It rebuilds the footer, the adapter and the index
        // listener.
        getData();
    }

    public void finishFeedBack(WechatContactBean bean) {
        Intent intent = new Intent();
        // The contact is put in as an intent extra, so WechatContactBean must be Serializable or
        // Parcelable.
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
