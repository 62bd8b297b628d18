/*
 * Holds the query dialog's four criteria as LiveData for its data-bound layout.
 */
package com.evbelio.ynnxapp.view;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.QueryBean;
import com.evbelio.ynnxapp.mvp.BaseViewModel;

public class QueryDialogViewModel extends BaseViewModel {
    public MutableLiveData<String> carNo = new MutableLiveData<>();
    public MutableLiveData<String> number = new MutableLiveData<>();
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();

    /**
     * postValue sets each value on a later main-thread pass, so getValue right after this call may
     * still return the old value; getCardNo fills carNo.
     */
    public void setBean(QueryBean queryBean) {
        carNo.postValue(queryBean.getCardNo());
        number.postValue(queryBean.getNumber());
        startDate.postValue(queryBean.getStartDate());
        endDate.postValue(queryBean.getEndDate());
    }
}
