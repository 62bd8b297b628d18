/*
 * Fetches a mini-program report by vm.miniReportId and converts it into state held by the
 * activity-scoped SurveyRecordViewModel: fixed photo slots in list1 and list2, extra photos
 * appended to list1, list2 and list3, DamageBean entries in list, cause fields and the current
 * person. It then navigates to the survey record screen and removes itself from the back stack.
 * When vm.cacheId is not -1, the fetch is skipped and navigation happens at once. The report
 * arrives through LoadingClaimsViewModel.reportSingleLiveEvent. The observer fills vm by one of
 * two paths: a fallback built from the report's business images and the policy details already in
 * vm, or a structured path driven by the report's parsed JSON parameters.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.RequestQuickSurveyRecord;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.bean.WxPig;
import com.evbelio.ynnxapp.bean.WxReport;
import com.evbelio.ynnxapp.databinding.FragmentLoadingBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Beyond its two view model references the fragment keeps no data. Every parsed result is written
 * into vm, so any fragment that obtains SurveyRecordViewModel from the same activity sees it after
 * this fragment is gone.
 */
public class LoadingClaimsFragment extends BaseFragment {
    /**
     * Scoped to this fragment. It only drives the network fetch and the loading flag, so losing it
     * with the fragment loses nothing the next screen needs.
     */
    private LoadingClaimsViewModel loadingViewModel;
    /**
     * Scoped to the activity rather than to the fragment. This is what lets the parsed report
     * outlive this fragment once it pops itself off the back stack.
     */
    private SurveyRecordViewModel vm;

    @Override
    protected void initView(View view) {
        super.initView(view);
        loadingViewModel = new ViewModelProvider(this).get(LoadingClaimsViewModel.class);
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        FragmentLoadingBinding binding = FragmentLoadingBinding.bind(view);
        binding.title.tvTitle.setText("查勘定损(小程序)");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole activity, not just this fragment.
                mActivity.finish();
            }
        });
        binding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the empty-state image retries the fetch. A tap while a fetch is still in
                // flight is turned away by loadData's loading check instead of starting a second
                // request.
                loadingViewModel.loadData(vm.miniReportId);

            }
        });

        // -1 means there is no cached record, so the report must be fetched. Any other id skips
        // the fetch, and the survey screen opens with whatever vm already holds.
        if (vm.cacheId == -1) {
            loadingViewModel.loadData(vm.miniReportId);
        } else {
            // setPopUpTo with inclusive true removes this fragment from the back stack, so
            // pressing back on the survey screen does not return to the loading screen.
            NavHostFragment.findNavController(this).navigate(R.id.action_loadingClaimsFragment_to_surveyRecordFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.loadingClaimsFragment, true).build());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_loading;
    }


    @Override
    protected void initData() {
        super.initData();
        // This observer uses loadingViewModel, which is assigned in initView, so initView must
        // have run before this registration or the dereference fails.
        loadingViewModel.reportSingleLiveEvent.observe(this, new Observer<WxReport>() {
            @Override
            public void onChanged(WxReport wxReport) {
                RequestQuickSurveyRecord request;
                // A parse failure is swallowed and turned into null. That routes the report to the
                // fallback path below instead of aborting the whole handler.
                try {
                    request = new Gson().fromJson(wxReport.getJsonParam(), RequestQuickSurveyRecord.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    request = null;
                }
                // The animal list is parsed on both paths, whether or not jsonParam parsed.
                vm.pigs = new Gson().fromJson(wxReport.getAnimalJson(), new TypeToken<List<WxPig>>() {
                }.getType());
                // An empty jsonParam and an unparsable one both select the fallback path.
                if (TextUtils.isEmpty(wxReport.getJsonParam()) || request == null) {
                    /**
                     * 如果小程序数据中参数是空的，直接从报案节点获取基本信息，然后手动挑选信息
                     *
                     * */
                    for (HouseHoldImg img : wxReport.getBusImages()
                    ) {
                        // Matching is by substring and the first matching test wins, so the order
                        // of the tests matters. For example, a name containing both 全景 and 合影
                        // fills list2 slot 0 only. Slots 0 to 2 of list1 and list2 are overwritten
                        // in place, so both lists must already hold at least three entries. A
                        // later image with the same label replaces an earlier one.
                        if (!TextUtils.isEmpty(img.getName())) {
                            if (img.getName().contains("身份证正面")) {
                                vm.list1.get(0).setStatus(2);
                                // imgUrl is the fixed download prefix plus the image's stored
                                // code, while imgCode keeps the bare code. The same pair is set
                                // for every image on both paths.
                                vm.list1.get(0).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list1.get(0).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("身份证反面")) {
                                vm.list1.get(1).setStatus(2);
                                vm.list1.get(1).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list1.get(1).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("银行卡正面")) {
                                vm.list1.get(2).setStatus(2);
                                vm.list1.get(2).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list1.get(2).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("全景")) {
                                vm.list2.get(0).setStatus(2);
                                vm.list2.get(0).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list2.get(0).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("识别码") || img.getName().contains("耳标")) {
                                vm.list2.get(1).setStatus(2);
                                vm.list2.get(1).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list2.get(1).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("合影")) {
                                vm.list2.get(2).setStatus(2);
                                vm.list2.get(2).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                vm.list2.get(2).setImgCode(img.getImageUrl());
                            } else if (img.getName().contains("理赔资料")) {
                                // Labels with no fixed slot are appended, one entry per image:
                                // 理赔资料 goes to list1, 无害化 to list3, and anything else to list2 as
                                // a survey picture.
                                ImgBean bean = new ImgBean();
                                bean.setStatus(2);
                                bean.setImgCode(img.getImageUrl());
                                bean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                bean.setImgName("理赔资料");
                                vm.list1.add(bean);
                            } else if (img.getName().contains("无害化")) {
                                ImgBean bean = new ImgBean();
                                bean.setStatus(2);
                                bean.setImgCode(img.getImageUrl());
                                bean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                bean.setImgName("无害化照片");
                                vm.list3.add(bean);
                            } else {
                                ImgBean bean = new ImgBean();
                                bean.setStatus(2);
                                bean.setImgCode(img.getImageUrl());
                                bean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                bean.setRemark(RemarkEnum.SURVEY_PICTURE);
                                bean.setImgName("查勘照片");
                                vm.list2.add(bean);
                            }
                        } else {
                            // A nameless image cannot be matched against any label, so it always
                            // becomes a survey picture in list2.
                            ImgBean bean = new ImgBean();
                            bean.setStatus(2);
                            bean.setImgCode(img.getImageUrl());
                            bean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                            bean.setRemark(RemarkEnum.SURVEY_PICTURE);
                            bean.setImgName("查勘照片");
                            vm.list2.add(bean);
                        }
                    }
                    // Needs vm.policyDetails to already hold a value. Each clause row whose
                    // identity number equals the reporter's produces its own DamageBean. A
                    // reporter with two matching clauses therefore yields two entries in vm.list,
                    // and a reporter with none yields no entry at all.
                    for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info : vm.policyDetails.getValue().getHBAppMovePolicyInfo().getFarmerClauseList()
                    ) {
                        if (info.getIdentifyNumber().equals(wxReport.getReporterIdNumber())) {
                            DamageBean bean = new DamageBean();
                            // Policy-level values (risk code, insured code and name, gs code) are
                            // copied unchanged into every bean built here. Only the clause, group
                            // and farmer fields differ between beans.
                            bean.setRiskCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getRiskCode());
                            bean.setIdentityType(info.getIdentifyType());
                            bean.setInsuredCode(info.getIdentifyNumber());
                            bean.setInsuredName(info.getFarmerName());
                            bean.setClauseCode(info.getClauseCode());
                            bean.setClauseName(info.getClauseName());
                            bean.setGroupNo(info.getGroupNo());
                            // The report number from the registration info is used as the bean's
                            // phone number.
                            bean.setPhoneNumber(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getReportNumber());
                            bean.setIurCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredCode());
                            bean.setIurName(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredName());
                            // Both address fields receive the same damage address. In the same
                            // way, the insured's gs code below fills both areaCityCode and gsCode.
                            bean.setDamageAddress(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getDamageAddress());
                            bean.setDamageAddressDetail(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getDamageAddress());
                            bean.setAreaCityCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredGsCode());
                            bean.setGsCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredGsCode());
                            vm.list.add(bean);
                        }
                    }

                } else {
                    // Groups parameter rows by identityNumber so that one DamageBean is built per
                    // person. Example: rows for ids A, A and B give A mapped to row1 and row2, and
                    // B mapped to row3, hence two beans, with A's carrying two BidBeans. HashMap
                    // iteration order is not insertion order, so which group counts as the first
                    // one below is not tied to row order.
                    Map<String, List<RequestQuickSurveyRecord.QuickParamVO>> map = new HashMap<>();
                    for (RequestQuickSurveyRecord.QuickParamVO vo : request.getQuickParamVOS()
                    ) {
                        if (map.containsKey(vo.identityNumber)) {
                            List<RequestQuickSurveyRecord.QuickParamVO> vos = map.get(vo.identityNumber);
                            vos.add(vo);
                        } else {
                            List<RequestQuickSurveyRecord.QuickParamVO> vos = new ArrayList<>();
                            vos.add(vo);
                            map.put(vo.identityNumber, vos);
                        }
                    }
                    // Gates the appends to the shared lists. Without it, repeating the image scan
                    // once per group would duplicate every 理赔资料, 无害化 and survey picture entry.
                    boolean firstGroup = true;
                    for (Map.Entry<String, List<RequestQuickSurveyRecord.QuickParamVO>> mapEntry : map.entrySet()
                    ) {
                        List<RequestQuickSurveyRecord.QuickParamVO> vos = mapEntry.getValue();
                        if (vos != null) {
                            List<DamageBean.BidBean> beans = new ArrayList<>();
                            DamageBean bean = new DamageBean();
                            List<ImgBean> imgBeans = new ArrayList<>();
                            // This loop runs once per identity group. Each group gets its own
                            // 领款人照片 list. 理赔资料, 无害化 and survey pictures are appended to the
                            // shared lists for the first group only, and the fixed slots are
                            // rewritten with the same values.
                            for (HouseHoldImg img : request.getImagesList()
                            ) {
                                // An image without a name is a survey picture, as in the branch above.
                                String name = img.getName() == null ? "" : img.getName();
                                // Every group scans the whole image list with no filter by
                                // identity. Each group's payee list therefore ends up with the
                                // same 领款人照片 images.
                                if (name.contains("领款人照片")) {
                                    ImgBean imgBean = new ImgBean();
                                    imgBean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    imgBean.setImgCode(img.getImageUrl());
                                    imgBean.setImgName("领款人照片");
                                    imgBean.setStatus(2);
                                    imgBean.setRemark(RemarkEnum.NOT_INSURED__PICTURE);
                                    imgBeans.add(imgBean);
                                } else if (name.contains("身份证正面")) {
                                    vm.list1.get(0).setStatus(2);
                                    vm.list1.get(0).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list1.get(0).setImgCode(img.getImageUrl());
                                } else if (name.contains("身份证反面")) {
                                    vm.list1.get(1).setStatus(2);
                                    vm.list1.get(1).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list1.get(1).setImgCode(img.getImageUrl());
                                } else if (name.contains("银行卡正面")) {
                                    vm.list1.get(2).setStatus(2);
                                    vm.list1.get(2).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list1.get(2).setImgCode(img.getImageUrl());
                                } else if (name.contains("全景")) {
                                    vm.list2.get(0).setStatus(2);
                                    vm.list2.get(0).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list2.get(0).setImgCode(img.getImageUrl());
                                } else if (name.contains("识别码")) {
                                    vm.list2.get(1).setStatus(2);
                                    vm.list2.get(1).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list2.get(1).setImgCode(img.getImageUrl());
                                } else if (name.contains("合影")) {
                                    vm.list2.get(2).setStatus(2);
                                    vm.list2.get(2).setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    vm.list2.get(2).setImgCode(img.getImageUrl());
                                } else if (name.contains("理赔资料")) {
                                    ImgBean imgBean = new ImgBean();
                                    imgBean.setStatus(2);
                                    imgBean.setImgCode(img.getImageUrl());
                                    imgBean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    imgBean.setImgName("理赔资料");
                                    if (firstGroup)
                                        vm.list1.add(imgBean);
                                } else if (name.contains("无害化")) {
                                    ImgBean imgBean = new ImgBean();
                                    imgBean.setStatus(2);
                                    imgBean.setImgCode(img.getImageUrl());
                                    imgBean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    imgBean.setImgName("无害化照片");
                                    if (firstGroup)
                                        vm.list3.add(imgBean);
                                } else {
                                    ImgBean imgBean = new ImgBean();
                                    imgBean.setStatus(2);
                                    imgBean.setImgCode(img.getImageUrl());
                                    imgBean.setImgUrl("http://oss.example:9529/oss/get/" + img.getImageUrl());
                                    imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                                    imgBean.setImgName("查勘照片");
                                    if (firstGroup)
                                        vm.list2.add(imgBean);
                                }
                            }
                            // Cleared after the first full image scan, so later groups only
                            // rewrite the fixed slots and collect payee photos.
                            firstGroup = false;
                            bean.setImgBeans(imgBeans);
                            // Each row overwrites the bean's person-level fields, so the bean
                            // keeps the last row's values for them, while each row adds one
                            // BidBean line item. In the A example, A's bean carries row2's payee
                            // and address data and holds two items.
                            for (RequestQuickSurveyRecord.QuickParamVO vo : vos
                            ) {
                                bean.regionName = vo.regionName;
                                bean.regionCode = vo.regionCode;
                                bean.insuredType = vo.insuredType;
                                bean.account = vo.account;
                                bean.bankName = vo.bankName;
                                bean.accountBank = vo.accountBank;
                                bean.code = vo.code;
                                bean.lineNumber = vo.lineNumber;
                                bean.bankCode = vo.bankCode;
                                bean.specialOption = vo.specialOption;
                                bean.customerType = vo.customerType;
                                bean.payeeName = vo.payeeName;
                                bean.identityNumber = vo.identityNumber;
                                bean.idType = vo.idType;
                                bean.phoneNumber = vo.phoneNumber;

                                bean.clauseCode = vo.clauseCode;
                                bean.clauseName = vo.clauseName;
                                bean.groupNo = vo.groupNo;
                                bean.damageAddress = vo.damageAddress;
                                bean.damageAddressDetail = vo.damageAddressDetail;
                                bean.areaCityCode = vo.areaCityCode;


                                bean.damageCode = vo.damageCode;
                                bean.damageName = vo.damageName;
                                bean.iurCode = vo.iurCode;
                                bean.iurName = vo.iurName;

                                bean.insuredCode = vo.insuredCode;
                                bean.insuredName = vo.insuredName;
                                bean.identityType = vo.identityType;
                                bean.linkerNumber = vo.linkerNumber;
                                bean.gsCode = vo.gsCode;
                                bean.riskCode = vo.riskCode;
                                bean.sumPay = vo.sumPay;
                                // One BidBean per row carries that row's item, amount, loss and
                                // animal details, so per-row differences survive even though the
                                // bean's scalar fields do not.
                                DamageBean.BidBean bean1 = new DamageBean.BidBean();

                                bean1.itemName = vo.itemName;
                                bean1.itemCode = vo.itemCode;
                                bean1.itemdetailName = vo.itemdetailName;
                                bean1.sumAmount = vo.sumAmount;
                                bean1.sumClaim = vo.sumClaim;
                                bean1.insSerialNo = vo.insSerialNo;
                                bean1.sysUdId = vo.sysUdId;
                                bean1.batchNo = vo.batchNo;
                                bean1.unit = vo.unit;
                                // clauseConfig comes from the request, not from the row, so every
                                // item in every group shares it.
                                bean1.clauseConfig = request.getClauseConfig();
                                bean1.unitName = vo.unitName;
                                bean1.unitLossAmount = vo.unitLossAmount;
                                bean1.lossAmount = vo.lossAmount;
                                bean1.unitAmount = vo.unitAmount;
                                bean1.rate = vo.rate;
                                bean1.listNo = vo.listNo;
                                bean1.lossNum = vo.lossNum;
                                bean1.damageAmount = vo.damageAmount;
                                bean1.earNumber=vo.earNumber;
                                bean1.animalAge=vo.animalAge;
                                bean1.animalWeight=vo.animalWeight;
                                beans.add(bean1);
                            }
                            bean.list = beans;
                            // Set once per group, so vm.cause ends up holding the damage name of
                            // whichever group is iterated last.
                            vm.cause.setValue(bean.damageName);
                            vm.list.add(bean);
                        }
                    }
                    vm.causeDeatails.setValue(request.getDamageDetail());
                    // Reverse lookup: finds the first key whose value equals upperCode. If no
                    // entry matches, causeType keeps its previous value.
                    for (Map.Entry<String, String> entry : GlobalData.DAMAGE_TYPE.entrySet()
                    ) {
                        if (entry.getValue().equals(request.getUpperCode())) {
                            vm.causeType.setValue(entry.getKey());
                            break;
                        }
                    }
                    // The surveyor passed to the next screen is built from the request's userCode2
                    // and its name, not from the logged-in user.
                    ResponsePiccPerson responsePiccPerson = new ResponsePiccPerson();
                    responsePiccPerson.setPiccNumber(request.getUserCode2());
                    responsePiccPerson.setName(request.getUserCode2Name());
                    vm.currentPerson.setValue(responsePiccPerson);
                }
                // Both fill paths end here with the same inclusive pop as in initView, so the
                // survey screen replaces this one on the back stack.
                NavHostFragment.findNavController(LoadingClaimsFragment.this).navigate(R.id.action_loadingClaimsFragment_to_surveyRecordFragment, null,
                        new NavOptions.Builder().setPopUpTo(R.id.loadingClaimsFragment, true).build());
            }
        });


    }
}
