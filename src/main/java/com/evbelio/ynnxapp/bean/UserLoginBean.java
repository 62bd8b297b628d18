/*
 * Carries login request parameters. The three constructors fill the user name alone, the name,
 * password and phone model, or all four fields, and leave the rest null. The fields are
 * package-private with no accessors.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 用户登录
 */
public class UserLoginBean {
    /**
     * 登录用户名和密码 准入接口参数
     */
    String userName;
    String passWord;
    String phoneMode;
    String hardwareCode;

    public UserLoginBean(String userName, String passWord, String phoneMode, String hardwareCode) {
        this.userName = userName;
        this.passWord = passWord;
        this.phoneMode = phoneMode;
        this.hardwareCode = hardwareCode;
    }

    /**
     * 手机验证码 登录接口参数
     */
    public UserLoginBean(String userName, String passWord, String phoneMode) {
        this.userName = userName;
        this.passWord = passWord;
        this.phoneMode = phoneMode;
    }

    /**
     * 获取验证码接口参数
     */
    public UserLoginBean(String userName) {
        this.userName = userName;
    }
}
