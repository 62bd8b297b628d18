/*
 * Validates a relationship-party record held in the data LiveData, sends it as JSON to the
 * queryCustomer endpoint, and on reply copies the server's record back into the same object.
 * submit checks fields in a fixed order and stops at the first failure with a toast. It then
 * splits the area string into city and county, builds a request map whose identity keys depend on
 * the document type, and switches showLoading on around the call. A reply that passes the
 * server-side completeness checks posts true to loadStatus, and getBirthday supplies the birth
 * date for document type "01".
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.bean.ResponseGxrInfo;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddInsuredViewModel extends BaseViewModel {
    /**
     * Starts with an empty GxrInfo so getValue() in submit is non-null on first use; submit
     * changes this same instance through its setters and never posts a new value, so observers of
     * data are not notified of those changes.
     */
    public MutableLiveData<GxrInfo> data = new MutableLiveData<>(new GxrInfo());

    public void submit(String area) {

        GxrInfo gxrInfo = data.getValue();
        // The two cross-checks run before any emptiness test: type "1" must use document type "01"
        // and type "2" must not; any other type value passes both.
        if(gxrInfo.getInsuredType().equals("1") && !gxrInfo.getIdentifyType().equals("01")){
            ToastUtils.show("自然人客户的证件类型只能为身份证");
            return;
        }
        if(gxrInfo.getInsuredType().equals("2") && gxrInfo.getIdentifyType().equals("01")){
            ToastUtils.show("法人企业客户的证件类型只能为统一社会信用代码或组织机构代码证");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getInsuredName())) {
            ToastUtils.show("关系人名称不为空");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getPostCode())) {
            ToastUtils.show("邮编不为空");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getPhoneNumber())) {
            ToastUtils.show("关系人电话不为空");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getInsuredAddress())) {
            ToastUtils.show("关系人地址不为空");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getIdentifyNumber())) {
            ToastUtils.show("证件号码不为空");
            return;
        }

        // Type "1" needs both validity dates and sex, type "2" needs contact person and business
        // sort, and any other type skips this block.
        if(gxrInfo.getInsuredType().equals("1")) {
            if (TextUtils.isEmpty(gxrInfo.getStartDateValid()) || TextUtils.isEmpty(gxrInfo.getDateValid())) {
                ToastUtils.show("证件有效期不为空");
                return;
            }
            if (TextUtils.isEmpty(gxrInfo.getSex())) {
                ToastUtils.show("性别不为空");
                return;
            }
        }else if(gxrInfo.getInsuredType().equals("2")) {

            if (TextUtils.isEmpty(gxrInfo.getContactPersonName())) {
                ToastUtils.show("联系人姓名不为空");
                return;
            }
            if (TextUtils.isEmpty(gxrInfo.getBusinessSortByInsured())) {
                ToastUtils.show("单位性质不为空");
                return;
            }
        }
        if (TextUtils.isEmpty(gxrInfo.getAccount())) {
            ToastUtils.show("银行卡号不为空");
            return;
        }
        if (TextUtils.isEmpty(gxrInfo.getBank())) {
            ToastUtils.show("开户行不为空");
            return;
        }

        // These fallbacks are kept when area can't be parsed; a null area leaves both, while an
        // area without a comma sets city from arr[0] before arr[1] throws, so only the county
        // falls back.
        String city = "昆明市";
        String county = "五华区";
        try {
            // Expected form is "city,county" with an optional parenthesised part, e.g. "A,B(C)"
            // gives city "A" and county "B"; the exception is only printed, so submission
            // continues with whatever was assigned.
            String[] arr = area.split(",");
            city = arr[0];
            county = arr[1];
            int i = county.indexOf("(");
            int j = county.indexOf(")");

            // drop a parenthesised suffix from the county name
            if (i != -1 && j != -1) {
                county = county.replace(county.substring(county.indexOf("("), county.indexOf(")") + 1), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("区域", city + "--" + county);
        // City and county are written back into gxrInfo here, before the request map reads them.
        gxrInfo.setProvince("云南省");
        gxrInfo.setCity(city);
        gxrInfo.setCounty(county);


        Map<String, Object> param = new HashMap<>();
        param.put("identifyType",gxrInfo.getIdentifyType());
        // Document type "01" sends the number with validity dates, derived birth date and gender;
        // "31" sends it as organizeCode and "37" as unifiedSocialCreditCode, both with business
        // sort and contact name; any other type sends no identity number.
        if(gxrInfo.getIdentifyType().equals("01")){
            param.put("startDateValid", gxrInfo.getStartDateValid());
            param.put("dateValid", gxrInfo.getDateValid());
            param.put("birthDate",getBirthday(gxrInfo.getIdentifyNumber()));
            param.put("gender", gxrInfo.getSex());
            param.put("identifyNumber",gxrInfo.getIdentifyNumber());
        }else if(gxrInfo.getIdentifyType().equals("31")){
            param.put("organizeCode",gxrInfo.getIdentifyNumber());
            param.put("businessSort", gxrInfo.getBusinessSortByInsured());
            param.put("contactPersonName", gxrInfo.getContactPersonName());
        }else if(gxrInfo.getIdentifyType().equals("37")){
            param.put("unifiedSocialCreditCode",gxrInfo.getIdentifyNumber());
            param.put("businessSort", gxrInfo.getBusinessSortByInsured());
            param.put("contactPersonName", gxrInfo.getContactPersonName());
        }

        param.put("customerType", gxrInfo.getInsuredType());
        param.put("customerCName", gxrInfo.getInsuredName());
        param.put("adressType", "1");
        param.put("addressCName", gxrInfo.getInsuredAddress());
        param.put("phoneNumber", gxrInfo.getPhoneNumber());
        param.put("phoneType", "1");
        param.put("postCode", gxrInfo.getPostCode());
        param.put("bank", gxrInfo.getBank());
        // accountName is filled from the insured name, not from a separate input.
        param.put("accountName", gxrInfo.getInsuredName());
        param.put("account", gxrInfo.getAccount());


        param.put("province",gxrInfo.getProvince());
        param.put("city",gxrInfo.getCity());
        param.put("county",gxrInfo.getCounty());


        showLoading.postValue(true);
        RetrofitFactory.getInstance().api().queryCustomer(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param))).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<ResponseGxrInfo>>() {

            @Override
            protected void onSuccess(BaseResponse<ResponseGxrInfo> t) throws Exception {
                showLoading.postValue(false);
                ResponseGxrInfo responseGxrInfo = t.responseData;
                // Each missing server field shows a toast and returns without posting loadStatus,
                // but setters already run in this branch stay applied if a later phone or address
                // check fails.
                if(gxrInfo.getInsuredType().equals("1")) {
                    if (TextUtils.isEmpty(t.responseData.getGender())) {
                        ToastUtils.show("请到关系人平台补充性别信息");
                        return;
                    }
                    if (TextUtils.isEmpty(t.responseData.getBirthDate())) {
                        ToastUtils.show("请到关系人平台补充生日信息");
                        return;
                    }
                    if (TextUtils.isEmpty(t.responseData.getStartDateValid()) || TextUtils.isEmpty(t.responseData.getDateValid())) {
                        ToastUtils.show("请到关系人平台补充证件有效期");
                        return;
                    }
                    // Clears the company-only field on a person record; the else branch likewise
                    // clears the birth date.
                    gxrInfo.setBusinessSortByInsured("");
                    gxrInfo.setSex( t.responseData.getGender());
                    gxrInfo.setBirthDate(t.responseData.getBirthDate());
                    gxrInfo.setStartDateValid(t.responseData.getStartDateValid());
                    gxrInfo.setDateValid(t.responseData.getDateValid());
                }else{

                    if (TextUtils.isEmpty(t.responseData.getContactPersonName())) {
                        ToastUtils.show("请到关系人平台补充联系人信息");
                        return;
                    }
                    if (TextUtils.isEmpty(t.responseData.getBusinessSort())) {
                        ToastUtils.show("请到关系人平台补充单位性质信息");
                        return;
                    }
                    gxrInfo.setBirthDate("");
                    gxrInfo.setContactPersonName(t.responseData.getContactPersonName());
                    gxrInfo.setBusinessSortByInsured(t.responseData.getBusinessSort());
                }



                if (TextUtils.isEmpty(t.responseData.getPhoneNumber())) {
                    ToastUtils.show("请到关系人平台补充手机号信息");
                    return;
                }
                if (TextUtils.isEmpty(t.responseData.getAddressCName()) ||
                        TextUtils.isEmpty(t.responseData.getProvince()) ||
                        TextUtils.isEmpty(t.responseData.getCity()) ||
                        TextUtils.isEmpty(t.responseData.getCounty())
                ) {
                    ToastUtils.show("请到关系人平台补充地址信息");
                    return;
                }

                // From here the server's values replace the local ones, including name, address,
                // bank details and the customer codes.
                gxrInfo.setPhoneNumber(responseGxrInfo.getPhoneNumber());
                gxrInfo.setProvince(responseGxrInfo.getProvince());

                gxrInfo.setInsuredAddress(responseGxrInfo.getAddressCName());

                gxrInfo.setProvince(responseGxrInfo.getProvince());
                gxrInfo.setCity(responseGxrInfo.getCity());
                gxrInfo.setCounty(responseGxrInfo.getCounty());

                gxrInfo.setCustomerCodeAll(responseGxrInfo.getCustomerCodeAll());
                gxrInfo.setPostCode(responseGxrInfo.getPostCode());

                gxrInfo.setInsuredName(responseGxrInfo.getCustomerCName());
                gxrInfo.setInsuredAddress(responseGxrInfo.getAddressCName());
                gxrInfo.setBank(responseGxrInfo.getBank());
                gxrInfo.setAccountName(responseGxrInfo.getAccountName());
                gxrInfo.setAccount(responseGxrInfo.getAccount());

                gxrInfo.setInsuredCode(responseGxrInfo.getCustomerCode());
                ToastUtils.show("保存成功");
                // Only this path posts to loadStatus; every early return and onFailure leave it
                // untouched.
                loadStatus.postValue(true);
            }

            @Override
            protected void onFailure(String msg, boolean canRetry) throws Exception {
                // Hides loading and shows the message; canRetry is not used.
                showLoading.postValue(false);

                ToastUtils.show(msg);
            }
        });

    }


    /**
     * 根据身份证号获取出生日期
     */
    public static String getBirthday(String identityCard) {

        StringBuffer birthdayBuffer = null;
        if (identityCard != null && identityCard.trim().length() > 0) {
            // A 15-digit number holds yymmdd at positions 6 to 11: "900307" becomes "9003-07",
            // then "90-03-07", then "1990-03-07" with the century prefixed.
            if (identityCard.trim().length() == 15) {
                /***** 15位身份证号码 ****/
                birthdayBuffer = new StringBuffer(identityCard.substring(6, 12));//获取年月日
                birthdayBuffer.insert(4, '-');
                birthdayBuffer.insert(2, '-');
                birthdayBuffer.insert(0, "19");
            } else if (identityCard.trim().length() == 18) {
                /*** 18位身份证号码 ****/
                birthdayBuffer = new StringBuffer(identityCard.substring(6, 14));
                // An 18-digit number holds yyyymmdd at 6 to 13; inserting at 6 before 4 keeps the
                // earlier index valid, so "19900307" becomes "199003-07" then "1990-03-07".
                birthdayBuffer.insert(6, '-');
                birthdayBuffer.insert(4, '-');
            }
        }
        // Null, blank or any other length returns null, which then goes into the request map as
        // birthDate.
        if (birthdayBuffer != null && birthdayBuffer.toString().trim().length() > 0) {
            return birthdayBuffer.toString();
        }
        return null;
    }
}
