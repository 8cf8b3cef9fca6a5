/*
 * Loads every stored contact, sorts them by the bean's natural ordering and splits the sorted list
 * into runs that share a first letter, returning one inner list per run.
 */
package com.valsavia.wechat.contact;

import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class ContactUtils {

    public static ArrayList<ArrayList<WechatContactBean>> getSortContactList() {
        BoxStore mBoxStore = WechatStartApplication.getBoxStore();
        Box<WechatContactBean> contactBeanBox = mBoxStore.boxFor(WechatContactBean.class);
        List<WechatContactBean> friendBeanList = contactBeanBox.getAll();
        // Grouping depends on this sort placing equal first letters next to each other; otherwise
        // one letter would appear in several groups.
        Collections.sort(friendBeanList);
        ArrayList<ArrayList<WechatContactBean>> friendData = new ArrayList<>();
        ArrayList<WechatContactBean> itemData = new ArrayList<>();
        String k = "#";
        for (int i = 0; i < friendBeanList.size(); i++) {
            WechatContactBean frie = friendBeanList.get(i);
            // A new group opens whenever the letter differs from the previous contact's; for
            // example, letters ↑, ↑, A, B give the groups [↑, ↑], [A], [B].
            if (!frie.getFirstLetter().equals(k)) {
                itemData = new ArrayList<>();
                friendData.add(itemData);
            }
            itemData.add(frie);
            k = frie.getFirstLetter();
        }
        return friendData;
    }
}
