package com.evbelio.ynnxapp.bean.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Db_Ear {

    @Id(autoincrement = true)
    Long id;
    private long createTime; // 创建时间
    private String earNumber;
    private String url;
    private boolean upload = false;

    public Db_Ear() {
    }

    @Generated(hash = 1888873270)
    public Db_Ear(Long id, long createTime, String earNumber, String url,
                  boolean upload) {
        this.id = id;
        this.createTime = createTime;
        this.earNumber = earNumber;
        this.url = url;
        this.upload = upload;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEarNumber() {
        return this.earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getUpload() {
        return this.upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

}
