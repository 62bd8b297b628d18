/*
 * Generic envelope for server replies, holding a string code, a message, two payload fields and an
 * optional server timestamp. isSuccess treats only the code 200 as success and, as a side effect,
 * records the offset between server time and device uptime.
 */
package com.evbelio.ynnxapp.net;

import android.os.SystemClock;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.util.DateUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    //常量
    private static String SUCCESS_CODE="200";


    //返回码
    public String code;
    //返回码描述信息
    public  String msg;
    //返回数据
    public  T data;
    //返回结果数据
    public  T responseData;



    private String timestamp;


    /**
     * 返回码
     */
    public String getRetCode() {
        return code;
    }

    /**
     * 返回码
     */
    public void setRetCode(String retCode) {
        this.code = retCode;
    }

    /**
     * 返回码描述信息
     */
    public String getRetMsg() {
        return msg;
    }

    /**
     * 返回码描述信息
     */
    public void setRetMsg(String retMsg) {
        this.msg = retMsg;
    }

    /**
     * 结果数据
     */
    public T getData() {
        // getData and setData use responseData, while getResult reads data; the two getters return
        // different fields.
        return responseData;
    }
    /**
     * 结果数据
     */
    public T getResult() {
        return data;
    }

    /**
     * 结果数据
     */
    public void setData(T data) {
        this.responseData = data;
    }

    //结果校验方法
    public boolean isSuccess() {
        // Example: if the timestamp parses to 1,000,000 ms while elapsedRealtime is 400,000, an
        // offset of 600,000 is stored, so adding elapsedRealtime later estimates server time. A
        // parse result of 0 leaves the old offset in place.
        if (timestamp!= null && !timestamp.equals("")) {
            long time = DateUtils.getCurrentTime(timestamp);
            if (time !=0) {
                //记录服务器时间与开机时长的差值
                BaseApplication.timestamp = time-SystemClock.elapsedRealtime();
            }
        }
        return (getRetCode() != null && getRetCode().equals(SUCCESS_CODE));
    }

}
