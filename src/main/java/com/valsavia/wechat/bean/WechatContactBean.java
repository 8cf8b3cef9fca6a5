/*
 * Stores a contact through ObjectBox and adds static helpers that build the current user as a
 * contact, look a contact up by id, and load its avatar into an ImageView with Picasso. Setting a
 * name also derives the pinyin sort key and the index letter. compareTo uses these to order
 * contact lists, with "↑" entries pinned first. Negative ids are reserved: -1 stands for the
 * current user and is never read from the store. equals and hashCode use only the id, so two beans
 * with the same id match whatever their other fields hold.
 */
package com.valsavia.wechat.bean;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.common.Constant.SourceType;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.picasso.PicassoRoundByPercentTransform;
import com.valsavia.wechat.picasso.PicassoSizeFitTransform;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.io.Serializable;

/**
 * Each non-transient field below becomes a stored column; isSelected is the only one left out.
 */
@Entity
public class WechatContactBean implements Comparable<WechatContactBean> ,Serializable{
    /**
     * An id of 0 makes the store assign a new id on put; the in-memory current-user beans use -1
     * instead.
     */
    @Id
    long id;
    String name;
    /**
     * Sort key derived by buildPinyin from name; it holds a run of twenty z characters when no
     * letter key can be made.
     */
    String pingyin;
    /**
     * After setName this is always one of A to Z or "#"; "↑", which compareTo pins to the top, can
     * only come from setFirstLetter.
     */
    String firstLetter;

    String avatar;
    /**
     * Picks the branch in setupAvatarIntoImageView, so it must agree with what avatar holds.
     */
    int avatarSrc;//0:存储路径 1:assets 2:res id

    String chatBG;
    boolean isMute;//消息免打扰
    boolean isStrongRemind;//提醒
    boolean isInner;

    int groupSort;

    @Transient
    boolean isSelected;


    @Override
    public String toString() {
        return "WechatContactBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pingyin='" + pingyin + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", avatar='" + avatar + '\'' +
                ", avatarSrc=" + avatarSrc +
                ", chatBG='" + chatBG + '\'' +
                ", isMute=" + isMute +
                ", isStrongRemind=" + isStrongRemind +
                ", isInner=" + isInner +
                ", groupSort=" + groupSort +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Boxed variants of the isInner accessors, alongside the primitive pair further down.
     */
    public Boolean getInner() {
        return isInner;
    }

    public void setInner(Boolean inner) {
        isInner = inner;
    }

    public static WechatContactBean instanceNewContactMe(Context context){
        return instanceNewContactMe(context,true);
    }
    /**
     * 获取我
     */
    public static WechatContactBean instanceNewContactMe(Context context,boolean isWithMeFlag){
        // Builds the current user from the getWechat profile. Id -1 marks it as outside the store,
        // and the name goes through setName so pinyin and firstLetter are derived as well.
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(context);
        WechatContactBean wechatContactBean = new WechatContactBean();
        wechatContactBean.setId(-1);
        // With the flag, "（我）" is appended, so a profile name "Li" becomes "Li（我）".
        if(isWithMeFlag){
            wechatContactBean.setName(wechatAppInfoBean.getName()+"（我）");
        }else{
            wechatContactBean.setName(wechatAppInfoBean.getName());
        }
        // The profile avatar is read as a storage path, so the source type is set to the sdcard
        // one.
        wechatContactBean.setAvatarSrc(SourceType.AVATAR_SRC_SDCARD);
        wechatContactBean.setAvatar(wechatAppInfoBean.getAvatar());
        return wechatContactBean;
    }

    public static WechatContactBean instanceNewAliPayMe(Context context){
        return instanceNewAliPayMe(context,true);
    }
    /**
     * 获取转账消息发送者我
     */
    public static WechatContactBean instanceNewAliPayMe(Context context,boolean isWithMeFlag){
        // Same steps as instanceNewContactMe, but the profile comes from getAliPay; the result
        // also has id -1, so equals cannot tell it from the other self beans.
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getAliPay(context);
        WechatContactBean wechatContactBean = new WechatContactBean();
        wechatContactBean.setId(-1);
        if(isWithMeFlag){
            wechatContactBean.setName(wechatAppInfoBean.getName()+"（我）");
        }else{
            wechatContactBean.setName(wechatAppInfoBean.getName());
        }
        wechatContactBean.setAvatarSrc(SourceType.AVATAR_SRC_SDCARD);
        wechatContactBean.setAvatar(wechatAppInfoBean.getAvatar());
        return wechatContactBean;
    }

    public static WechatContactBean instanceNewQQMe(Context context){
        return instanceNewQQMe(context,true);
    }
    /**
     * 获取QQ的我
     */
    public static WechatContactBean instanceNewQQMe(Context context,boolean isWithMeFlag){
        // Same steps again, using the getQQ profile and id -1.
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getQQ(context);
        WechatContactBean wechatContactBean = new WechatContactBean();
        wechatContactBean.setId(-1);
        if(isWithMeFlag){
            wechatContactBean.setName(wechatAppInfoBean.getName()+"（我）");
        }else{
            wechatContactBean.setName(wechatAppInfoBean.getName());
        }
        wechatContactBean.setAvatarSrc(SourceType.AVATAR_SRC_SDCARD);
        wechatContactBean.setAvatar(wechatAppInfoBean.getAvatar());
        return wechatContactBean;
    }

    /**
     * 通过id获取联系人信息
     * @param context context
     * @param id contact id
     * @param showMe if show '我' when contact is infact Me
     * @return contact
     */
    public static WechatContactBean getWechatContactBean(Context context,long id,boolean showMe){
        //本人
        if(id<0){
            //"我"
            if(id==-1){
                // Id -1 rebuilds the current user from the getWechat profile on each call instead
                // of reading the store; showMe decides whether "（我）" is appended.
                return WechatContactBean.instanceNewContactMe(context,showMe);
            }
            // Any other negative id yields null.
            return null;
        }else{
            // Non-negative ids are looked up in the contact box; findUnique gives null when no row
            // has that id.
            return WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).query().equal(WechatContactBean_.id,id).build().findUnique();
        }
    }

    /**
     * Setup avatar of talker
     * @param talker talker
     * @param avatarIV avatar view
     * @param percent round percent
     */
    public static void setupAvatarIntoImageView(WechatContactBean talker, ImageView avatarIV, int percent){
        // A null talker or view makes this a no-op, unlike the two-argument overload, which reads
        // talker directly.
        if(talker==null){
            return;
        }
        if(avatarIV==null){
            return;
        }
        setupAvatarIntoImageView(talker.getAvatarSrc(),talker.getName(),talker.getAvatar(),avatarIV,percent);
    }

    /**
     * Setup avatar to imageview
     * @param avatarSrc src ：0：storage_path 1:assets 2:res id
     * @param avatar storage path for path type, asset file name, or res id[such as: 2131229146]
     * @param avatarIV imageview
     */
    public static void setupAvatarIntoImageView(int avatarSrc,String talkerName,String avatar,ImageView avatarIV,int percent){
        // An empty or null avatar ignores avatarSrc and shows the default avatar with the same fit
        // and rounding.
        if(TextUtils.isEmpty(avatar)){
            Picasso.get().load(R.drawable.ic_wx_default_avatar).transform( new PicassoSizeFitTransform(ConvertUtils.dp2px(34))).
                    transform(new PicassoRoundByPercentTransform(percent)).into(avatarIV);
        }else{
            // avatarSrc values other than these three cases load nothing and leave the view's
            // current image.
            switch (avatarSrc){
                case SourceType.AVATAR_SRC_SDCARD:
                    //From storage
                    Picasso.get().load("file://"+avatar).error(R.drawable.ic_wx_default_avatar)
                            .transform( new PicassoSizeFitTransform(ConvertUtils.dp2px(34)))
                            .transform(new PicassoRoundByPercentTransform(percent))
                            .into(avatarIV);
                    break;
                case SourceType.AVATAR_SRC_APP_INNER_ASSETS:
                    //From assets
                    String url = "file:///android_asset/avatars/"+avatar;
                    // Asset avatars are file names under assets/avatars, reached through the
                    // android_asset URI; a failed load shows the default avatar.
                    Picasso.get().load(url)
                            .error(R.drawable.ic_wx_default_avatar)
                            .transform( new PicassoSizeFitTransform(ConvertUtils.dp2px(34)))
                            .transform(new PicassoRoundByPercentTransform(percent))
                            .into(avatarIV);
                    break;
                case SourceType.AVATAR_SRC_APP_INNER_DRAWABLE:
                    //Built-in contact entries, otherwise res id
                    int avatarId;
                    // Four built-in entry names map to fixed drawables whatever avatar holds; the
                    // match is on talkerName, so any contact with one of these names gets the same
                    // icon.
                    if(TextUtils.equals("新的朋友",talkerName)){
                        avatarId = R.drawable.ic_wx_contacts_new_friend;
                    }else if(TextUtils.equals("群聊",talkerName)){
                        avatarId = R.drawable.ic_wx_contacts_group_friend1380;
                    }else if(TextUtils.equals("标签",talkerName)){
                        avatarId = R.drawable.ic_wx_contact_tag;
                    }else if(TextUtils.equals("公众号",talkerName)){
                        avatarId = R.drawable.ic_wx_contacts_gzh;
                    }else {
                        // Otherwise avatar must hold a decimal resource id, since parseInt throws
                        // NumberFormatException on any other text.
                        avatarId = Integer.parseInt(avatar);
                    }
                    Picasso.get().load(avatarId).error(R.drawable.ic_wx_default_avatar)
                            .transform( new PicassoSizeFitTransform(ConvertUtils.dp2px(34)))
                            .transform(new PicassoRoundByPercentTransform(percent))
                            .into(avatarIV);
                    break;
            }
        }
    }

    /**
     * Plain variant with no resizing or rounding. talker must be non-null, and only the storage
     * and assets sources are loaded, so a drawable-sourced avatar leaves the view unchanged.
     */
    public static void setupAvatarIntoImageView(WechatContactBean talker, ImageView avatarIV){
        String avatar = talker.getAvatar();
        int avatarSrc = talker.getAvatarSrc();
        if(TextUtils.isEmpty(avatar)){
            Picasso.get().load(R.drawable.ic_wx_default_avatar).into(avatarIV);
        }else{
            switch (avatarSrc){
                case SourceType.AVATAR_SRC_SDCARD:
                    //From storage
                    Picasso.get().load("file://"+avatar).error(R.drawable.ic_wx_default_avatar).into(avatarIV);
                    break;
                case SourceType.AVATAR_SRC_APP_INNER_ASSETS:
                    //From assets
                    String url = "file:///android_asset/avatars/"+avatar;
                    Picasso.get().load(url).error(R.drawable.ic_wx_default_avatar).into(avatarIV);
                    break;
            }
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof WechatContactBean){
            WechatContactBean clz = (WechatContactBean) obj;
            // Equality is by id alone, so every current-user bean (id -1) equals every other one.
            return id== clz.id ;
        }
        // For other types this is Object identity, which is false here because obj is not this
        // bean.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the long the same way as Long.hashCode(id), which keeps it consistent with equals
        // by id.
        return (int) (id ^ (id >>> 32));
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    public int getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(int avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Every name change re-derives pingyin and firstLetter, so the three stay in step as long
        // as name is only set here.
        buildPinyin(name);
    }

    /**
     * Derives the sort key and index letter from name. For example, "张三" converts to "zhangsan"
     * and gives firstLetter "Z", while "7abc" or an empty name gives twenty z characters and "#".
     */
    private void buildPinyin(String name){
        if(!TextUtils.isEmpty(name)){
            // Only the untrimmed first character decides the digit or "#" case; the conversion
            // below uses the trimmed name.
            String test = name.charAt(0)+"";
            if(test.matches("^[0-9]+")||test.matches("#")){
                // The z run sorts these names after nearly all lettered ones in compareTo, because
                // Z is the largest letter.
                pingyin = "zzzzzzzzzzzzzzzzzzzz";
                firstLetter = "#";
            }else{
                try {
                    pingyin = PinyinHelper.convertToPinyinString(name.trim(), "", PinyinFormat.WITHOUT_TONE);
                } catch (PinyinException e) {
                    // A failed conversion is handled like an empty result and ends in the "#"
                    // branch.
                    pingyin = null;
                    e.printStackTrace();
                }
                if(!TextUtils.isEmpty(pingyin)){
                    char fl = pingyin.toUpperCase().charAt(0);
                    firstLetter = fl+"";
                    // A converted key that starts with a non-letter, such as punctuation, is also
                    // sent to "#".
                    if(fl<'A'||fl>'Z'){
                        pingyin = "zzzzzzzzzzzzzzzzzzzz";
                        firstLetter = "#";
                    }
                }else{
                    pingyin = "zzzzzzzzzzzzzzzzzzzz";
                    firstLetter = "#";
                }
            }
        }else{
            pingyin = "zzzzzzzzzzzzzzzzzzzz";
            firstLetter = "#";
        }
        // firstLetter is non-null on every path that reaches here, so upper-casing it cannot fail.
        firstLetter = firstLetter.toUpperCase();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChatBG() {
        return chatBG;
    }

    public void setChatBG(String chatBG) {
        this.chatBG = chatBG;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isStrongRemind() {
        return isStrongRemind;
    }

    public void setStrongRemind(boolean strongRemind) {
        isStrongRemind = strongRemind;
    }

    public boolean isInner() {
        return isInner;
    }

    public void setInner(boolean inner) {
        isInner = inner;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    @Override
    public int compareTo(WechatContactBean header) {
        // Both beans need non-null firstLetter and pingyin, which setName provides. "↑" entries
        // come before all others, and two "↑" entries are ordered by id.
        if(header.getFirstLetter().equals("↑")&&!getFirstLetter().equals("↑")){
            return 1;
        }else if(!header.getFirstLetter().equals("↑")&&getFirstLetter().equals("↑")){
            return -1;
        }else  if(header.getFirstLetter().equals("↑")&&getFirstLetter().equals("↑")){
            // The id difference is cast to int; ids 3 and 5 give -2, so the smaller id comes
            // first.
            return (int) (getId()- header.getId());
        }else{
            // Upper-casing makes the order case-insensitive: "li" and "LI" compare as equal.
            return getPingyin().toUpperCase().compareTo(header.getPingyin().toUpperCase());
        }
    }
}
