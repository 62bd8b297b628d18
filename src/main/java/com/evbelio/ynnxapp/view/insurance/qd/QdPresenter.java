/*
 * Loads every unconfirmed list from the local greenDAO database and hands the result to
 * QdContract.View. getData builds an Observable that reads all Db_Qd rows, newest first by
 * creation time. For each row it queries the users that share its qdId, then copies the row fields
 * and those users into a QdBean. The whole list is emitted once and the stream completes. The
 * stream passes through Utils.io_main() and bindLifecycle() before subscribing. Any exception
 * thrown while reading the database reaches onError and is reported as its toString text.
 */
package com.evbelio.ynnxapp.view.insurance.qd;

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

public class QdPresenter extends BasePresenterImpl<QdContract.View> implements QdContract.Presenter {

    @Override
    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<QdBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<QdBean>> emitter) throws Exception {
                List<Db_Qd> list0 = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder()
                        .orderDesc(Db_QdDao.Properties.CreateTime)
                        .list();
                List<QdBean> list = new ArrayList<>();
                for (Db_Qd m : list0) {
                    // Users are linked to a list by qdId rather than by the row's id, so each row
                    // needs its own lookup query.
                    List<Db_User> db_users = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(m.getQdId())).list();
                    QdBean qdBean = new QdBean();
                    qdBean.id = m.getId();
                    qdBean.createTime = m.getCreateTime();
                    qdBean.updateTime = m.getUpdateTime();
                    qdBean.areaName = m.getAreaName();
                    // The stored way value becomes the bean's type, which QdFragment treats as
                    // individual when it is 0 and as group otherwise.
                    qdBean.type = m.getWay();
                    qdBean.users.addAll(db_users);
                    qdBean.isBatch = m.getBatch();
                    list.add(qdBean);
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<List<QdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QdBean> qdBeanList) {
                        mView.getDataSuccess(qdBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() gives the exception class name and its message, which
                        // QdFragment shows as a toast.
                        mView.getDataFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
