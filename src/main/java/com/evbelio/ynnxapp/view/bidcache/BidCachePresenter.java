/*
 * Loads every cached list from the local database and passes the result to the view. getData
 * builds QdBeans inside an Observable, runs it through the Utils.io_main transformer, binds the
 * subscription to the lifecycle, and then calls either getDataSuccess with the single emitted list
 * or getDataFailed with the error text.
 */
package com.evbelio.ynnxapp.view.bidcache;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.QdBean;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BidCachePresenter extends BasePresenterImpl<BidCacheContract.View> implements BidCacheContract.Presenter {

    @Override
    public void getData() {
        Observable
                .create(new ObservableOnSubscribe<List<QdBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<QdBean>> emitter) throws Exception {
                        // Lists are returned newest first, ordered by creation time.
                        List<Db_Qd> list = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().orderDesc(Db_QdDao.Properties.CreateTime).list();
                        List<QdBean> allList = new ArrayList<>();

                        for (Db_Qd qd : list) {
                            // One user query is made for each list row, matched by the list's
                            // qdId. The activity later reads the first user's qdId back to open or
                            // delete the list.
                            List<Db_User> users = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qd.getQdId())).list();
                            QdBean qdBean = new QdBean();
                            qdBean.id = qd.getId();
                            qdBean.createTime = qd.getCreateTime();
                            qdBean.updateTime = qd.getUpdateTime();
                            qdBean.areaName = qd.getAreaName();
                            // The stored "way" becomes the type that the activity reads, where 0
                            // means individual insurance.
                            qdBean.type = qd.getWay();
                            qdBean.users.addAll(users);
                            qdBean.isBatch = qd.getBatch();
                            allList.add(qdBean);

                        }
                        // Emits exactly one list and then completes. An exception thrown by a
                        // query above goes to onError instead.
                        emitter.onNext(allList);
                        emitter.onComplete();
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<List<QdBean>>() {
                    @Override
                    public void onNext(List<QdBean> list) {
                        mView.getDataSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view shows this text directly, including the exception's class name.
                        mView.getDataFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });


    }

}
