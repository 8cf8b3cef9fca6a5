/*
 * Lets the user create a new group chat record or edit an existing one. The record holds a
 * drag-reorderable member list, a name, a member count, a background picture and two switches, and
 * is saved with ObjectBox before the screen returns RESULT_OK. showView picks add or edit mode
 * once, from whether a "data" extra is present, and the listeners wired in initView write each
 * field change straight into the shared mGroupTalkBean. Member edits, replacements and additions
 * return through onActivityResult, told apart by request code, with mCurrentEditPosition carrying
 * the row index across the round trip.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.GroupTalkListener;
import com.valsavia.wechat.definterface.OnEditRoleListener;
import com.valsavia.wechat.definterface.PicChooseWithCutCallBack;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.definterface.onBgChooseListener;
import com.valsavia.wechat.delegate.GroupTalkAddDelegate;
import com.valsavia.wechat.dialog.BGSelectDailog;
import com.valsavia.wechat.dialog.RoleEditDialog;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.TitleLayout;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WechatQunliaoAddActivity extends BaseActivity {

    /**
     * Created on the first background-row click and reused after that; onDestroy dismisses it and
     * drops the reference.
     */
    private BGSelectDailog mBgSelectDialog;

    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_numbers)
    EditText mEtNumbers;
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;
    @BindView(R2.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R2.id.switch_show)
    Switch mSwitchShow;
    @BindView(R2.id.btn_add)
    Button mBtnAdd;
    /**
     * Owns the member list and its adapter; getData() is the live list that onMove swaps in place
     * and checkValueUsable saves.
     */
    private GroupTalkAddDelegate mDelegate;
    /**
     * Every field listener writes into this bean. It stays null until showView runs, which is why
     * the listeners check it first.
     */
    private GroupTalkBean mGroupTalkBean;
    /**
     * True only when no "data" extra was passed; only then does the result intent carry the saved
     * bean back.
     */
    private boolean isAdd;
    private ItemTouchHelper mItemTouchHelper;
    private RoleEditDialog mRoleEditDialog;
    private static final int REQUEST_CODE_IMAGE = 101;
    private static final int REQUEST_CODE_EDIT = 103;
    private static final int REQUEST_CODE_REPLACE = 104;
    /**
     * Row index chosen in the role dialog, stored before the edit or replace screen opens and read
     * when its result arrives; it is bounds-checked there because the list may have changed in
     * between.
     */
    private int mCurrentEditPosition;


    public WechatQunliaoAddActivity() {
        super(R.layout.activity_wechat_qunliao_add);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Add mode: with no extra, showView creates a fresh bean and leaves every field empty.
     */
    public static void start4Result(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WechatQunliaoAddActivity.class), requestCode);
    }

    /**
     * Edit mode: the bean travels as a Serializable under "data", the key showView reads it back
     * from.
     */
    public static void start4Result(Activity activity, GroupTalkBean data, int requestCode) {
        Intent intent = new Intent(activity, WechatQunliaoAddActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        // A row click opens one shared RoleEditDialog, built on the first click. Its edit and
        // replace callbacks record the position and then open another screen, while remove changes
        // the list directly.
        mDelegate = new GroupTalkAddDelegate(this, new GroupTalkListener() {
            @Override
            public void onClick(int position, WechatContactBean value) {
                if (mRoleEditDialog == null) {
                    mRoleEditDialog = new RoleEditDialog(WechatQunliaoAddActivity.this, new OnEditRoleListener() {
                        @Override
                        public void onEdit(int position, WechatContactBean bean) {
                            mCurrentEditPosition = position;
                            WechatContactAddActivity.start4Edit4Result(WechatQunliaoAddActivity.this, bean, REQUEST_CODE_EDIT);
                        }

                        @Override
                        public void onReplace(int currentPosition) {
                            mCurrentEditPosition = currentPosition;
                            WechatContactsActivity.startForResult(WechatQunliaoAddActivity.this, true, REQUEST_CODE_REPLACE);
                        }

                        @Override
                        public void onRemove(int position) {
                            mDelegate.removeItem(position);
                        }
                    });
                }
                // Position and item are set again on every click because the same dialog instance
                // is reused for every row.
                mRoleEditDialog.setCurrentPosition(position);
                mRoleEditDialog.setCurrentItem(value);
                mRoleEditDialog.show();
            }

            @Override
            public void onItemDrag(BaseViewHolder viewHolder) {
                if (mItemTouchHelper != null) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions and the swipe flags are 0, so rows
                // cannot be swiped away and onSwiped has nothing to do.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The dragged item is shifted by a chain of adjacent swaps, which moves every item
                // in between by one place. Example: from 1 to 4 the swaps are (1,2), (2,3), (3,4),
                // so the item lands at 4 and the old items 2 to 4 move to 1 to 3. notifyItemMoved
                // describes exactly that shift.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mDelegate.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mDelegate.getData(), i, i - 1);
                    }
                }
                mDelegate.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        // The title bar's right action runs the same validation and save as the add button.
        mTitleLayout.setRightClick(v -> {
            checkValueUsable();
        });
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                // Mirrors the typed name into the bean; checkValueUsable reads the trimmed text
                // again before saving.
                if (mGroupTalkBean != null) {
                    mGroupTalkBean.setGroupName(s);
                }
            }
        });
        mEtNumbers.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                // Empty text is ignored. A value below 3 shows a toast and the field is rewritten
                // to "3", which fires this watcher again with the valid value. Example: typing "2"
                // leaves the field at "3" and the bean at 3. Text that is not a number, or too
                // large for an int, throws NumberFormatException, which is caught, so the bean
                // keeps its previous count.
                try {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    int numbers = Integer.parseInt(s);
                    if (numbers < 3) {
                        ToastUtils.showShort("最小3人");
                        numbers = 3;
                        mEtNumbers.setText(String.valueOf(numbers));
                    }
                    if (mGroupTalkBean != null) {
                        mGroupTalkBean.setGroupMembers(numbers);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        mSwitchNoDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mGroupTalkBean != null) {
                    mGroupTalkBean.setNoDisturbing(isChecked);
                }
            }
        });
        mSwitchShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mGroupTalkBean != null) {
                    mGroupTalkBean.setShowNickName(isChecked);
                }
            }
        });
        // Must run after mDelegate is created, because edit mode loads members into it.
        showView();
    }

    private void showView() {
        GroupTalkBean talkBean = (GroupTalkBean) getIntent().getSerializableExtra("data");
        if (talkBean == null) {
            mGroupTalkBean = new GroupTalkBean();
            isAdd = true;
        } else {
            mGroupTalkBean = talkBean;
            ToMany<WechatContactBean> list = mGroupTalkBean.getGroupMembersList();
            // Copies the relation into a plain list, so sorting and later row edits leave the
            // ToMany alone until checkValueUsable rewrites it.
            ArrayList<WechatContactBean> newList = new ArrayList<>(list);
            Collections.sort(newList, new Comparator<WechatContactBean>() {
                @Override
                public int compare(WechatContactBean o1, WechatContactBean o2) {
                    // Sorts by the stored groupSort in ascending order; that is the index
                    // checkValueUsable gave each member at the last save, so the saved order comes
                    // back.
                    return o1.getGroupSort() - o2.getGroupSort();
                }
            });
            mDelegate.addData(newList);
            mEtName.setText(TextUtils.isEmpty(mGroupTalkBean.getGroupName()) ? "" : mGroupTalkBean.getGroupName());
            // Setting text and switch states here fires the listeners above, which write the same
            // values back into the bean.
            mEtNumbers.setText(String.valueOf(mGroupTalkBean.getGroupMembers()));
            if (!TextUtils.isEmpty(mGroupTalkBean.getGroupBg())) {
                PicLoadUtils.loadChatBg(mGroupTalkBean.getGroupBg(), mIvBg);
            }
            mSwitchNoDis.setChecked(mGroupTalkBean.isNoDisturbing());
            mSwitchShow.setChecked(mGroupTalkBean.isShowNickName());
            mBtnAdd.setText("保存修改");
        }
    }

    @OnClick({R2.id.re_add, R2.id.ll_bg, R2.id.btn_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.re_add) {
            showRoleChooseSender(this, false, false, null);
        } else if (id == R.id.ll_bg) {
            if (mBgSelectDialog == null) {
                mBgSelectDialog = new BGSelectDailog(this, new onBgChooseListener() {
                    @Override
                    public void onDefaultChoose() {
                        // The string "default" is stored as the background value and a gray
                        // placeholder is shown in the preview.
                        mGroupTalkBean.setGroupBg("default");
                        Picasso.get().load(R.drawable.img_default_gray)
                                .into(mIvBg);
                    }

                    @Override
                    public void onUserDefinedChoose() {
                        PicChooseUtils.chooseOnePicWithCut(WechatQunliaoAddActivity.this, new PicChooseWithCutCallBack() {
                            @Override
                            public void onPicChoose(String... paths) {
                                // An empty first path means no picture was chosen, so the preview
                                // and the bean are left as they were.
                                if (TextUtils.isEmpty(paths[0])) {
                                    return;
                                }
                                PicLoadUtils.loadSdcardPic(paths[0], mIvBg);
                                if (mGroupTalkBean != null) {
                                    mGroupTalkBean.setGroupBg(paths[0]);
                                }
                            }
                        });

                    }
                });
            }
            mBgSelectDialog.show();
        } else if (id == R.id.btn_add) {
            checkValueUsable();
        }
    }

    /**
     * Checks run in order: the list is not empty, it holds at least 3 members, and the trimmed
     * name is not blank. Any failure shows a toast and returns without saving. The count checked
     * is the real number of rows, not the number typed in the members field.
     */
    private void checkValueUsable() {
        if (mDelegate == null) {
            return;
        }
        if (mDelegate.getData().size() == 0) {
            ToastUtils.showShort("请添加成员");
            return;
        }
        if (mDelegate.getData().size() < 3) {
            ToastUtils.showShort("群聊成员最少添加3人");
            return;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtils.showShort("请填写群聊名称");
            return;
        }

        mGroupTalkBean.setGroupName(mEtName.getText().toString().trim());

        if (mGroupTalkBean == null) {
            return;
        }
        // Each member's groupSort is stamped from the current row order, so a drag reorder is
        // saved and showView restores it. Example: three rows get 0, 1 and 2.
        List<WechatContactBean> data = mDelegate.getData();
        int i = 0;
        for (WechatContactBean bean : data) {
            bean.setGroupSort(i++);
        }
        // The relation is replaced as a whole by the current rows, so members removed in this
        // screen drop out of the group.
        mGroupTalkBean.getGroupMembersList().clear();
        mGroupTalkBean.getGroupMembersList().addAll(data);
        // Members are stored before the group that links to them.
        WechatStartApplication
                .getBoxStore(this)
                .boxFor(WechatContactBean.class)
                .put(data);
        WechatStartApplication
                .getBoxStore(this)
                .boxFor(GroupTalkBean.class)
                .put(mGroupTalkBean);

        ToastUtils.showShort("保存成功！");
        Intent intent = new Intent();
        // Only add mode puts the bean in the result; edit mode returns RESULT_OK with an empty
        // intent.
        if (isAdd) {
            intent.putExtra("GroupTalkBean", mGroupTalkBean);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 711 / 712: results of the sender role chooser
        if (requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND) {
            if (data == null) {
                return;
            }
            // A contact already in the list, as judged by the bean's equals, is refused. After an
            // add, the count field shows the larger of the row count and 3: with 1 row it shows 3,
            // with 5 rows it shows 5. Setting that text also updates the bean through the watcher.
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            if (bean == null) {
                return;
            }
            if (mDelegate.getData().contains(bean)) {
                ToastUtils.showShort("已添加该联系人");
                return;
            }
            mDelegate.additem(bean);
            mEtNumbers.setText(String.valueOf(Math.max(mDelegate.getData().size(), 3)));
        } else if (requestCode == REQUEST_CODE_EDIT) {
            if (data == null) {
                return;
            }
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            if (bean == null) {
                return;
            }
            // The result is dropped if the remembered index is no longer inside the list.
            if (mCurrentEditPosition < 0 || mCurrentEditPosition > mDelegate.getData().size() - 1) {
                return;
            }
            // The edited bean replaces the old one at the same index, remove then insert, and the
            // whole adapter is refreshed.
            mDelegate.removeItem(mCurrentEditPosition);
            mDelegate.getData().add(mCurrentEditPosition, bean);
            mDelegate.getAdapter().notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_REPLACE) {
            if (data == null) {
                return;
            }
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            if (bean == null) {
                return;
            }
            // Unlike the edit branch, a replacement is refused if the chosen contact is already a
            // member, so the list never holds the same contact twice this way.
            if (mDelegate.getData().contains(bean)) {
                ToastUtils.showShort("已添加该联系人");
                return;
            }
            if (mCurrentEditPosition < 0 || mCurrentEditPosition > mDelegate.getData().size() - 1) {
                return;
            }
            mDelegate.removeItem(mCurrentEditPosition);
            mDelegate.getData().add(mCurrentEditPosition, bean);
            mDelegate.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and their references dropped, so they are not left attached
        // to a finished activity.
        if (mBgSelectDialog != null) {
            mBgSelectDialog.dismiss();
            mBgSelectDialog = null;
        }
        if (mRoleEditDialog != null) {
            mRoleEditDialog.dismiss();
            mRoleEditDialog = null;
        }
    }
}
