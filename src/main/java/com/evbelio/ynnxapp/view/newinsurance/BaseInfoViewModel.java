/*
 * Loads the handling and inspection staff for a chosen organization and publishes them, filtered
 * by role, to two LiveData lists that the screens observe. Each organization's full staff list is
 * fetched once and kept in userList. Later requests for either role filter that cached copy
 * without a network call. A single isLoading flag blocks a second fetch while one is in flight,
 * and both the success and failure callbacks clear it along with the shared loading indicator.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseInfoViewModel extends BaseViewModel {



    /**
     * Full, unfiltered staff per organization id. A failed fetch stores nothing, so the next call
     * retries; a successful fetch with no data stores an empty list, which is served from then on.
     */
    public Map<String, List<ResponsePiccPerson>> userList = new HashMap<>();


    public MutableLiveData<List<ResponsePiccPerson>> handlePersonList = new MutableLiveData<>();
    public MutableLiveData<List<ResponsePiccPerson>> checkupPersonList = new MutableLiveData<>();
    private boolean isLoading = false;

    //获取归属机构下的经办人（type 2）或验标人（type 5）信息，按机构缓存
    public void getHandlePersonList(String organId, int type) {

        if (TextUtils.isEmpty(organId)) {
            ToastUtils.show("请先选择归属机构");
            return;
        }
        if (userList.containsKey(organId)) {
            List<ResponsePiccPerson> showList = new ArrayList<>();
            for (ResponsePiccPerson responsePiccPerson : userList.get(organId)
            ) {

                // The role match is a substring test on getRe(): for type 2, any value containing
                // the character 2 passes. A cached request with a type other than 2 or 5 posts to
                // neither list.
                if (responsePiccPerson.getRe().contains(type + "")) {
                    showList.add(responsePiccPerson);
                }
            }
            if (type == 2) {
                handlePersonList.postValue(showList);
            } else if (type == 5) {
                checkupPersonList.postValue(showList);
            }
            return;
        }

        // Reached only when the organization is not cached. A call made while another organization
        // or role is still loading is dropped, not queued.
        if (isLoading) {
            ToastUtils.show("正在获取中");
            return;
        }
        isLoading = true;
        ToastUtils.show("正在获取中");
        showLoading.postValue(true);
        Map<String,String> params = new HashMap<>();
        params.put("organId",organId);
        RetrofitFactory.getInstance().api().getHandlePersonList(params)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<ResponsePiccPerson>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponsePiccPerson>> value) throws Exception {
                        isLoading = false;
                        // The list is cached before filtering, so the filter below reads the same
                        // stored list that the cache branch uses.
                        userList.put(organId, value.responseData == null
                                ? new ArrayList<ResponsePiccPerson>() : value.responseData);
                        showLoading.postValue(false);
                        if (type == 2) {
                            List<ResponsePiccPerson> showListChangeBg = new ArrayList<>();
                            for (ResponsePiccPerson responsePiccPerson : userList.get(organId)
                            ) {

                                if (responsePiccPerson.getRe().contains(type + "")) {
                                    showListChangeBg.add(responsePiccPerson);
                                }
                            }
                            handlePersonList.postValue(showListChangeBg);
                        } else {
                            List<ResponsePiccPerson> showListChangeBg = new ArrayList<>();
                            for (ResponsePiccPerson responsePiccPerson : userList.get(organId)) {

                                if (responsePiccPerson.getRe().contains(type+"")) {
                                    showListChangeBg.add(responsePiccPerson);
                                }
                            }
                            checkupPersonList.postValue(showListChangeBg);
                        }
                    }

                    @Override
                    protected void onFailure(String errMessage, boolean isNetError) throws Exception {
                        isLoading = false;
                        ToastUtils.show(errMessage);
                        showLoading.postValue(false);
                    }
                });
    }
}
