/*
 * Reads all stored Db_Ear records, removes those whose file no longer exists from both the list
 * and the database, and passes what is left to the view through getDataSuccess. The query and
 * cleanup run inside a flatMap, so the transformer from Utils.io_main() decides which thread runs
 * them, and the subscription is tied to the presenter through bindLifecycle().
 */
package com.evbelio.ynnxapp.view.bluetoothear;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BluetoothEarPresenter extends BasePresenterImpl<BluetoothEarContract.View>
    implements BluetoothEarContract.Presenter {

  @Override
  public void scanFile() {
    // Observable.just(1) only supplies a single emission to start the chain; the integer itself is
    // ignored.
    Observable.just(1)
        .flatMap(new Function<Integer, ObservableSource<List<Db_Ear>>>() {
          @Override
          public ObservableSource<List<Db_Ear>> apply(Integer integer) throws Exception {
            List<Db_Ear> data = BaseApplication.getDaoSession().getDb_EarDao().queryBuilder().list();

            // A null result from list() becomes an empty list, so the view receives an empty list
            // rather than null.
            if (null != data) {
              Iterator<Db_Ear> iterator = data.iterator();
              while (iterator.hasNext()) {
                Db_Ear ear = iterator.next();
                // Iterator.remove lets the loop drop entries while walking the list, and each
                // dropped record is also deleted from the Db_Ear table, so the purge is permanent;
                // for example, three records with one missing file yield a two-item list and one
                // delete.
                if (!Utils.isFileExists(ear.getUrl())) {
                  iterator.remove();
                  BaseApplication.getDaoSession().getDb_EarDao().delete(ear);

                }
              }

              return Observable.just(data);
            } else {
              return Observable.just(new ArrayList<>());

            }
          }
        }).compose(Utils.io_main())
        .as(bindLifecycle())
        .subscribe(new Observer<List<Db_Ear>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(List<Db_Ear> db_ears) {
            // Called once per scanFile with the filtered list.
            mView.getDataSuccess(db_ears);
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
