/*
 * Handles the planting-insurance entry screen: it validates the form held by the view, uploads its
 * photos, submits the bid to the server, stores drafts in the local database, and loads history,
 * nearby blocks, the area tree and the device location. Every method reads its input from mView
 * and reports back through mView callbacks rather than return values. Submission runs
 * uploadingPlantingInfoData, then the photo uploads, then saveBid, then upLoadData. All Rx chains
 * pass through bindLifecycle(), and most use Utils.io_main() so that callbacks reach the view on
 * the main thread.
 */
package com.evbelio.ynnxapp.view.plantinginput;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields of its own; all form state lives in the view and in the household object it
 * returns.
 */
public class PlantingInputPresenter extends BasePresenterImpl<PlantingInputContract.View> implements PlantingInputContract.Presenter {

    @Override
    public void uploadingPlantingInfoData() {
        // Each check below reports a message through addDataFail and returns at the first failure,
        // so the user sees one error at a time and nothing is uploaded.
        if ("".equals(mView.getName())) {
            mView.addDataFail("请输入分户被保险人");
            return;
        }

        if ("".equals(mView.getCardNo()) || !Utils.checkIdentityCode(mView.getCardNo())) {
            mView.addDataFail("请输入正确的身份证号");
            return;
        }

        // Only the length is checked: any 11-character string passes, including non-digits.
        if ("".equals(mView.getMobile()) || mView.getMobile().length() != 11) {
            mView.addDataFail("请输入正确的手机号");
            return;
        }

        if ("".equals(mView.getAreaName())) {
            mView.addDataFail("请选择所属行政村");
            return;
        }

        // The household fields are copied before the map and bid checks, so the view's household
        // object is already updated even when a later check rejects the form.
        mView.getResponseHouseHold().setName(mView.getName());
        mView.getResponseHouseHold().setCardNo(mView.getCardNo());
        mView.getResponseHouseHold().setMobile(mView.getMobile());
        mView.getResponseHouseHold().setAreaName(mView.getAreaName());
        mView.getResponseHouseHold().setAreaId(mView.getAreaId());

        if ("".equals(mView.getMapResult())) {
            mView.addDataFail("请绘制地块");
            return;
        }

        // A drawn map that has not been verified gets a dialog instead of a toast-style failure,
        // because the user must return to the map measuring page to fix it.
        if (!mView.isVerificationMap()) {
            mView.showAlertDialog("暂存数据中有还未检核的地块\n请进入地图测量页面重新保存");
            return;
        }

        if (mView.getBidName().equals("")) {
            mView.addDataFail("请选择标的");
            return;
        }
        if (mView.getTkName().equals("")) {
            mView.addDataFail("请选择保险类型");
            return;
        }
        String address = "";
        // Here the loop only rejects the form if any block name is blank or whitespace; the joined
        // address it builds is rebuilt in saveBid.
        for (String a : mView.getZzdd()) {
            if (!a.trim().equals("")) {
                address += a + ";";
            } else {
                mView.addDataFail("请输入地块名称");
                return;
            }
        }

        if ("".equals(mView.getBxsl())) {
            mView.addDataFail("请输入保险数量");
            return;
        } else {
            try {
                // The parsed value is discarded; the parse only proves that the quantity text is
                // numeric, e.g. "2.5" passes and "2,5" fails.
                Double aDouble = Double.parseDouble(mView.getBxsl());
            } catch (NumberFormatException e) {
                mView.addDataFail("请填写正确的数量");
                return;
            }
        }

        // isState marks the non-tobacco path, the only one that needs a unit amount, bid details
        // and a clause, because saveBid reads them from the view only in that branch.
        boolean isState = false;
        if (!mView.getTkName().equals("烟草")) {
            isState = true;

            try {
                // As with the quantity, the BigDecimal is built only to validate the unit amount
                // text.
                BigDecimal bigDecimal = new BigDecimal(mView.getBidAmount());
            } catch (Exception e) {
                mView.addDataFail("请输入正确的单位保额");
                return;
            }

        }
        if (isState && (mView.getBidDetails() == null || mView.getClause() == null)) {
            mView.addDataFail("该标的数据有误,请联系管理员");
            return;
        }

        List<HouseHoldImg> imgList = new ArrayList<>();
        // Photos from the first list keep their list index as useType, so empty slots leave gaps:
        // entries at indexes 0 and 2 give useType 0 and 2.
        for (int i = 0; i < mView.getBidList1().size(); i++) {
            ImgBean imgBean = mView.getBidList1().get(i);
            if (!imgBean.getImgUrl().equals("")) {
                HouseHoldImg img = new HouseHoldImg();
                img.setType(3);
                img.setName(Utils.getDate(new Date()) + "_" + mView.getResponseHouseHold().getName() + "_" + imgBean.getImgName());
                img.setImageUrl(imgBean.getImgUrl());
                img.setUseType(i);
                imgList.add(img);
            }
        }

        // Extra photos from the second list are numbered from 7 upward, counting only non-empty
        // paths: two extra photos get useType 7 and 8.
        int size = 7;
        for (int i = 0; i < mView.getBidList2().size(); i++) {
            LocalMedia media = mView.getBidList2().get(i);
            if (!media.getPath().equals("")) {
                HouseHoldImg img = new HouseHoldImg();
                img.setType(3);
                img.setName(Utils.getDate(new Date()) + "_" + mView.getResponseHouseHold().getName() + "_" + "其他");
                img.setImageUrl(media.getPath());
                img.setUseType(size);
                imgList.add(img);
                size += 1;
            }
        }

        List<HouseHoldImg> linkedList1 = new ArrayList<>();
        linkedList1.addAll(imgList);

        mView.showLoading();


        // With no photos, the upload stage is skipped and the bid is submitted directly.
        if (linkedList1.isEmpty()) {
            saveBid(linkedList1);
            return;
        }

        mView.showLoading();
        final List<HouseHoldImg> list = linkedList1;
        // One-element arrays let the anonymous classes below update a counter and a file
        // reference, since captured locals must be effectively final.
        int[] positio = {0};
        File[] f = new File[1];
        // Each image becomes one inner observable on the io scheduler; onNext uses positio to pair
        // each response with a list entry in arrival order.
        Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(HouseHoldImg householdImg) throws Exception {
                        // Images already referenced by an http URL are not uploaded again; a
                        // single empty response is emitted so the counter in onNext still
                        // advances.
                        if (householdImg.getImageUrl().startsWith("http")) {
                            return observer -> {
                                observer.onNext(new BaseResponse<>());
                                observer.onComplete();
                            };
                        }
                        //如果已经上传直接跳过
                        if (householdImg.isUpload()) {
                            return observer -> {
                                observer.onNext(new BaseResponse<>());
                                observer.onComplete();
                            };
                        }
                        //否则就上传
                        f[0] = new File(householdImg.getImageUrl());
                        final RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), f[0]);    //RequestBody创建上传对象
                        final MultipartBody.Part file = MultipartBody.Part.createFormData("file", f[0].getName(), body);
                        return RetrofitFactory.getInstance().api().uploadPicture(file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponseBaseResponse) {
                        // A response with no data (the skipped cases) keeps only the last path
                        // segment: "/sdcard/DCIM/p1.jpg" becomes "p1.jpg".
                        if (baseResponseBaseResponse.getData() == null) {
                            try {
                                String[] s = list.get(positio[0]).getImageUrl().split("/");
                                list.get(positio[0]).setImageUrl(s[s.length - 1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A real upload replaces the local path with the server value and
                            // marks the entry uploaded, so a later retry skips it.
                            list.get(positio[0]).setImageUrl(baseResponseBaseResponse.getData());
                            list.get(positio[0]).setUpload(true);
                        }
                        positio[0]++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.addDataFail(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after every image has produced its response, so saveBid
                        // receives the list with server references in place.
                        saveBid(list);
                    }
                });
    }

    @Override
    public void saveLocal() {
        mView.getResponseHouseHold().setName(mView.getName());
        mView.getResponseHouseHold().setCardNo(mView.getCardNo());
        mView.getResponseHouseHold().setMobile(mView.getMobile());
        mView.getResponseHouseHold().setAreaName(mView.getAreaName());
        mView.getResponseHouseHold().setAreaId(mView.getAreaId());
        ResponseBid bid = new ResponseBid();
        bid.bidName = mView.getBidName();
        bid.detailsInfo = mView.getTkName();
        // The id code is the area id followed by "H000", e.g. area id "5301" gives "5301H000".
        bid.idCode = mView.getResponseHouseHold().getAreaId() + "H000";
        String address = "";
        // Blank block names are dropped instead of rejected; names are joined with a trailing
        // semicolon: "A" and "B" give "A;B;".
        for (String a : mView.getZzdd()) {
            if (!a.trim().equals("")) {
                address += a + ";";
            }
        }
        bid.bidAdress = address;
        bid.bidNumber = mView.getBxsl();
        bid.bidType = mView.getBidType();
        bid.bidAmount = mView.getBidAmount();
        List<AreaBean> areaBeanList = new ArrayList<>();
        // If the map JSON is malformed the error is only logged and an empty block list is saved.
        try {
            areaBeanList = new Gson().fromJson(mView.getMapResult(), new TypeToken<List<AreaBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // No existing draft: a new row is inserted, and the current time in milliseconds, as text,
        // becomes the key under which the blocks are stored by Utils.setBlock.
        if (mView.getSaveInfo() == null) { //是未保存数据的进入
            Db_BidInfo bidInfo = new Db_BidInfo();
            String blockPath = BaseApplication.getCurrentTimeMillis() + "";
            Utils.setBlock(areaBeanList, blockPath);
            bidInfo.setBlockPath(blockPath);
            bidInfo.getBid().bibImg1 = mView.getBidList1();
            bidInfo.getBid().bibImg2 = mView.getBidList2();
            bidInfo.getBid().bid = bid;
            bidInfo.getBid().houseHold = mView.getResponseHouseHold();
            bidInfo.setCreateTime(BaseApplication.getCurrentTimeMillis());
            bidInfo.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            long id = BaseApplication.getDaoSession().getDb_BidInfoDao().insert(bidInfo);
            // The generated row id is written back so the view can update this same row on the
            // next save.
            bidInfo.setId(id);
            mView.saveSuccess(bidInfo);
        } else { //是之前保存过数据调进入的
            Db_BidInfo bidInfo = mView.getSaveInfo();
            // An existing draft reuses its block path when it has one, so the stored blocks are
            // overwritten in place instead of being written under a new key.
            if (bidInfo.getBlockPath() == null || bidInfo.getBlockPath().equals("")) { //未保存过地图
                String blockPath = BaseApplication.getCurrentTimeMillis() + "";
                Utils.setBlock(areaBeanList, blockPath);
                bidInfo.setBlockPath(blockPath);
            } else { //已经保存过地图数据
                Utils.setBlock(areaBeanList, bidInfo.getBlockPath());
            }
            bidInfo.getBid().bibImg1 = mView.getBidList1();
            bidInfo.getBid().bibImg2 = mView.getBidList2();
            bidInfo.getBid().bid = bid;
            bidInfo.getBid().houseHold = mView.getResponseHouseHold();
            bidInfo.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            BaseApplication.getDaoSession().getDb_BidInfoDao().update(bidInfo);
            mView.saveSuccess(bidInfo);
        }

    }

    @Override
    public void getBidHistory() {
        Map<String, String > map = new HashMap<>();
        // Looks up earlier bids by the household's ID card number and the current bid type, sent
        // as a JSON object.
        map.put("cardNo", mView.getResponseHouseHold().getCardNo());
        map.put("bidType", mView.getBidType() + "");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api()
                .findHisBid(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBid>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBid>> data) throws Exception {
                        mView.getHistorySuccess(data.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // The generic no-network text is replaced by a message telling the user
                        // they can keep working offline.
                        if (msg.equals("网络不给力,请检查网络设置")) {
                            msg = "无法访问网络,请检查手机网络设置,可以继续离线操作";
                        }
                        mView.addDataFail(msg);
                    }
                });
    }


    @Override
    public void getOtherData(String longitude, String latitude) {
        // Loads the blocks already recorded around the given coordinates so the view can show
        // neighbouring farmers' plots.
        mView.showLoadingFarmerData();

        Map<String, String > map = new HashMap<>();
        map.put("lon", longitude);
        map.put("lat", latitude);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        RetrofitFactory.getInstance().api().queryBlock_collect(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseQueryBlock> data) throws Exception {
                        // The list is always delivered, even when empty, so the view can clear any
                        // old overlays.
                        List<FarmerAreaBean> farmerAreaBeenList = new ArrayList<>();
                        if (data.getData() != null && !data.getData().getList().isEmpty()) {
                            for (BlockBean b : data.getData().getList()) {
                                FarmerAreaBean areaBean = new FarmerAreaBean();
                                areaBean.setArea(b.getBlockMeas());
                                // Each server block becomes one area entry with size 1, using the
                                // household name as its label.
                                areaBean.setSize(1);
                                areaBean.setId(b.getAredId());
                                areaBean.setName(b.getHouseholdName());
                                try{
                                    // The outline is parsed as nested lists of doubles (polygons
                                    // of coordinate pairs); a block whose outline fails to parse
                                    // is logged and left out instead of failing the whole
                                    // response.
                                    List<List<List<Double>>> j = new Gson().fromJson(b.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {
                                    }.getType());
                                    areaBean.setPoins(j);
                                    farmerAreaBeenList.add(areaBean);
                                }catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        mView.getOtherDataSuccess(farmerAreaBeenList, longitude, latitude);
                        mView.dismissLoadingFarmerData();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.dismissLoadingFarmerData();
                        mView.getOtherDataFail(msg);
                    }
                });
    }


    @Override
    public void getArea() {
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> e) throws Exception {
                List<ResponseAreaInfo> list = Utils.getData(BaseApplication.getContext(), "worker");
                e.onNext(list);
                e.onComplete();
            }
        })
                .compose(Utils.io_main())
                .as(this.bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> responseAreaInfos) {
                        if (responseAreaInfos == null || responseAreaInfos.isEmpty()) {
                            getNetArea();
                        } else {
                            mView.getAreaSuccess(responseAreaInfos);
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

    @Override
    public void getLocation(String areaBeans) {
        AMapLocationClient geoCoder = new AMapLocationClient(mView.getContext().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // With no saved blocks, high-accuracy mode is requested; otherwise the saved data is tried
        // first.
        if (areaBeans == null || areaBeans.equals("")) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            try{
                List<AreaBean> areaBeanList = new Gson().fromJson(areaBeans, new TypeToken<List<AreaBean>>() {
                }.getType());
                if (areaBeanList != null && !areaBeanList.isEmpty()) {
                    // The first block's centre is reported as longitude then latitude (center[0],
                    // center[1]) with false to mark it as not a device fix, and the client is
                    // released without locating.
                    mView.getLocationSuccess(false, areaBeanList.get(0).getCenter()[0] + "", areaBeanList.get(0).getCenter()[1] + "");
                    geoCoder.onDestroy();
                    return;
                }
            }catch (Exception e) {
            }
        }
        geoCoder.setLocationOption(option);
        geoCoder.stopLocation();
        geoCoder.startLocation();
        // On a successful fix, coordinates are formatted by Utils.formatMath6 and cached in
        // SpUtils with the address, then the client is stopped and destroyed so it reports only
        // once.
        geoCoder.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                String latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", latitude);
                SpUtils.getInstance().setString("Longitude", longitude);
                SpUtils.getInstance().setString("address", address);
                mView.getLocationSuccess(true, longitude, latitude);
                geoCoder.stopLocation();
                geoCoder.onDestroy();
            } else if (aMapLocation.getErrorCode() != 4){
                mView.addDataFail("获取位置失败,请开启位置信息获取定位");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        });
    }

    /**
     * Builds the server request from the view's current values and the uploaded image list, then
     * hands it to upLoadData.
     */
    private void saveBid(List<HouseHoldImg> linkedList1) {
        RequestBid bid = new RequestBid();
        bid.bidName = mView.getBidName();
        bid.detailsInfo = mView.getTkName();
        String address = "";
        for (String a : mView.getZzdd()) {
            if (!a.trim().equals("")) {
                address += a + ";";
            }
        }
        bid.bidAdress = address;
        bid.bidNumber = mView.getBxsl();
        bid.bidType = mView.getBidType();

        // The area id is sent as null; the area is carried by the id code and the household object
        // instead.
        bid.areaId = null;

        bid.idCode = mView.getResponseHouseHold().getAreaId() + "H000";
        bid.safeHouseholdVO = mView.getResponseHouseHold();
        bid.positionInfo = mView.getMapResult();

        List<BlockBean> list = new ArrayList<>();
        // Each drawn area becomes one block, carrying the household's area name, area id and name;
        // the outline is re-serialised to JSON and the centre is split into latitude (center[1])
        // and longitude (center[0]).
        List<AreaBean> areaBeanList = new Gson().fromJson(mView.getMapResult(), new TypeToken<List<AreaBean>>() {
        }.getType());
        if (areaBeanList != null && !areaBeanList.isEmpty()) {
            for (AreaBean areaBean : areaBeanList) {
                BlockBean blockBean = new BlockBean();
                blockBean.setBlockAdress(mView.getResponseHouseHold().getAreaName());
                blockBean.setAredId(mView.getResponseHouseHold().getAreaId());
                blockBean.setBlockOutline(new Gson().toJson(areaBean.getPoins()));
                blockBean.setBlockName(areaBean.getOwnName());
                blockBean.setBlockMeas(areaBean.getArea());
                blockBean.setBlockCenterLat(areaBean.getCenter()[1] + "");
                blockBean.setBlockCenterLon(areaBean.getCenter()[0] + "");
                blockBean.setHouseholdName(mView.getResponseHouseHold().getName());
                list.add(blockBean);
            }
        }
        bid.list = list;

        // The image field is set only when there is at least one image.
        if (!linkedList1.isEmpty()) {
            bid.bidImages = linkedList1;
        }

        // The tobacco type uses fixed unit, amount, product code and rate values instead of the
        // view's bid details, which is why only the other path needed those checks.
        if (mView.getTkName().equals("烟草")) {
            bid.detailsInfo = mView.getTkName();
            bid.bidUnit = "亩";
            bid.bidAmount = "1500";
            bid.productCode = "HJO";
            bid.bidRate = "4.666666666";
            bid.safeType = 1;

            upLoadData(bid);
        } else {
            bid.detailsInfo = mView.getTkName();
            bid.bidUnit = "亩";
            bid.bidAmount = mView.getBidAmount();
            bid.productCode = mView.getClause().getProductCode();
            // A rate given as a percentage has its sign stripped: "3.5%" is sent as "3.5"; any
            // other value is sent as is.
            if (!TextUtils.isEmpty(mView.getBidDetails().getRate()) && mView.getBidDetails().getRate().contains("%"))
                bid.bidRate = mView.getBidDetails().getRate().replace("%", "");
            else
                bid.bidRate = mView.getBidDetails().getRate();
            bid.safeType = 1;

            upLoadData(bid);
        }
    }

    /**
     * Fetches the area tree from the server when the local cache has nothing to offer.
     */
    private void getNetArea() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api().queryAreaTree(body)
                .compose(Utils.io_main())
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> s) throws Exception {
                        if (s.getData() == null)
                            return;
                        List<ResponseAreaInfo> list = new Gson().fromJson(s.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        mView.getAreaSuccess(list);
                        Utils.setData(BaseApplication.getContext(), list, "worker");
                    }
                })
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> stringBaseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.addDataFail(msg);
                    }
                });
    }

    /**
     * Submits the finished request; on success it builds a ResponseBid mirror for the view so it
     * can show the new bid without reloading.
     */
    private void upLoadData(RequestBid bidRequest) {
        RetrofitFactory.getInstance().api().addBid(bidRequest)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {

                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) throws Exception {
                        ResponseBid bid = new ResponseBid();
                        bid.bidName = mView.getBidName();
                        bid.detailsInfo = mView.getTkName();
                        String address = "";
                        for (String a : mView.getZzdd()) {
                            if (!a.trim().equals("")) {
                                address += a + ";";
                            }
                        }
                        bid.bidAdress = address;
                        bid.bidNumber = mView.getBxsl();
                        bid.bidType = mView.getBidType();
                        bid.areaId = null;
                        bid.idCode = mView.getResponseHouseHold().getAreaId() + "H000";
                        // The household, unit, amount, rate, product code and type come from the
                        // request that was sent, so the tobacco fixed values are reflected
                        // correctly.
                        bid.setBidHouseholdVO(bidRequest.safeHouseholdVO);
                        bid.positionInfo = mView.getMapResult();
                        bid.bidUnit = bidRequest.bidUnit;
                        bid.bidAmount = bidRequest.bidAmount;
                        bid.bidRate = bidRequest.bidRate;
                        bid.productCode = bidRequest.productCode;
                        bid.detailsInfo = bidRequest.detailsInfo;

                        bid.setUpdateTime(BaseApplication.getCurrentTime());
                        bid.setCreateTime(BaseApplication.getCurrentTime());
                        // The mirror gets status "0", is flagged as local data, and uses the
                        // current time for both creation and update.
                        bid.setBidStatus("0");
                        bid.setLocalData(true);
                        List<HouseHoldImg> imgList = new ArrayList<>();
                        // The image list is rebuilt from the first photo list only, using the
                        // values held by the view, with the same naming and useType rule as in
                        // uploadingPlantingInfoData.
                        for (int i = 0; i < mView.getBidList1().size(); i++) {
                            ImgBean imgBean = mView.getBidList1().get(i);
                            if (!imgBean.getImgUrl().equals("")) {
                                HouseHoldImg img = new HouseHoldImg();
                                img.setType(3);
                                img.setName(Utils.getDate(new Date()) + "_" + mView.getResponseHouseHold().getName() + "_" + imgBean.getImgName());
                                img.setImageUrl(imgBean.getImgUrl());
                                img.setUseType(i);
                                imgList.add(img);
                            }
                        }
                        bid.setBidImages(imgList);

                        mView.addDataSuccess("新增成功", bid);
                        mView.dismissLoading();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // The loading indicator opened before the upload stage is closed on both
                        // outcomes.
                        mView.addDataFail(msg);
                        mView.dismissLoading();
                    }
                });
    }
}
