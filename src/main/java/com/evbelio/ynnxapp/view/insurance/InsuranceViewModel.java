/*
 * Holds the in-progress UserBean for one insurance screen, along with LiveData flags for page
 * visibility and completion, a count and a sum. It also provides ear-tag counting, validation and
 * insertion. The ear-tag rules centre on index 0, which is the newest entry because addEar inserts
 * at the head. That entry must have an age and age unit, and addEar copies them into each new tag.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.IdentifyBid;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InsuranceViewModel extends BaseViewModel {
    /**
     * InsuranceFragment may replace this with the bean passed in its arguments and saves it on
     * pause.
     */
    public UserBean user;
    /**
     * Unlike the other flags it has no initial value, so getValue returns null until something
     * sets it.
     */
    public MutableLiveData<Boolean> isModify;
    public MutableLiveData<Boolean> isShow;
    public MutableLiveData<Boolean> isShowUser;
    public MutableLiveData<Boolean> isShowChooseProduct;
    public MutableLiveData<Boolean> isShowBid;

    public MutableLiveData<Boolean> isUserComplete;
    public MutableLiveData<Boolean> isProductComplete;
    public MutableLiveData<Boolean> isBidComplete;

    public MutableLiveData<Integer> number;
    public MutableLiveData<String> sum;

    public InsuranceViewModel() {
        number = new MutableLiveData<>(0);
        sum = new MutableLiveData<>("");
        user = new UserBean();
        isModify = new MutableLiveData<>();
        isShow = new MutableLiveData<>(false);
        isShowUser = new MutableLiveData<>(false);
        isShowChooseProduct = new MutableLiveData<>(false);
        isShowBid = new MutableLiveData<>(false);
        isUserComplete = new MutableLiveData<>(false);
        isProductComplete = new MutableLiveData<>(false);
        isBidComplete = new MutableLiveData<>(false);
    }

    /**
     * With len true the result is the total of all amounts, e.g. amounts 3 and 5 give 8; with len
     * false it is the entry count, 2. postValue lets this run off the main thread, and observers
     * see the value later.
     */
    public void setNumber(boolean len) {
        int num = 0;
        if (len) {
            //计算合计数量
            for (Db_EarCode b : user.earCodeList)
                num += b.getAmount();
        } else {
            //计算标的长度
            num += user.earCodeList.size();
        }
        number.postValue(num);
    }


    /**
     * 校验第一条耳标的畜龄和畜龄单位
     */
    public boolean isEarDataComplete() {
        // An empty list passes, as does any list whose head has both fields.
        if (!user.earCodeList.isEmpty()) {
            if (TextUtils.isEmpty(user.earCodeList.get(0).getAgeUnit()) || TextUtils.isEmpty(user.earCodeList.get(0).getAge())) {
                ToastUtils.show("请补充第一条耳标号的畜龄和畜龄单位");
                return false;
            }
        }
        return true;
    }

    /**
     * 耳标内容
     */
    public IdentifyBid isEarDataComplete(String insuredPlan) {
        IdentifyBid identifyBid = new IdentifyBid();
        if (!user.earCodeList.isEmpty()) {
            if (TextUtils.isEmpty(user.earCodeList.get(0).getAgeUnit()) || TextUtils.isEmpty(user.earCodeList.get(0).getAge())) {
                ToastUtils.show("请补充第一条耳标号的畜龄和畜龄单位");
                identifyBid.position = 0;
                return identifyBid;
            }
            Map<String, Integer> map = new HashMap<>();
            for (int i = 0, j = user.getEarCodeList().size(); i < j; i++) {
                Db_EarCode earCode = user.getEarCodeList().get(i);
                // Plan "3" skips the tag-present and duplicate checks, but the photo check below
                // still applies.
                if (!insuredPlan.equals("3")) {
                    if (TextUtils.isEmpty(earCode.getEarCode())) {
                        ToastUtils.show("请补充耳标号");
                        identifyBid.position = i;
                        return identifyBid;
                    } else {
                        //防重读取
                        if (map.containsKey(earCode.getEarCode())) {
                            ToastUtils.show("耳标号\"" + earCode.getEarCode() + "\"重复");
                            identifyBid.position = map.get(earCode.getEarCode());
                            return identifyBid;
                        } else {
                            map.put(earCode.getEarCode(), i);
                        }
                    }
                }
                //验证是否添加图片(URL或URL_Code字段有值即计数)
                int number = 0;
                for (Db_Image image : earCode.getImages()) {
                    if (TextUtils.isEmpty(image.getUrl()) && TextUtils.isEmpty(image.getUrlCode())) {
                        continue;
                    }
                    number++;
                }
                // Each entry needs at least one image with a URL or URL code.
                if (number == 0) {
                    ToastUtils.show("请补充至少一张图片");
                    identifyBid.position = i;
                    return identifyBid;
                }
            }
        }
        // Also reached when the list is empty.
        identifyBid.success = true;
        return identifyBid;
    }

    /**
     * 添加耳标
     */
    public void addEar(Db_EarCode earCode) {
        if (!user.earCodeList.isEmpty()) {
            if (TextUtils.isEmpty(user.earCodeList.get(0).getAgeUnit()) || TextUtils.isEmpty(user.earCodeList.get(0).getAge())) {
                ToastUtils.show("请补充第一条耳标号的畜龄和畜龄单位");
                return;
            } else {
                String age = user.earCodeList.get(0).getAge();
                String ageUnit = user.earCodeList.get(0).getAgeUnit();
                earCode.setAge(age);
                earCode.setAgeUnit(ageUnit);
            }
        }
        // The new tag becomes the head and carries the copied age, so later additions inherit the
        // same values.
        user.earCodeList.add(0, earCode);
    }

}
