/*
 * Generic envelope that Gson fills from the AI service reply; isSuccess tests its code field.
 */
package com.evbelio.ynnxapp.net;

import java.io.Serializable;

/**
 * AI 服务（投保回调）返回的外层结构：code 为 200 表示成功，message 为说明
 */
public class BaseResponseAi<T> implements Serializable {
    private static final int SUCCESS_CODE = 200;

    //返回码
    private int code;
    //返回码描述信息
    private String message;
    //返回数据
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A reply without a code field leaves code at 0 and counts as failure; only exactly 200
     * succeeds.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
