/*
 * Collects shared request codes for activity results and string keys for intent extras, so the
 * launching and receiving screens use the same values.
 */
package com.evbelio.ynnxapp.util;

/**
 * All request codes are non-negative, as startActivityForResult requires for a result to come
 * back, and all are distinct except one pair.
 */
public class IntentCode {

    //依次为粮脉相、油仔相、种子相  功能跳转返回
    public static final int Intent_LMX = 15;
    public static final int Intent_YZX = 14;
    public static final int Intent_ZZX = 13;
    // 复核拍照
    public static final int Intent_IDSCAN = 111;//身份证识别
    public static final int Intent_BANKCARDSCAN = 112;//银行卡识别

    // 农户信息传递
    public static final String Intent_CK_TAG = "ck";
    public static final String Intent_WORKER_TAG = "worker";
    public static final String Intent_FARMER_TAG = "farmer";
    public static final String Intent_SIGN = "sign";

    public static final String Intent_GXRINFO = "GXR";//跳转选择关系人

    //查勘页的返回
    public static final int Intent_YJF = 987;//应急方查勘返回码
    /**
     * Shares 987 with Intent_YJF, so a result handler cannot tell the two apart by code, and a
     * switch cannot list both as case labels.
     */
    public static final int Intent_GETTBDH = 987 ;//获取投保单号

    public static final int Intent_JF = 988;//接案方查勘返回码
    public static final int Intent_HB  = 989;//回拨跳转回调返回码
    //承保页的边际
    public static final int Intent_NEWINSURANCE = 990;//选择投保主体返回码
    public static final int Intent_INPUTPICTURE = 991;//放大耳标编号图片
    //查询页的边际
    public static final int Intent_DETAILS = 992;//查看保单详情返回码
    // 个人45法定拍照
    public static final int Intent_QUERYPEOPLE = 993; //查询历史投保时返回的承保编号
    /**
     * A String extra key, unlike the int request codes around it.
     */
    public static final String Intent_EVENBUS_CODE = "evenbusCode";

    //审核
    public static final int Intent_QUERYAREA = 994; //选择县域界面


    //选择图片列表跳转
    public static final int Intent_CHOOSEPHOTO = 995;// 选择图片列表跳转
    //本地选择图片
    public static final String Intent_CHOOSEPHOTO_PATH = "choosePhotoPath"; //本地图片列表地址
    public static final String Intent_CHOOSEPHOTO_MODEL = "choosePhotoModel"; //本地图片压缩模式


    /**
     * Codes 988 to 999 each appear once in this class, so a result handler can match any of them
     * on its own.
     */
    public static final int Intent_TAKEPHOTO = 996;//审核拍照返回码
    public static final int Intent_MODEFY = 997;//投保页面点击修改返回码
    public static final int Intent_ADD = 998;// 新增投保返回码
    public static final int Intent_SAVEINSURED = 999;// 审核查看点击提交,返回码
    public static final String Intent_TAKEPHOTO_MODEL = "takePhotoModel";
    public static final String Intent_TAKEPHOTO_PATH = "takePhotoPath";
    public static final String Intent_TAKEPHOTO_WATERMASK = "takePhotoWaterMask";
    public static final String Intent_TAKEPHOTO_HASWATERMASK = "takePhotoHasWaterMask";


}
