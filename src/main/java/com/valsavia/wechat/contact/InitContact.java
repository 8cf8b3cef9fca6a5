/*
 * Seeds the ObjectBox store with default contacts and bank cards when the tables are empty. initDB
 * adds four pinned entries that share the letter ↑ and draw their avatars from drawables, then one
 * contact per name in a string-array resource, using assets avatars numbered from 0. initDB_New
 * adds only the named contacts, numbered from 1, and also adds six bank cards built from the
 * parallel bank arrays. Each box is checked for emptiness on its own, so a repeat call leaves
 * non-empty boxes unchanged.
 */
package com.valsavia.wechat.contact;

import com.blankj.utilcode.util.Utils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.common.Constant.SourceType;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class InitContact {

    /**
     * banks, fullBankNames and bankIcons are parallel: entry i in each describes the same bank, so
     * all three must keep the same order and length (16 now).
     */
    public static String[] banks = {"中国银行", "农业银行", "工商银行", "建设银行", "交通银行", "民生银行", "招商银行", "邮政储蓄", "浦发银行", "兴业银行", "广发银行", "华夏银行", "光大银行", "中信银行", "恒丰银行", "农村信用社"};

    public static String[] fullBankNames = {"中国银行", "中国农业银行", "中国工商银行", "中国建设银行", "中国交通银行", "中国民生银行", "招商银行", "中国邮政储蓄", "上海浦东发展银行", "兴业银行", "广发银行", "华夏银行", "中国光大银行", "中信银行", "恒丰银行", "农村信用合作社"};

    public static String[] bankIcons = {"zg_bank.png", "ny_bank.png", "gs_bank.png", "js_bank.png", "jt_bank.png", "ms_bank.png", "zs_bank.png", "yzcx_bank.png", "pf_bank.png", "xy_bank.png", "gf_bank.png", "hx_bank.png", "gd_bank.png", "zx_bank.png", "hf_bank.png", "ncxys_bank.png"};


    public static void initDB(BoxStore mBoxStore) {
        Box<WechatContactBean> contactBeanBox = mBoxStore.boxFor(WechatContactBean.class);
        // Loads every contact only to test for emptiness; any existing row, including a single
        // user-added contact, skips all seeding.
        List<WechatContactBean> contactBeanList = contactBeanBox.query().build().find();
        if (contactBeanList.size() == 0) {
            WechatContactBean wechatContactBean1 = new WechatContactBean();
            wechatContactBean1.setName("新的朋友");
            // The shared ↑ pingyin and first letter put these four entries into one group in
            // ContactUtils.getSortContactList.
            wechatContactBean1.setPingyin("↑");
            wechatContactBean1.setFirstLetter("↑");
            // The resource id is stored as its decimal string and paired with source code 2,
            // marking it as a drawable id rather than a file name.
            wechatContactBean1.setAvatar("" + R.drawable.ic_wx_contacts_new_friend);
            wechatContactBean1.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_DRAWABLE);
            wechatContactBean1.setInner(true);
            contactBeanBox.put(wechatContactBean1);

            WechatContactBean wechatContactBean2 = new WechatContactBean();
            wechatContactBean2.setName("群聊");
            wechatContactBean2.setPingyin("↑");
            wechatContactBean2.setFirstLetter("↑");
            wechatContactBean2.setAvatar("" + R.drawable.ic_wx_contacts_group_friend1380);
            wechatContactBean2.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_DRAWABLE);
            wechatContactBean2.setInner(true);
            contactBeanBox.put(wechatContactBean2);

            WechatContactBean wechatContactBean3 = new WechatContactBean();
            wechatContactBean3.setName("标签");
            wechatContactBean3.setPingyin("↑");
            wechatContactBean3.setFirstLetter("↑");
            wechatContactBean3.setAvatar("" + R.drawable.ic_wx_contact_tag);
            wechatContactBean3.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_DRAWABLE);
            wechatContactBean3.setInner(true);
            contactBeanBox.put(wechatContactBean3);

            WechatContactBean wechatContactBean4 = new WechatContactBean();
            wechatContactBean4.setName("公众号");
            wechatContactBean4.setPingyin("↑");
            wechatContactBean4.setFirstLetter("↑");
            wechatContactBean4.setAvatar("" + R.drawable.ic_wx_contacts_gzh);
            wechatContactBean4.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_DRAWABLE);
            wechatContactBean4.setInner(true);
            contactBeanBox.put(wechatContactBean4);
            // Names come from the application's resources, so one contact is created per array
            // entry, and an empty array adds none.
            final String[] names = Utils.getApp().getResources().getStringArray(R.array.wechat_inner_names);
            for (int i = 0; i < names.length; i++) {
                WechatContactBean contactBean = new WechatContactBean();
                contactBean.setName(names[i]);
                // Numbering starts at 0, so the first name gets avatar_0.jpg; initDB_New starts at
                // avatar_1.jpg for the same name.
                contactBean.setAvatar("avatar_" + i + ".jpg");
                contactBean.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_ASSETS);
                contactBean.setMute(false);
                contactBean.setInner(false);
                contactBeanBox.put(contactBean);
            }
        }


    }

    /**
     * 微信好友和银行都直接内置
     */
    public static void initDB_New(BoxStore mBoxStore) {
        Box<WechatContactBean> contactBeanBox = mBoxStore.boxFor(WechatContactBean.class);
        // This contact check is independent of the bank check below, so either box can be seeded
        // while the other is left as it is.
        List<WechatContactBean> contactBeanList = contactBeanBox.query().build().find();
        if (contactBeanList.size() == 0) {
            final String[] names = Utils.getApp().getResources().getStringArray(R.array.wechat_inner_names);
            for (int i = 0; i < names.length; i++) {
                WechatContactBean contactBean = new WechatContactBean();
                contactBean.setName(names[i]);
                // i + 1 makes the first name use avatar_1.jpg.
                contactBean.setAvatar("avatar_" + (i + 1) + ".jpg");
                contactBean.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_ASSETS);
                contactBean.setMute(false);
                contactBeanBox.put(contactBean);
            }

        }

        Box<BankCardBean> cardBeanBox = mBoxStore.boxFor(BankCardBean.class);
        List<BankCardBean> bankBeanList = cardBeanBox.query().build().find();
        if (bankBeanList.size() == 0) {
            // Four-digit numbers, one per card; the loop bound of 6 matches this array and uses
            // only indices 0 to 5 of the 16-entry bank arrays.
            String[] bankNumbers = new String[]{"1358", "2588", "3786", "8988", "1228", "2338"};
            for (int i = 0; i < 6; i++) {
                BankCardBean beanCard = new BankCardBean();
                beanCard.setAvatar("file:///android_asset/banks/" + bankIcons[i]);
                beanCard.setBankName(banks[i]);
                beanCard.setBankNumber(bankNumbers[i]);
                beanCard.setFullBankName(fullBankNames[i]);
                cardBeanBox.put(beanCard);
            }
        }

    }

}
