package com.evbelio.ynnxapp.bean.model;

import com.evbelio.ynnxapp.bean.BidModel;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 养殖险投保信息
 *
 * The livestock counterpart of Db_BidInfo; bid is stored as JSON through Db_BidInfo's converter.
 */
@Entity
public class Db_BidAnimalInfo implements Serializable {

    private static final long serialVersionUID = -4719310062842351807L;
    @Id(autoincrement = true)
    private Long id;                    //本地唯一id
    private String insuranceType;       //业务类型  14-养殖险
    @Convert(converter = Db_BidInfo.ResponseBibConverter.class, columnType = String.class)
    private BidModel bid = new BidModel();

    @Generated
    public Db_BidAnimalInfo(Long id, String insuranceType, BidModel bid) {
        this.id = id;
        this.insuranceType = insuranceType;
        this.bid = bid;
    }

    @Generated
    public Db_BidAnimalInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInsuranceType() {
        return this.insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public BidModel getBid() {
        return this.bid;
    }

    public void setBid(BidModel bid) {
        this.bid = bid;
    }

}
