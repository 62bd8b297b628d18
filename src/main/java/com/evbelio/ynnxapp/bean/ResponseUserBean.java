/*
 * Groups a token string with three nested records for the user, the organization and the area. All
 * of them are public fields with no methods, so callers read and write them directly and nothing
 * is validated.
 */
package com.evbelio.ynnxapp.bean;

public class ResponseUserBean {
    public String token;
    public UserInfo userInfo;
    public UserOrgan userOrgan;
    public AreaInfo areaInfo;

    /**
     * A non-static inner class: each instance holds a hidden reference to an enclosing
     * ResponseUserBean and cannot be created with new outside one.
     */
    public class UserInfo {

        public String id;
        public String tenantId;
        public String piccNumber;
        public String realName;
        public String mobiles;
        public String email;
        public String officePhone;
        public String adress;
        public String age;
        public String cardNo;
        public String sex;
        public String education;
        public String type;
        public String status;
        public String workDesc;
        public String jobInfo;
        public String otherWoerk;
        public String headImage;
        public String password;
        public String organId;
        public String roleId;
        public String is_deleted;
        public String version;
        public String createTime;
        public String createUser;
        public String updateTime;
        public String updateUser;
        public String bankName;
        public String bankCard;
        public String bankPerson;
        public String piccNumberRole;
        /**
         * The only int in this class; it defaults to 0 when never assigned, while every String
         * field defaults to null.
         */
        public int isMarkMan;
    }

    /**
     * Also an inner class tied to an outer instance; every field is a String, so even id, version
     * and the timestamps need parsing before use as numbers or dates.
     */
    public class UserOrgan {

        /**
         * id : 2
         * tenantId : 1
         * parentCode : 14859
         * organCode : 238
         * organName : 普洱
         * organAdress : 无
         * resRegion : 530124
         * organPhone : 无
         * chargePerson : 115
         * is_deleted : 0
         * version : 0
         * createTime : 2020-04-15 16:30:22
         * updateTime : 2020-05-16 08:23:19
         * remark : null
         * createUser : admin
         * updateUser : admin
         */

        public String id;
        public String tenantId;
        public String parentCode;
        public String organCode;
        public String organName;
        public String organAdress;
        public String resRegion;
        public String organPhone;
        public String chargePerson;
        public String is_deleted;
        public String version;
        public String createTime;
        public String updateTime;
        public String remark;
        public String createUser;
        public String updateUser;
    }

    /**
     * Two public strings for the area name and its id, both null until assigned.
     */
    public class AreaInfo {

        /**
         * regLocal : 云南普洱
         * regLocalId : 510
         */

        public String regLocal;
        public String regLocalId;
    }

}
