/*
 * Validates an animal insurance entry form held by the view, uploads its pending photos one at a
 * time, then submits one or more subject records to the server and hands saved copies back to the
 * view. uploadingAnimalInfoData checks the fields in a fixed order and stops at the first failure,
 * reporting it through addDataFail; once every check passes, images go through an RxJava chain
 * whose completion calls saveBid. saveBid builds a request list for the server and a parallel list
 * of display records, then fills in the server's ids on success. The view is the single source of
 * form data and the sink for every result.
 */
package com.evbelio.ynnxapp.view.animalinput;

import android.text.TextUtils;
import android.util.Log;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestAnimalBean;
import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each method reads its input through mView on every access rather than caching it, so values
 * reflect the view at the moment of each call.
 */
public class AnimalInputPresenter extends BasePresenterImpl<AnimalInputContract.View>
        implements AnimalInputContract.Presenter {
    @Override
    public void uploadingAnimalInfoData() {
        // The product, clause and detail selections are checked first because saveBid dereferences
        // getCp() and getTk() without null checks.
        if (mView.getCp()==null){
            mView.addDataFail("请选择标的");
            return;
        }
        if (mView.getTk()==null){
            mView.addDataFail("请选择条款");
            return;
        }
        if (mView.getBidDetails()==null){
            mView.addDataFail("请选择标的详细名称");
            return;
        }

        // Spaces are stripped before the length test, so "6222 0000 1111" counts as 12 digits and
        // passes; the accepted range is 10 to 21 characters inclusive. Only length is checked, not
        // content.
        if (mView.getBankNumber().replace(" ","").length()<10 ||
                mView.getBankNumber().replace(" ","").length()>21){
            mView.addDataFail("请输入有效的银行账号");
            return;
        }
        if (TextUtils.isEmpty(mView.getBankName())) {
            mView.addDataFail("请补全开户行");
            return;
        }
        // Holds the non-blank ear tags; it stays empty in batch mode and is passed to saveBid,
        // where each entry becomes a separate subject record.
        List<String> list = new ArrayList<>();
        // In ear-tag mode at least one non-blank tag is required; in batch mode a batch number is
        // required instead. Exactly one of the two identifiers ends up on the records.
        if (mView.isSbm()){
            int count = 0;
            //收集非空的耳标号
            for (String s : mView.getSbm()) {
                // Blankness is judged after trimming, but the tag is stored untrimmed. For tags
                // "A1", "  ", "B2" the count is 2 and two records will be built.
                if (s.trim().equals("")){

                }else {
                    count++;
                    list.add(s);
                }
            }
            if (count==0){
                mView.addDataFail("请输入耳标号");
                return;
            }
        }else {
            // An empty-string comparison is used here, so a batch number made only of spaces
            // passes this check.
            if (mView.getPch().equals("")){
                mView.addDataFail("请输入批次号");
                return;
            }
        }
        if (mView.getGroup().equals("")) {
            mView.addDataFail("请输入组别");
            return;
        }
        if (mView.getAnimalAddress().equals("")) {
            mView.addDataFail("请输入养殖地点");
            return;
        }
        if (mView.getAge().equals("")) {
            mView.addDataFail("请输入畜龄");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.addDataFail("请输入养殖单位");
            return;
        }
        if (mView.getUnitAmount().equals("")) {
            mView.addDataFail("请输入单位保额");
            return;
        }
        // Constructing a BigDecimal serves purely as a format check; any parse exception is turned
        // into the invalid-amount message and the value itself is discarded.
        try{
            BigDecimal amount = new BigDecimal(mView.getUnitAmount());
        }catch (Exception e){
            mView.addDataFail("请输入正确的单位保额");
            return;
        }
        if (mView.getRate().equals("")) {
            mView.addDataFail("请输入保险费率");
            return;
        }
        // The same parse check is applied to the rate, so both amount and rate are later sent as
        // the strings the user typed.
        try{
            BigDecimal amount = new BigDecimal(mView.getRate());
        }catch (Exception e){
            mView.addDataFail("请输入正确的保险费率");
            return;
        }
        // With no images there is nothing to upload, so saveBid is called directly in the else
        // branch and no loading indicator is shown.
        if (!mView.getBidList().isEmpty()) {
            mView.showLoading();
            // One-element arrays let the anonymous classes below update these values, since
            // captured locals must be effectively final. position tracks which list entry the next
            // response belongs to.
            File[] file = new File[1];
            int[] position = {0};
            //逐张上传图片
            Observable.fromIterable(mView.getBidList())
                    .flatMap(new Function<ImgBean, ObservableSource<BaseResponse<String>>>() {
                        // Returns one response per image so that responses and list entries stay
                        // in step with position.
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(ImgBean imgBean) throws Exception {
                            //跳过已经上传成功的和没有图片路径的
                            if (!"".equals(imgBean.getImgCode()) || "".equals(imgBean.getImgUrl())) {
                                // Images that already have a server code, or have no local path,
                                // get a synthetic empty response instead of a network call; this
                                // keeps position aligned with the list index and avoids
                                // re-uploading on a retry.
                                return observer -> {
                                    observer.onNext(new BaseResponse<>());
                                    observer.onComplete();
                                };
                            }
                            // The local path is wrapped as a multipart form field named "file"
                            // with an image/jpg type and the file's own name.
                            file[0] = new File(imgBean.getImgUrl());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file[0].getName(), requestFile);
                            return RetrofitFactory.getInstance().api().uploadPicture(body);
                        }
                    })
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> stringBaseResponse) {
                            // A null payload leaves the image code unchanged, so a skipped image
                            // keeps the code it already had.
                            if (stringBaseResponse.getData() != null) {
                                mView.getBidList().get(position[0]).setImgCode(stringBaseResponse.getData());
                            }
                            // Every emitted response, skipped or uploaded, marks its entry with
                            // status 2 and asks the view to refresh that row before position moves
                            // to the next index.
                            mView.getBidList().get(position[0]).setStatus(2);
                            mView.updateStatus(position[0]);
                            position[0]++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The entry at the current position is the one whose response never
                            // arrived, so it alone is marked with status 3; earlier entries keep
                            // status 2 and a later save skips them.
                            mView.addDataFail("网络状况不佳,请点击保存继续上传");
                            mView.dismissLoading();
                            mView.getBidList().get(position[0]).setStatus(3);
                            mView.updateStatus(position[0]);
                        }

                        // Called only after every image produced a response; an error ends the
                        // stream without reaching here, so saveBid never runs after a failed
                        // upload.
                        @Override
                        public void onComplete() {
                            //等图片上传完成之后添加数据
                            saveBid(mView.getBidList(), list);
                        }
                    });
        } else {
            // Loading is dismissed later in saveBid's callbacks, not here.
            saveBid(mView.getBidList(), list);
        }
    }

    @Override
    public void saveLocal() {

    }

    /**
     * Takes the view's image list and the collected ear tags, builds the server request and
     * matching display records, and posts the request.
     */
    private void saveBid(List<ImgBean> list, List<String> idCode) {
        List<HouseHoldImg> images = new ArrayList<>();
        List<HouseHoldImg> houseHoldImgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImgBean imgBean = list.get(i);
            // Only entries with a local path produce image records; useType keeps the original
            // index, so with paths at indexes 0 and 2 the values are 0 and 2.
            if (!imgBean.getImgUrl().equals("")){
                HouseHoldImg houseHoldImg = new HouseHoldImg();
                houseHoldImg.setType(3);
                houseHoldImg.setName(BaseApplication.getCurrentTime()+"_"+mView.getHouseHold().getName()
                +"_"+ mView.getCp().getBidName());
                // images carries the server code returned by the upload and goes into the request,
                // while houseHoldImgs carries the local path and goes into the display records.
                houseHoldImg.setImageUrl(imgBean.getImgCode());
                // The name set here replaces the timestamp-based name assigned just above it.
                houseHoldImg.setName(imgBean.getImgName());
                houseHoldImg.setUseType(i);
                images.add(houseHoldImg);
                HouseHoldImg houseHoldImg1 = new HouseHoldImg();
                houseHoldImg1.setType(3);
                houseHoldImg1.setName(BaseApplication.getCurrentTime()+"_"+mView.getHouseHold().getName()
                        +"_"+ mView.getCp().getBidName());
                houseHoldImg1.setImageUrl(imgBean.getImgUrl());
                houseHoldImg1.setName(imgBean.getImgName());
                houseHoldImg1.setUseType(i);
                houseHoldImgs.add(houseHoldImg1);
            }
        }
        // bids and responseBids are filled in the same order so that the id list returned by the
        // server can be matched to responseBids by index.
        List<RequestBid> bids = new ArrayList<>();
        List<ResponseBid> responseBids = new ArrayList<>();
        // Ear-tag mode yields one record per tag, each with a quantity of "1"; batch mode yields a
        // single record carrying the batch number in certNo.
        if (mView.isSbm()){
            for (int i = 0; i < idCode.size(); i++) {
                RequestBid bid = new RequestBid();
                bid.bidName = mView.getCp().getBidName();
                bid.clauseId = mView.getTk().getId()==null?"":mView.getTk().getId();
                bid.productId = mView.getCp().getProductNo()==null?"":mView.getCp().getProductNo();
                bid.productCode = mView.getCp().getProductCode()==null?"":mView.getCp().getProductCode();
                bid.detailsInfo = mView.getBidDetailsName();
                if (mView.getBidDetails()!=null){
                    bid.bidDetailId = mView.getBidDetails().getId();
                }
                bid.idCode = idCode.get(i);
                bid.bidAdress = mView.getAnimalAddress();
                bid.organName = mView.getGroup();
                bid.bidNumber = "1";
                bid.bidUnit = mView.getUnit();
                bid.bidType = mView.getBidType();
                bid.bidAmount = mView.getUnitAmount();
                bid.bidRate = mView.getRate();
                bid.areaId = null;
                bid.bidCal = mView.getAge();
                bid.calUnit = mView.getAgeUnit();
                // The household object from the view is modified in place with the bank details,
                // and that same object is referenced by every record built in the loop.
                mView.getHouseHold().setBankName(mView.getBankName());
                mView.getHouseHold().setBankNo(mView.getBankNumber());
                bid.safeHouseholdVO = mView.getHouseHold();
                // All records in one submission share the same image list instance.
                bid.bidImages = images;
                bids.add(bid);

                ResponseBid responseBid = new ResponseBid();
                responseBid.bidName = mView.getCp().getBidName();
                responseBid.clauseId = mView.getTk().getId()==null?"":mView.getTk().getId();
                responseBid.productId = mView.getCp().getProductNo()==null?"":mView.getCp().getProductNo();
                responseBid.productCode = mView.getCp().getProductCode()==null?"":mView.getCp().getProductCode();
                responseBid.detailsInfo = mView.getBidDetailsName();
                if (mView.getBidDetails()!=null){
                    responseBid.bidDetailId = mView.getBidDetails().getId();
                }
                responseBid.idCode = idCode.get(i);
                responseBid.bidAdress = mView.getAnimalAddress();
                responseBid.organName = mView.getGroup();
                responseBid.bidNumber = "1";
                responseBid.bidUnit = mView.getUnit();
                responseBid.bidType = mView.getBidType();
                responseBid.bidAmount = mView.getUnitAmount();
                responseBid.bidRate = mView.getRate();
                responseBid.areaId = null;
                responseBid.bidCal = mView.getAge();
                responseBid.calUnit = mView.getAgeUnit();
                mView.getHouseHold().setBankName(mView.getBankName());
                mView.getHouseHold().setBankNo(mView.getBankNumber());
                responseBid.setBidHouseholdVO(mView.getHouseHold());
                responseBid.bidImages = houseHoldImgs;
                responseBid.setCreateTime(""+BaseApplication.getCurrentTime());
                responseBid.setUpdateTime(""+BaseApplication.getCurrentTime());
                // Only ear-tag records are flagged as local data; the batch-mode record built
                // below does not set this flag.
                responseBid.setLocalData(true);
                responseBid.setHname(mView.getHouseHold().getName());
                responseBid.setHouseholderName(mView.getHouseHold().getName());
                responseBid.setCardNo(mView.getHouseHold().getCardNo());
                responseBid.setMobile(mView.getHouseHold().getMobile());
                responseBid.setAreaName(mView.getHouseHold().getAreaName());
                responseBid.setHbankName(mView.getBankName());
                responseBid.setHbankNo(mView.getBankNumber());
                responseBids.add(responseBid);
            }
        }else {
            // Builds the single batch record from the same form fields as the loop above, with
            // certNo taking the place of idCode.
            RequestBid bid = new RequestBid();
            bid.bidName = mView.getCp().getBidName();
            bid.clauseId = mView.getTk().getId()==null?"":mView.getTk().getId();
            bid.productId = mView.getCp().getProductNo()==null?"":mView.getCp().getProductNo();
            bid.productCode = mView.getCp().getProductCode()==null?"":mView.getCp().getProductCode();
            bid.detailsInfo = mView.getBidDetailsName();
            if (mView.getBidDetails()!=null){
                bid.bidDetailId = mView.getBidDetails().getId();
            }
            bid.certNo = mView.getPch();
            bid.bidAdress = mView.getAnimalAddress();
            bid.organName = mView.getGroup();
            bid.bidNumber = "1";
            bid.bidUnit = mView.getUnit();
            bid.bidType = mView.getBidType();
            bid.bidAmount = mView.getUnitAmount();
            bid.bidRate = mView.getRate();
            bid.areaId = null;
            bid.bidCal = mView.getAge();
            bid.calUnit = mView.getAgeUnit();
            mView.getHouseHold().setBankName(mView.getBankName());
            mView.getHouseHold().setBankNo(mView.getBankNumber());
            bid.safeHouseholdVO = mView.getHouseHold();
            bid.bidImages = images;
            bids.add(bid);

            ResponseBid responseBid = new ResponseBid();
            responseBid.bidName = mView.getCp().getBidName();
            responseBid.clauseId = mView.getTk().getId()==null?"":mView.getTk().getId();
            responseBid.productId = mView.getCp().getProductNo()==null?"":mView.getCp().getProductNo();
            responseBid.productCode = mView.getCp().getProductCode()==null?"":mView.getCp().getProductCode();
            responseBid.detailsInfo = mView.getBidDetailsName();
            if (mView.getBidDetails()!=null){
                responseBid.bidDetailId = mView.getBidDetails().getId();
            }
            responseBid.certNo = mView.getPch();
            responseBid.bidAdress = mView.getAnimalAddress();
            responseBid.organName = mView.getGroup();
            responseBid.bidNumber = "1";
            responseBid.bidUnit = mView.getUnit();
            responseBid.bidType = mView.getBidType();
            responseBid.bidAmount = mView.getUnitAmount();
            responseBid.bidRate = mView.getRate();
            responseBid.areaId = null;
            responseBid.bidCal = mView.getAge();
            responseBid.calUnit = mView.getAgeUnit();
            mView.getHouseHold().setBankName(mView.getBankName());
            mView.getHouseHold().setBankNo(mView.getBankNumber());
            responseBid.setBidHouseholdVO(mView.getHouseHold());
            responseBid.bidImages = houseHoldImgs;
            responseBid.setCreateTime(""+BaseApplication.getCurrentTime());
            responseBid.setUpdateTime(""+BaseApplication.getCurrentTime());
            responseBid.setHname(mView.getHouseHold().getName());
            responseBid.setHouseholderName(mView.getHouseHold().getName());
            responseBid.setCardNo(mView.getHouseHold().getCardNo());
            responseBid.setMobile(mView.getHouseHold().getMobile());
            responseBid.setAreaName(mView.getHouseHold().getAreaName());
            responseBid.setHbankName(mView.getBankName());
            responseBid.setHbankNo(mView.getBankNumber());
            responseBids.add(responseBid);
        }
        // The server receives only the request list; responseBids stays on the client until ids
        // come back.
        RequestAnimalBean bean = new RequestAnimalBean();
        bean.breedSafeBidList = bids;
        RetrofitFactory.getInstance().api().addAnimalBid(bean)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<String>> t) throws Exception {
                        // Ids are assigned by position, so the server's list is expected to follow
                        // request order. A shorter or null list raises an exception per record,
                        // which is logged, leaving that record's id unset without failing the
                        // save.
                        for (int i = 0; i < responseBids.size(); i++) {
                            try {
                                responseBids.get(i).setId(
                                        t.getData().get(i)
                                );
                            }catch (Exception e){
                                Log.e("bids set id error",e.toString());
                            }
                        }
                        // Loading is dismissed only after ids are assigned, and the view then
                        // receives the full list of display records.
                        mView.dismissLoading();
                        mView.addDataSuccess(responseBids);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // On failure the server or network message is shown as is and nothing is
                        // passed back to the view.
                        mView.dismissLoading();
                        mView.addDataFail(msg);
                    }
                });
    }
}
