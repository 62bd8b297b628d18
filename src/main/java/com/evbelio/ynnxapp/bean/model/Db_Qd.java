package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 清单
 *
 * A locally saved list of households. Db_User rows point to it by qdId.
 */
@Entity
public class Db_Qd implements Serializable {

    private static final long serialVersionUID = -6021843509713355728L;
    @Id(autoincrement = true)
    private Long id;                    //本地唯一id
    private String qdId;                //清单号
    private String areaName;            //区域名称
    private int way;                    //0,单户录入;其它,集体录入
    private boolean batch;              //是否按批次号录入
    private long createTime;            //创建时间
    private long updateTime;            //更新时间

    @Generated
    public Db_Qd(Long id, String qdId, String areaName, int way, boolean batch, long createTime, long updateTime) {
        this.id = id;
        this.qdId = qdId;
        this.areaName = areaName;
        this.way = way;
        this.batch = batch;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    @Generated
    public Db_Qd() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQdId() {
        return this.qdId;
    }

    public void setQdId(String qdId) {
        this.qdId = qdId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getWay() {
        return this.way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public boolean getBatch() {
        return this.batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
