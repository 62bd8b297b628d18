/*
 * Presenter behind the received-task list: it fetches task pages from the server and checks
 * whether a locally stored survey can be reopened, reporting each result to the view. getData
 * posts the page request and passes the requested page back with the result, so the view can tell
 * a refresh from a load-more. queryDataAvailable looks up a Db_Survey row and parses its survey
 * file inside an Rx chain, showing the loading dialog around the lookup. It always ends in
 * dataAvailable, so the view's navigation goes ahead whether or not the lookup succeeds. Both
 * chains are bound with bindLifecycle.
 */
package com.evbelio.ynnxapp.view.claimslist.alreadyreceive;

import android.os.Bundle;
import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlreadyReceivePresenter extends BasePresenterImpl<AlreadyReceiveContract.View> implements AlreadyReceiveContract.Presenter {
    @Override
    public void getData(int page) {

        // Sent as a JSON body with the page number and a fixed page size of 10, both as strings:
        // page 2 gives current "2" and size "10".
        Map<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", "10");

        RetrofitFactory.getInstance()
                .api()
                .findAlreadyReceivedTaskList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main()).as(this.<BaseResponse<ResponseLp>>bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponseLp>>() {
            @Override
            protected void onSuccess(BaseResponse<ResponseLp> responseLpBaseResponse) throws Exception {
                // The captured page is returned unchanged; the view's branching depends on it.
                mView.getDataSuccess(responseLpBaseResponse.getData(), page);
            }

            @Override
            protected void onFailure(String msg, boolean isNetError) throws Exception {
                // The failure is reported with the same page, although the view uses only the
                // message and its own refresh state.
                mView.getDataFailed(msg, page);
            }
        });


    }

    @Override
    public void queryDataAvailable(Long id, String bidType, Bundle bundle, String miniReportId) {
        // The loading dialog stays up until onNext or onError hides it.
        mView.showLoading();
        // The lookup starts only after a single 200 ms timer tick; flatMap then runs the database
        // and file read once.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, ObservableSource<ResponseCaseDetails.PolicyDetails>>() {
                    @Override
                    public ObservableSource<ResponseCaseDetails.PolicyDetails> apply(Long aLong) throws Exception {
                        Db_Survey unique = BaseApplication.getDaoSession().getDb_SurveyDao()
                                .queryBuilder()
                                .where(Db_SurveyDao.Properties.Id.eq(id))
                                .unique();
                        // Policy details are produced only if the row exists, has a survey path,
                        // and the file parses into a Survey.
                        if (unique != null && !TextUtils.isEmpty(unique.getSurveyPath())) {
                            Survey surveyRecord = Utils.getSurveyRecord(unique.getSurveyPath());
                            if (surveyRecord != null) {
                                return Observable.just(surveyRecord.getPolicyDetails());
                            }
                        }
                        // RxJava 2's just rejects a null item by throwing. So this case, like a
                        // null getPolicyDetails, ends in onError rather than onNext.
                        return Observable.just(null);
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCaseDetails.PolicyDetails aBoolean) {
                        mView.hideLoading();
                        // Because null items never reach onNext, reaching it means the stored
                        // survey was readable, and the view adds cacheId.
                        mView.dataAvailable(aBoolean!=null, bidType, bundle, id, miniReportId);
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Any failure, including a missing row or file, is reported as
                        // unavailable. The view then navigates without cacheId.
                        mView.dataAvailable(false, bidType, bundle, id, miniReportId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
