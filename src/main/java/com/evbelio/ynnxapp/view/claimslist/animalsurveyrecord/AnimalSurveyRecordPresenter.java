/*
 * Drives an animal-loss survey screen: it loads case details, takes one location fix, and submits
 * a survey record through a chain of asynchronous steps. addSurveyRecord validates the view's
 * input and fills missing insurance serial numbers for each damage entry from a household-details
 * lookup. It then watermarks and uploads every image and calls saveData. saveData builds either a
 * quick record (survey type 1) or a normal record and registers any new images. addSurvey or
 * addNormalSurvey then get a task id from acceptTask when the record has none, and post it. All
 * working data lives in mView, which each step reads and updates, and every request is tied to the
 * view's lifecycle through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.RequestGetBidDetails;
import com.evbelio.ynnxapp.bean.RequestQuickSurveyRecord;
import com.evbelio.ynnxapp.bean.RequestSurveyRecord;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields of its own. Each step reads its input from the mView getters at the moment it
 * runs, and reports back only through mView callbacks. That makes the view's lists, damages and
 * images the shared state between the validation, lookup, upload and save steps.
 */
public class AnimalSurveyRecordPresenter extends BasePresenterImpl<AnimalSurveyRecordContract.View> implements AnimalSurveyRecordContract.Presenter
{
    /**
     * Posts the report number as a one-key JSON body and hands the returned data to
     * getDetailsSuccess. On failure it hides loading first, then reports the message through
     * getDetailsFail.
     */
    @Override
    public void getCaseDetails(String registNo)
    {
        // An empty or null number returns before any request, so no success or failure callback
        // reaches the view for that call.
        if (TextUtils.isEmpty(registNo))
        {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("registNo", registNo);
        // The body is a single-entry object; for example, a report number A1 becomes
        // {"registNo":"A1"}.
        String json = new Gson().toJson(maps);
        RetrofitFactory.getInstance().api().getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).compose(Utils.io_main())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>()
        {
            @Override
            protected void onSuccess(BaseResponse<ResponseCaseDetails> info) throws Exception
            {
                mView.getDetailsSuccess(info.getData());
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception
            {
                mView.hideLoading();
                mView.getDetailsFail(msg);
            }
        });

    }

    /**
     * Builds a new location client on every call, using the application context rather than the
     * screen's context. The fix arrives through the listener, which stores it in SpUtils and
     * passes it to the view.
     */
    @Override
    public void getLocation()
    {
        AMapLocationClient mapLocationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mapLocationClient.setLocationOption(locationClientOption);
        mapLocationClient.stopLocation();
        mapLocationClient.startLocation();
        // Only a fix with error code 0 is stored. On error the failure is only logged. Either
        // way the client is then stopped and destroyed.
        mapLocationClient.setLocationListener(aMapLocation ->
        {
            if (aMapLocation.getErrorCode() == 0)
            {
                String address = aMapLocation.getAddress();
                // Utils.formatMath6 turns the raw doubles into strings, and these strings, not the
                // doubles, are what gets stored and passed to the view.
                String latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String longitude = Utils.formatMath6(aMapLocation.getLongitude());

                // The keys Latitude, Longitude and address are overwritten on each successful fix,
                // so they always hold the most recent one.
                SpUtils.getInstance().setString("Latitude", latitude);
                SpUtils.getInstance().setString("Longitude", longitude);
                SpUtils.getInstance().setString("address", address);
                // The arguments go in the order longitude, then latitude.
                mView.getLocationSuccess(longitude, latitude);
                mapLocationClient.stopLocation();
                mapLocationClient.onDestroy();
            }
            else
            {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mapLocationClient.stopLocation();
                mapLocationClient.onDestroy();
            }
        });
    }

    /**
     * Runs in four stages, and the first failure ends the run. Stage one checks every input
     * synchronously; each check calls getDetailsFail and returns, so nothing is sent until all
     * checks pass. Stage two looks up missing serial numbers for each damage entry. Stage three
     * watermarks and uploads each image. Stage four calls saveData. The loading indicator shown
     * before stage two stays up until an error or a final save callback hides it.
     */
    @Override
    public void addSurveyRecord()
    {
        ResponseCaseDetails.PolicyDetails detailsInfo = mView.getCaseDetails();
        // Both the policy info and the report info are read throughout the later steps and
        // callbacks, so a case missing either one is refused here with a prompt to convert it to a
        // formal report.
        if (detailsInfo == null || detailsInfo.getHBAppMovePolicyInfo() == null || detailsInfo.getHBAppMoveRegistInfo() == null)
        {
            mView.getDetailsFail("请先转正式报案");
            return;
        }
        ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean policyInfo = detailsInfo.getHBAppMovePolicyInfo();
        ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean registInfo = detailsInfo.getHBAppMoveRegistInfo();

        // Only survey type 1 requires a selected person, a cause name, and, when the cause name
        // contains the non-infectious-disease text, a cause detail. Other survey types skip all
        // three checks.
        if (mView.getSurveyType() == 1 && mView.getPiccPerson() == null)
        {
            mView.getDetailsFail("请选择审核专员");
            return;
        }
        if (mView.getSurveyType() == 1 && TextUtils.isEmpty(mView.getCauseName()))
        {
            mView.getDetailsFail("请补全查勘记录中的出险原因");
            return;
        }
        // By this point getCauseName is known to be non-empty for type 1, so calling contains on
        // it cannot hit a null value.
        if (mView.getSurveyType() == 1 && mView.getCauseName().contains("非传染病") && TextUtils.isEmpty(mView.getCauseDetails()))
        {
            mView.getDetailsFail("请输入致灾因子");
            return;
        }
        if (mView.getSurveyType() == 1)
        {
            // Each quick-claim picture must have a URL. Pictures that pass are tagged
            // SURVEY_PICTURE one by one, so a failure partway through leaves the earlier pictures
            // already tagged.
            for (ImgBean claimsPictures : mView.getQuickClaimPicture())
            {
                if (TextUtils.isEmpty(claimsPictures.getImgUrl()))
                {
                    mView.getDetailsFail("请上传简易赔案协议书照片");
                    return;
                }
                claimsPictures.setRemark(RemarkEnum.SURVEY_PICTURE);
            }
        }
        // At least one damage entry is required, and each entry needs at least one bid.
        List<DamageBean> damages = mView.getDamage();
        if (damages.isEmpty())
        {
            mView.getDetailsFail("请添加损失清单");
            return;
        }
        // imgBeanList collects everything to upload, in order. For type 1 it starts with each
        // damage entry's images and then the quick-claim pictures; the three image groups are
        // added later in onComplete. isRepeat maps each image URL to the name of the first image
        // that used it, across all three groups.
        List<ImgBean> imgBeanList = new ArrayList<>();
        Map<String, String> isRepeat = new HashMap<>();
        for (DamageBean damage : damages)
        {
            // For type 1, every damage entry must have a payee account.
            if (mView.getSurveyType() == 1 && TextUtils.isEmpty(damage.getAccount()))
            {
                mView.getDetailsFail("请添加领款人信息");
                return;
            }
            if (damage.getList().isEmpty())
            {
                mView.getDetailsFail("请添加损失标的");
                return;
            }
            for (DamageBean.BidBean chilrenBean : damage.getList())
            {
                // Unless compareWay is "3", every bid needs an ear number. getCompareWay is called
                // with equals, so it must not return null.
                if (!detailsInfo.getCompareWay().equals("3") && TextUtils.isEmpty(chilrenBean.getEarNumber()))
                {
                    mView.getDetailsFail(damage.getInsuredName() + "的损失标的中识别码不能为空");
                    return;
                }
            }
            if (mView.getSurveyType() == 1)
            {
                imgBeanList.addAll(damage.getImgBeans());
            }
        }
        if (mView.getSurveyType() == 1)
        {
            imgBeanList.addAll(mView.getQuickClaimPicture());
        }
        //校验三组图片是否录入及是否重复
        for (int i = 0; i < mView.getImgaes1().size(); i++)
        {
            // Image group 1 is checked slot by slot. An empty URL fails only for slots below
            // GlobalData.getSurveyIdCardPic().size(). Every slot, including an empty one, is then
            // recorded in isRepeat and tagged INSURED__PICTURE.
            ImgBean imgBean = mView.getImgaes1().get(i);
            // Only leading slots must be filled. An empty URL fails for indexes below the size of
            // GlobalData.getSurveyIdCardPic(); later empty slots pass.
            if ("".equals(imgBean.getImgUrl()) && i < GlobalData.getSurveyIdCardPic().size())
            {
                mView.getDetailsFail("请录入" + imgBean.getImgName() + "图片");
                return;
            }
            // The duplicate check skips empty URLs. For example, if a group-1 image X and a later
            // image Y share the URL a.jpg, the message joins the two names as X和Y重复.
            if (!"".equals(imgBean.getImgUrl()) && isRepeat.containsKey(imgBean.getImgUrl()))
            {
                mView.getDetailsFail(isRepeat.get(imgBean.getImgUrl()) + "和" + imgBean.getImgName() + "重复");
                return;
            }
            isRepeat.put(imgBean.getImgUrl(), imgBean.getImgName());
            imgBean.setRemark(RemarkEnum.INSURED__PICTURE);
        }
        // Group 2 follows the same rules as group 1. Its required slot count comes from
        // GlobalData.getSurveyPic(), and it tags images SURVEY_PICTURE. It shares isRepeat, so a
        // URL already used in group 1 also fails here.
        for (int i = 0; i < mView.getImgaes2().size(); i++)
        {
            ImgBean imgBean = mView.getImgaes2().get(i);
            if ("".equals(imgBean.getImgUrl()) && i < GlobalData.getSurveyPic().size())
            {
                mView.getDetailsFail("请录入" + imgBean.getImgName() + "图片");
                return;
            }
            if (!"".equals(imgBean.getImgUrl()) && isRepeat.containsKey(imgBean.getImgUrl()))
            {
                mView.getDetailsFail(isRepeat.get(imgBean.getImgUrl()) + "和" + imgBean.getImgName() + "重复");
                return;
            }
            isRepeat.put(imgBean.getImgUrl(), imgBean.getImgName());
            imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
        }
        // Group 3 needs at least one image but has no per-slot empty-URL rule.
        if (mView.getImgaes3().isEmpty())
        {
            mView.getDetailsFail("请录入无害化图片");
            return;
        }

        // Unlike groups 1 and 2, this check has no non-empty guard, so any URL already in isRepeat
        // fails here, including an empty URL recorded by an earlier group.
        for (ImgBean imgBean : mView.getImgaes3())
        {
            if (isRepeat.containsKey(imgBean.getImgUrl()))
            {
                String s = isRepeat.get(imgBean.getImgUrl());
                if (s != null)
                {
                    // If the earlier image has the same name as this one, the generic group-3
                    // duplicate text is shown; otherwise both names are joined. The stored name is
                    // null only when that earlier image had no name, and then the message is
                    // empty.
                    s = s.equals(imgBean.getImgName()) ? "无害化图片重复" : s + "和" + imgBean.getImgName() + "重复";
                }
                else
                {
                    s = "";
                }
                mView.getDetailsFail(s);
                return;
            }
            isRepeat.put(imgBean.getImgUrl(), imgBean.getImgName());
            imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
        }

        // These two numbers are captured here so the watermark step can print them on every image.
        String reportNo = registInfo.getRegistNo();
        String policyNo = policyInfo.getPolicyNo();
        mView.showLoading();
        // Emits each damage entry and switches to the io scheduler. flatMap lets the lookups for
        // different entries run at the same time. getDamage is read again here, so the list is
        // whatever the view holds at this moment.
        Observable.fromIterable(mView.getDamage()).observeOn(Schedulers.io())
                .flatMap((Function<DamageBean, ObservableSource<DamageBean>>) damageBean ->
                {
                    // An entry needs a lookup if any of its bids lacks an insurance serial number.
                    // Entries whose bids all have one are passed on unchanged.
                    boolean isNoHaveClaims = false;
                    for (DamageBean.BidBean child : damageBean.getList())
                    {
                        if (TextUtils.isEmpty(child.getInsSerialNo()))
                        {
                            isNoHaveClaims = true;
                            break;
                        }
                    }
                    if (isNoHaveClaims)
                    {
                        // The lookup is keyed by the entry's insured name and insured code,
                        // together with the case's policy number, report number and damage date.
                        RequestGetBidDetails bidDetails = new RequestGetBidDetails();
                        bidDetails.setInsuredName(damageBean.getInsuredName());
                        bidDetails.setPolicyNo(detailsInfo.getHBAppMovePolicyInfo().getPolicyNo());
                        bidDetails.setRegistNo(detailsInfo.getHBAppMoveRegistInfo().getRegistNo());
                        bidDetails.setDamageDate(detailsInfo.getHBAppMoveRegistInfo().getDamageDate());
                        bidDetails.setIdentifyNumber(damageBean.getInsuredCode());

                        return RetrofitFactory.getInstance().api().getHouseholdDetails(bidDetails)
                                .flatMap((Function<BaseResponse<List<ResponseBidDetails>>,
                                        ObservableSource<DamageBean>>) listBaseResponse ->
                                {
                                    // A null response, null data or an empty list becomes an error
                                    // carrying the server message, or an empty message if the
                                    // response itself is null. That error ends the whole chain in
                                    // onError, so no image is uploaded.
                                    if (listBaseResponse == null || listBaseResponse.responseData == null || listBaseResponse.responseData.isEmpty())
                                    {
                                        return Observable.error(new Exception(listBaseResponse == null ? "" : listBaseResponse.msg));
                                    }
                                    // The view receives the full result list, but only the first
                                    // result's item list is used for matching below.
                                    mView.getBidDetailsSuccess(damageBean.getInsuredCode(), listBaseResponse.responseData);
                                    for (ResponseBidDetails.ItemInfoListBean bidDetailsBean : listBaseResponse.responseData.get(0).getItemInfoList())
                                    {
                                        for (DamageBean.BidBean child : damageBean.getList())
                                        {
                                            // Matching depends on compareWay. With "3", a bid
                                            // matches an item when both batch numbers are
                                            // non-empty and equal. With "1", the bid's ear number
                                            // must equal the item's udid. With any other value,
                                            // every item matches every bid, so each bid ends up
                                            // with the fields of the last item; for example, with
                                            // two items, both bids take item two's values.
                                            boolean matchResult = true;
                                            if (detailsInfo.getCompareWay().equals("3"))
                                            {
                                                //批次号配类型
                                                if (TextUtils.isEmpty(child.getBatchNo()) || TextUtils.isEmpty(bidDetailsBean.getBatchNo()) || !child.getBatchNo().equals(bidDetailsBean.getBatchNo()))
                                                {
                                                    matchResult = false;
                                                }
                                            }
                                            else if (detailsInfo.getCompareWay().equals("1"))
                                            {
                                                if (TextUtils.isEmpty(child.getEarNumber()) || TextUtils.isEmpty(bidDetailsBean.getUdid()) || !child.getEarNumber().equals(bidDetailsBean.getUdid()))
                                                {
                                                    matchResult = false;
                                                }
                                            }

                                            if (matchResult)
                                            {
                                                // A matched bid takes its item, serial number, unit
                                                // and rate fields from the result, and both
                                                // sumAmount and unitAmount get the item's unit
                                                // amount. The clause and group fields go onto the
                                                // damage entry, so the last match decides them.
                                                // completeSuccess fires once per match.
                                                child.setItemName(bidDetailsBean.getItemName());
                                                child.setItemCode(bidDetailsBean.getItemCode());
                                                child.setItemdetailName(bidDetailsBean.getItemDetail());
                                                child.setSumAmount(bidDetailsBean.getUnitAmount());
                                                child.setInsSerialNo(bidDetailsBean.getInsserialNo());
                                                child.setClauseConfig(bidDetailsBean.getClauseConfig());
                                                child.setBatchNo(bidDetailsBean.getBatchNo());
                                                child.setUnit(bidDetailsBean.getUnit());
                                                child.setSysUdId(bidDetailsBean.getSysUdid());
                                                child.setUnitName(bidDetailsBean.getUnitCName());
                                                child.setUnitAmount(bidDetailsBean.getUnitAmount());
                                                child.setRate(bidDetailsBean.getRate());
                                                child.setListNo(bidDetailsBean.getListNo());
                                                damageBean.setClauseName(bidDetailsBean.getClauseName());
                                                damageBean.setClauseCode(bidDetailsBean.getClauseCode());
                                                damageBean.setGroupNo(bidDetailsBean.getGroupNo());
                                                mView.completeSuccess();
                                            }
                                        }
                                    }
                                    // The entry is emitted whether or not any bid matched. Bids
                                    // that are still unmatched are caught later in onComplete.
                                    return Observable.just(damageBean);
                                });


                    }
                    else
                    {
                        return Observable.just(damageBean);
                    }


                }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<DamageBean>()
        {
            // Per-item events are ignored; only the terminal onError or onComplete drives the next
            // stage.
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onNext(DamageBean damageBean)
            {

            }

            // Any lookup failure, such as an empty result, hides loading and shows the error text.
            // That text can be empty or null when the server gave no message.
            @Override
            public void onError(Throwable e)
            {
                mView.hideLoading();
                mView.showTips(e.getMessage());
            }

            @Override
            public void onComplete()
            {
                // Checks every bid again after all lookups have finished. The first bid still
                // missing a serial number stops the run with a message naming its ear number.
                // Otherwise the insured names are joined with commas for the watermark; for
                // example, entries A and B give A,B.
                StringBuilder name = new StringBuilder();
                for (DamageBean bean : mView.getDamage())
                {
                    for (DamageBean.BidBean children : bean.getList())
                    {
                        if (TextUtils.isEmpty(children.getInsSerialNo()))
                        {
                            mView.hideLoading();
                            mView.getDetailsFail("未能查询到识别码为" + children.getEarNumber() + "的标的,请检查编辑后重新提交");
                            return;
                        }
                    }
                    name.append(bean.getInsuredName()).append(",");
                }
                // The trailing comma exists only when at least one entry was appended, so an empty
                // list of damages leaves the name empty.
                if (name.toString().endsWith(","))
                {
                    try
                    {
                        name.deleteCharAt(name.length() - 1);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // The three groups are added after the type-1 images. Upload order is therefore
                // damage images, quick-claim pictures, group 1, group 2, group 3, and the position
                // counter below indexes into this same order.
                imgBeanList.addAll(mView.getImgaes1());
                imgBeanList.addAll(mView.getImgaes2());
                imgBeanList.addAll(mView.getImgaes3());

                mView.showLoading();
                // With nothing to upload, the run goes straight to saveData.
                if (!imgBeanList.isEmpty())
                {
                    mView.showLoading();
                    // The one-element arrays let the anonymous observer and the lambda change
                    // these values. position counts responses and pairs the nth response with
                    // imgBeanList.get(n), including the placeholder response sent for images that
                    // were already uploaded.
                    final int[] position = {0};
                    File[] file = new File[1];
                    // Each image is watermarked here before its upload in flatMap. An exception
                    // thrown here ends the chain in onError like an upload failure does.
                    Observable.fromIterable(imgBeanList).doOnNext(new Consumer<ImgBean>()
                            {
                                @Override
                                public void accept(ImgBean imgBean) throws Exception
                                {
                                    // An image with no watermark gets the full text block plus a
                                    // top line. The result is written into GlobalData.PIC_PATH
                                    // under the original file name, the image's URL is switched to
                                    // that copy, and both flags are set. A failed write throws,
                                    // and onError then shows the network message.
                                    if (!imgBean.isWaterMask())
                                    {
                                        List<String> imgText = new ArrayList<>();
                                        imgText.add("报案号:  " + reportNo);
                                        imgText.add("保单号:  " + policyNo);
                                        imgText.add("分户人:  " + name);
                                        imgText.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                                        //拍照时间
                                        String currentTime = BaseApplication.getCurrentTime();
                                        // The capture time defaults to
                                        // BaseApplication.getCurrentTime. It is replaced when the
                                        // file name without .jpg parses as epoch milliseconds; a
                                        // name such as photo.jpg throws inside Long.valueOf, the
                                        // exception is caught, and the default stays.
                                        try
                                        {
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            //获取时间
                                            File file = new File(imgBean.getImgUrl());
                                            String fileName = file.getName().replace(".jpg", "");
                                            currentTime = format.format(new Date(Long.valueOf(fileName)));
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }

                                        imgText.add("拍摄时间:" + currentTime);
                                        imgText.add("拍摄地点:" + imgBean.getAddress());
                                        imgText.add("拍摄于:滇农保app");
                                        // The first list holds every watermark line; the second
                                        // holds only the report-number line drawn at the top.
                                        // Utils.getSmallBitmap loads the source image first.
                                        Bitmap bitmap = WaterMask.setWaterMask(mView.getContext(), Utils.getSmallBitmap(imgBean.getImgUrl()), imgText, Arrays.asList("报案号:  " + reportNo), R.mipmap.ic_camera_img);

                                        File appDir = new File(GlobalData.PIC_PATH);
                                        if (!appDir.exists())
                                        {
                                            appDir.mkdirs();
                                        }
                                        // The copy keeps the source file name. A source image that
                                        // is already inside GlobalData.PIC_PATH is therefore
                                        // overwritten in place.
                                        File img = new File(appDir, new File(imgBean.getImgUrl()).getName());
                                        String path = img.getAbsolutePath();
                                        boolean waterMaskSuccess = Utils.bitmapToString(bitmap, path);
                                        // The bitmap is recycled after saving whether or not the
                                        // save worked, so it must not be used after this point.
                                        if (!bitmap.isRecycled())
                                        {
                                            bitmap.recycle();
                                        }
                                        if (!waterMaskSuccess)
                                        {
                                            throw new Exception("生成水印失败");
                                        }
                                        imgBean.setImgUrl(path);
                                        imgBean.setWaterMask(true);
                                        imgBean.setTopWaterMask(true);
                                    }
                                    else
                                    {
                                        // An image that has a watermark but no top line gets only
                                        // the top line, written to a new file named by the current
                                        // milliseconds.
                                        if (!imgBean.isTopWaterMask())
                                        {
                                            //已经打过水印,补打顶部水印后删除之前的图片
                                            String url = imgBean.getImgUrl();
                                            Bitmap bitmap = WaterMask.setWaterMask(mView.getContext(), Utils.getSmallBitmap(imgBean.getImgUrl()), new ArrayList<>(), Arrays.asList("报案号:  " + reportNo), R.mipmap.ic_camera_img);

                                            File appDir = new File(GlobalData.PIC_PATH);
                                            if (!appDir.exists())
                                            {
                                                appDir.mkdirs();
                                            }
                                            File img = new File(appDir, System.currentTimeMillis() + ".jpg");
                                            String path = img.getAbsolutePath();
                                            boolean waterMaskSuccess = Utils.bitmapToString(bitmap, path);

                                            // Only a successful write switches the URL, sets the
                                            // top flag and deletes the old file. On failure the
                                            // old URL stays, nothing is thrown, and the flag stays
                                            // false, so the next submission tries again.
                                            if (waterMaskSuccess)
                                            {
                                                imgBean.setTopWaterMask(true);
                                                imgBean.setImgUrl(path);
                                                Utils.deleteFile(new File(url));
                                            }

                                            if (!bitmap.isRecycled())
                                            {
                                                bitmap.recycle();
                                            }
                                        }
                                    }
                                }
                            }).flatMap((Function<ImgBean, ObservableSource<BaseResponse<String>>>) imgBean ->
                            {
                                //已经上传过,直接返回空对象
                                if (!"".equals(imgBean.getImgCode()))
                                {
                                    // Only an empty-string image code leads to an upload; any
                                    // other code, including null, is treated as already uploaded.
                                    // The single empty response keeps position in step with
                                    // imgBeanList.
                                    return observer ->
                                    {
                                        observer.onNext(new BaseResponse<>());
                                        observer.onComplete();
                                    };

                                }
                                //开始上传
                                file[0] = new File(imgBean.getImgUrl());
                                // The current image file is sent as a multipart part named file,
                                // with the image/jpg type. A file that no longer exists surfaces
                                // in onError as FileNotFoundException.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file[0].getName(), requestBody);
                                return RetrofitFactory.getInstance().api().uploadPicture(body);
                            })
                            .compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<BaseResponse<String>>()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {

                        }

                        @Override
                        public void onNext(BaseResponse<String> stringBaseResponse)
                        {
                            // Placeholder responses carry no data, so an existing image code is
                            // kept. Status 2 is set either way, and then the view is told which
                            // image has finished.
                            if (stringBaseResponse.getData() != null)
                            {
                                imgBeanList.get(position[0]).setImgCode(stringBaseResponse.getData());
                            }
                            imgBeanList.get(position[0]).setStatus(2);
                            // An image whose name contains the simple-claim agreement text
                            // refreshes the claim status; any other image refreshes its own index.
                            if (imgBeanList != null && !imgBeanList.isEmpty() && imgBeanList.get(position[0]).getImgName() != null && imgBeanList.get(position[0]).getImgName().contains("简易赔案协议书"))
                            {
                                mView.updateClamisStatus();
                            }
                            else
                            {
                                mView.updateStatus(position[0]);
                            }
                            position[0]++;

                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // A missing file and any other error show different messages; a
                            // watermark failure also gets the network message. The current image
                            // is marked status 3 and the chain stops. Images uploaded earlier keep
                            // their codes, so a later save skips them.
                            if (e instanceof FileNotFoundException)
                            {
                                mView.getDetailsFail("该图片已被删除,请重新添加");
                            }
                            else
                            {
                                mView.getDetailsFail("网络状况不佳,请点击保存继续上传");
                            }

                            mView.hideLoading();
                            imgBeanList.get(position[0]).setStatus(3);
                            mView.updateStatus(position[0]);
                        }

                        @Override
                        public void onComplete()
                        {
                            // Saving starts only after every image has produced a response.
                            saveData(detailsInfo, imgBeanList);
                        }
                    });
                }
                else
                {
                    saveData(detailsInfo, imgBeanList);
                }

            }
        });
    }

    /**
     * Builds the request for the survey type and then submits it. Both branches follow the same
     * steps: list the images, fill the record from the case and the view, add one item per bid
     * with rounded totals, register any images not yet registered, and only after that succeeds,
     * hand off to addSurvey or addNormalSurvey.
     */
    private void saveData(ResponseCaseDetails.PolicyDetails detailsInfo, List<ImgBean> imgBeanList)
    {
        List<DamageBean> damages = mView.getDamage();
        if (mView.getSurveyType() == 1)
        {
            ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean policyInfo = detailsInfo.getHBAppMovePolicyInfo();
            ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean registInfo = detailsInfo.getHBAppMoveRegistInfo();

            RequestQuickSurveyRecord record = new RequestQuickSurveyRecord();

            int idType = 99;
            int useType = 1;
            List<HouseHoldImg> imgBeans = new ArrayList<>();
            List<HouseHoldImg> imagesList = new ArrayList<>();
            String batchId = "";
            //获取已存在的批次号
            for (ImgBean imgBean : imgBeanList)
            {
                // The first non-empty bidType found among the images is reused as the batch id and
                // copied onto every image entry. If there is none, the batch id stays empty.
                if (!TextUtils.isEmpty(imgBean.getBidType()))
                {
                    batchId = imgBean.getBidType();
                    record.setBatchId(batchId);
                    break;
                }
            }
            for (ImgBean imgBean : imgBeanList)
            {
                HouseHoldImg img = new HouseHoldImg();
                img.setImageUrl(imgBean.getImgCode());
                img.setName(imgBean.getImgName() + ".jpg");
                img.setUseType(useType);
                img.setType(idType);
                img.setBusId(detailsInfo.getHBAppMoveRegistInfo().getRegistNo());
                //领款人非被保险人时传备注
                if (!TextUtils.isEmpty(imgBean.getRemark()) && imgBean.getRemark().equals("PNCALL_2_1511"))
                {
                    // In this first list, only images whose remark is exactly PNCALL_2_1511 carry
                    // a remark text; all other remarks are left off until the list is rebuilt
                    // after registration.
                    img.setRemark("领款人非被保险人");
                }
                img.setBidType(batchId);
                // imgBeans holds only images not yet registered, while imagesList holds every
                // image. Any unregistered image sends the whole set through registration first.
                if (!imgBean.isUpload())
                {
                    imgBeans.add(img);
                }
                imagesList.add(img);
            }


            record.setImagesList(imagesList);
            record.setStartDate(registInfo.getReportTime());
            // The damage name is mapped through GlobalData.DAMAGE_TYPE; a name that is not in the
            // map gives null.
            record.setUpperCode(GlobalData.DAMAGE_TYPE.get(mView.getDamageName()));
            //查勘id传编辑进来的id
            String id = !mView.getId().equals("") ? mView.getId() : detailsInfo.getTaskId();
            // An id supplied by the view, for example when editing, wins over the case's task id.
            // When both are empty, addSurvey creates a task to get one.
            record.setId(id);
            record.setDamageDetail(mView.getCauseDetails());
            //描述
            record.setCaseDescription("");
            record.setRegistNo(registInfo.getRegistNo());
            record.setPolicyNo(policyInfo.getPolicyNo());

            //专员
            record.setUserCode2(mView.getPiccPerson().getPiccNumber());

            // getPiccPerson was checked for null during validation, and this branch runs only for
            // type 1.
            record.setRiskCode(policyInfo.getRiskCode());
            //查勘结束时间默认为现在
            record.setCheckDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            record.setCheckSite(registInfo.getDamageAddress());
            record.setLinkerName(registInfo.getReportName());
            record.setLinkerNumber(registInfo.getReportNumber());
            record.setGsCode(policyInfo.getInsuredGsCode());
            //查勘描述
            record.setContent(mView.getLsReport());
            //机构编码
            record.setComCode(policyInfo.getComCode());
            //被保险人归属
            record.setInsuredGsCode(policyInfo.getInsuredGsCode());

            // Builds one entry per bid, not per damage entry, so each entry repeats its damage
            // entry's payee, bank and area fields.
            List<RequestQuickSurveyRecord.QuickParamVO> quickParams = new ArrayList<>();
            BigDecimal totalLossNum = new BigDecimal(0);
            BigDecimal totalLossAmount = new BigDecimal(0);

            for (DamageBean damageBean : damages)
            {
                for (DamageBean.BidBean bidBean : damageBean.getList())
                {
                    // The record's clause config is overwritten on each bid, so the last bid of
                    // the last damage entry decides it.
                    record.setClauseConfig(bidBean.getClauseConfig());
                    RequestQuickSurveyRecord.QuickParamVO quickParamVO = new RequestQuickSurveyRecord.QuickParamVO();
                    quickParamVO.regionName = damageBean.regionName;
                    quickParamVO.regionCode = damageBean.regionCode;
                    quickParamVO.idType = damageBean.idType;
                    quickParamVO.insuredType = damageBean.insuredType;
                    quickParamVO.account = damageBean.account;
                    quickParamVO.accountBank = damageBean.accountBank;
                    quickParamVO.code = damageBean.code;
                    quickParamVO.lineNumber = damageBean.lineNumber;
                    quickParamVO.bankCode = damageBean.bankCode;
                    quickParamVO.specialOption = damageBean.specialOption;
                    quickParamVO.customerType = damageBean.customerType;
                    quickParamVO.bankName = damageBean.bankName;
                    quickParamVO.payeeName = damageBean.payeeName;
                    quickParamVO.identityNumber = damageBean.identityNumber;
                    // This sumPay from the damage entry is replaced further down by a value
                    // computed from the bid.
                    quickParamVO.sumPay = damageBean.sumPay;
                    quickParamVO.phoneNumber = damageBean.phoneNumber;
                    quickParamVO.clauseCode = damageBean.clauseCode;
                    quickParamVO.clauseName = damageBean.clauseName;
                    quickParamVO.riskCode = damageBean.getRiskCode();
                    quickParamVO.groupNo = damageBean.groupNo;
                    quickParamVO.damageAddress = damageBean.damageAddress;
                    quickParamVO.damageAddressDetail = damageBean.damageAddressDetail;
                    quickParamVO.areaCityCode = damageBean.areaCityCode;
                    quickParamVO.damageCode = mView.getCauseCode();
                    quickParamVO.damageName = mView.getCauseName();
                    quickParamVO.iurCode = damageBean.iurCode;
                    quickParamVO.iurName = damageBean.iurName;
                    quickParamVO.identityType = damageBean.identityType;
                    quickParamVO.insuredCode = damageBean.insuredCode;
                    quickParamVO.insuredName = damageBean.insuredName;
                    quickParamVO.linkerNumber = damageBean.phoneNumber;
                    quickParamVO.gsCode = damageBean.gsCode;
                    quickParamVO.riskCode = damageBean.riskCode;
                    quickParamVO.itemCode = bidBean.itemCode;
                    quickParamVO.itemName = bidBean.itemName;
                    quickParamVO.itemdetailName = bidBean.itemdetailName;
                    // sumAmount comes from the policy amount, not from the amount the bid got in
                    // the lookup.
                    quickParamVO.sumAmount = detailsInfo.getHBAppMovePolicyInfo().getAmount();
                    quickParamVO.sumClaim = bidBean.sumClaim;
                    quickParamVO.insSerialNo = bidBean.insSerialNo;

                    // With compareWay "1" the identifier is the insured code and the ear number
                    // joined by a hyphen, for example ID1 and E7 give ID1-E7. With "2" it is the
                    // ear number alone. Any other value uses the identifier from the lookup.
                    if (detailsInfo.getCompareWay().equals("1"))
                    {
                        //识别码配批次号
                        quickParamVO.sysUdId = damageBean.getInsuredCode() + "-" + bidBean.getEarNumber();
                    }
                    else if (detailsInfo.getCompareWay().equals("2"))
                    {
                        //识别码配类型
                        quickParamVO.sysUdId = bidBean.getEarNumber();

                    }
                    else
                    {
                        quickParamVO.sysUdId = bidBean.getSysUdId();
                    }
                    quickParamVO.batchNo = bidBean.batchNo;
                    quickParamVO.unit = bidBean.unit;
                    quickParamVO.unitName = bidBean.unitName;
                    quickParamVO.unitLossAmount = bidBean.unitLossAmount;
                    quickParamVO.lossAmount = bidBean.lossAmount;
                    quickParamVO.unitAmount = bidBean.unitAmount;
                    quickParamVO.rate = bidBean.rate;
                    quickParamVO.listNo = bidBean.listNo;
                    quickParamVO.lossNum = bidBean.lossNum;
                    quickParamVO.damageAmount = bidBean.damageAmount;
                    quickParamVO.earNumber = bidBean.earNumber;
                    quickParamVO.animalAge = bidBean.animalAge;
                    // Unit loss times loss count, rounded up to one decimal; for example, 12.34 ×
                    // 3 = 37.02 becomes 37.1. Both fields must hold numeric text, because
                    // BigDecimal throws on anything else.
                    quickParamVO.sumPay = new BigDecimal(bidBean.unitLossAmount).multiply(new BigDecimal(bidBean.getLossNum())).setScale(1, BigDecimal.ROUND_UP).toPlainString();
                    // The count total adds the raw loss numbers, while the amount total adds the
                    // sumPay values that were already rounded.
                    totalLossNum = totalLossNum.add(new BigDecimal(bidBean.lossNum));
                    totalLossAmount = totalLossAmount.add(new BigDecimal(quickParamVO.sumPay));
                    quickParams.add(quickParamVO);
                }


            }


            // Both totals are rounded up to one decimal; for example, counts 2 and 3.5 give 5.5.
            record.setSumLossNum(totalLossNum.setScale(1, BigDecimal.ROUND_UP).toPlainString());
            record.setSumLossAmount(totalLossAmount.setScale(1, BigDecimal.ROUND_UP).toPlainString());
            record.setQuickParamVOS(quickParams);


            // New images are registered first. On success every image is marked uploaded and given
            // the batch id from getRetMsg, and the list is rebuilt before submitting. On failure
            // only a toast is shown and nothing is submitted.
            if (!imgBeans.isEmpty())
            {
                Map<String, Object> maps = new HashMap<>();
                maps.put("imagesList", imgBeans);
                String json = new Gson().toJson(maps);
                RetrofitFactory.getInstance().api().uploadPayImage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).compose(Utils.io_main())
                        .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>()
                {
                    @Override
                    protected void onSuccess(BaseResponse<String> info) throws Exception
                    {
                        List<HouseHoldImg> houseHoldImgs = new ArrayList<>();
                        for (ImgBean imgBean : imgBeanList)
                        {
                            imgBean.setUpload(true);
                            imgBean.setBidType(info.getRetMsg());
                            HouseHoldImg img = new HouseHoldImg();
                            img.setImageUrl(imgBean.getImgCode());
                            img.setName(imgBean.getImgName() + ".jpg");
                            img.setType(99);
                            img.setUseType(1);
                            // Unlike the first list, this rebuilt list copies every image's remark
                            // as it is.
                            img.setRemark(imgBean.getRemark());
                            img.setBusId(detailsInfo.getHBAppMoveRegistInfo().getRegistNo());
                            img.setBidType(imgBean.getBidType());
                            houseHoldImgs.add(img);
                        }
                        record.setImagesList(houseHoldImgs);
                        record.setBatchId(info.getRetMsg());
                        addSurvey(detailsInfo, record, imgBeanList);

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                    {
                        mView.hideLoading();
                        ToastUtils.show(msg);
                    }
                });
            }
            else
            {
                addSurvey(detailsInfo, record, imgBeanList);
            }


        }
        else
        {
            // The normal record differs from the quick one in several ways. Images carry no
            // remark, the text comes from getSurveyReport, the damage end date is today, and items
            // are grouped per farmer rather than per bid.
            ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean policyInfo = detailsInfo.getHBAppMovePolicyInfo();
            ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean registInfo = detailsInfo.getHBAppMoveRegistInfo();

            RequestSurveyRecord record = new RequestSurveyRecord();

            int idType = 99;
            int useType = 1;
            List<HouseHoldImg> imgBeans = new ArrayList<>();
            List<HouseHoldImg> imagesList = new ArrayList<>();
            String batchId = "";
            for (ImgBean imgBean : imgBeanList)
            {
                if (!TextUtils.isEmpty(imgBean.getBidType()))
                {
                    batchId = imgBean.getBidType();
                    record.setBatchId(batchId);
                    break;
                }
            }
            // Same split as the quick branch: imgBeans holds only the images still to register,
            // while imagesList holds all of them.
            for (ImgBean imgBean : imgBeanList)
            {
                HouseHoldImg img = new HouseHoldImg();
                img.setImageUrl(imgBean.getImgCode());
                img.setName(imgBean.getImgName() + ".jpg");
                img.setType(idType);
                img.setUseType(useType);
                img.setBusId(detailsInfo.getHBAppMoveRegistInfo().getRegistNo());
                img.setBidType(batchId);
                if (!imgBean.isUpload())
                {
                    imgBeans.add(img);
                }
                imagesList.add(img);
            }


            // The damage window runs from the report time to today; the check date is also today.
            record.setImagesList(imagesList);
            record.setRegistNo(registInfo.getRegistNo());
            record.setPolicyNo(policyInfo.getPolicyNo());
            record.setRiskCode(policyInfo.getRiskCode());
            record.setDamageStartDate(registInfo.getReportTime());
            record.setDamageEndDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            record.setCheckDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            record.setCheckSite(registInfo.getDamageAddress());
            record.setLinkerName(registInfo.getReportName());
            record.setLinkerNumber(registInfo.getReportNumber());
            record.setGsCode(policyInfo.getInsuredGsCode());
            record.setContext(mView.getSurveyReport());
            record.setComCode(policyInfo.getComCode());
            //被保险人归属
            record.setInsuredGsCode(policyInfo.getInsuredGsCode());
            String id = !mView.getId().equals("") ? mView.getId() : detailsInfo.getTaskId();
            record.setId(id);


            List<RequestSurveyRecord.FarmerItemVO> farmerItemVOList = new ArrayList<>();
            String totalLossNum;
            String totalLossAmount;
            BigDecimal totalLossNum1 = new BigDecimal(0);
            BigDecimal totalLossAmount1 = new BigDecimal(0);
            // Builds one farmer entry per damage entry, each holding one item per bid.
            for (DamageBean damageBean : damages)
            {
                RequestSurveyRecord.FarmerItemVO farmerItemVO = new RequestSurveyRecord.FarmerItemVO();
                farmerItemVO.setFarmerName(damageBean.getInsuredName());
                // Joins group number and clause name with a hyphen; for example, group 2 and
                // clause X give 2-X.
                farmerItemVO.setGroupAndClause(damageBean.getGroupNo() + "-" + damageBean.getClauseName());
                farmerItemVO.setIdentityType(damageBean.getIdentityType());
                // Reverse lookup in GlobalData.GXR_IDTYPE: the first key whose value equals the
                // identity type becomes the type name. If none matches, the name is left unset,
                // and a null value in the map throws.
                for (String key : GlobalData.GXR_IDTYPE.keySet())
                {
                    if (GlobalData.GXR_IDTYPE.get(key).equals(damageBean.getIdentityType()))
                    {
                        farmerItemVO.setIdentityTypeName(key);
                        break;
                    }
                }
                farmerItemVO.setIdentityNumber(damageBean.getInsuredCode());
                List<RequestSurveyRecord.ItemVO> itemVOList = new ArrayList<>();
                for (DamageBean.BidBean bidBean : damageBean.getList())
                {
                    // The totals use the loss number and loss amount as entered; this path does
                    // not recompute the amount from unit loss and count.
                    totalLossNum1 = totalLossNum1.add(new BigDecimal(bidBean.getLossNum()));
                    totalLossAmount1 = totalLossAmount1.add(new BigDecimal(bidBean.getLossAmount()));
                    // A farmer's serial number is overwritten per bid, so the last bid's number is
                    // kept.
                    farmerItemVO.setInsSerialNo(bidBean.getInsSerialNo());
                    RequestSurveyRecord.ItemVO vo = new RequestSurveyRecord.ItemVO();
                    vo.setSysUdId(bidBean.getSysUdId());
                    // All three branches replace the identifier set just above, using the same
                    // rules as the quick record.
                    if (detailsInfo.getCompareWay().equals("1"))
                    {
                        //识别码配批次号
                        vo.setSysUdId(damageBean.getInsuredCode() + "-" + bidBean.getEarNumber());
                    }
                    else if (detailsInfo.getCompareWay().equals("2"))
                    {
                        //识别码配类型
                        vo.setSysUdId(bidBean.getEarNumber());

                    }
                    else
                    {
                        vo.setSysUdId(bidBean.getSysUdId());
                    }
                    vo.setEarNumber(bidBean.getEarNumber());
                    vo.setAnimalAge(bidBean.getAnimalAge());
                    vo.setBatchNo(bidBean.getBatchNo());
                    vo.setClauseCode(damageBean.getClauseCode());
                    vo.setClauseCodeName(damageBean.getClauseName());
                    vo.setGroupNo(damageBean.getGroupNo());
                    vo.setItemName(bidBean.getItemName());
                    vo.setItemDetail(bidBean.getItemdetailName());
                    vo.setItemCode(bidBean.getItemCode());
                    vo.setListNo(bidBean.getListNo());
                    vo.setLossNum(bidBean.getLossNum());
                    vo.setUnit(bidBean.getUnit());
                    vo.setUnitLossAmount(bidBean.getUnitLossAmount());
                    vo.setLossAmount(bidBean.getLossAmount());
                    vo.setUnitName(bidBean.getUnitName());
                    vo.setUnitAmout(bidBean.getUnitAmount());
                    vo.setRate(bidBean.getRate());
                    itemVOList.add(vo);
                }
                farmerItemVO.setList(itemVOList);

                farmerItemVOList.add(farmerItemVO);
            }
            // Rounded up to one decimal, as in the quick record.
            totalLossNum = totalLossNum1.setScale(1, BigDecimal.ROUND_UP).toPlainString();
            totalLossAmount = totalLossAmount1.setScale(1, BigDecimal.ROUND_UP).toPlainString();

            record.setSumLossNum(totalLossNum);
            record.setSumLossAmount(totalLossAmount);
            record.setFarmerItemVoList(farmerItemVOList);

            // Image registration comes before submission, as in the quick branch, but the rebuilt
            // list carries no remarks.
            if (!imgBeans.isEmpty())
            {
                Map<String, Object> maps = new HashMap<>();
                maps.put("imagesList", imgBeans);
                String json = new Gson().toJson(maps);
                RetrofitFactory.getInstance().api().uploadPayImage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).compose(Utils.io_main())
                        .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>()
                {
                    @Override
                    protected void onSuccess(BaseResponse<String> info) throws Exception
                    {
                        List<HouseHoldImg> houseHoldImgs = new ArrayList<>();
                        for (ImgBean imgBean : imgBeanList)
                        {
                            imgBean.setUpload(true);
                            imgBean.setBidType(info.getRetMsg());
                            HouseHoldImg img = new HouseHoldImg();
                            img.setImageUrl(imgBean.getImgCode());
                            img.setName(imgBean.getImgName() + ".jpg");
                            img.setType(99);
                            img.setUseType(1);
                            img.setBusId(detailsInfo.getHBAppMoveRegistInfo().getRegistNo());
                            img.setBidType(imgBean.getBidType());
                            houseHoldImgs.add(img);
                        }
                        record.setImagesList(houseHoldImgs);
                        record.setBatchId(info.getRetMsg());
                        addNormalSurvey(detailsInfo, record, imgBeanList);

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                    {
                        mView.hideLoading();
                        ToastUtils.show(msg);
                    }
                });
            }
            else
            {
                addNormalSurvey(detailsInfo, record, imgBeanList);
            }
        }
    }

    /**
     * A record without an id first gets one from acceptTask, built from the case details, and then
     * saves. A record with an id saves straight away.
     */
    private void addNormalSurvey(ResponseCaseDetails.PolicyDetails policyDetails, RequestSurveyRecord record, List<ImgBean> imgBeanList)
    {
        // The report payload built below repeats the one in addSurvey key for key.
        if (TextUtils.isEmpty(record.getId()))
        {
            Map<String, String> children = new HashMap<>();
            children.put("detailedNo", policyDetails.getHBAppMovePolicyInfo().getPolicyNo());
            children.put("insuredName", policyDetails.getHBAppMovePolicyInfo().getInsuredName());
            children.put("reportMobile", policyDetails.getHBAppMoveRegistInfo().getReportNumber());
            try
            {
                // Both dates are read with yyyy-MM-dd and rewritten with a 00:00:00 time. If
                // either parse throws, both keys are overwritten with the raw text plus "
                // 00:00:00".
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                children.put("reportTime", sim1.format(sim.parse(policyDetails.getHBAppMoveRegistInfo().getReportTime())));
                children.put("riskTime", sim1.format(sim.parse(policyDetails.getHBAppMoveRegistInfo().getDamageDate())));
            }
            catch (Exception e)
            {
                children.put("reportTime", policyDetails.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");
                children.put("riskTime", policyDetails.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");
            }
            children.put("reportNum", policyDetails.getHBAppMovePolicyInfo().getInsuredNum());
            String key = policyDetails.getHBAppMoveRegistInfo().getDamageType();
            // The report type defaults to 1 and stays 1 when the damage type is empty or the
            // lookup in GlobalData.GXR_CAUSE throws; the exception is discarded.
            int type = 1;
            if (!TextUtils.isEmpty(key))
            {
                try
                {
                    type = Utils.getKey(GlobalData.GXR_CAUSE, key);
                }
                catch (Exception e)
                {

                }
            }


            children.put("reportType", "" + type);
            // Insurance type "1", "2" and any other value each map to a fixed code;
            // getInsuranceType must not be null.
            children.put("bidType", policyDetails.getInsuranceType().equals("1") ? "13" : (policyDetails.getInsuranceType().equals("2") ? "14" : "15"));
            children.put("adress", policyDetails.getHBAppMoveRegistInfo().getDamageAddress());
            children.put("reportNo", policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            // The full case details are serialized into explains as JSON.
            children.put("explains", new Gson().toJson(policyDetails));

            //获取id
            mView.showLoading();
            // Loading is shown before the task request and again before the save. Either failure
            // hides it and reports through getDetailsFail.
            RetrofitFactory.getInstance().api().acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(children)))
                    .compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>()
            {
                @Override
                protected void onSuccess(BaseResponse<String> info) throws Exception
                {
                    // The server's id is written into the record before the save and also passed
                    // to the view through acceptSuccess.
                    record.setId(info.responseData);
                    mView.acceptSuccess(info.responseData);
                    mView.showLoading();
                    //保存查勘记录
                    RetrofitFactory.getInstance().api().addNormalSurveyRecord(record).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>()
                    {
                        @Override
                        protected void onSuccess(BaseResponse<Object> info) throws Exception
                        {
                            mView.hideLoading();
                            mView.addSurveySuccess(imgBeanList);
                        }

                        @Override
                        protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                        {
                            mView.hideLoading();
                            mView.getDetailsFail(msg);
                        }
                    });
                }

                @Override
                protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                {
                    mView.hideLoading();
                    mView.getDetailsFail(msg);
                }
            });
        }
        else
        {
            mView.showLoading();
            //保存查勘记录
            RetrofitFactory.getInstance().api().addNormalSurveyRecord(record).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>()
            {
                @Override
                protected void onSuccess(BaseResponse<Object> info) throws Exception
                {
                    mView.hideLoading();
                    mView.addSurveySuccess(imgBeanList);
                }

                @Override
                protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                {
                    mView.hideLoading();
                    // On this path a save failure is reported through showTips, while the new-task
                    // path uses getDetailsFail.
                    mView.showTips(msg);

                }
            });
        }
    }

    /**
     * The quick-record version of addNormalSurvey: a record without an id first gets one from
     * acceptTask, and both paths end in addRecord. A failed acceptTask hides loading and shows the
     * message.
     */
    private void addSurvey(ResponseCaseDetails.PolicyDetails policyDetails, RequestQuickSurveyRecord record, List<ImgBean> imgBeanList)
    {
        if (TextUtils.isEmpty(record.getId()))
        {
            Map<String, String> children = new HashMap<>();
            children.put("detailedNo", policyDetails.getHBAppMovePolicyInfo().getPolicyNo());
            children.put("insuredName", policyDetails.getHBAppMovePolicyInfo().getInsuredName());
            children.put("reportMobile", policyDetails.getHBAppMoveRegistInfo().getReportNumber());
            try
            {
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                children.put("reportTime", sim1.format(sim.parse(policyDetails.getHBAppMoveRegistInfo().getReportTime())));
                children.put("riskTime", sim1.format(sim.parse(policyDetails.getHBAppMoveRegistInfo().getDamageDate())));
            }
            catch (Exception e)
            {
                children.put("reportTime", policyDetails.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");
                children.put("riskTime", policyDetails.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");
            }
            children.put("reportNum", policyDetails.getHBAppMovePolicyInfo().getInsuredNum());
            String key = policyDetails.getHBAppMoveRegistInfo().getDamageType();
            int type = 1;
            if (!TextUtils.isEmpty(key))
            {
                try
                {
                    type = Utils.getKey(GlobalData.GXR_CAUSE, key);
                }
                catch (Exception e)
                {

                }
            }


            children.put("reportType", "" + type);
            children.put("bidType", policyDetails.getInsuranceType().equals("1") ? "13" : (policyDetails.getInsuranceType().equals("2") ? "14" : "15"));
            children.put("adress", policyDetails.getHBAppMoveRegistInfo().getDamageAddress());
            children.put("reportNo", policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            children.put("explains", new Gson().toJson(policyDetails));

            //获取id
            mView.showLoading();
            RetrofitFactory.getInstance().api().acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(children)))
                    .compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<String>>()
            {
                @Override
                protected void onSuccess(BaseResponse<String> info) throws Exception
                {
                    record.setId(info.responseData);
                    mView.acceptSuccess(info.responseData);
                    // addRecord runs only after the id has been written into the record, so the
                    // saved record always carries the id the server issued.
                    addRecord(record, imgBeanList);
                }

                @Override
                protected void onFailure(String msg, boolean isNetWorkError) throws Exception
                {
                    mView.hideLoading();
                    mView.showTips(msg);
                }
            });
        }
        else
        {
            addRecord(record, imgBeanList);
        }
    }

    private void addRecord(RequestQuickSurveyRecord record, List<ImgBean> imgBeanList)
    {
        //保存查勘记录
        RetrofitFactory.getInstance().api().addQuickSurveyRecord(record).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>()
        {
            // Loading is hidden on both outcomes. On success the image list, now holding codes and
            // batch ids, goes back to the view.
            @Override
            protected void onSuccess(BaseResponse<Object> info) throws Exception
            {
                mView.hideLoading();
                mView.addSurveySuccess(imgBeanList);
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception
            {
                mView.hideLoading();
                mView.showTips(msg);
            }
        });
    }


}
