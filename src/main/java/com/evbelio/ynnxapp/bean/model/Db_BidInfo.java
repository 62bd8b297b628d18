package com.evbelio.ynnxapp.bean.model;

import com.evbelio.ynnxapp.bean.BidModel;
import com.google.gson.Gson;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 投保信息
 */
@Entity
public class Db_BidInfo implements Serializable {

    private static final long serialVersionUID = -8140847995914282499L;
    @Id
    Long id;
    @Convert(converter = ResponseBibConverter.class, columnType = String.class)
    private BidModel bid = new BidModel();

    //投保信息
    private String bidInfo;

    private String blockPath;

    private long createTime;
    private long updateTime;

    public Db_BidInfo() {

    }

    @Generated(hash = 1325667203)
    public Db_BidInfo(Long id, String bidInfo, BidModel bid,
            String blockPath, long createTime, long updateTime) {
        this.id = id;
        this.bidInfo = bidInfo;
        this.bid = bid;
        this.blockPath = blockPath;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(String bidInfo) {
        this.bidInfo = bidInfo;
    }

    public BidModel getBid() {
        return bid;
    }

    public void setBid(BidModel bid) {
        this.bid = bid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getBlockPath() {
        return blockPath;
    }

    public void setBlockPath(String blockPath) {
        this.blockPath = blockPath;
    }

    public static class ResponseBibConverter implements PropertyConverter<BidModel, String> {

        @Override
        public BidModel convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // 反序列化（从数据库String转换到entity要的数据类型）
            Gson gson = new Gson();
            BidModel bidModel = gson.fromJson(databaseValue,
                    BidModel.class);
            return bidModel;
        }

        @Override
        public String convertToDatabaseValue(BidModel entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // 序列化 （从BidModel类型转成成数据库保存类型）
            return new Gson().toJson(entityProperty);
        }
    }

}
