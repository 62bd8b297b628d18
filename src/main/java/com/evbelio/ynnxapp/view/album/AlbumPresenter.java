/*
 * Turns an image path into an encoded string and sends it, with fixed request fields, to one of
 * two services. Each call runs through Utils.io_main and a subscription bound by bindLifecycle
 * before the result reaches mView. A failure in either call shows the message and closes the
 * loading dialog; on success, closing it is left to the view callbacks.
 */
package com.evbelio.ynnxapp.view.album;

import com.evbelio.ynnxapp.bean.PigBean;
import com.evbelio.ynnxapp.bean.ResponsePig;
import com.evbelio.ynnxapp.bean.ResponsePigCount;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlbumPresenter extends BasePresenterImpl<AlbumContract.View> implements AlbumContract.Presenter {
    @Override
    public void getPigSpotMeasurement(String path) {
        // Fixed values for area_Code, farmer_Sfz and farmer_Name, with mark_Type and compute_Type
        // both set to 1, are sent in one JSON object alongside the image.
        Map<String, String> map = new HashMap<>();
        map.put("area_Code", "000000000000");
        map.put("farmer_Sfz", "000000000000000000");
        map.put("farmer_Name", "测试用户");
        map.put("mark_Type", "1");
        map.put("compute_Type", "1");
        String s = Utils.bitmapToString(path);
        // CRLF pairs are removed first, then any lone CR or LF, so the image string goes into the
        // JSON with no line breaks.
        s = s.replaceAll("\r\n", "");
        s = s.replaceAll("\r", "");
        s = s.replaceAll("\n", "");
        map.put("image", s);

        RetrofitFactory.getInstance()
                .api()
                .getWeight(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponsePig>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponsePig> baseResponse) throws Exception {
                        mView.getWeightSuccess(baseResponse.getData());

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        // getDataFail only shows a toast, so the dialog is closed here.
                        mView.getDataFail(msg);
                        mView.hideLoading();

                    }
                });

    }

    @Override
    public void getPigPointsNumber(String s, int position) {
        // The same fixed request fields as getPigSpotMeasurement, the image without line breaks.
        String image = Utils.bitmapToString(s).replaceAll("[\r\n]", "");
        RetrofitFactory.getInstance()
                .api()
                .getQty(new PigBean("000000000000", "000000000000000000", "测试用户", image))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {

                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                        // The answer's text is the count and the marked image as JSON.
                        mView.getQtySuccess(new Gson().fromJson(baseResponse.getData(), ResponsePigCount.class), position);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.getDataFail(msg);
                        mView.hideLoading();
                    }
                });
    }
}
