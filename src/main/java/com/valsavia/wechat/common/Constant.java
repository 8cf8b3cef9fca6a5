/*
 * Holds shared constants: nine-entry float tables of size fractions, aspect ratios and scale
 * multipliers for the chat, red-packet, transfer, title and input-bar layouts, plus nested groups
 * of integer type codes and a preference key. All tables have nine entries, so a single index from
 * 0 to 8 fits any of them. The multiplier tables are 1 at index 2, the same value as
 * SP_DEFAULT_FONT_SCALE_LEVEL.
 */
package com.valsavia.wechat.common;

public class Constant {

    /**
     * Holds fractions (0.09 to 0.118) rather than multipliers, so index 2 gives 0.1, not 1.
     */
    public static final float[] mChatIconWidth = new float[]{0.09f, 0.09f, 0.1f, 0.105f, 0.11f, 0.112f, 0.114f, 0.116f, 0.118f};

    public static final float[] mChatNickNameScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.2f, 1.25f, 1.3f, 1.35f, 1.4f};

    public static final float[] mChatCommonTvScale = new float[]{0.9f, 0.93f, 1f, 1.13f, 1.27f, 1.4f, 1.6f, 1.8f, 2f};

    public static final float[] mChatVoiceTvScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};

    public static final float[] mChatTimeTvScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.6f};
    public static final float[] mChatCallTvScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.6f};

    public static final float[] mChatPicWithScale = new float[]{0.91f, 0.92f, 1.0f, 1.05f, 1.1f, 1.11f, 1.14f, 1.17f, 1.2f};

    /**
     * Width fractions between 0.584 and 0.71; the next table gives ratios around 2.45 to 3, and
     * the one after it gives inner icon fractions.
     */
    public static final float[] mRedPacketWidth = new float[]{0.584f, 0.586f, 0.59f, 0.59f, 0.64f, 0.68f, 0.71f, 0.71f, 0.71f};
    public static final float[] mRedPacketDimensionRatio = new float[]{3f, 3f, 2.7f, 2.45f, 2.6f, 2.65f, 2.75f, 2.75f, 2.75f};
    public static final float[] mRedPacketInnerIvWidth = new float[]{0.076f, 0.077f, 0.080f, 0.088f, 0.090f, 0.092f, 0.094f, 0.095f, 0.096f};
    public static final float[] mRedPacketTvScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.2f, 1.4f, 1.5f, 1.6f, 1.8f};

    public static final float[] mZhuanZhangDimensionRatio = new float[]{3.4f, 3.3f, 3.0f, 2.45f, 2.6f, 2.65f, 2.75f, 2.75f, 2.75f};
    public static final float[] mZhuanZhangInnerIvWidth = new float[]{0.075f, 0.077f, 0.085f, 0.088f, 0.090f, 0.092f, 0.094f, 0.095f, 0.096f};
    /**
     * Despite its name, this table holds multipliers, with 1.0 at index 2 like the text scale
     * tables.
     */
    public static final float[] mRedPacketReceivedIvWidth = new float[]{0.9f, 0.92f, 1.0f, 1.1f, 1.2f, 1.3f, 1.5f, 1.7f, 1.9f};


    public static final float[] mTitleLayoutCommonScale = new float[]{0.9f, 0.92f, 1f, 1.1f, 1.1f, 1.17f, 1.17f, 1.17f, 1.17f};
    public static final float[] mTitleLayoutTextScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};

    public static final float[] mChatBarCommonScale = new float[]{0.9f, 0.92f, 1f, 1.1f, 1.1f, 1.17f, 1.17f, 1.17f, 1.17f};
    public static final float[] mChatBarCommonTextScale = new float[]{0.9f, 0.93f, 1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.6f};
    public static final float[] mChatBarBtnSendScale = new float[]{0.9f, 0.93f, 1f, 1f, 1f, 1.1f, 1.15f, 1.2f, 1.3f};


    /**
     * Trade history kinds use the codes 1 to 5, each distinct within this group.
     */
    public static class TradeHistoryType {
        public static final int TYPE_RED_PACKET = 1;
        public static final int TYPE_CHANGE = 2;
        public static final int TYPE_QRCODE = 3;
        public static final int TYPE_ZHUANZHANG = 4;
        public static final int TYPE_ZIDINGYI = 5;
    }

    /**
     * Codes 1 to 5; the hex literals are simply 4 and 5.
     */
    public static class PayProofType {
        public static final int TYPE_WITHDRAW_START = 1;    //提现开始通知
        public static final int TYPE_WITHDRAW_FINISH = 2;    //提现结束通知
        public static final int TYPE_QRCODE_FINISH_NOTIFICATION = 3;    //到账通知
        public static final int TYPE_PAY_PROOF_GR = 0x04;    //个人凭证
        public static final int TYPE_PAY_PROOF_SH = 0x05;   //生活缴费
    }

    /**
     * 支付宝账单类型
     */
    public static class AliPayBillType {
        /**
         * Unlike the other code groups, this one starts at 0, and its values overlap theirs, so a
         * bare int only has meaning together with the group it came from.
         */
        public static final int TYPE_ZDY = 0;   //自定义的账单
        public static final int TYPE_WG = 1;   //外观的账单
        public static final int TYPE_TX = 2;   //提现的账单
        public static final int TYPE_HB = 3;   //红包
        public static final int TYPE_ZZ = 4;   //转账
        public static final int TYPE_SJCZ = 5;   //手机充值
        public static final int TYPE_HBHK = 6;   //红包还款
    }

    /**
     * Preference key for the stored scale level; the default of 2 is the index at which the
     * multiplier tables above are 1.
     */
    public static class SP {
        public static final String SP_KEY_FONT_SCALE_LEVEL = "sp_key_font_scale_level";
        public static final int SP_DEFAULT_FONT_SCALE_LEVEL = 2;
    }

    public static class SourceType {
        /**
         * Tells how the contact avatar string is read: InitContact stores a drawable id as a
         * decimal string with 2 and an assets file name with 1.
         */
        public static final int AVATAR_SRC_DEFAULT = -1;
        public static final int AVATAR_SRC_APP_INNER_DRAWABLE = 2;   //直接读取app内的drawable资源文件
        public static final int AVATAR_SRC_APP_INNER_ASSETS = 1;   //读取app内的assets资源文件
        public static final int AVATAR_SRC_SDCARD = 0;   //使用注册系统的时候，将用户自己拍照或者相册选择的头像读取到app内部存储中 files/
    }
}
