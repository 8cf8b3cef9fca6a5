/*
 * Builds random notice strings of the form masked identifier, separator, membership or notice
 * text, separator, relative time label. getUserID picks one of four masked identifier styles
 * (phone number, email, QQ number, Weixin id), and each masked form is built from an unmasked
 * generator plus a masking step. getStarDate supplies the time label, while getStarViPName and
 * getStarNotice draw text from a ViPConfigVO or fall back to sDefNotice. Randomness comes from
 * Math.random through getNum or from new Random instances; the only shared state is the static
 * lookup arrays and base.
 */
package com.evtatro.sdk.payment.utils;

import com.evtatro.sdk.payment.vo.ViPConfigVO;

import java.util.List;
import java.util.Random;

public class UserIDUtils {
    private static final String[] email_suffix = "@qq.com,@163.com,@126.com".split(",");

    private static String[] telFirst = "130,131,132,145,155,156,185,186,176,175,134,135,136,137,138,139,147,150,151,152,157,158,159,182,183,187,188,178,133,153,180,181,189,177,173,149,170,171,199".split(",");

    /**
     * Labels repeat so that a uniform index pick weights the unit: minutes 5 of 10, hours 3 of 10,
     * days 2 of 10.
     */
    private static final String[] date_suffix = "分钟前,分钟前,分钟前,分钟前,分钟前,小时前,小时前,小时前,天前,天前".split(",");

    public static final String sDefNotice="开通APP会员";
    public static final String sDefPrefixViP="开通";

    /**
     * Prints 30 sample identifier and time-label pairs separated by a tab.
     */
    public static void main(String[] args) {
        for (int i=0;i<30; i++) {
            String tString=getUserID()+"\t"+getStarDate();
            System.out.println(tString);
        }
    }
    public static String getViPNotice(ViPConfigVO iViPConfigVO) {
        // Uses two spaces as the separator and the same prefix that sDefPrefixViP holds.
        return getViPNotice(iViPConfigVO,"  ","开通");
    }

    public static String getViPNotice(ViPConfigVO iViPConfigVO, String iSegStr, String iPrefixViP) {
        return new StringBuffer()
                .append(UserIDUtils.getUserID()).append(iSegStr)
                .append(UserIDUtils.getStarViPName(iViPConfigVO, iPrefixViP)).append(iSegStr)
                .append(UserIDUtils.getStarDate()).toString();
    }

    public static String getViPNoticeV2(ViPConfigVO iViPConfigVO) {
        return getViPNoticeV2(iViPConfigVO,"  ");
    }

    /**
     * Same layout as getViPNotice, but the middle part comes from getStarNotice, so configured
     * notice contents take priority over membership names.
     */
    public static String getViPNoticeV2(ViPConfigVO iViPConfigVO, String iSegStr) {
        return new StringBuffer()
                .append(UserIDUtils.getUserID()).append(iSegStr)
                .append(UserIDUtils.getStarNotice(iViPConfigVO)).append(iSegStr)
                .append(UserIDUtils.getStarDate()).toString();
    }

    public static String getUserID() {
        String tRet="";

        // nextInt(100) gives 0..99, and %4 maps exactly 25 values to each of 0..3, so the four
        // identifier styles are equally likely.
        int tIndex=new Random().nextInt(100)%4;

        if (tIndex==0) {
            tRet=getStarTel();
        } else if (tIndex==1) {
            tRet=getStarEmail(2,3);
        } else if (tIndex==2) {
            tRet=getStarQQ(8,12);
        } else if (tIndex==3) {
            tRet=getStarWeixin(6,10);
        }


        return tRet;
    }

    public static String base = "abcdefghijklmnopqrstuvwxyz0123456789";
    enum CType {
        XChar,
        XNum,
        XAll,
    }

    /**
     * Returns a value in the inclusive range start..end, because Math.random() is below 1; for
     * example getNum(1, 2) truncates 1.0 to 2.99 to either 1 or 2.
     */
    public static int getNum(int start, int end) {
        return (int) (Math.random() * (end - start + 1) + start);
    }

    public static String getEmail(int lMin, int lMax) {
        int length = getNum(lMin, lMax);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = (int) (Math.random() * base.length());
            sb.append(base.charAt(number));
        }
        // Suffix index is 0..length-1 for the same reason as in getNum.
        sb.append(UserIDUtils.email_suffix[(int)(Math.random() * UserIDUtils.email_suffix.length)]);
        return sb.toString();
    }

    /**
     * 返回加*的用户名@邮箱
     */
    public static String getStarEmail(int lMin, int lMax) {
        int length = getNum(lMin, lMax);
        StringBuffer sb = new StringBuffer();
        String tSuffix= UserIDUtils.email_suffix[(int)(Math.random() * UserIDUtils.email_suffix.length)];
        // For @qq.com the local part is the first tPos digits of a generated phone number, with
        // tPos in lMin..lMax; getUserID passes 2 and 3, giving, for example, "13****@qq.com". tPos
        // must stay at most 11, the length of getTel output, or substring throws.
        if ("@qq.com".equals(tSuffix)) {
            String tMobile=getTel();
            Random tRandom=new Random();
            // length from above is only used in the other branch.
            int tPos=tRandom.nextInt(lMax-lMin+1);
            tPos=lMin+tPos;
            sb.append(tMobile.substring(0, tPos));
        } else {
            for (int i = 0; i < length; i++) {
                int number = (int) (Math.random() * base.length());
                sb.append(base.charAt(number));
            }
        }
        sb.append("****");
        sb.append(tSuffix);
        return sb.toString();
    }

    public static String getTel() {
        int index = getNum(0, telFirst.length - 1);
        String first = telFirst[index];
        // getNum(1, 888) + 10000 gives 10001..10888, and dropping the leading 1 leaves exactly
        // four digits 0001..0888, so the result is always 3 + 4 + 4 = 11 digits.
        String second = String.valueOf(getNum(1, 888) + 10000).substring(1);
        String third = String.valueOf(getNum(1, 9100) + 10000).substring(1);
        return first + second + third;
    }

    /**
     * 返回加星的手机号码：186****3576
     */
    public static String getStarTel() {
        int index = getNum(0, telFirst.length - 1);
        String first = telFirst[index];
        String second = "****";
        // Same four-digit zero-padding trick as getTel; range 0001..9100.
        String third = String.valueOf(getNum(1, 9100) + 10000).substring(1);
        return first + second + third;
    }
    /**
     * XChar draws from the first 26 characters of base (letters only), XNum draws a digit, and any
     * other type draws from all 36 characters of base.
     */
    public static char getChar(CType iCType) {
        char tType;
        if (iCType==CType.XChar) {
            int tNum = (int) (Math.random() * 26);
            tType= base.charAt(tNum);
        } else if(iCType==CType.XNum) {
            int tNum = getNum(0,9);
            tType= (char) ('0' + tNum);
        } else {
            int tNum = (int) (Math.random() * base.length());
            tType= base.charAt(tNum);
        }
        return tType;
    }

    /**
     * 随机生成QQ号码
     */
    public static String getQQ(int lMin, int lMax) {
        // One digit is appended before the loop, so tLength counts only the remaining digits; the
        // first digit is 1..9, so the number never starts with 0.
        int tLength=getNum(lMin, lMax)-1;
        StringBuffer sb = new StringBuffer();
        sb.append(getNum(1, 9));
        for (int i = 0; i < tLength; i++) {
            sb.append(getNum(0, 9));
        }
        return sb.toString();
    }

    public static String getStarQQ(int lMin, int lMax) {
        String tStr=getQQ(lMin,lMax);
        int tLength=tStr.length();
        // Centres four stars: a 9-digit number gives tStart 2 and masks positions 2..5, as in
        // "12****789". Masking only happens when tStart is above 0, i.e. length 6 or more; shorter
        // strings come back unmasked.
        int tStart=(tLength-4)/2;
        if (tStart>0) {
            char[] tStrs=tStr.toCharArray();
            for (int i =tStart; i < tStart+4; i++) {
                tStrs[i]='*';
            }
            tStr=new String(tStrs);
        }
        return tStr;
    }

    public static String getWeixin(int lMin, int lMax) {
        int tLength=getNum(lMin, lMax)-1;
        StringBuffer sb = new StringBuffer();
        // The first character is always a letter; the rest may be letters or digits.
        sb.append(getChar(CType.XChar));
        for (int i = 0; i < tLength; i++) {
            CType tCType=CType.XAll;
            sb.append(getChar(tCType));
        }
        return sb.toString();
    }

    public static String getStarWeixin(int lMin, int lMax) {
        String tStr=getWeixin(lMin,lMax);
        int tLength=tStr.length();
        // Same centred masking as getStarQQ; the shortest id getUserID asks for (6 characters)
        // gives tStart 1 and masks positions 1..4.
        int tStart=(tLength-4)/2;
        if (tStart>0) {
            char[] tStrs=tStr.toCharArray();
            for (int i =tStart; i < tStart+4; i++) {
                tStrs[i]='*';
            }
            tStr=new String(tStrs);
        }
        return tStr;
    }

    public static String getStarDate() {
        int index = getNum(0, date_suffix.length - 1);
        String tTag = date_suffix[index];
        StringBuffer tBuffer = new StringBuffer();

        // The number range follows the chosen unit: 1..59 minutes, 1..23 hours, 1..2 days, for
        // example "5分钟前".
        if (tTag.contains("分钟")) {
            tBuffer.append(getNum(1, 59));
        } else if(tTag.contains("小时")){
            tBuffer.append(getNum(1, 23));
        } else if(tTag.contains("天")){
            tBuffer.append(getNum(1,2));
        }
        tBuffer.append(tTag);
        return tBuffer.toString();
    }
    public static String getStarViPName(ViPConfigVO iViPConfigVO) {
        return getStarViPName(iViPConfigVO,sDefPrefixViP);
    }

    public static String getStarViPName(ViPConfigVO iViPConfigVO,String iPrefixViP) {
        // Falls back to sDefNotice when the config is null, its list is null or empty, or the
        // randomly chosen item has a null or empty name; items with names are picked uniformly,
        // and no other item is tried on failure.
        String tRet=sDefNotice;
        if (iViPConfigVO != null) {
            List<ViPConfigVO.ViPItem> tViPConfigVOList=iViPConfigVO.getVips();
            if (tViPConfigVOList != null) {
                if (!tViPConfigVOList.isEmpty()) {
                ViPConfigVO.ViPItem tViPConfigVO=tViPConfigVOList.get(getNum(0,tViPConfigVOList.size()-1));
                    String tViPConfigVOName=tViPConfigVO.getName();
                    if (tViPConfigVOName != null &&! "".equals(tViPConfigVOName)) {
                        tRet=iPrefixViP+tViPConfigVOName;
                    }


                }
            }
        }
        return tRet;
    }

    public static String getStarNotice(ViPConfigVO iViPConfigVO) {
        return getStarNotice(iViPConfigVO,"##");
    }
    public static String getStarNotice(ViPConfigVO iViPConfigVO,String iNoticeSeg) {
        String tRet=sDefNotice;
        if (iViPConfigVO != null) {
            String tNoticeContents=iViPConfigVO.getNoticeContents();
            // Blank or missing notice contents defer to getStarViPName with the default prefix.
            if (tNoticeContents ==null || "".equals(tNoticeContents.trim())) {
                tRet=getStarViPName(iViPConfigVO);
            } else {
                // String.split treats iNoticeSeg as a regular expression and drops trailing empty
                // pieces; an empty piece chosen from the start or middle falls back to sDefNotice.
                String[] tNoticeContentList=tNoticeContents.split(iNoticeSeg);
                String tContent=tNoticeContentList[getNum(0,tNoticeContentList.length-1)];
                if (tContent != null &&! "".equals(tContent)) {
                    tRet=tContent;
                }
            }
        }
        return tRet;
    }

}
