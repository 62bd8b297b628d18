/*
 * Loads the area tree for the view and submits household records. getArea first reads a cached
 * list stored under the "worker" key and hands it to the view. When that list is empty or the read
 * fails, getNetArea fetches the tree from the server, passes it to the view and writes it back to
 * the same cache. addUser and updateUser build request objects, show loading, and report success
 * or the server message to the view, hiding loading on both outcomes. Every subscription goes
 * through the io_main transformer and is bound to the lifecycle with bindLifecycle.
 */
package com.evbelio.ynnxapp.view.collectcontactanimal;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.RequestHouseHold;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectContactAnimalPresenter extends BasePresenterImpl<CollectContactAnimalContract.View> implements CollectContactAnimalContract.Presenter {

    @Override
    public void getArea() {
        // Wrapping the cache read in an Observable lets it pass through the same io_main
        // transformer and lifecycle binding as the network calls.
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> e) throws Exception {
                //获取地址信息
                List<ResponseAreaInfo> list = Utils.getData(BaseApplication.getContext(), "worker");
                // In RxJava 2 a null emitted here becomes an error, and onError also routes to
                // getNetArea.
                e.onNext(list);
                e.onComplete();
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<ResponseAreaInfo>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ResponseAreaInfo> infos) {
                // An empty or absent cached list counts as a miss and triggers the network
                // request.
                if (infos == null || infos.isEmpty()) {
                    getNetArea();
                } else {
                    mView.getAreaSuccess(infos);
                }
            }

            @Override
            public void onError(Throwable e) {
                getNetArea();
            }
        });

    }

    private void getNetArea() {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The request body is a JSON-encoded string sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(""));
        RetrofitFactory.getInstance().api().queryAreaTree(body).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>() {

            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                // data carries the tree as JSON text, so it is parsed a second time into a typed
                // list through TypeToken.
                List<ResponseAreaInfo> infos = new Gson().fromJson(baseResponse.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                }.getType());
                mView.getAreaSuccess(infos);
                // Caching happens after the view update, under the same key that getArea reads, so
                // a later getArea can be served from storage.
                Utils.setData(BaseApplication.getContext(), infos, "worker");
            }

            @Override
            protected void onFailure(String msg, boolean isNetError) throws Exception {
                mView.upLoadFail(msg);
            }
        });
    }


    @Override
    public void addUser(String areaId, String areaName, String name, String cardNo, String mobile) {
        mView.showLoading();
        ResponseHouseHold user = new ResponseHouseHold();
        user.setName(name);
        // Card type is fixed at "1" for every record created here.
        user.setCardType("1");
        user.setCardNo(cardNo);
        user.setMobile(mobile);
        user.setAreaId(areaId);
        user.setAreaName(areaName);
        RetrofitFactory.getInstance().api().addHouseHold(user).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<RequestHouseHold>>>() {

            @Override
            protected void onSuccess(BaseResponse<List<RequestHouseHold>> baseResponse) throws Exception {
                mView.hideLoading();
                // The response body is not read; the view receives the locally built user.
                mView.upLoadSuccess(user);
            }

            @Override
            protected void onFailure(String msg, boolean isNetError) throws Exception {
                mView.upLoadFail(msg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateUser(int position, ResponseHouseHold user, String areaId, String areaName) {
        mView.showLoading();
        // The passed user is changed in place before the request, so the caller's object carries
        // the new area whether or not the update succeeds.
        user.setAreaId(areaId);
        user.setAreaName(areaName);

        RequestHouseHold mUser = new RequestHouseHold();
        mUser.id = user.getId();
        // Name, card number and mobile come from the getOrigin* accessors; only the area id and
        // name come from the arguments.
        mUser.name = user.getOriginName();
        mUser.cardType = "1";
        mUser.cardNo = user.getOriginCardId();
        mUser.mobile = user.getOriginMobile();
        mUser.areaId = areaId;
        mUser.areaName = areaName;

        RetrofitFactory.getInstance().api().updateHouseHold(mUser).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>() {

            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) throws Exception {
                // position is passed back unchanged together with the mutated user.
                mView.updateSuccess(position, user);
                mView.hideLoading();
            }

            @Override
            protected void onFailure(String msg, boolean isNetError) throws Exception {
                mView.upLoadFail(msg);
                mView.hideLoading();
            }
        });
    }
}
