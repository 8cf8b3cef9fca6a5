/*
 * Holds a static table from bracketed codes "[0a01]" to "[0a108]" to emoji drawable resource ids,
 * filled once when the class loads. getImgByName turns a code into its id, and getData exposes the
 * same table.
 */
package com.valsavia.wechat.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.ArrayMap;

import com.valsavia.wechat.R;

/**
 * android.util.ArrayMap only exists from API 19, hence the KitKat requirement on the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class EmotionUtils {
    /**
     * Raw-typed, public and mutable: any code can add or replace entries, and getImgByName sees
     * those changes immediately.
     */
    public static ArrayMap sEmojiList = new ArrayMap();
    /**
     * Returns the live shared map itself, not a snapshot, so edits through it change every later
     * lookup.
     */
    public static ArrayMap getData() {
        return sEmojiList;
    }

    static {
        // Code n maps to emoji_n; codes 1 to 9 are zero-padded to two digits, so "[0a1]" has no
        // entry while "[0a01]" does, and matching is exact and case-sensitive.
        sEmojiList.put("[0a01]", R.mipmap.emoji_1);
        sEmojiList.put("[0a02]", R.mipmap.emoji_2);
        sEmojiList.put("[0a03]", R.mipmap.emoji_3);
        sEmojiList.put("[0a04]", R.mipmap.emoji_4);
        sEmojiList.put("[0a05]", R.mipmap.emoji_5);
        sEmojiList.put("[0a06]", R.mipmap.emoji_6);
        sEmojiList.put("[0a07]", R.mipmap.emoji_7);
        sEmojiList.put("[0a08]", R.mipmap.emoji_8);
        sEmojiList.put("[0a09]", R.mipmap.emoji_9);
        sEmojiList.put("[0a10]", R.mipmap.emoji_10);
        sEmojiList.put("[0a11]", R.mipmap.emoji_11);
        sEmojiList.put("[0a12]", R.mipmap.emoji_12);
        sEmojiList.put("[0a13]", R.mipmap.emoji_13);
        sEmojiList.put("[0a14]", R.mipmap.emoji_14);
        sEmojiList.put("[0a15]", R.mipmap.emoji_15);
        sEmojiList.put("[0a16]", R.mipmap.emoji_16);
        sEmojiList.put("[0a17]", R.mipmap.emoji_17);
        sEmojiList.put("[0a18]", R.mipmap.emoji_18);
        sEmojiList.put("[0a19]", R.mipmap.emoji_19);
        sEmojiList.put("[0a20]", R.mipmap.emoji_20);
        sEmojiList.put("[0a21]", R.mipmap.emoji_21);
        sEmojiList.put("[0a22]", R.mipmap.emoji_22);
        sEmojiList.put("[0a23]", R.mipmap.emoji_23);
        sEmojiList.put("[0a24]", R.mipmap.emoji_24);
        sEmojiList.put("[0a25]", R.mipmap.emoji_25);
        sEmojiList.put("[0a26]", R.mipmap.emoji_26);
        sEmojiList.put("[0a27]", R.mipmap.emoji_27);
        sEmojiList.put("[0a28]", R.mipmap.emoji_28);
        sEmojiList.put("[0a29]", R.mipmap.emoji_29);
        sEmojiList.put("[0a30]", R.mipmap.emoji_30);
        sEmojiList.put("[0a31]", R.mipmap.emoji_31);
        sEmojiList.put("[0a32]", R.mipmap.emoji_32);
        sEmojiList.put("[0a33]", R.mipmap.emoji_33);
        sEmojiList.put("[0a34]", R.mipmap.emoji_34);
        sEmojiList.put("[0a35]", R.mipmap.emoji_35);
        sEmojiList.put("[0a36]", R.mipmap.emoji_36);
        sEmojiList.put("[0a37]", R.mipmap.emoji_37);
        sEmojiList.put("[0a38]", R.mipmap.emoji_38);
        sEmojiList.put("[0a39]", R.mipmap.emoji_39);
        sEmojiList.put("[0a40]", R.mipmap.emoji_40);
        sEmojiList.put("[0a41]", R.mipmap.emoji_41);
        sEmojiList.put("[0a42]", R.mipmap.emoji_42);
        sEmojiList.put("[0a43]", R.mipmap.emoji_43);
        sEmojiList.put("[0a44]", R.mipmap.emoji_44);
        sEmojiList.put("[0a45]", R.mipmap.emoji_45);
        sEmojiList.put("[0a46]", R.mipmap.emoji_46);
        sEmojiList.put("[0a47]", R.mipmap.emoji_47);
        sEmojiList.put("[0a48]", R.mipmap.emoji_48);
        sEmojiList.put("[0a49]", R.mipmap.emoji_49);
        sEmojiList.put("[0a50]", R.mipmap.emoji_50);
        sEmojiList.put("[0a51]", R.mipmap.emoji_51);
        sEmojiList.put("[0a52]", R.mipmap.emoji_52);
        sEmojiList.put("[0a53]", R.mipmap.emoji_53);
        sEmojiList.put("[0a54]", R.mipmap.emoji_54);
        sEmojiList.put("[0a55]", R.mipmap.emoji_55);
        sEmojiList.put("[0a56]", R.mipmap.emoji_56);
        sEmojiList.put("[0a57]", R.mipmap.emoji_57);
        sEmojiList.put("[0a58]", R.mipmap.emoji_58);
        sEmojiList.put("[0a59]", R.mipmap.emoji_59);
        sEmojiList.put("[0a60]", R.mipmap.emoji_60);
        sEmojiList.put("[0a61]", R.mipmap.emoji_61);
        sEmojiList.put("[0a62]", R.mipmap.emoji_62);
        sEmojiList.put("[0a63]", R.mipmap.emoji_63);
        sEmojiList.put("[0a64]", R.mipmap.emoji_64);
        sEmojiList.put("[0a65]", R.mipmap.emoji_65);
        sEmojiList.put("[0a66]", R.mipmap.emoji_66);
        sEmojiList.put("[0a67]", R.mipmap.emoji_67);
        sEmojiList.put("[0a68]", R.mipmap.emoji_68);
        sEmojiList.put("[0a69]", R.mipmap.emoji_69);
        sEmojiList.put("[0a70]", R.mipmap.emoji_70);
        sEmojiList.put("[0a71]", R.mipmap.emoji_71);
        sEmojiList.put("[0a72]", R.mipmap.emoji_72);
        sEmojiList.put("[0a73]", R.mipmap.emoji_73);
        sEmojiList.put("[0a74]", R.mipmap.emoji_74);
        sEmojiList.put("[0a75]", R.mipmap.emoji_75);
        sEmojiList.put("[0a76]", R.mipmap.emoji_76);
        sEmojiList.put("[0a77]", R.mipmap.emoji_77);
        sEmojiList.put("[0a78]", R.mipmap.emoji_78);
        sEmojiList.put("[0a79]", R.mipmap.emoji_79);
        sEmojiList.put("[0a80]", R.mipmap.emoji_80);
        sEmojiList.put("[0a81]", R.mipmap.emoji_81);
        sEmojiList.put("[0a82]", R.mipmap.emoji_82);
        sEmojiList.put("[0a83]", R.mipmap.emoji_83);
        sEmojiList.put("[0a84]", R.mipmap.emoji_84);
        sEmojiList.put("[0a85]", R.mipmap.emoji_85);
        sEmojiList.put("[0a86]", R.mipmap.emoji_86);
        sEmojiList.put("[0a87]", R.mipmap.emoji_87);
        sEmojiList.put("[0a88]", R.mipmap.emoji_88);
        sEmojiList.put("[0a89]", R.mipmap.emoji_89);
        sEmojiList.put("[0a90]", R.mipmap.emoji_90);
        sEmojiList.put("[0a91]", R.mipmap.emoji_91);
        sEmojiList.put("[0a92]", R.mipmap.emoji_92);
        sEmojiList.put("[0a93]", R.mipmap.emoji_93);
        sEmojiList.put("[0a94]", R.mipmap.emoji_94);
        sEmojiList.put("[0a95]", R.mipmap.emoji_95);
        sEmojiList.put("[0a96]", R.mipmap.emoji_96);
        sEmojiList.put("[0a97]", R.mipmap.emoji_97);
        sEmojiList.put("[0a98]", R.mipmap.emoji_98);
        sEmojiList.put("[0a99]", R.mipmap.emoji_99);
        // From 100 on, the number simply grows to three digits, with no extra padding for the
        // lower codes.
        sEmojiList.put("[0a100]", R.mipmap.emoji_100);
        sEmojiList.put("[0a101]", R.mipmap.emoji_101);
        sEmojiList.put("[0a102]", R.mipmap.emoji_102);
        sEmojiList.put("[0a103]", R.mipmap.emoji_103);
        sEmojiList.put("[0a104]", R.mipmap.emoji_104);
        sEmojiList.put("[0a105]", R.mipmap.emoji_105);
        sEmojiList.put("[0a106]", R.mipmap.emoji_106);
        sEmojiList.put("[0a107]", R.mipmap.emoji_107);
        sEmojiList.put("[0a108]", R.mipmap.emoji_108);

    }

    public static int getImgByName(String imgName) {
        // The cast relies on every value being an Integer resource id; a non-Integer value added
        // through the public map would throw ClassCastException here.
        Integer integer = (Integer) sEmojiList.get(imgName);
        // Codes with no entry give -1 rather than null, so callers must check for -1 before using
        // the result as a resource id.
        return integer == null ? -1 : integer;
    }

}
