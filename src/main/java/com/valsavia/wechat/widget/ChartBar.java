/*
 * A bottom input bar for a chat screen: a text field, voice, emoji, add and send buttons, and an
 * emoji grid panel that takes turns with the soft keyboard. Button presses go to an
 * OnChatBarClickCallBack given in init, which also fills the emoji grid; until init runs, the
 * forwarding listeners do nothing. Emoji picks are spliced into the text at the cursor and
 * re-rendered as spans. The send button appears only while the field holds text, and
 * adjustViewSize rescales text and controls from a stored font-scale level.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.common.Constant;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.util.EmotionUtils;
import com.valsavia.wechat.util.SpanStringUtils;

/**
 * 自定义底部聊天工具栏
 */

public class ChartBar extends RelativeLayout {

    /**
     * Null until init is called with a callback; every forwarding listener checks it first.
     */
    private OnChatBarClickCallBack   mCallBack;
    private RecyclerView             mRecyclerView;
    private View                     mView;
    private RelativeLayout           mReConsole;
    private EditText                 mEtInput;
    private Button                   mBtnSend;
    private RelativeLayout           mLayoutFace;
    private ImageView                mIvVoice;
    private ImageView                mIvEmo;
    private ImageView                mIvAdd;
    private ImageView                mIvDelete;

    public ChartBar(Context context) {
        this(context, null);
    }

    public ChartBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and added at the end of initView with match-parent width and
        // wrap-content height.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_chat_bar, null, false);
        mReConsole = mView.findViewById(R.id.re_console);
        mIvVoice = mView.findViewById(R.id.btn_voice);
        mEtInput = mView.findViewById(R.id.et_input);
        mIvEmo =  mView.findViewById(R.id.btn_emo);
        mIvAdd =  mView.findViewById(R.id.btn_add);
        mBtnSend = mView.findViewById(R.id.btn_send);
        mLayoutFace = mView.findViewById(R.id.layout_face);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        mIvDelete = mView.findViewById(R.id.iv_delete);
        mIvVoice.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onVoiceClick();
            }
        });
        // Passing true when the panel is visible hides it and brings up the keyboard; otherwise
        // the keyboard goes away and the panel opens.
        mIvEmo.setOnClickListener(view -> switchView(mLayoutFace.getVisibility() == View.VISIBLE));
        mIvAdd.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onAddClick();
            }
        });
        mBtnSend.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onSendClick();
            }
        });
        mEtInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field always switches back to the keyboard and closes the emoji
                // panel.
                switchView(true);
                mEtInput.requestFocus();
            }
        });
        mEtInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                // The untrimmed length is checked, so a field holding only spaces still shows the
                // send button, while getSendValue returns an empty string for it.
                if (s.length() > 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                }
            }
        });
        // Returning true consumes the long press so no ordinary click follows; the callback gets
        // the trimmed text.
        mBtnSend.setOnLongClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onSendLongClick(mEtInput.getText().toString().trim());
            }
            return true;
        });
        addView(mView, new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * Reads the font scale level (default 2) from shared preferences and uses it as an index into
     * three scale arrays. Each array is bounds-checked on its own, so a level past an array's end
     * leaves those sizes unchanged. Example: with a factor of 1.0 and a 1080 px wide screen, the
     * console row becomes 153 px high.
     */
    public void adjustViewSize() {
        //设置控件大小
        int scaleLevel = SPUtils.getInstance().getInt("sp_key_font_scale_level", 2);
        int i;
        if (scaleLevel < Constant.mChatBarCommonTextScale.length) {
            mEtInput.setTextSize(Constant.mChatBarCommonTextScale[scaleLevel] * 17);
        }
        if (scaleLevel < Constant.mChatBarBtnSendScale.length) {
            mBtnSend.setTextSize(Constant.mChatBarBtnSendScale[scaleLevel] * 17);
        }
        if (scaleLevel < Constant.mChatBarCommonScale.length) {
            // The voice, emoji and add icons are squares of 28 dp times the factor.
            i = Float.valueOf(SizeUtils.dp2px(28) * Constant.mChatBarCommonScale[scaleLevel]).intValue();
            ViewGroup.LayoutParams layoutParams = mIvVoice.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            mIvVoice.setLayoutParams(layoutParams);

            layoutParams = mIvEmo.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            mIvEmo.setLayoutParams(layoutParams);

            layoutParams = mIvAdd.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            mIvAdd.setLayoutParams(layoutParams);

            i = Float.valueOf(SizeUtils.dp2px(32) * Constant.mChatBarCommonScale[scaleLevel]).intValue();
            layoutParams = mBtnSend.getLayoutParams();
            // The send button is 32 dp times the factor high and 1.95 times as wide; at 96 px high
            // it is 187 px wide.
            layoutParams.width = (int) (i * 1.95f);
            layoutParams.height = i;
            mBtnSend.setLayoutParams(layoutParams);

            layoutParams = mReConsole.getLayoutParams();
            layoutParams.height = Float.valueOf(ScreenUtils.getScreenWidth() * 0.142f * Constant.mChatBarCommonScale[scaleLevel]).intValue();
            mReConsole.setLayoutParams(layoutParams);
        }
    }

    /**
     * The flag tells whether the emoji panel is open now. True closes it and shows the keyboard;
     * false hides the keyboard first and opens the panel 50 ms later. The emoji icon is swapped to
     * a keyboard icon to show what the next tap returns to.
     */
    private void switchView(boolean visibile) {
        if (visibile) {
            mLayoutFace.setVisibility(View.GONE);
            mIvEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_emoticon1380));  //换回笑脸图标
            KeyboardUtils.showSoftInput(ChartBar.this);
        } else {
            KeyboardUtils.hideSoftInput(ChartBar.this);
            postDelayed(() -> mLayoutFace.setVisibility(View.VISIBLE),50);
            mIvEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_key_bord)); //换键盘图标
        }
    }

    public void init(Context context, OnChatBarClickCallBack callBack) {
        //兼容安卓版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below API 19 the bar gets no callback and no emoji grid, since the emoji data is
            // held in android.util.ArrayMap, which exists only from that level.
            return;
        }
        mCallBack = callBack;
        ArrayMap<String, Integer> data = EmotionUtils.getData(); //得到表情数据
        NewEmojiAdapter emojiAdapter = new NewEmojiAdapter(context, data, new OnEmojiListener() {
            @Override
            public void onItemClick(String key) {
                // Inserts the key into the plain text at the cursor, re-renders the whole text
                // with emoji spans, then puts the cursor just after the insert: with the cursor at
                // 2 and a four-character key, the cursor ends at 6.
                int index = mEtInput.getSelectionStart();
                StringBuilder sb = new StringBuilder(mEtInput.getText().toString());
                sb.insert(index, key);
                mEtInput.setText(SpanStringUtils.getEmotionContent(context, mEtInput, sb.toString()));
                mEtInput.setSelection(index + key.length()); //设置光标位置
            }
        });
        mRecyclerView.setAdapter(emojiAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 8));

        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEtInput == null) {
                    return;
                }
                // A synthetic delete key press, so the field removes what sits before the cursor
                // as a hardware backspace would.
                KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                mEtInput.dispatchKeyEvent(event);
            }
        });
    }


    /**
     * Returns the trimmed text, or an empty string if the field was never found.
     */
    public String getSendValue() {
        return mEtInput == null ? "" : mEtInput.getText().toString().trim();
    }

    public void clearInput() {
        if (mEtInput != null) {
            mEtInput.setText("");
        }
    }

    /**
     * Closes the emoji panel and restores its icon only if it is open; the keyboard is hidden in
     * either case.
     */
    public void hideExpand() {  //隐藏表情
        if (mLayoutFace != null && mLayoutFace.getVisibility() == VISIBLE) {
            mLayoutFace.setVisibility(GONE);
            if (mIvEmo != null) {
                mIvEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_emoticon1380));
            }
        }
        KeyboardUtils.hideSoftInput(ChartBar.this);
    }

    public boolean isEmojiVisible () {  //判断是否显示表情
        return mLayoutFace != null && mLayoutFace.getVisibility() == VISIBLE;
    }

    /**
     * Lays out the emoji map as a grid: position n shows the image at the map's n-th entry, and a
     * tap reports that entry's key so it can be inserted into the field.
     */
    private class NewEmojiAdapter extends RecyclerView.Adapter {
        private Context                mContext;
        private ArrayMap<String, Integer> mData;
        private OnEmojiListener        mListener;

        public NewEmojiAdapter(Context context, ArrayMap<String, Integer> data, OnEmojiListener listener) {
            mContext = context;
            mData = data;
            mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            /**
             * 防止非19+手机由于没有这个方法而崩溃掉
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Only entries with a resource id above -1 get an image and a click listener.
                EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
                String key = mData.keyAt(position);
                Integer value = mData.get(key);
                if (value > -1) {
                    viewHolder.imageView.setImageResource(value);
                    viewHolder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.onItemClick(key);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null map gives an empty grid.
            return mData == null ? 0 : mData.size();
        }

        class EmojiViewHolder extends BaseViewHolder {
            ImageView imageView;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_emoji);
            }
        }
    }


    /**
     * Receives the key of a tapped emoji.
     */
    public interface OnEmojiListener {
        void onItemClick(String value);
    }


    /**
     * Implemented by the screen hosting the bar; each method matches one button action, and
     * onSendLongClick also receives the trimmed input.
     */
    public interface OnChatBarClickCallBack {
        void onSendClick();

        void onSendLongClick(String content);

        void onVoiceClick();

        void onAddClick();
    }
}
