/*
 * Fetches household pictures for the view's business id and hands them back to the view.
 * getPicture posts a JSON body holding busId and type, and after each error it waits 2 seconds and
 * subscribes again. The chain is then composed with Utils.io_main() and tied to the presenter's
 * lifecycle binding before the observer receives the response.
 */
package com.evbelio.ynnxapp.view.plantingdetails;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlantingDetailsPresenter extends BasePresenterImpl<PlantingDetailsContract.View> implements PlantingDetailsContract.Presenter {

    @Override
    public void getPicture() {
        // An empty id skips the request and the view gets no callback. getBusId must not return
        // null, or equals throws here.
        if (mView.getBusId().equals("")) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("busId", mView.getBusId());
        // type is sent as the JSON string "3", not as a number.
        map.put("type", "3");

        // Retries without limit, waiting 2 seconds after each error
        RetrofitFactory.getInstance().api().getPicture(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))).
                retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        // Every error is mapped to a 2-second timer, and each timer emission
                        // triggers a new subscription. Request errors are therefore never passed
                        // downstream to the observer.
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                return Observable.timer(2, TimeUnit.SECONDS);
                            }
                        });
                    }
                }).
                compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<HouseHoldImg>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<HouseHoldImg>> listBaseResponse) throws Exception {
                // A response whose data is null is dropped, so getPicSuccess always gets a
                // non-null list.
                if (listBaseResponse.getData() != null) {
                    mView.getPicSuccess(listBaseResponse.getData());
                }
            }

            @Override
            protected void onFailure(String code, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
