package com.evbelio.ynnxapp.bean.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Db_Policy {

    @Id(autoincrement = true)
    private Long id;
    private String policyNo;
    private String insuranceId;
    private long createTime;
    private boolean verify = false;

    @Generated(hash = 280418558)
    public Db_Policy(Long id, String policyNo, String insuranceId,
            long createTime, boolean verify) {
        this.id = id;
        this.policyNo = policyNo;
        this.insuranceId = insuranceId;
        this.createTime = createTime;
        this.verify = verify;
    }

    @Generated(hash = 1775332298)
    public Db_Policy() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getVerify() {
        return this.verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

}
