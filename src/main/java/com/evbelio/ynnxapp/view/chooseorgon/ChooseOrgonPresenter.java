/*
 * Loads every organization from the API, flattens the nested response into nodes, links them into
 * a tree and gives the root nodes to the view. Flattening and linking happen in doOnNext, upstream
 * of compose and subscribe, so the observer only hands over the prepared list. Failed requests are
 * retried up to three times, two seconds apart, before onFailure reports the message. The
 * subscription is tied to the presenter's lifecycle through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import com.evbelio.ynnxapp.bean.ResponseArea;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseOrgonPresenter extends BasePresenterImpl<ChooseOrgonContract.View> implements ChooseOrgonContract.Presenter {
    /**
     * Flat staging list filled by sortData. NodeHelper.sortNodes empties it after building the
     * tree.
     */
    private List<Node> infos = new ArrayList<>();
    /**
     * Root nodes produced by sortNodes. The view receives this list by reference and copies its
     * contents into its own list.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    @Override
    public void getOrgon() {
        RetrofitFactory.getInstance().api().findAllOrgan()
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                        // The count is kept in a one-element array so the inner function can
                        // change it. For example, failures one, two and three each wait 2 seconds
                        // and resubscribe. On the fourth failure the count becomes 4, which is
                        // more than 3, so the error passes through: at most four attempts in all.
                        final int[] retries = {0};
                        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                if (++retries[0] > 3) {
                                    return Observable.error(throwable);
                                }
                                return Observable.timer(2, TimeUnit.SECONDS);
                            }
                        });
                    }
                }).doOnNext(new Consumer<BaseResponse<List<ResponseArea>>>() {
            @Override
            public void accept(BaseResponse<List<ResponseArea>> listBaseResponse) throws Exception {
                // If the response or its data is null, the tree is not built, and onSuccess still
                // delivers mLinkedList unchanged.
                if (listBaseResponse != null) {
                    if (listBaseResponse.responseData != null) {
                        sortData(listBaseResponse.responseData);
                        // Only the roots are added here; their descendants are reached through
                        // each node's children list.
                        mLinkedList.addAll(NodeHelper.sortNodes(infos));
                    }
                }
            }
        })
                .compose(Utils.io_main()).as(this.<BaseResponse<List<ResponseArea>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseArea>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseArea>> listBaseResponse) throws Exception {
                        // The response argument is ignored, because the data was already moved
                        // into mLinkedList in doOnNext.
                        mView.getOrgonSuccess(mLinkedList);
                    }

                    @Override
                    protected void onFailure(String failureMessage, boolean isNetWorkError) throws Exception {
                        mView.getOrgonFail(failureMessage);
                    }
                });
    }

    /**
     * Flattens the nested areas depth-first, adding each parent before its children. For example,
     * A with children B and C, where B has child D, yields A, B, D, C. The original objects go
     * into infos, and this compiles only because ResponseArea is a kind of Node.
     */
    private void sortData(List<ResponseArea> list) {
        ResponseArea area = new ResponseArea();
        for (ResponseArea area1 : list) {
            area.setId(area1.getId());
            area.setOrganCode(area1.getOrganCode());
            area.setOrganName(area1.getOrganName());
            area.setParentId(area1.getParentId());
            area.setParentCode(area1.getParentCode());
            infos.add(area1);
            if (area1.getChildren() != null && !area1.getChildren().isEmpty()) {
                sortData(area1.getChildren());
            }

        }


    }

}
