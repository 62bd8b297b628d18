package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 查勘缓存
 *
 * A survey record saved locally. The record itself is a file at surveyPath.
 */
@Entity
public class Db_Survey implements Serializable {

    private static final long serialVersionUID = 1482671104927310531L;
    @Id(autoincrement = true)
    private Long id;                    //本地唯一id
    private String reportNo;            //报案号
    private String bidType;             //业务类型  13-种植险，14-养殖险，15-林木险
    private String miniReportId;        //小报案id
    private String surveyPath;          //查勘记录文件路径
    private long createTime;            //创建时间
    private long updateTime;            //更新时间

    @Generated
    public Db_Survey(Long id, String reportNo, String bidType, String miniReportId, String surveyPath, long createTime, long updateTime) {
        this.id = id;
        this.reportNo = reportNo;
        this.bidType = bidType;
        this.miniReportId = miniReportId;
        this.surveyPath = surveyPath;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    @Generated
    public Db_Survey() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReportNo() {
        return this.reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getBidType() {
        return this.bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getMiniReportId() {
        return this.miniReportId;
    }

    public void setMiniReportId(String miniReportId) {
        this.miniReportId = miniReportId;
    }

    public String getSurveyPath() {
        return this.surveyPath;
    }

    public void setSurveyPath(String surveyPath) {
        this.surveyPath = surveyPath;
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
