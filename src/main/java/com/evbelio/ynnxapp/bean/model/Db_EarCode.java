/*
 * Stores one ear-code entry as a greenDAO entity that also serves data binding: setting the code,
 * age or age unit raises a change event so bound views refresh. Field initializers give each new
 * object type 2, amount 1, empty code and age, the unit "月", the current batch number and a photo
 * list from GlobalData. isEarComplete reads the code and that list to judge whether the entry is
 * done.
 */
package com.evbelio.ynnxapp.bean.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evbelio.ynnxapp.BR;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Db_EarCode extends BaseObservable implements Serializable {
    @Transient
    private static final long serialVersionUID = 2026900495572650393L;
    @Id
    Long id;
    private Long userId;
    private int type = 2; // 种类
    private int deviceType; // 设备类型
    private int amount = 1;

    @Bindable
    private String earCode = "";
    /**
     * Initializers run before any constructor body, so every constructor, the all-field one
     * included, first calls getCurrentBatchNo and getEarCodePic; the full constructor then
     * overwrites batchNo but never images.
     */
    private String batchNo = BaseApplication.getCurrentBatchNo();

    @Bindable
    private String age = "";

    @Bindable
    private String ageUnit = "月";

    @ToMany(referencedJoinProperty = "earCodeId")
    private List<Db_Image> images = GlobalData.getEarCodePic();

    public Db_EarCode() {
    }

    public Db_EarCode(Long id, Long userId, int type, int deviceType, int amount, String earCode, String batchNo, String age, String ageUnit) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.deviceType = deviceType;
        this.amount = amount;
        this.earCode = earCode;
        this.batchNo = batchNo;
        this.age = age;
        this.ageUnit = ageUnit;
    }

    /**
     * Keeps every initializer default except age and ageUnit, and raises no change event because
     * it writes the fields directly.
     */
    public Db_EarCode(String age, String ageUnit) {
        this.age = age;
        this.ageUnit = ageUnit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getEarCode() {
        return earCode;
    }

    public void setEarCode(String earCode) {
        this.earCode = earCode;
        notifyPropertyChanged(BR.earCode);
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    public String getAgeUnit() {
        return this.ageUnit;
    }

    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
        notifyPropertyChanged(BR.ageUnit);
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Keep
    public List<Db_Image> getImages() {
        return this.images;
    }

    public void setImages(List<Db_Image> images) {
        this.images = images;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * True when some image has a non-empty urlCode or a url naming an existing file; unless bypass
     * is set, an empty earCode fails first. An empty list gives false, and images must not be
     * null. E.g. bypass true, earCode "", one image with no urlCode but a saved local file: true.
     */
    public boolean isEarComplete(boolean bypass) {
        if (!bypass && TextUtils.isEmpty(earCode)) {
            return false;
        }
        for (Db_Image img : images) {
            if (!TextUtils.isEmpty(img.getUrlCode())) {
                return true;
            }
            if (Utils.isFileExists(img.getUrl())) {
                return true;
            }
        }
        return false;
    }
}
