/*
 * Reports a tap or a long press on a BankCardBean and passes the bean.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.BankCardBean;

public interface onBankCardChooseCallBack {
    void onClick(BankCardBean bean);

    void onLongClick(BankCardBean bean);
}
