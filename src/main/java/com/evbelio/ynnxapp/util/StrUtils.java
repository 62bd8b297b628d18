/*
 * Turns stored codes into Chinese display labels for ID type, incident type, education level and
 * identity type, and compares two date strings. Every mapper returns null for an unknown code, so
 * callers must expect null.
 */
package com.evbelio.ynnxapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StrUtils {
    /**
     * 判断第一个参数是否比第二个参数大
     * @param DATE1
     * @param DATE2
     * @return 第一个时间比第二大则返回true，否则返回false
     */
    public static boolean isDateOneBigger(String DATE1, String DATE2) {
        // Dates use the yyyy-MM-dd pattern; if either string fails to parse, the exception is
        // printed, that date stays null and the method returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        //将字符串转换为时间格式
        try {
            dt1 = sdf.parse(DATE1);
            dt2 = sdf.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean needUpdate = false;//第一个时间是否更大
        if (dt1 != null && dt2 != null) {//当两个时间都不为空时才比较
            // The comparison is strict, so two equal dates give false.
            if (dt1.getTime() > dt2.getTime()) {
                needUpdate = true;
            }
        }
        return needUpdate;
    }

    /**
     * 证件类型(1:身份证，2:统一社会信用代码，3:其他)
     */
    public static String formatZjlx(String zjlx) {
        // Codes are matched as strings, so the number 1 must be passed as "1"; null or any other
        // value yields null.
        if (zjlx != null) {
            switch (zjlx) {
                case "1":
                    return "身份证";
                case "2":
                    return "统一社会信用代码";
                case "3":
                    return "其他";
                default:
                    break;
            }
        }
        return null;
    }

    //风险隐患-事故类型
    public static String SglxType(int type) {
        // Code 4 has no case, so it maps to null, as do -1 and every unlisted number.
        if (type == -1) return null;
        switch (type) {
            case 1:
                return "意外事故";
            case 2:
                return "病虫鼠草害";
            case 3:
                return "价格波动";
            case 5:
                return "非传染病";
            case 6:
                return "扑杀";
            case 7:
                return "畜牧-意外事故";
            case 8:
                return "畜牧-价格波动";
            case 9:
                return "畜牧-难产及产后疾病";
            case 10:
                return "畜牧-其他";
            default:
                return null;
        }
    }

    /*
    学历类型
     */
    public static String educationType(int type) {
        // Codes 1 to 8 run from the highest level to the lowest; anything else, including -1,
        // yields null.
        if (type == -1) return null;
        switch (type) {
            case 1:
                return "博士后";
            case 2:
                return "博士";
            case 3:
                return "硕士";
            case 4:
                return "本科";
            case 5:
                return "专科";
            case 6:
                return "高中";
            case 7:
                return "中专";
            case 8:
                return "初中及以下";
            default:
                return null;
        }
    }

    /*
   身份类型
    */
    public static String identydesType(int type) {
        // Only codes 1 to 5 have labels.
        if (type == -1) return null;
        switch (type) {
            case 1:
                return "基层灾害信息员";
            case 2:
                return "林管员";
            case 3:
                return "农技员";
            case 4:
                return "乡村干部";
            case 5:
                return "其他";
            default:
                return null;
        }
    }

}
