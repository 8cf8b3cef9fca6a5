/*
 * Shows the contact list as an expandable list grouped by first letter, with a letter index bar
 * that jumps to the matching group. getData rebuilds the footer, adapter, group expansion and
 * index listener from fresh data on every resume and whenever the adapter calls back through
 * updateData. The footer count comes from its own box query of contacts whose isInner is false.
 * Tapping a contact opens WechatDanliaoDetailActivity through showExemption, unless the fragment
 * was created with the isNeedFeedBack argument set to true, in which case taps do nothing.
 */
package com.valsavia.wechat.old;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.adapter.ContactAdapter;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseFragment;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.contact.ContactUtils;
import com.valsavia.wechat.contact.QuickIndexBar;
import com.valsavia.wechat.definterface.EmptyDeliver;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoDetailActivity;

import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ContactsFragment extends BaseFragment implements ContactAdapter.NotifyUpdate {


    @BindView(R2.id.expandable_listview)
    ExpandableListView expandableListview;
    @BindView(R2.id.quick_index_bar)
    QuickIndexBar quickIndexBar;
    @BindView(R2.id.text_dialog)
    TextView textDialog;
    private View footerView;
    /**
     * Read from the "isNeedFeedBack" argument; it stays false when no arguments were passed, and
     * when true the contact click handler opens nothing.
     */
    private boolean mIsNeedFeedBack;


    @BindView(R2.id.ll_hint)
    LinearLayout mLlHint;

    /**
     * The layout id is handed to BaseFragment; the bound views used below come from that layout.
     */
    public ContactsFragment() {
        super(R.layout.fragment_contacts);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsNeedFeedBack = arguments.getBoolean("isNeedFeedBack");
        }
    }

    @OnClick(R2.id.iv_close_hint)
    public void onViewClicked() {
        // Only hides the hint row; nothing in this class shows it again, so it stays hidden until
        // the view is recreated.
        mLlHint.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes contact edits made on other screens show when the user comes back.
        getData();
    }

    /**
     * Rebuilds the whole list from scratch: it queries the data, swaps the footer, sets a new
     * adapter, expands every group and rewires the index bar, so it can be called any number of
     * times.
     */
    public void getData() {
        //得到通讯录列表，datas包含的是二维数组
        ArrayList<ArrayList<WechatContactBean>> datas = ContactUtils.getSortContactList();

        // The footer count is taken from this separate query of non-inner contacts, not from the
        // grouped datas list.
        Query<WechatContactBean> query = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).query().equal(WechatContactBean_.isInner, false).build();
        List<WechatContactBean> contactBeanList = query.find();
        //添加通讯录脚布局
        if (footerView != null) {
            // The old footer must be removed first; without this, each refresh would stack one
            // more footer under the list.
            expandableListview.removeFooterView(footerView);
        }
        footerView = inflater.inflate(R.layout.wechat_contact_item_footer_view, null, false);
        TextView tvCount = footerView.findViewById(R.id.tv_contact_count);
        tvCount.setText(contactBeanList.size() + "位联系人");
        footerView.setOnClickListener(null);
        expandableListview.addFooterView(footerView);

        //设置适配器
        expandableListview.setAdapter(new ContactAdapter(getActivity(), this, datas, new ContactAdapter.OnContactItemClick() {
            @Override
            public void onItemClick(WechatContactBean wechatContactBean) {
                if (!mIsNeedFeedBack) {
                    showExemption(new EmptyDeliver() {
                        @Override
                        public void onDeliver() {
                            WechatDanliaoDetailActivity.start(getActivity(), wechatContactBean);
                        }
                    });
                }
            }
        }));
        //设置属性 不能点击
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes the header tap, so a group can't be collapsed by the user.
            @Override
            public boolean onGroupClick(ExpandableListView groupCount, View view, int groupPosition, long l) {
                //不做处理，这样就可以拦截点击事件
                return true;
            }
        });
        //展开所有group
        for (int i = 0, count = datas.size(); i < count; i++) {
            expandableListview.expandGroup(i);
        }
        quickIndexBar.setTextView(textDialog);
        quickIndexBar.setPaddingTop(15);
        quickIndexBar.setPaddingBottom(15);
        quickIndexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                //需要根据首字母letter获得列表中新的分组的索引位置
                for (int groupPosition = 0; groupPosition < datas.size(); groupPosition++) {
                    // A group's letter is taken from its first contact, so every group must hold
                    // at least one contact for get(0) to succeed.
                    String firstLetter = (datas.get(groupPosition).get(0)).getFirstLetter();
                    // The loop does not stop at a match, so if two groups share a letter the later
                    // one is selected; for letter "C" matching group 2, setSelectedGroup(2)
                    // scrolls there, and with no match the list stays put.
                    if (letter.equals(firstLetter)) {
                        //是通过索引值找到listview的item位置
                        expandableListview.setSelectedGroup(groupPosition);
                    }
                }
            }

            @Override
            public void onLetterGone() {

            }
        });

    }

    @Override
    public void updateData() {
        getData();
    }
}
