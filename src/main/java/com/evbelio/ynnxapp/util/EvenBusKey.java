/*
 * Defines string constants that, per their comments, name events such as saves, submissions,
 * selections and signatures, so the sender and the receiver of a message agree on one key. Only
 * the string values matter to a receiver comparing keys, and all 26 values are distinct.
 */
package com.evbelio.ynnxapp.util;

/**
 * LOCALSAVESUCCESS and SAVELOCALSUCCESS carry the same description but different values,
 * localSaveSuccess and saveLocalSuccess, so a sender and a receiver must use the same constant to
 * match.
 */
public class EvenBusKey {
    //本地保存成功
    public final static String LOCALSAVESUCCESS = "localSaveSuccess";
    //上报成功
    public final static String REPORTSUCCESS = "reportSuccess";
    //受益人界面创建该经营主体成功
    public final static String CREATEQDSUCCESS = "createQdSuccess";
    //创建该保单下所有出单成功EvenBusKey
    public final static String CREATEPOLICYSUCCESS = "createPolicySuccess";
    //创建该保单可出单成功二维码
    public static final String CREATEQRSUCCESS = "createQRSuccess";
    //拍耳标返回数据
    public static final String GETEARNUMBERSUCCESS = "getEarNumberSuccess";
    //选择受益人添加成功
    public static final String PAYEESUCCESS="payeeSuccess";
    //拿到耳标图片
    public static final String GETEARNUMBERIMAGESUCCESS="getEarNumberImageSuccess";
    //获取缓存成功
    public static final String GETCACHESUCCESS="getCacheSuccess";
    //手动添加用户数据成功
    public static final String ADDUSERSUCCESS="addUserSuccess";
    //本地保存成功
    public static final String SAVELOCALSUCCESS="saveLocalSuccess";
    //获取保单详情成功返回给业务提交
    public static final String GETPOLICYSUCCESS="getPolicySuccess";
    //取消蓝牙模式
    public static final String CLICKCANCELBLUETOOTH="clickCancelBlueTooth";
    // 理赔提交成功，刷新eventbus
    public static final String COMMITCLAIMS = "commitClaims";
    // 获取案件可索赔金额成功
    public static final String GETCASEDETAILSUCCESS = "getCaseDetailSuccess";
    // 刷新保单列表
    public static final String REFRESHPOLICYLIST = "refreshPolicyList";


    //查询项的缓存
    public static final String SETQUERY = "setQuery";

    public static final String TO_ALBUM = "toAlbum";

    public static final String NOWATERMASK = "noWaterMask";
//  ++++++++++++更换投保银行相关++++++++++++

//  查勘接案成功
    public static final String ACCEPTTASKSUCCESS = "acceptTaskSuccess";
//  查勘签收成功
    public static final String CONFIRMSIGH = "confirmSigh";
//  选择银行界面选择银行成功
    public static final String CHOOSEBANKLINESUCCESS = "chooseBankLineSuccess";
//  选择银行界面选择分区成功
    public static final String CHOOSEBANKSUCCESS = "chooseBankSuccess";
//    提交新投保银行的清单数据成功
    public static final String CLAUSESUCCESS = "clauseSuccess";

    /**
     * Its value queryPolicySuccess differs from getPolicySuccess under GETPOLICYSUCCESS, so the
     * two keys are not interchangeable; SIGNSUCCESS below is the only value written in capitals.
     */
    public static final String QUERYPOLICYSUCCESS = "queryPolicySuccess";
//    签名成功
public static final String SIGNSUCCESS = "SIGNSUCCESS";
}
