package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 渠道费率
 *
 * Downloaded with the base data; no screen reads these rows, so only the keys are kept.
 */
@Entity
public class Db_Channel implements Serializable {

    private static final long serialVersionUID = -3316742089451270147L;
    @Id
    private Long _id;                   //本地唯一id
    private String id;                  //渠道id

    @Generated
    public Db_Channel(Long _id, String id) {
        this._id = _id;
        this.id = id;
    }

    @Generated
    public Db_Channel() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
