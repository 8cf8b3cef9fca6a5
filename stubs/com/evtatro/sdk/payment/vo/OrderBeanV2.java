// Stand-in for the payment SDK's order state. Billing is not rebuilt: the user is never VIP.
package com.evtatro.sdk.payment.vo;

public class OrderBeanV2 {
    private static final OrderBeanV2 sOrderBean = new OrderBeanV2();

    public static boolean hasViP() {
        return false;
    }

    public static boolean hasViPNoLogin() {
        return false;
    }

    /** The pay switch of the VIP config. */
    public static boolean hasPay() {
        return ViPConfigVO.getAllViPConfig().isPaySwitch();
    }

    /** Nothing to fetch: there are no orders. */
    public static void updateOrderBean() {
    }

    public static OrderBeanV2 getOrderBean() {
        return sOrderBean;
    }
}
