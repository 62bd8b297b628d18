/*
 * Loads marking records page by page for MarkListActivity. Each query appends the records it gets
 * to the shared list and then reports the outcome as an integer status for the activity to
 * observe. A refresh starts over from page 1.
 */
package com.evbelio.ynnxapp.view.marklist;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.RequestQd;
import com.evbelio.ynnxapp.bean.ResponseEar;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarkListViewModel extends BaseViewModel {
    /**
     * This is the same object the activity's adapter displays, so it must be changed in place and
     * never replaced.
     */
    public List<RequestQd.EarTag> list = new ArrayList<>();
    public MutableLiveData<Integer> status = new MutableLiveData<>();

    /**
     * Page number sent with the next request; it starts at 1 and moves forward only after a
     * successful response.
     */
    private int current = 1;

    public void query(boolean refresh, String start, String end) {
        // The list is emptied right away, before the request returns, and stays empty if the
        // refresh fails.
        if (refresh) {
            list.clear();
            current = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the day is passed in, and whole-day bounds are added here, so the start "D" becomes
        // "D 00:00:00" and the end becomes "D 23:59:59".
        if (!start.equals("")) {
            map.put("markBeginDate", start + " 00:00:00");
        }
        if (!end.equals("")) {
            map.put("markEndDate", end + " 23:59:59");
        }
        map.put("current", current + "");
        // The page size is fixed in the request map.
        map.put("size", "99999");

        RetrofitFactory.getInstance().api().markTagList(map)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<ResponseEar>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseEar> baseResponse) throws Exception {
                        // The status is posted before the records are appended; postValue hands
                        // the value over to the main thread instead of setting it right away.
                        if (refresh) {
                            status.postValue(1);
                        } else {
                            if (baseResponse.responseData.records.isEmpty()) {
                                status.postValue(3);
                            } else {
                                status.postValue(2);
                            }
                        }
                        list.addAll(baseResponse.responseData.records);
                        // After a refresh succeeds with page 1, current becomes 2, so the next
                        // load-more asks for page 2. A failure leaves current unchanged, so a
                        // retry asks for the same page again.
                        current++;
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        if (refresh) {
                            status.postValue(4);
                        } else {
                            status.postValue(5);
                        }
                        ToastUtils.show(errorMsg);
                    }
                });


    }


}
