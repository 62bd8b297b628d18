/*
 * Fetches the organization list, stores it locally through the DAO session, and turns it into a
 * sorted node list for the tree picker. The shared showLoading flag doubles as a guard against
 * overlapping fetches.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseOrgan;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseConsumer;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.chooseorgon.Node;
import com.evbelio.ynnxapp.view.chooseorgon.NodeHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseOrganViewModel extends BaseViewModel {

    private LinkedList<Node> mLinkedList = new LinkedList<>();


    public MutableLiveData<LinkedList<Node>> organLiveData = new MutableLiveData<>(new LinkedList<Node>());

    public void getOrgan() {
        // setValue below updates synchronously, so a repeat call on the main thread sees true
        // right away and is refused.
        if (showLoading.getValue()) {
            ToastUtils.show("机构正在获取中");
            return;
        }
        showLoading.setValue(true);


        // Sends an empty body labelled as UTF-8 JSON.
        RetrofitFactory.getInstance().api().getBelongOrgan(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                .doOnNext(new BaseConsumer<BaseResponse<List<ResponseOrgan>>>() {
                    @Override
                    public void accept(BaseResponse<List<ResponseOrgan>> t) throws Exception {
                        super.accept(t);
                        if (t != null && t.responseData != null) {
                            // Each response with data replaces every stored organization row,
                            // inserting the new rows in one transaction, and then builds the tree.
                            // This runs in doOnNext, before the observer sees the result.
                            BaseApplication.getDaoSession().getResponseOrganDao().deleteAll();
                            BaseApplication.getDaoSession().getResponseOrganDao().insertInTx(t.responseData);
                            // Copying into a List<Node> compiles because each ResponseOrgan is a
                            // Node. NodeHelper.sortNodes orders them for the tree.
                            List<Node> list = new ArrayList<>(t.responseData);
                            mLinkedList = new LinkedList<>(NodeHelper.sortNodes(list));
                        }
                    }
                })
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<ResponseOrgan>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseOrgan>> value) throws Exception {
                        // When responseData was null, mLinkedList is left as it was, so the
                        // previous tree is posted again; on the first load that tree is empty.
                        organLiveData.postValue(mLinkedList);
                        showLoading.postValue(false);
                    }

                    @Override
                    protected void onFailure(String errMessage, boolean isNetError) throws Exception {
                        ToastUtils.show(errMessage);
                        showLoading.postValue(false);
                    }
                });


    }


}
