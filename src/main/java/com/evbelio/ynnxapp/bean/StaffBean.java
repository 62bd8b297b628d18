package com.evbelio.ynnxapp.bean;

/**
 * All fields are public strings and stay null when the response leaves them out. status and
 * userType are kept as text, not numbers.
 */
public class StaffBean {

    /**
     * id : 12
     * adress : 昆明市官渡区
     * cardNumber : null
     * education : 大专
     * jobInfo : 农险专员
     * officePhone : 12
     * otherWoerk : 打猎
     * piccNumber : PICC123456
     * sex : 男
     * status : 1
     * userType : 1
     * workDesc : 公司招生
     */

    public String id;
    public String adress;
    public String cardNumber;
    public String education;
    public String email;
    public String jobInfo;
    public String officePhone;
    public String otherWoerk;
    public String piccNumber;
    public String sex;
    public String status;
    public String userName;
    public String mobile;
    public String userType;
    public String workDesc;
    public String organId;
}
