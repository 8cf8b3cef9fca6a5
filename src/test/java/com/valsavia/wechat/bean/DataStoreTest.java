package com.valsavia.wechat.bean;

import com.blankj.utilcode.util.Utils;
import com.valsavia.wechat.application.WechatStartApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store the app builds at start (seeded by InitContact), used as the app's screens use it. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    private Box<WechatMsgBean> msgs;
    private List<WechatContactBean> contacts;

    @Before
    public void setUp() {
        BoxStore store = WechatStartApplication.getBoxStore();
        msgs = store.boxFor(WechatMsgBean.class);
        contacts = store.boxFor(WechatContactBean.class).query().equal(WechatContactBean_.isInner, false).build().find();
    }

    private WechatMsgBean msg(long talkerID, boolean roomChat, long time, String content) {
        WechatMsgBean msg = new WechatMsgBean();
        msg.setMsgType(1);
        msg.setTalkerID(talkerID);
        msg.setRoomChat(roomChat);
        msg.setMsgTime(new Date(time));
        msg.setContent(content);
        return msg;
    }

    private WechatRedPkgReceiveBean receive(WechatContactBean receiver, double money) {
        WechatRedPkgReceiveBean receive = new WechatRedPkgReceiveBean();
        receive.getReceiver().setTarget(receiver);
        receive.setReceiveMoney(money);
        receive.setReceiveTime(new Date(5000));
        return receive;
    }

    @Test
    public void redPacketIsReadBackWithItsReceivers() {
        WechatMsgBean packet = msg(contacts.get(0).getId(), true, 1000, null);
        packet.setMsgType(4);
        packet.setMoney(8.8);
        packet.getRedPkgReceives().add(receive(contacts.get(1), 5.5));
        packet.getRedPkgReceives().add(receive(contacts.get(0), 3.3));
        long id = msgs.put(packet);

        WechatMsgBean read = msgs.get(id);
        assertEquals(8.8, read.getMoney(), 0);
        assertTrue(read.isRoomChat());
        List<WechatRedPkgReceiveBean> receives = read.getRedPkgReceives();
        assertEquals(2, receives.size());
        assertEquals(contacts.get(1).getName(), receives.get(0).getReceiver().getTarget().getName());
        assertEquals(5.5, receives.get(0).getReceiveMoney(), 0);
        assertEquals(new Date(5000), receives.get(0).getReceiveTime());
        assertEquals(contacts.get(0).getName(), receives.get(1).getReceiver().getTarget().getName());
    }

    @Test
    public void queryByTalkerKeepsOnlyItsRowsNewestFirst() {
        long talker = contacts.get(0).getId();
        long other = contacts.get(1).getId();
        msgs.put(msg(talker, false, 2000, "b"));
        msgs.put(msg(other, false, 3000, "other"));
        msgs.put(msg(talker, false, 1000, "a"));
        msgs.put(msg(talker, true, 4000, "group with the same id"));
        msgs.put(msg(talker, false, 3000, "c"));

        List<WechatMsgBean> found = msgs.query().equal(WechatMsgBean_.talkerID, talker)
                .equal(WechatMsgBean_.isRoomChat, false).orderDesc(WechatMsgBean_.msgTime).build().find();
        assertEquals(3, found.size());
        assertEquals("c", found.get(0).getContent());
        assertEquals("b", found.get(1).getContent());
        assertEquals("a", found.get(2).getContent());
    }

    @Test
    public void dataWrittenBeforeARestartIsReadAfterIt() {
        WechatMsgBean packet = msg(contacts.get(0).getId(), false, 1000, "before");
        packet.getRedPkgReceives().add(receive(contacts.get(1), 1.5));
        long id = msgs.put(packet);

        BoxStore restarted = MyObjectBox.builder().androidContext(Utils.getApp()).build();
        Box<WechatMsgBean> box = restarted.boxFor(WechatMsgBean.class);
        WechatMsgBean read = box.get(id);
        assertEquals("before", read.getContent());
        assertEquals(new Date(1000), read.getMsgTime());
        assertEquals(contacts.get(1).getName(), read.getRedPkgReceives().get(0).getReceiver().getTarget().getName());
        assertEquals(contacts.size(), restarted.boxFor(WechatContactBean.class).query()
                .equal(WechatContactBean_.isInner, false).build().find().size());
        assertTrue("a new row must not take a used id", box.put(msg(1, false, 0, "after")) > id);
    }
}
