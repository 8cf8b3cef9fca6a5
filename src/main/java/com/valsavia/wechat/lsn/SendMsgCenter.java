/*
 * Builds simulated chat message records of many kinds (text, voice, image, video, link, call,
 * business card, system tip, time divider, transfer and red packet) and stores each one in the
 * ObjectBox box for WechatMsgBean. Most send methods fill a new bean, put it, call the listener's
 * onSendSuc, and then pass a preview string to updateLastMsgList, which rewrites the
 * conversation's summary row. sendTime is the one send method that skips that summary step. The
 * transfer and single-chat red packet confirmations mark an already stored record as received, put
 * it again, and add a second record whose pid is the original's id. A contact or sender id of -1
 * is treated as the local user throughout.
 */
package com.valsavia.wechat.lsn;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.LinkMsgBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;

import io.objectbox.Box;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * 功能：【虚拟】发送聊天内容
 */
public class SendMsgCenter {

    /**
     * 功能：转账
     *
     * @param listener      里面带了发送成功与错误的方法
     * @param msgSenderId   消息发送者的id
     * @param talkerID      相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param moneySenderID 转账发送者的id，-1 为我
     * @param money         转账金额
     * @param remark        转账备注
     */
    public static void sendZhuanZhang(SendMsgListener listener,
                                      long msgSenderId,
                                      long talkerID,
                                      long moneySenderID,
                                      double money,
                                      String remark) {
        // msgSenderId and moneySenderID are stored separately, so the bubble's author and the
        // payer can differ. The preview text below depends only on moneySenderID: -1 gives the
        // "waiting for the friend to collect" text, and any other id gives the "please confirm"
        // text.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG);
        wechatMsgBean.setMoney(money);
        wechatMsgBean.setMoneyRemark(remark);
        wechatMsgBean.setMsgSenderID(msgSenderId);

        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());

        // 记录转账发送者id
        wechatMsgBean.setMoneySenderID(moneySenderID);

        // The bean has no id yet, so this put inserts it as a new message row.
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        LogUtils.d((wechatMsgBean.isMySend() ? "【我】" : ("【" + msgSenderId + "】")) + "转账：" + wechatMsgBean);
        // onSendSuc fires before updateLastMsgList runs. A listener that reads the summary row
        // right away still sees the previous preview.
        listener.onSendSuc();

        // 修改消息列表 - 支付信息
        updateLastMsgList(wechatMsgBean, wechatMsgBean.getMoneySenderID() == -1 ? "[转账]待朋友收款" : "[转账]请你确认收款");
    }

    /**
     * The bean passed in must already be stored. It is updated in place, its remark is overwritten
     * with fixed text, and its id becomes the pid of the receipt record built below.
     */
    public static void confirmReceiveZhuanZhang(SendMsgListener listener, WechatMsgBean wechatMsgBean) {
        wechatMsgBean.setReceiveMoney(true);
        wechatMsgBean.setReceiveTime(new Date());
        wechatMsgBean.setMoneyRemark("已被接收");

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        LogUtils.d("确认收款之原记录：" + wechatMsgBean);

        // 再记录一个
        WechatMsgBean receiveMsgBean = new WechatMsgBean();
        // The pid links the receipt to the original transfer. The receipt's sender is the reverse
        // of the original's: with talker 12 and original sender -1, the receipt sender becomes 12;
        // with original sender 12, it becomes -1.
        receiveMsgBean.setPid(wechatMsgBean.getId());
        // 收款记录的发送方与原记录相反
        receiveMsgBean.setMsgSenderID(wechatMsgBean.getMsgSenderID() == -1 ? wechatMsgBean.getTalkerID() : -1);
        receiveMsgBean.setReceiveMoney(true);
        receiveMsgBean.setMoneyRemark("已收款");

        // The receipt copies both timestamps from the original. Its msgTime is the original send
        // time, and its receiveTime is the confirmation time just set. updateLastMsgList therefore
        // picks the confirmation time.
        receiveMsgBean.setReceiveTime(wechatMsgBean.getReceiveTime());
        receiveMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG);
        // 金额
        receiveMsgBean.setMoney(wechatMsgBean.getMoney());
        receiveMsgBean.setTalkerID(wechatMsgBean.getTalkerID());
        receiveMsgBean.setMsgTime(wechatMsgBean.getMsgTime());

        // Keeping the original payer here means the receipt still reports the same moneySenderID,
        // even though its msgSenderID is flipped.
        receiveMsgBean.setMoneySenderID(wechatMsgBean.getMoneySenderID());

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(receiveMsgBean);
        LogUtils.d("确认收款之收款记录：" + receiveMsgBean);

        // The summary is refreshed from the original bean, not from the receipt, so the row's
        // sender stays the original message sender. The preview text is chosen by moneySenderID,
        // as in sendZhuanZhang.
        listener.onSendSuc();

        // 修改消息列表 - 支付信息
        updateLastMsgList(wechatMsgBean, wechatMsgBean.getMoneySenderID() == -1 ? "[转账]朋友已确认收款" : "[转账]你已确认收款");
    }

    /**
     * 功能：发红包
     *
     * @param listener
     * @param senderId   红包发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param moneyStr   红包金额
     * @param remark     红包祝福语，为空时使用默认祝福语
     */
    public static void sendRedpkg(final SendMsgListener listener,
                                  long senderId,
                                  boolean isRoomChat,
                                  long talkerID,
                                  String moneyStr, String remark) {
        // The first parse only checks the amount. A non-numeric or null moneyStr shows a toast and
        // returns before anything is stored. On this path neither onSendSuc nor onSendError is
        // called.
        try {
            Double.parseDouble(moneyStr);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return;
        }
        // A null or empty greeting is replaced by the default one, and that text also becomes the
        // preview after the "[微信红包]" prefix.
        if (TextUtils.isEmpty(remark)) remark = "恭喜发财，大吉大利";
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG);
        // The parse is repeated because the checked value was not kept; it cannot fail here, since
        // the same string already parsed once.
        wechatMsgBean.setMoney(Double.parseDouble(moneyStr));
        wechatMsgBean.setMoneyRemark(remark);

        // 记录红包发送者id
        wechatMsgBean.setMoneySenderID(senderId);

        // Red packets record the group flag, and updateLastMsgList uses that flag to decide
        // whether talkerID is a group id or a contact id.
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);

        listener.onSendSuc();

        // 修改消息列表 - 支付信息
        updateLastMsgList(wechatMsgBean, "[微信红包]" + remark);
    }

    /**
     * 功能：领取单人聊天中的红包
     * 更新原红包记录，并再加一条领取记录
     *
     * @param listener
     * @param wechatMsgBean 发的红包记录
     * @param talkerContact 对话联系人
     */
    public static void confirmReceiveSingleRedpkg(SendMsgListener listener,
                                                  WechatMsgBean wechatMsgBean,
                                                  WechatContactBean talkerContact) {
        // The original red packet is marked received with the current time and saved again before
        // the receipt record is built from it.
        wechatMsgBean.setReceiveMoney(true);
        wechatMsgBean.setReceiveTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);

        LogUtils.d("【个人红包】之原记录：" + wechatMsgBean);

        // 再记录一个
        String remark = "【对象】领取了【对象2】的";
        // The template's placeholders are filled by who sent the packet. If the original sender is
        // -1, the text becomes "<contact name>领取了你的"; otherwise it becomes "你领取了<contact name>的".
        // The preview adds "红包" after it.
        if (wechatMsgBean.getMsgSenderID() == -1) {
            remark = remark.replace("【对象】", talkerContact.getName())
                    .replace("【对象2】", "你");
        } else {
            remark = remark.replace("【对象】", "你")
                    .replace("【对象2】", talkerContact.getName());
        }
        WechatMsgBean receiveMsgBean = new WechatMsgBean();
        // The receipt points back to the packet via pid, and its sender is flipped, just as in the
        // transfer confirmation.
        receiveMsgBean.setPid(wechatMsgBean.getId());
        // 领取记录的发送方与原记录相反
        receiveMsgBean.setMsgSenderID(wechatMsgBean.getMsgSenderID() == -1 ? wechatMsgBean.getTalkerID() : -1);
        receiveMsgBean.setReceiveMoney(true);
        receiveMsgBean.setMoneyRemark(remark);

        receiveMsgBean.setReceiveTime(wechatMsgBean.getReceiveTime());
        // This receipt uses the dedicated red-packet receive type. A transfer receipt reuses the
        // transfer type and is told apart only by its pid and receive flag.
        receiveMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE);
        // 红包金额
        receiveMsgBean.setMoney(wechatMsgBean.getMoney());
        receiveMsgBean.setTalkerID(wechatMsgBean.getTalkerID());
        receiveMsgBean.setMsgTime(wechatMsgBean.getMsgTime());

        receiveMsgBean.setMoneySenderID(wechatMsgBean.getMoneySenderID());

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(receiveMsgBean);
        LogUtils.d("【个人红包】之收款记录：" + receiveMsgBean);

        // Unlike the transfer confirmation, the summary here is refreshed from the receipt. The
        // row's sender is therefore the flipped sender, and the preview is the filled-in remark.
        listener.onSendSuc();

        // 修改消息列表 - 支付信息
        updateLastMsgList(receiveMsgBean, remark + "红包");
    }

    /**
     * 功能：在群聊中发领取红包的记录，如“某某领取了某某的红包”
     *
     * @param listener
     * @param talkerID        群聊的id
     * @param senderContact   发红包的人
     * @param receiverContact 领取红包的人
     * @param fromServer      红包是否已被领完
     */
    public static void sendRedpkgReceive(SendMsgListener listener,
                                         long talkerID,
                                         WechatContactBean senderContact,
                                         WechatContactBean receiverContact,
                                         boolean fromServer) {


        // The receive text for a group is built from two contacts; id -1 on either side is shown
        // as "你". Example: sender -1 and a receiver named N give "N领取了你的", while both -1 give
        // "你领取了你的".
        String role = "领取";

        String remark = "【对象】" + role + "了【对象2】的";

        String remark1;
        // "【对象2】" (the sender's slot) is filled first and "【对象】" (the receiver's slot) second,
        // each by a literal String.replace on the template.
        if (senderContact.getId() == -1) {
            remark1 = remark.replace("【对象2】", "你");
        } else {
            remark1 = remark.replace("【对象2】", senderContact.getName());
        }
        if (receiverContact.getId() == -1) {
            remark1 = remark1.replace("【对象】", "你");
        } else {
            remark1 = remark1.replace("【对象】", receiverContact.getName());
        }

        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        // The record's sender is the packet's sender, not the receiver, and no pid is set. This
        // group receipt is a standalone entry rather than a link to a stored packet.
        wechatMsgBean.setMsgSenderID(senderContact.getId());
        wechatMsgBean.setReceiveMoney(true);

        wechatMsgBean.setMoneyRemark(remark1);
        wechatMsgBean.setReceiveTime(new Date());
        // The fromServer flag is stored as the "receive finished" state of this record; the method
        // itself does nothing else with it.
        wechatMsgBean.setReceiveFinish(fromServer);
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE);

        wechatMsgBean.setRoomChat(true);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMoneySenderID(senderContact.getId());
        // msgTime and receiveTime come from two separate new Date() calls. They may differ by a
        // few milliseconds, and updateLastMsgList takes the later one.
        wechatMsgBean.setMsgTime(new Date());

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表 - 支付信息
        updateLastMsgList(wechatMsgBean, remark1 + "红包");
    }

    /**
     * 功能：字符串
     *
     * @param listener
     * @param senderId   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param content    字面内容
     */
    public static void sendString(SendMsgListener listener,
                                  long senderId,
                                  boolean isRoomChat,
                                  long talkerID,
                                  String content) {
        // A plain text message; the content string is stored as is and also used unchanged as the
        // summary preview.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_STRING);
        wechatMsgBean.setContent(content);
        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        // isMySend decides the log prefix only; it has no effect on what is stored.
        LogUtils.d((wechatMsgBean.isMySend() ? "【我】" : "【对方】") + "发送聊天：" + wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, content);
    }

    /**
     * 功能：语音
     *
     * @param listener
     * @param isSender   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerId   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param second     语音时长
     * @param readSpace  是否已读
     */
    public static void sendVoice(SendMsgListener listener, long isSender, boolean isRoomChat, long talkerId,
                                 int second, boolean readSpace) {
        // isSender holds a sender id, as in the other methods. The duration is stored as text in
        // content: a second value of 5 is saved as "5". readSpace becomes the message's read flag.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_VOICE);
        wechatMsgBean.setContent(second + "");
        wechatMsgBean.setMsgSenderID(isSender);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        wechatMsgBean.setRead(readSpace);
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, "[语音]");
    }

    /**
     * 功能：发起通话 或 视频
     *
     * @param listener
     * @param senderId   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerId   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param isVideo    是否是视频 而不是语音
     * @param time       通话内容文字
     */
    public static void sendCall(SendMsgListener listener, long senderId, boolean isRoomChat, long talkerId, boolean isVideo, String time) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        // A single method covers both call kinds; isVideo picks both the message type and the
        // preview label, and the caller's time text is stored as content.
        wechatMsgBean.setMsgType(isVideo ? WechatMsgBean.MSG_TYPE_VIDEO_CALL : WechatMsgBean.MSG_TYPE_VOICE_CALL);
        wechatMsgBean.setContent(time);
        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, isVideo ? "[视频通话]" : "[语音通话]");
    }

    /**
     * 功能：图片
     *
     * @param listener
     * @param senderId   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param imgPath    图片路径，为空时提示先选择图片
     */
    public static void sendImg(SendMsgListener listener,
                               long senderId,
                               boolean isRoomChat,
                               long talkerID,
                               String imgPath) {
        // Only null is rejected: onSendError is called and nothing is stored or updated. An empty
        // path string passes the check and is saved.
        if (imgPath == null) {
            listener.onSendError("请先选择要发送的图片");
            return;
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_IMG);
        wechatMsgBean.setContent(imgPath);

        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, "[图片]");
    }

    /**
     * 功能：视频
     *
     * @param listener
     * @param senderId   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param imgPath    视频路径，为空时提示先选择视频
     */
    public static void sendVideo(SendMsgListener listener,
                                 long senderId,
                                 boolean isRoomChat,
                                 long talkerID,
                                 String imgPath) {
        // Same guard as sendImg; imgPath here carries the video path and is stored as content.
        if (imgPath == null) {
            listener.onSendError("请先选择要发送的视频");
            return;
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_VIDEO);
        wechatMsgBean.setContent(imgPath);

        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, "[视频]");
    }

    /**
     * 功能：链接
     *
     * @param listener
     * @param senderId   消息发送者的id
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param bean       链接内容
     */
    public static void sendLink(SendMsgListener listener,
                                long senderId,
                                boolean isRoomChat,
                                long talkerID,
                                LinkMsgBean bean) {
        // A null bean is rejected through onSendError. Otherwise the icon, title, body and
        // optional source fields are copied field by field into the message.
        if (bean == null) {
            listener.onSendError("请先选择要发送的链接");
            return;
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_LINK);

        wechatMsgBean.setLinkIcon(bean.getIconPath());
        wechatMsgBean.setLinkTitle(bean.getTitle());
        wechatMsgBean.setLinkContent(bean.getContent());

        wechatMsgBean.setShowLinkMsgRes(bean.isShowMsg());
        wechatMsgBean.setLinkMsgIcon(bean.getMsgIcon());
        wechatMsgBean.setLinkMsgName(bean.getMsgName());

        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, "[链接]");
    }

    /**
     * 功能：系统提示
     *
     * @param listener
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param content    提示内容 文字就行
     */
    public static void sendSystip(SendMsgListener listener,
                                  boolean isRoomChat,
                                  long talkerID,
                                  String content) {
        // No sender id is set for a system tip; the summary row's senderID is whatever
        // getMsgSenderID returns for an unset bean.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_SYS_TIP);
        wechatMsgBean.setContent(content);
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setRoomChat(isRoomChat);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);

        LogUtils.d("发送系统提示：" + content);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, content);
    }

    /**
     * 功能：时间，不修改消息列表
     *
     * @param listener
     * @param isRoomChat 是否群聊
     * @param talkerID   相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param time       显示的时间
     */
    public static void sendTime(SendMsgListener listener, boolean isRoomChat,
                                long talkerID,
                                Date time) {
        // The caller's Date becomes msgTime instead of the current time. Since updateLastMsgList
        // is not called, the conversation's summary row keeps its previous preview and time.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_TIME);
        wechatMsgBean.setMsgTime(time);

        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setRoomChat(isRoomChat);
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);

        LogUtils.d("发送Time：" + wechatMsgBean);
        listener.onSendSuc();
    }

    /**
     * 功能：发送个人名片
     *
     * @param listener
     * @param senderId      消息发送者的id
     * @param isRoomChat    是否群聊
     * @param talkerID      相比微信 都是 contactID 即 WechatContactBean.id 的值
     * @param contactBeanId 名片主人
     */
    public static void sendBuinessCards(SendMsgListener listener,
                                        long senderId,
                                        boolean isRoomChat,
                                        long talkerID,
                                        WechatContactBean contactBeanId) {
        // Only the card owner's id is stored, and getId is called on the argument, so a null
        // contact throws NullPointerException before anything is saved.
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_BUINESS_CARDS);
        wechatMsgBean.setMsgSenderID(senderId);
        wechatMsgBean.setMsgTime(new Date());
        wechatMsgBean.setBusinessCardsId(contactBeanId.getId());
        wechatMsgBean.setTalkerID(talkerID);
        wechatMsgBean.setRoomChat(isRoomChat);

        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        listener.onSendSuc();

        // 修改消息列表
        updateLastMsgList(wechatMsgBean, "[名片]");
    }

    /**
     * 空实现
     */
    public static void updateLastMsgList1(WechatMsgBean wechatMsgBean, @Nullable WechatContactBean contactBean, String content) {

    }

    /**
     * 功能：发送之后，改变消息列表 的相应值
     * <p>
     * 改变字段：
     * 1、时间 time，取 msgTime 与 receiveTime 中较后的那个
     * 2、对话人id 单人聊天取 WechatContactBean 的 id，群聊取 GroupTalkBean 的 id
     * 3、聊天内容 字面上显示的内容
     * 4、是否群聊
     * 5、消息的发送者id
     *
     * @param wechatMsgBean 一条消息记录
     * @param content       主页面消息中文本框中的内容
     */
    public static void updateLastMsgList(WechatMsgBean wechatMsgBean, String content) {
        // Precondition: the message's talkerID must exist in the box matching its group flag.
        // ObjectBox get returns null for a missing id, and the getId call then throws
        // NullPointerException before any summary change.
        Box<WechatLastMsgBean> lastMsgBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatLastMsgBean.class);

        long talkerId;          // 联系人id
        if (wechatMsgBean.isRoomChat()) {
            // Reading the id back from the fetched group bean gives the same value as talkerID
            // when the row exists; the lookup mainly checks that the talker is of the right kind.
            talkerId = WechatStartApplication.getBoxStore().boxFor(GroupTalkBean.class).get(wechatMsgBean.getTalkerID()).getId();
        } else {
            talkerId = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).get(wechatMsgBean.getTalkerID()).getId();
        }

        // 列表中最新消息记录
        WechatLastMsgBean wechatLastMsgBean = lastMsgBeanBox.query()
                .equal(WechatLastMsgBean_.talkerID, talkerId)
                .equal(WechatLastMsgBean_.isRoomChat, wechatMsgBean.isRoomChat()).build().findFirst();
        // There is one list row per talker and kind (group and contact ids overlap). When none
        // exists, a new bean is created and the put below inserts it. Otherwise the put overwrites
        // that row's time, content and sender.
        if (wechatLastMsgBean == null) {
            wechatLastMsgBean = new WechatLastMsgBean();
        }

        // 应是两个时间中较后的那个 主要是红包等收款才有 两个
        Date time;
        // Picks the later of the send and receive times. Example: msgTime 10:00 and receiveTime
        // 10:05 give 10:05; equal times give receiveTime, since the comparison is strict.
        if (wechatMsgBean.getReceiveTime() != null) {
            time = wechatMsgBean.getMsgTime().getTime() > wechatMsgBean.getReceiveTime().getTime() ? wechatMsgBean.getMsgTime() : wechatMsgBean.getReceiveTime();
        } else {
            time = wechatMsgBean.getMsgTime();
        }
        wechatLastMsgBean.setTime(time);
        wechatLastMsgBean.setTalkerID(talkerId);
        wechatLastMsgBean.setMsgContent(content);
        wechatLastMsgBean.setRoomChat(wechatMsgBean.isRoomChat());
        // The summary's sender follows the bean passed in, which is the original sender for
        // transfer confirmations and the flipped sender for single-chat red packet receipts.
        wechatLastMsgBean.setSenderID(wechatMsgBean.getMsgSenderID());
        // The put inserts the new row or overwrites the existing one found by the query above.
        lastMsgBeanBox.put(wechatLastMsgBean);
    }

    /**
     * Callback pair for every send method. onSendSuc runs after the message is stored and before
     * the summary row changes. onSendError is reached only from the null checks in sendImg,
     * sendVideo and sendLink.
     */
    public interface SendMsgListener {
        public void onSendSuc();

        public void onSendError(String msg);
    }
}
