package com.evbelio.ynnxapp.bean.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 蓝牙设备
 */
@Entity
public class Db_Bluetooth {

    @Id(autoincrement = true)
    private Long id;                    //本地唯一id
    private String name;                //设备名称
    private String address;             //设备地址

    @Generated
    public Db_Bluetooth(Long id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    @Generated
    public Db_Bluetooth() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
