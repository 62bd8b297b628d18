/*
 * Looks up a household by card number, checks that card against a blacklist, prepares ID photos
 * and loads the local user list, and publishes each result to the UI through LiveData. queryUser
 * posts the first household returned and always starts queryBlackList alongside it. queryBlackList
 * picks one of two endpoints, depending on whether a product code can be found in the local
 * database. Flagged results accumulate in blackMap, which is republished whole through black. The
 * private list remembers every card number that got a successful reply, so a card is checked at
 * most once per model instance. savePicture and queryUserList each build an Observable, compose it
 * with Utils.io_main, and post what it emits.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.BlackBean;
import com.evbelio.ynnxapp.bean.ResponseHouse;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserViewModel extends BaseViewModel {

    /**
     * Holds the first household of the latest lookup that returned any rows; a lookup with no rows
     * leaves the previous value in place.
     */
    public MutableLiveData<ResponseHouseHold> user = new MutableLiveData<>();
    /**
     * Path of the last saved front photo; backPath is the same for the back photo. savePicture
     * chooses between them with its isFront flag.
     */
    public MutableLiveData<String> fontPath = new MutableLiveData<>();
    public MutableLiveData<String> backPath = new MutableLiveData<>();
    /**
     * Card number to flagged result, holding only replies whose status is not 0; the same map
     * instance is posted to black after each addition.
     */
    public Map<String, BlackBean> blackMap = new HashMap<>();
    public MutableLiveData<Map<String, BlackBean>> black = new MutableLiveData<>();
    /**
     * Card numbers whose blacklist call succeeded, whether flagged or not; failed calls are not
     * recorded, so those cards can be retried later.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Local users keyed by "name(cardNo)", as built in queryUserList.
     */
    public MutableLiveData<Map<String, Db_User>> mapMutableLiveData = new MutableLiveData<>();

    /**
     * Sends cardNo as a JSON body and shows the loading flag until the call succeeds or fails.
     */
    public void queryUser(boolean isCanSearch, String cardNo, String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNo);
        showLoading.postValue(true);
        RetrofitFactory.getInstance()
                .api()
                .findHouseHold(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<ResponseHouse>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseHouse> o) throws Exception {
                        // Only the first household is used; a null or empty list posts nothing but
                        // still hides the loading flag.
                        List<ResponseHouseHold> list = o.getData().list;
                        if (list != null && !list.isEmpty())
                            user.postValue(list.get(0));
                        showLoading.postValue(false);
                    }

                    @Override
                    protected void onFailure(String code, boolean cancel) throws Exception {
                        showLoading.postValue(false);
                    }
                });
        // Runs straight after the household request is sent, without waiting for its reply.
        queryBlackList(isCanSearch, cardNo, productId);
    }

    public void queryBlackList(boolean isCanSearch, String cardNumber, String productId) {
        if (!isCanSearch) return;
        // A card that already had a successful reply is skipped without any network call.
        if (list.contains(cardNumber)) return;
        Map<String, String> map = new HashMap<>();
        map.put("detailedFarmerCardNo", cardNumber);
        // The product code is added only when productId is non-empty and a product row with that
        // id exists; otherwise the map keeps just the card number.
        if (!TextUtils.isEmpty(productId)) {
            Db_Product product = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.Id.eq(productId)).unique();
            if (product != null) {
                map.put("productCode", product.getProductCode());
            }
        }
        // Size 1 means no product code was found, so the card-only endpoint is used. For example,
        // productId "12" with a matching row gives a size of 2, which selects
        // checkCardNoAndProductCode.
        if (map.size() == 1) {
            RetrofitFactory.getInstance()
                    .api()
                    .checkCardNo(map)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<BlackBean>>() {
                        @Override
                        protected void onSuccess(BaseResponse<BlackBean> o) throws Exception {
                            // Recorded before the status is read, so a card that comes back clean
                            // is not checked again either.
                            list.add(cardNumber);
                            if (o.getData() != null) {
                                // Status 0 posts nothing; any other status stores the bean,
                                // republishes the map and shows its msg as a toast.
                                if (o.getData().status != 0) {
                                    blackMap.put(cardNumber, o.getData());
                                    black.postValue(blackMap);
                                    ToastUtils.show(o.getData().msg);
                                }
                            }
                        }

                        // A failure records nothing, so a later call for the same card goes out
                        // again.
                        @Override
                        protected void onFailure(String code, boolean cancel) throws Exception {

                        }
                    });
        } else {
            RetrofitFactory.getInstance()
                    .api()
                    .checkCardNoAndProductCode(map)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<BlackBean>>() {
                        @Override
                        protected void onSuccess(BaseResponse<BlackBean> o) throws Exception {
                            // Same handling as the card-only branch above.
                            list.add(cardNumber);
                            if (o.getData() != null) {
                                if (o.getData().status != 0) {
                                    blackMap.put(cardNumber, o.getData());
                                    black.postValue(blackMap);
                                    ToastUtils.show(o.getData().msg);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(String code, boolean cancel) throws Exception {

                        }
                    });
        }
    }

    /**
     * Makes sure the picture directory exists, shrinks the image at path, adds a size-14 text
     * watermark and writes it to a new file, then posts that file's path to fontPath or backPath.
     */
    public void savePicture(boolean isFront, String path) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                File dir = new File(GlobalData.PIC_PATH);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file is named after the current time in milliseconds, with a .jpg extension.
                File path_ = new File(dir, System.currentTimeMillis() + ".jpg");
                Bitmap smallBitmap = Utils.getSmallBitmap(path);
                Bitmap bitmap = Utils.addTextWatermark(BaseApplication.getContext(), smallBitmap, 14);
                Utils.bitmapToString(bitmap, path_.getPath());
                e.onNext(path_.getPath());
            }
        }).doOnSubscribe(this)
                .compose(Utils.io_main())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (isFront) {
                            fontPath.postValue(s);
                        } else
                            backPath.postValue(s);
                    }

                    // On error nothing is posted, so observers keep the previous photo path.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads every local user with a non-empty name and card number, leaves out the one whose id
     * equals id, and posts the rest as a map.
     */
    public void queryUserList(Long id) {

        Observable.create(new ObservableOnSubscribe<Map<String, Db_User>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Db_User>> e) throws Exception {
                List<Db_User> list = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.Name.notEq(""), Db_UserDao.Properties.CardNo.notEq("")).list();
                Map<String, Db_User> map = new HashMap<>();
                if (list != null) {
                    for (Db_User u : list) {
                        // Only the user with this id is left out; later rows are still included.
                        // A null id matches no row, so every user is included.
                        if (u.getId().equals(id)) continue;
                        // A new object gets only the fields set below; any other column of the row
                        // stays empty in the posted copy.
                        Db_User user = new Db_User();
                        user.setId(u.getId());
                        user.setName(u.getName());
                        user.setCardType(u.getCardType());
                        user.setCardNo(u.getCardNo());
                        user.setAdress(u.getAdress());
                        user.setPoorFlag(u.getPoorFlag());
                        user.setBankName(u.getBankName());
                        user.setBankNo(u.getBankNo());
                        user.setMobile(u.getMobile());
                        user.setAreaName(u.getAreaName());
                        user.setAreaId(u.getAreaId());
                        // The key is the name followed by the card number in brackets, e.g. name
                        // "A" and card "123" give "A(123)". Two rows with the same key keep only
                        // the later one.
                        map.put(u.getName() + "(" + u.getCardNo() + ")", user);
                    }
                }
                // An empty map is still emitted, so observers receive an empty selection instead
                // of nothing.
                e.onNext(map);
                e.onComplete();
            }
        }).compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new Observer<Map<String, Db_User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, Db_User> stringDb_userMap) {
                        mapMutableLiveData.postValue(stringDb_userMap);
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
