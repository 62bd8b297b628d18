/*
 * Carries out MainActivity's start-up tasks, each as a separate RxJava stream composed with
 * Utils.io_main and bindLifecycle. Results are mostly written to preferences or local storage
 * rather than returned. getVersion sets updateApp and calls the view back only for a newer,
 * downloadable version. getArea fills the area cache under key ck. saveData reloads three database
 * tables from Clauses.txt, Products.txt and Bids.txt when the app version code changes, and
 * getLocation stores the current position. getTime only repeats its request until it succeeds.
 */
package com.evbelio.ynnxapp.view.home.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    @Override
    public void getVersion() {
        // Requests version data with the fixed argument 01 and leaves updateApp set to new or
        // empty, except on the paths that return early.
        RetrofitFactory.getInstance().api().getVersion("01")
                .compose(Utils.io_main())//转换为主线程
                .as(bindLifecycle())//View的生命周期
                .subscribe(new BaseObserver<BaseResponse<ResponseVersion>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseVersion> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            try {
                                // versCode is parsed as an integer and compared with the installed
                                // version code. Example: server 13 and installed 12 gives 13>12,
                                // so the URL is checked. Server 12 means no update, and updateApp
                                // is cleared.
                                if (Integer.valueOf(response.getData().versCode)>Utils.getVersionCode(mView.getContext())){
                                    // An empty URL, or one not starting with http, counts as no
                                    // update. So the view is only called back when there is a URL
                                    // to download from.
                                    if (TextUtils.isEmpty(response.getData().url)||!response.getData().url.startsWith("http")){
                                        SpUtils.getInstance().setString("updateApp", "");
                                    }else {
                                        SpUtils.getInstance().setString("updateApp", "new");
                                        mView.getVersionSuccess(response.getData());
                                    }
                                }else {
                                    SpUtils.getInstance().setString("updateApp", "");
                                }
                            }catch (NumberFormatException e){

                            }

                        } else {
                            SpUtils.getInstance().setString("updateApp", "");
                        }

                    }

                    // Network and server failures also leave updateApp unchanged.
                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void getArea() {
        // The first stream only runs Utils.getArea for its side effect, and its subscriber ignores
        // every event. It has no ordering with the second stream.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Utils.getArea();
            }
        })
                .compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The second stream reads the area list cached under key ck. The network is asked only
        // when that list is null or empty, or when reading it fails.
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> e) throws Exception {
                List<ResponseAreaInfo> list = Utils.getData(BaseApplication.getContext(), "ck");
                e.onNext(list);
                e.onComplete();
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<ResponseAreaInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ResponseAreaInfo> list) {
                if (list == null || list.isEmpty()) {
                    getNetArea();
                }
            }

            @Override
            public void onError(Throwable e) {
                getNetArea();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void getNetArea() {
        // The response data is itself a JSON string. It is parsed into a ResponseAreaInfo list and
        // cached under ck inside doOnNext, so caching happens before, and apart from, the
        // subscriber, whose callbacks are empty.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api().getArea(body)
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // If parsing throws, the stream errors before setData, so the cache is not
                        // written.
                        List<ResponseAreaInfo> list = new Gson().fromJson(response.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        Utils.setData(BaseApplication.getContext(), list, "ck");
                    }
                })
                .compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>() {
            @Override
            protected void onSuccess(BaseResponse<String> response) throws Exception {
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getTime() {
        // retryWhen turns every error into a 2-second timer. The request is therefore resubscribed
        // after each failure with no retry limit, and it ends only on success or when the stream
        // is disposed.
        RetrofitFactory.getInstance().api().getTime().retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {

            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {

                    @Override

                    public ObservableSource<?> apply(Throwable throwable) throws Exception {

                        //延时2s后重试

                        return Observable.timer(2, TimeUnit.SECONDS);
                    }
                });
            }
        }).compose(Utils.io_main())//转换为主线程
                .as(bindLifecycle())//View的生命周期
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {

                    }
                });

    }

    @Override
    public void saveData() {
        //比较版本
        if (!SpUtils.getInstance().getString("dbVersion").equals(Utils.getVersionCode(BaseApplication.getContext()) + "")) {
            // The deletes run on the calling thread before the stream starts. So the queries below
            // normally find the tables empty and reload each one.
            BaseApplication.getDaoSession().getDb_ProductDao().deleteAll();
            BaseApplication.getDaoSession().getDb_ClauseDao().deleteAll();
            BaseApplication.getDaoSession().getDb_BidDetailsDao().deleteAll();
            Observable.just(1).doOnNext(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    List<Db_Clause> clauses = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().list();
                    List<Db_Product> products = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().list();
                    List<Db_BidDetails> bidDetails = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder().list();
                    // A table is filled from its text file only when it is empty. insertInTx
                    // writes the whole list in one transaction.
                    if (clauses == null || clauses.isEmpty()) {
                        try {

                            List<Db_Clause> clauseList = new Gson().fromJson(Utils.getJson(BaseApplication.getContext(), "Clauses.txt"), new TypeToken<List<Db_Clause>>() {
                            }.getType());
                            BaseApplication.getDaoSession().getDb_ClauseDao().insertInTx(clauseList);
                        } catch (Exception loadException) {
                            Log.e(getClass().getSimpleName(), loadException.toString());
                        }
                    }

                    if (products == null || products.isEmpty()) {
                        try {
                            List<Db_Product> dbProducts = new Gson().fromJson(Utils.getJson(BaseApplication.getContext(), "Products.txt"), new TypeToken<List<Db_Product>>() {
                            }.getType());
                            BaseApplication.getDaoSession().getDb_ProductDao().insertInTx(dbProducts);
                        } catch (JsonSyntaxException loadException) {
                            Log.e(getClass().getSimpleName(), loadException.toString());
                        }
                    }
                    if (bidDetails == null || bidDetails.isEmpty()) {
                        try {
                            List<Db_BidDetails> dbBidDetails = new Gson().fromJson(Utils.getJson(BaseApplication.getContext(), "Bids.txt"), new TypeToken<List<Db_BidDetails>>() {
                            }.getType());
                            BaseApplication.getDaoSession().getDb_BidDetailsDao().insertInTx(dbBidDetails);
                        } catch (JsonSyntaxException loadException) {
                            Log.e(getClass().getSimpleName(), loadException.toString());
                        }
                    }

                }
            }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer integer) {
                    // This runs only if doOnNext finished without an uncaught exception. A failed
                    // load therefore keeps the old dbVersion, and the import is repeated on the
                    // next call.
                    SpUtils.getInstance().setString("dbVersion", Utils.getVersionCode(BaseApplication.getContext()) + "");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    @Override
    public void getLocation() {
        // Builds a one-shot location client on the application context, configured with the SignIn
        // purpose.
        Context context = mView.getContext();
//初始化client
        AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位参数
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(locationOption);
//开启客户端定位
        locationClient.stopLocation();
        locationClient.startLocation();

//设置回调监听
        locationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means success: the latitude and longitude, formatted by
            // Utils.formatMath6, and the address are stored in SpUtils. On an error the code and
            // info are only logged. Both branches stop and destroy the client after its first
            // result.
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                String Latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String Longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", Latitude);
                SpUtils.getInstance().setString("Longitude", Longitude);
                SpUtils.getInstance().setString("address", address);
                locationClient.stopLocation();
                locationClient.onDestroy();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        });
    }
}
