package com.evbelio.ynnxapp;

import com.evbelio.ynnxapp.bean.model.Db_Ear;

/**
 * 蓝牙耳标设备的回调：读到耳标号、收到耳标图片
 */
public interface BlueCallback {
    //读取到耳标号
    void onEarNumber(String earNumber);

    //收到带耳标号的图片（已加水印保存）
    void onImage(Db_Ear db_ear);
}
