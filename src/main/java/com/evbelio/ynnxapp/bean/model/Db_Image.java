package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 图片
 *
 * One photo slot: household photos (type 0), ear-tag photos (type 1) and signatures (type 2).
 * userId links it to Db_User, earCodeId to Db_EarCode (only type 1). must is not stored, so
 * callers set it again after loading.
 */
@Entity
public class Db_Image implements Serializable {

    private static final long serialVersionUID = 3817205526081436194L;
    @Id(autoincrement = true)
    private Long id;                    //本地唯一id
    private Long userId;                //分户id
    private long earCodeId;             //耳标id
    private int type;                   //0,分户图片;1,标的图片;2,签名图片
    private int index;                  //在耳标图片中的位置
    private String imageName;           //图片名称
    private String url;                 //本地路径
    private String urlCode;             //上传后返回的图片编码
    private String uploadName;          //上传文件名
    private int status;                 //0,待上传;1,正在上传;2,已上传;3,上传失败
    @Transient
    private boolean must;               //是否必传

    @Generated
    public Db_Image(Long id, Long userId, long earCodeId, int type, int index, String imageName, String url, String urlCode, String uploadName, int status) {
        this.id = id;
        this.userId = userId;
        this.earCodeId = earCodeId;
        this.type = type;
        this.index = index;
        this.imageName = imageName;
        this.url = url;
        this.urlCode = urlCode;
        this.uploadName = uploadName;
        this.status = status;
    }

    @Generated
    public Db_Image() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public long getEarCodeId() {
        return this.earCodeId;
    }

    public void setEarCodeId(long earCodeId) {
        this.earCodeId = earCodeId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImageName() {
        return this.imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlCode() {
        return this.urlCode;
    }

    public void setUrlCode(String urlCode) {
        this.urlCode = urlCode;
    }

    public String getUploadName() {
        return this.uploadName;
    }

    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isMust() {
        return this.must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

}
