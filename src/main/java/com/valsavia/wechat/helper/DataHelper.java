/*
 * Builds fixed option lists that pair an integer code with a Chinese label, covering bill, trade,
 * pay and proof types and several state choices. Each call returns a new raw ArrayList of
 * IntegerAndStringEntity, so callers may change it freely but must cast its elements. Codes do not
 * always match list positions, so look items up by code rather than by index.
 */
package com.valsavia.wechat.helper;

import com.valsavia.wechat.entity.IntegerAndStringEntity;

import java.util.ArrayList;

public class DataHelper {

    /**
     * Both entries use code 0, so the code cannot tell the two platforms apart; only the label
     * can.
     */
    public static ArrayList getWgPLatformData() {

        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(0, "淘宝"));
        list.add(new IntegerAndStringEntity(0, "天猫"));
        return list;
    }

    public static ArrayList getBillTypeData() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(0, "自定义"));
        list.add(new IntegerAndStringEntity(1, "网购"));
        list.add(new IntegerAndStringEntity(2, "提现"));
        list.add(new IntegerAndStringEntity(3, "红包"));
        list.add(new IntegerAndStringEntity(4, "转账"));
        list.add(new IntegerAndStringEntity(5, "手机充值"));
        list.add(new IntegerAndStringEntity(6, "花呗还款"));
        return list;
    }

    /**
     * List order is display order and the codes run 5, 1, 4, 3, 2, so index 0 holds code 5 with
     * the custom label.
     */
    public static ArrayList getTradeType() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(5, "自定义"));
        list.add(new IntegerAndStringEntity(1, "红包"));
        list.add(new IntegerAndStringEntity(4, "转账"));
        list.add(new IntegerAndStringEntity(3, "二维码交易"));
        list.add(new IntegerAndStringEntity(2, "零钱提现/充值"));

        return list;
    }

    /**
     * Here each code equals its index: index 2 is code 2.
     */
    public static ArrayList getPayTypeData() {
        ArrayList list = new ArrayList();
        //向商户付款  向个人收款  向个人转账
        //0 1 2
        list.add(new IntegerAndStringEntity(0, "向商户付款"));
        list.add(new IntegerAndStringEntity(1, "向个人收款"));
        list.add(new IntegerAndStringEntity(2, "向个人转账"));
        return list;
    }

    /**
     * Codes start at 1, so index i holds code i+1; index 0 is code 1.
     */
    public static ArrayList getPayProofTypeData() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(1, "零钱提现发起"));
        list.add(new IntegerAndStringEntity(2, "零钱提现到账"));
        list.add(new IntegerAndStringEntity(3, "二维码收款到账通知"));
        list.add(new IntegerAndStringEntity(4, "支付凭证(个人)"));
        list.add(new IntegerAndStringEntity(5, "支付凭证(商户)"));
        return list;
    }

    /**
     * Codes 0, 1 and 2 match their list positions.
     */
    public static ArrayList getBillStateType() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(0, "进行中"));
        list.add(new IntegerAndStringEntity(1, "已完成"));
        list.add(new IntegerAndStringEntity(2, "已取消"));
        return list;
    }

    /**
     * The gathering and transfer lists share code 1 with the same success label but use different
     * labels for code 0.
     */
    public static ArrayList getGatheringStateType() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(0, "等待对方付款"));
        list.add(new IntegerAndStringEntity(1, "交易成功"));
        return list;
    }

    public static ArrayList getTransferStateType() {
        ArrayList list = new ArrayList();
        list.add(new IntegerAndStringEntity(0, "处理中"));
        list.add(new IntegerAndStringEntity(1, "交易成功"));
        return list;
    }
}
