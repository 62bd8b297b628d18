/*
 * Data-binding bean for one insured farmer during inspection: the Db_User record, the ear codes
 * entered for that farmer, farmer photos and signature images. isEarComplete walks the ear codes
 * and returns the first missing item as a message, and isEarEmpty turns that result into a
 * boolean. Only setEarCodeList raises a binding notification. The other setters and in-place list
 * changes do not refresh bound views.
 */
package com.evbelio.ynnxapp.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evbelio.ynnxapp.BR;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.util.GlobalData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 5681496416429452316L;
    /**
     * Starts as an empty Db_User, so a bean built with the no-argument constructor never returns
     * null from getUser; the one-argument constructor replaces it with the given object.
     */
    public Db_User user = new Db_User();
    //验标耳标集合
    @Bindable
    public List<Db_EarCode> earCodeList = new ArrayList<>();
    //农户照片集合
    public List<Db_Image> userImages = GlobalData.getUserPic();
    //农户签名集合
    public List<Db_Image> SignImages = new ArrayList<>();

    public UserBean() {
    }


    public UserBean(Db_User user) {
        this.user = user;
    }

    public Db_User getUser() {
        return user;
    }

    public void setUser(Db_User user) {
        this.user = user;
    }

    public List<Db_EarCode> getEarCodeList() {
        return earCodeList;
    }

    public void setEarCodeList(List<Db_EarCode> earCodeList) {
        this.earCodeList = earCodeList;
        // Fires the change event for the bindable earCodeList property so bound views reload;
        // assigning the field without this call would leave them stale.
        notifyPropertyChanged(BR.earCodeList);
    }

    public List<Db_Image> getUserImages() {
        return userImages;
    }

    public void setUserImages(List<Db_Image> userImages) {
        this.userImages = userImages;
    }

    public List<Db_Image> getSignImages() {
        return SignImages;
    }

    public void setSignImages(List<Db_Image> signImages) {
        SignImages = signImages;
    }

    /**
     * 验证耳标是否有效
     *
     * @param name 被保人名字
     * @param type 类型，"3" 表示按批次号录入
     * @return 返回提示消息信息
     */
    public String isEarComplete(String name, String type) {
        // Checks each ear code in a fixed order: the identifier (batch number when type is "3",
        // otherwise the ear code), then age, then age unit, then at least one image with a
        // non-empty URL. The first failure returns its message at once, and an empty string means
        // every entry passed.
        String info = "";
        if (earCodeList.isEmpty()) {

            return "请录入标的";

        } else {
            // type must not be null, since equals is called on it.
            boolean batch = type.equals("3");
            for (Db_EarCode earCode : earCodeList) {
                if (!batch){
                    if (TextUtils.isEmpty(earCode.getEarCode())) {
                        return (TextUtils.isEmpty(name) ? "" : "\"" + name + "\"") + "存在耳标号为空的数据,请检查";
                    }
                }else {
                    if (TextUtils.isEmpty(earCode.getBatchNo())) {
                        return "请录入批次号";
                    }
                }

                if (TextUtils.isEmpty(earCode.getAge())) {
                    // With an empty name the prefix is dropped, so ear code 001 without an age
                    // yields 耳标号为001的畜龄未录入.
                    return (TextUtils.isEmpty(name) ? "" : "\"" + name + "\"下") + (batch?"批次号为":"耳标号为") + (batch? earCode.getBatchNo():earCode.getEarCode()) + "的畜龄未录入";

                } else {
                    if (TextUtils.isEmpty(earCode.getAgeUnit())) {
                        return (TextUtils.isEmpty(name) ? "" : "\"" + name + "\"下") + (batch?"批次号为"+ earCode.getBatchNo():"耳标号为" + earCode.getEarCode()) + "的畜龄单位未录入";
                    }
                    boolean photoStatus = false;
                    List<Db_Image> images = earCode.getImages();
                    for (Db_Image image : images) {
                        if (!TextUtils.isEmpty(image.getUrl())) {
                            photoStatus = true;
                            break;
                        }
                    }
                    if (!photoStatus) {
                        return (batch ?"批次":"耳标") + "号为" + (batch? earCode.getBatchNo(): earCode.getEarCode()) + "的验标照片未录入";
                    }
                }
            }
        }
        return info;
    }

    public boolean isEarEmpty(String type) {
        if (earCodeList.isEmpty()) {
            return true;
        }
        // The empty name only changes the message text. The result is true whenever any entry is
        // incomplete, so true means not ready, not just an empty list.
        String msg = isEarComplete("", type);
        if (TextUtils.isEmpty(msg)) {
            return false;
        } else {
            return true;
        }
    }
}
