/*
 * Holds the state shared by the insurance screens: the channel id and entry flags set by the
 * activities, the product, clause and bid-detail lists and selections, and an ear-tag status taken
 * from the product. getUsers reads every stored user of the channel inside an Observable composed
 * with Utils.io_main. It fills in any selection still missing from the users that reference one,
 * attaches each user's ear codes and images, and posts the resulting UserBean list to users.
 * getMarkMan fetches the marker list from the server, replays a non-empty cached list instead of
 * fetching again, and uses isLoading to refuse a second request while one is pending.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseMarkMan;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_BidDetailsDao;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.SingleLiveEvent;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimalInsuranceViewModel extends BaseViewModel {
    public String qdh = ""; //进来页面传进来的渠道号
    /**
     * Loaded when the view model is built. getUsers replaces this list only when it is null or
     * empty.
     */
    public List<Db_Product> products = DataBaseUtils.getProducts("14");  //产品
    public List<Db_Clause> clauses = new ArrayList<>();  //条款
    /**
     * Filled by getUsers from the first clause's code when this list is still empty.
     */
    public List<Db_BidDetails> bids = new ArrayList<>();
    public SingleLiveEvent<List<UserBean>> users = new SingleLiveEvent<>();
    public boolean system = true; //判断是渠道进来的还是系统进来的
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    /**
     * clause and bidDetails are set by getUsers only while null, so the first user with a
     * non-empty id decides them and later users cannot change them.
     */
    public Db_Clause clause;
    public Db_BidDetails bidDetails;
    /**
     * Private so that setProduct can keep earStatus in step with it.
     */
    private Db_Product product;
    public boolean isBatch = false;
    public String remark;
    public String imagePath;
    /**
     * Starts at "1" and is replaced only by a product whose status is non-empty.
     */
    private final MutableLiveData<String> earStatus = new MutableLiveData<>("1");//耳标状态，从产品中获取

    /**
     * A null product or a product with an empty status is still stored, but earStatus keeps its
     * previous value.
     */
    public void setProduct(Db_Product model) {
        product = model;
        if (product != null && !TextUtils.isEmpty(product.getStatus())) {
            setEarStatus(product.getStatus());
        }
    }

    public Db_Product getProduct() {
        return product;
    }

    /**
     * postValue can be called from any thread, and observers receive the value later on the main
     * thread.
     */
    public void setEarStatus(String earStatus) {
        this.earStatus.postValue(earStatus);
    }

    public MutableLiveData<String> getEarStatus() {
        return earStatus;
    }

    public void getUsers() {
        Observable.create(new ObservableOnSubscribe<List<UserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserBean>> emitter) throws Exception {
                // With no channel id, an empty list is emitted so that observers of users still
                // get a value.
                if (TextUtils.isEmpty(qdh)) {
                    emitter.onNext(new ArrayList<UserBean>());
                } else {
                    List<UserBean> userBeans = new ArrayList<>();
                    List<Db_User> users = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdh)).list();
                    for (Db_User user : users) {
                        //根据用户的产品id获取产品
                        if (product == null && !TextUtils.isEmpty(user.getProductId())) {
                            product = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.Id.eq(user.getProductId())).unique();
                            if (product != null && !TextUtils.isEmpty(product.getStatus())) {
                                earStatus.postValue(product.getStatus());
                            }
                        }
                        //根据用户的条款id获取条款
                        if (clause == null && !TextUtils.isEmpty(user.getClauseId())) {
                            clause = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.Id.eq(user.getClauseId())).unique();
                        }
                        if (bidDetails == null && !TextUtils.isEmpty(user.getBidDetailId())) {
                            bidDetails = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder().where(Db_BidDetailsDao.Properties.Id.eq(user.getBidDetailId())).unique();
                        }
                        //上次选择产品
                        if ((products == null || products.isEmpty()) && !TextUtils.isEmpty(user.getProductId())) {
                            products = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.Id.eq(user.getProductId())).list();
                        }
                        //上次选择条款
                        if ((clauses == null || clauses.isEmpty()) && !TextUtils.isEmpty(user.getClauseId())) {
                            clauses = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.Id.eq(user.getClauseId())).list();
                        }
                        if (bidDetails == null && !TextUtils.isEmpty(user.getBidDetailId())) {
                            bidDetails = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder().where(Db_BidDetailsDao.Properties.Id.eq(user.getBidDetailId())).unique();
                        }
                        //根据第一个条款获取明细
                        if ((bids == null || bids.isEmpty()) && clauses != null && !clauses.isEmpty()) {
                            bids = DataBaseUtils.getBidDetailsName(clauses.get(0).getClauseCode());
                        }
                        UserBean userBean = new UserBean();
                        //获取耳标信息
                        List<Db_EarCode> earCodes = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(user.getId())).orderDesc(Db_EarCodeDao.Properties.Id).list();
                        // Image type 0 feeds userImages, type 1 feeds the ear-code images and type
                        // 2 becomes SignImages, each filtered by this user's id.
                        List<Db_Image> userImageList = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId()), Db_ImageDao.Properties.Type.eq(0)).list();
                        List<Db_Image> earCodeImageList = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId()), Db_ImageDao.Properties.Type.eq(1)).list();
                        userBean.SignImages = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId()), Db_ImageDao.Properties.Type.eq(2)).list();
                        //加载用户图片，身份证正反面放在前两位
                        for (Db_Image image : userImageList) {
                            if (image.getImageName().contains("身份证正面")) {
                                image.setMust(true);
                                userBean.userImages.set(0, image);
                            } else if (image.getImageName().contains("身份证反面")) {
                                image.setMust(true);
                                userBean.userImages.set(1, image);
                            } else {
                                userBean.userImages.add(image);
                            }
                        }
                        //加载耳标图片
                        for (Db_Image image : earCodeImageList) {
                            for (Db_EarCode earCode : earCodes) {
                                if (image.getEarCodeId() == earCode.getId()) {
                                    if (earCode.getImages().size() > image.getIndex()) {
                                        earCode.getImages().set(image.getIndex(), image);
                                    }
                                }
                            }
                        }
                        userBean.user = user;
                        userBean.earCodeList = earCodes;
                        userBeans.add(userBean);
                    }
                    // The whole list is emitted as one value once every user of the channel has
                    // been built.
                    emitter.onNext(userBeans);
                }
                emitter.onComplete();
            }
        }).doOnSubscribe(AnimalInsuranceViewModel.this).compose(Utils.io_main()).subscribe(new Observer<List<UserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<UserBean> userBeans) {
                users.postValue(userBeans);
            }

            @Override
            public void onError(Throwable e) {
                // On error only a toast is shown, and users receives no value.
                ToastUtils.show(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Also acts as a cache: getMarkMan reposts a non-empty list instead of requesting it again.
     */
    public SingleLiveEvent<List<ResponseMarkMan>> markManList = new SingleLiveEvent<>();
    private boolean isLoading = false;

    public void getMarkMan() {
        // A null or empty cached list, including an empty server result, leads to a new request.
        if (markManList.getValue() != null && !markManList.getValue().isEmpty()) {
            markManList.postValue(markManList.getValue());
            return;
        }
        // isLoading is set before the request and cleared in both callbacks, so a call during a
        // pending request only shows a toast.
        if (isLoading) {
            ToastUtils.show("正在获取中");
            return;
        }
        isLoading = true;
        ToastUtils.show("正在获取中");
        showLoading.postValue(true);
        // The request is sent with an empty parameter map.
        Map<String, Object> data = new HashMap<>();
        RetrofitFactory.getInstance().api().getMarkMan(data)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<ResponseMarkMan>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseMarkMan>> listBaseResponse) throws Exception {
                        isLoading = false;
                        // An empty result is still posted after the toast. Because the cache is
                        // then empty, the next call asks the server again.
                        if (listBaseResponse.responseData.isEmpty()) {
                            ToastUtils.show("未查询到打标人");
                        }
                        markManList.postValue(listBaseResponse.responseData);
                        showLoading.postValue(false);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        // Clearing the flag on failure lets a later call retry. showLoading is
                        // reset on both paths.
                        isLoading = false;
                        ToastUtils.show(msg);
                        showLoading.postValue(false);
                    }
                });
    }

}
