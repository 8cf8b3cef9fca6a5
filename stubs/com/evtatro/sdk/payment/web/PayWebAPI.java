// Stand-in for the payment SDK's web API. There is no payment server: answers come from the local
// account store and the online config, with no Call or Response.
package com.evtatro.sdk.payment.web;

import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.vo.UserVO;
import com.evtatro.sdk.payment.vo.ViPConfigVO;
import com.valsavia.mta.util.ResultBean;

public class PayWebAPI {
    public static void loadViPConfig(PayWebApiCallback<ViPConfigVO> callback) {
        callback.onResponse(ViPConfigVO.getAllViPConfig(), null, null);
    }

    /** Code 200 for a new user name; 300 with a message for the one already kept. */
    public static void registerOrBindViP(PayWebApiCallback<ResultBean> callback, String packageName, String userName, String psk) {
        UserVO user = UserDb.get();
        if (user != null && user.getName().equals(userName)) {
            callback.onResponse(new ResultBean(300, "该手机号已注册，请直接登录"), null, null);
        } else {
            callback.onResponse(new ResultBean(200, "注册成功"), null, null);
        }
    }
}
