/*
 * Fetches the bid's images from the server and hands them to the view. getPicture reads the bid id
 * from the view and posts it as a JSON body. A failed request is retried after a 2-second pause,
 * and a non-null result list is passed to getPicSuccess. No request is made when the view reports
 * an empty id.
 */
package com.evbelio.ynnxapp.view.animalinputdetails;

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

public class AnimalInputDetailsPresenter extends BasePresenterImpl<AnimalInputDetailsContract.View> implements AnimalInputDetailsContract.Presenter {
    @Override
    public void getPicture() {
        // An empty id means the view has no bid, so no request is sent.
        if (mView.getBusId().equals("")){
            return;
        }
        // Gson turns this map into the JSON request body, which carries the bid id and a type
        // field fixed to the string "3".
        Map<String,Object> map = new HashMap<>();
        map.put("busId",mView.getBusId());
        map.put("type","3");
        // Inside retryWhen, each error from the request becomes a 2-second timer. When the timer
        // emits, retryWhen subscribes to the request again, so every failure leads to another
        // attempt 2 seconds later.
        RetrofitFactory.getInstance().api().getPicture(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map))).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        return Observable.timer(2, TimeUnit.SECONDS);
                    }
                });
            }
        }).compose(Utils.io_main()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<HouseHoldImg>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<HouseHoldImg>> t) throws Exception {
                        // A response with null data leaves the view's current image list
                        // untouched.
                        if (t.getData() != null){
                            mView.getPicSuccess(t.getData());
                        }
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {

                    }
                });
    }
}
