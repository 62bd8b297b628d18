/*
 * Declares the app's HTTP calls as a Retrofit interface, which Retrofit turns into a working
 * client. Each call returns an RxJava stream, mostly an Observable wrapping BaseResponse<T>, and
 * that stream emits the decoded reply. Relative paths are resolved against the base URL set on the
 * Retrofit instance. Paths that start with a scheme go to their own host instead, and download
 * takes its whole target from the caller. Request data arrives in one of three forms: as a typed
 * bean, a Map or a raw RequestBody serialized into the body; as query strings; or as multipart
 * parts and form fields for the image and recognition endpoints.
 */
package com.evbelio.ynnxapp.net;

import com.evbelio.ynnxapp.BaiduLocationBean;
import com.evbelio.ynnxapp.bean.BlackBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.CalculatePremiumBean;
import com.evbelio.ynnxapp.bean.CbybBean;
import com.evbelio.ynnxapp.bean.CbybQueryBean;
import com.evbelio.ynnxapp.bean.ClauseFileBean;
import com.evbelio.ynnxapp.bean.CowBean;
import com.evbelio.ynnxapp.bean.DutyPersonBean;
import com.evbelio.ynnxapp.bean.FarmerBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.bean.PigBean;
import com.evbelio.ynnxapp.bean.QuickPayFee;
import com.evbelio.ynnxapp.bean.ReponseTask;
import com.evbelio.ynnxapp.bean.RequestAnimalBean;
import com.evbelio.ynnxapp.bean.RequestArea;
import com.evbelio.ynnxapp.bean.RequestBasicInfo;
import com.evbelio.ynnxapp.bean.RequestBd;
import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.RequestCalculatePremium;
import com.evbelio.ynnxapp.bean.RequestDealClaims;
import com.evbelio.ynnxapp.bean.RequestDisaster;
import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.bean.RequestGetBidDetails;
import com.evbelio.ynnxapp.bean.RequestHb;
import com.evbelio.ynnxapp.bean.RequestHouseHold;
import com.evbelio.ynnxapp.bean.RequestInputPicture;
import com.evbelio.ynnxapp.bean.RequestPayment;
import com.evbelio.ynnxapp.bean.RequestPolicy;
import com.evbelio.ynnxapp.bean.RequestPostPolicy;
import com.evbelio.ynnxapp.bean.RequestQd;
import com.evbelio.ynnxapp.bean.RequestQdDetails;
import com.evbelio.ynnxapp.bean.RequestQdList;
import com.evbelio.ynnxapp.bean.RequestQuickSurveyRecord;
import com.evbelio.ynnxapp.bean.RequestReort;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.bean.RequestSurveyRecord;
import com.evbelio.ynnxapp.bean.RequestTbd;
import com.evbelio.ynnxapp.bean.RequestYiJian;
import com.evbelio.ynnxapp.bean.ResponseApproval;
import com.evbelio.ynnxapp.bean.ResponseArea;
import com.evbelio.ynnxapp.bean.ResponseAreaCode;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.bean.ResponseBankLine;
import com.evbelio.ynnxapp.bean.ResponseBaseData;
import com.evbelio.ynnxapp.bean.ResponseBd;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponseCalculatePremium;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseCountUser;
import com.evbelio.ynnxapp.bean.ResponseDocument;
import com.evbelio.ynnxapp.bean.ResponseEar;
import com.evbelio.ynnxapp.bean.ResponseEarData;
import com.evbelio.ynnxapp.bean.ResponseFarmerDetails;
import com.evbelio.ynnxapp.bean.ResponseFarmerHomeList;
import com.evbelio.ynnxapp.bean.ResponseGxrInfo;
import com.evbelio.ynnxapp.bean.ResponseHome;
import com.evbelio.ynnxapp.bean.ResponseHouse;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.ResponseInsuranceDetails;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponseMarkMan;
import com.evbelio.ynnxapp.bean.ResponseNewBd;
import com.evbelio.ynnxapp.bean.ResponseNewEntity;
import com.evbelio.ynnxapp.bean.ResponseNews;
import com.evbelio.ynnxapp.bean.ResponseObjectClaims;
import com.evbelio.ynnxapp.bean.ResponseOhterBid;
import com.evbelio.ynnxapp.bean.ResponseOrgan;
import com.evbelio.ynnxapp.bean.ResponsePayment;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.bean.ResponsePig;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.bean.ResponseQd;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.bean.ResponseRelatedPolicy;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.bean.ResponseSelfInsurance;
import com.evbelio.ynnxapp.bean.ResponseSms;
import com.evbelio.ynnxapp.bean.ResponseStaff;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.bean.ResponseUploadImg;
import com.evbelio.ynnxapp.bean.ResponseUserBean;
import com.evbelio.ynnxapp.bean.ResponseUserInfo;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.bean.ResponseWeatherWarn;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.bean.SignBean;
import com.evbelio.ynnxapp.bean.StaffBean;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.bean.SurveyRecordBean;
import com.evbelio.ynnxapp.bean.SurveyRecordListBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.bean.UserLoginBean;
import com.evbelio.ynnxapp.bean.WxReport;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 获取短信验证码
     */
    @POST("changepssword/verficationcode")
    Observable<BaseResponse<ResponseSms>> getIdentifyNum(@Body Map map);
    /**
     * 忘记密码
     */
    @POST("changepssword/updatepwdsms")
    Observable<BaseResponse<Object>> forgetPassWord(@Body Map map);
    /**
     * 修改密码
     */
    @POST("login/changePassword")
    Observable<BaseResponse<Object>> changePassWord(@Body RequestBody requestBody);

    /**
     * 注销账户
     */
    @POST("login/hardwareUnbind")
    Observable<BaseResponse<Object>> releaseAccount(@Body RequestBody requestBody);

    /**
     * 退出登录
     */
    @POST("login/loginOut")
    Observable<BaseResponse<Object>> loginOut(@Body RequestBody requestBody);

    /**
     * 首页内容
     */
    @POST("login/home")
    Observable<BaseResponse<ResponseHome>> home(@Body RequestBody requestBody);

    /**
     * 农户首页
     */
    @POST("collection/farmerHome")
    Observable<BaseResponse<ResponseFarmerHomeList>> farmerHome(@Body RequestBody requestBody);

    /**
     * 首页更多新闻
     */
    @POST("news/findPage")
    Observable<BaseResponse<ResponseNews>> moreNews(@Body RequestBody requestBody);

    /**
     * 首页更多知识库
     */
    @POST("document/findPage")
    Observable<BaseResponse<ResponseDocument>> moreDocument(@Body RequestBody requestBody);

    /**
     * 查看新闻 更新数量
     */
    @POST("news/addLookNum")
    Observable<BaseResponse<Object>> lookNews(@Body RequestBody requestBody);
    /**
     * 重置密码
     */
    @POST("http://insure-host.example:9529/picc/user/restPassWord")
    Observable<BaseResponse<Object>> resetPass(@Body String accountDada);
    /**
     * 获取服务器时间
     */
    @POST("collection/nowTime")
    Observable<BaseResponse<Object>> getTime();

    /**
     * 升级
     */
    @HTTP(method = "POST", path = "version/updateVersion",hasBody = true)
    Observable<BaseResponse<ResponseVersion>> getVersion(@Query("type") String type);
    @HTTP(method = "POST", path = "version/updateVersionFQZGX",hasBody = true)
    Observable<BaseResponse<ResponseVersion>> getVersion1(@Query("type") String type,@Query("ists") String ists);

    /**
     * 获取农户租赁地址
     */
    @POST("sysDict/findMyArea")
    Observable<BaseResponse<String>> getArea(@Body RequestBody requestBody);

    /**
     * 银行联行号下拉框
     */
    @POST("sysDict/findBankLine")
    Observable<BaseResponse<List<ResponseBankLine>>> findBankLine(@Body RequestBody requestBody);

    /**
     * 银行下拉框
     */
    @POST("sysDict/findAllBank")
    Observable<BaseResponse<List<ResponseBank>>> findAllBank(@Body RequestBody requestBody);

    /**
     * 查询农户归属行政区划
     */
    @POST("sysDict/findOrgan")
    Observable<BaseResponse<List<ResponseArea>>> queryArea_farmer(@Body RequestBody requestBody);
    /**
     * 地区行政地址 级联查询
     */
    @POST("sysDict/findAllOrgan")
    Observable<BaseResponse<List<ResponseArea>>> queryArea(@Body RequestBody requestBody);

    /**
     * 下级查询
     */
    @POST("sysDict/findByPartent")
    Observable<BaseResponse<List<ResponseArea>>> queryAreaByParent(@Body RequestBody requestBody);
    /**
     * 查询登录区域信息
     */
    @HTTP(method = "POST", path = "sysDict/findMyOrgan",hasBody = true)
    Observable<BaseResponse<String>>  queryAreaById(@Query("organId") String organId);
    /**
     * 通过行政id查询区域详细信息
     */
    @HTTP(method = "POST", path = "sysDict/findByOrganId",hasBody = true)
    Observable<BaseResponse<RequestArea>>  findByOrganId(@Query("id") String id);
    /**
     * 查询区域树结构信息
     */
    @POST("sysDict/findAreaTree")
    Observable<BaseResponse<String>> queryAreaTree(@Body RequestBody requestBody);
    /**
     * 注册
     */
    @POST("login/register")
    Observable<BaseResponse<Object>> register(@Body RequestBody requestBody);

    /**
     * 修改区域
     */
    @POST("organ/updateOrgan")
    Observable<BaseResponse<Object>> modifyArea(@Body RequestArea requestArea);
    /**
     * 查询全部机构
     */
    @POST("http://insure-host.example:9529/common/sysDictAPP/findAllOrgan")
    Observable<BaseResponse<List<ResponseArea>>> findAllOrgan();


    /**
     * 登录
     */
    @POST("login/logining")
    Observable<BaseResponse<ResponseUserBean>> login(@Body UserLoginBean userLoginBean);

    /**
     * 完善个人信息
     */
    @POST("login/repairInfo")
    Observable<BaseResponse<ResponseUserBean.UserInfo>> repairInfo(@Body RequestBody requestBody);

    /**
     * 登录获取
     */
    @POST("login/findByUsername")
    Observable<BaseResponse<ResponseUserBean.UserInfo>> findByUsername(@Body UserLoginBean userLoginBean);
    /**
     * 查询peson信息
     */
    @POST("collection/findListByOrganId")
    Observable<BaseResponse<List<ResponseStaff>>> findPeople(@Body RequestBody requestBody);

    /**
     * 获取商业保险列表
     */
    @POST("farmer/findList")
    Observable<BaseResponse<List<ResponseSelfInsurance>>> findInsuranceList(@Body RequestBody requestBody);

    /**
     * 添加商业保险信息
     */
    @POST("farmer/addFarm")
    Observable<BaseResponse<RequestFarmer>> addFarm(@Body RequestFarmer requestFarmer);

    /**
     * 查询当前登录推送
     */
    @POST("collection/auditStaffList")
    Observable<BaseResponse<List<ResponseApproval>>> getAuditedList(@Body RequestBody requestBody);

    /**
     * 查询当前登录其它推送
     */
    @POST("collection/checkedStaffList")
    Observable<BaseResponse<List<ResponseApproval>>> getCheckedStaffList(@Body RequestBody requestBody);

    /**
     * 填报
     */
    @POST("safeBid/addSafeBid")
    Observable<BaseResponse<Object>> addBid(@Body RequestBid requestBid);

    /**
     * 编辑标的
     */
    @POST("safeBid/updateSafeBid")
    Observable<BaseResponse<Object>> updateBid(@Body RequestBid requestBid);
    /**
     * 删除标的
     */
    @POST("safeBid/delSafeBid")
    Observable<BaseResponse<Object>> deleteBid(@Body RequestBid requestBid);
    /**
     * 删除动物标的
     */
    @POST("safeBidBreed/delSafeBid")
    Observable<BaseResponse<Object>> deleteSafebid(@Body RequestBid requestBid);

    /**
     * 编辑农户
     */
    @POST("safeBid/updateBidHousehold")
    Observable<BaseResponse<Object>> updateBidHouseHold(@Body RequestHouseHold requestHouseHold);
    /**
     * Takes the same RequestHouseHold bean as updateBidHouseHold just above it, but posts it to
     * safeHousehold/updateHousehold rather than safeBid/updateBidHousehold. The two methods differ
     * only in their path, so the caller must pick the one that matches the record being edited.
     * The reply is read as an untyped Object inside BaseResponse, so any data it carries has to be
     * cast or inspected by the caller. Sending the bean to the wrong method would post the same
     * JSON to the other endpoint without any error on the client side.
     */
    @POST("safeHousehold/updateHousehold")
    Observable<BaseResponse<Object>> updateHouseHold(@Body RequestHouseHold requestHouseHold);
    /**
     * 根据标的查询农户
     */
    @HTTP(method = "GET", path = "safeBid/findBidHousehold",hasBody = false)
    Observable<BaseResponse<List<ResponseHouseHold>>> findHouseHoldByBid(@Query("bidId") String id);

    /**
     * 查询农户
     */
    @POST("safeHousehold/findHousehold")
    Observable<BaseResponse<ResponseHouse>> findHouseHold(@Body RequestBody requestBody);

    /**
     * 根据用户id查询农户详情
     */
    @HTTP(method = "GET", path = "collection/findByUserId",hasBody = false)
    Observable<BaseResponse<ResponseFarmerDetails>> findByUserId(@Query("userId") String id);

    /**
     * 批量增农户
     */
    @POST("safeHousehold/addHousehold")
    Observable<BaseResponse<List<RequestHouseHold>>> addHouseHold(@Body ResponseHouseHold house);
    /**
     * 删除农户
     */
    @POST("safeHousehold/deleteHousehold")
    Observable<BaseResponse<Object>> deleteHouseHold(@Body RequestHouseHold requestHouseHold);

    /**
     * 批量增标的
     */
    @POST("safeBid/addBidHousehold")
    Observable<BaseResponse<ResponseHouseHold>> contactHousehold(@Body RequestBid house);
    /**
     * 总保险
     */
    @POST("safeBid/statisPlanInsur")
    Observable<BaseResponse<List<StatisticsBean>>> findAllPlanting(@Body RequestBody house);
    /**
     * 村组保险
     */
    @POST("safeBid/statisPlanInsurRural")
    Observable<BaseResponse<List<StatisticsBean>>> findAllPlantingVillage(@Body RequestBody house);
    /**
     * 个人保险
     */
    @POST("safeBidBreed/findBidHouseholdBreed")
    Observable<BaseResponse<ResponseHouseHold>> findBidHouseholdBreed(@Body RequestBody requestBody);
    /**
     * 查询归属职能部门
     */
    @POST("safeInventory/getBelongOrgan")
    Observable<BaseResponse<List<ResponseOrgan>>> getBelongOrgan(@Body RequestBody requestBody);

    /**
     * 查询归属机构人员
     */
    @POST("safeInventory/getBelongOrganStaffList")
    Observable<BaseResponse<List<ResponsePiccPerson>>> getHandlePersonList(@Body Map map);
    /**
     * 接受任务
     */
    @POST("safeTask/acceptTask")
    Observable<BaseResponse<String>> acceptTask(@Body RequestBody requestBody);

    /**
     * 查询条款文件
     */
    @POST("safeClauseFile/findList")
    Observable<BaseResponse<List<ClauseFileBean>>> findClauseFile(@Body Object object);

    /**
     * 合并承保
     */
    @POST("underwrite/changeUnderwrite")
    Observable<BaseResponse<Object>> changeUnderwrite(@Body RequestYiJian yiJianBaoDan);
    /**
     * 拒保状态更改
     */
    @POST("underwrite/changeStatus")
    Observable<BaseResponse<Object>> hb(@Body RequestHb requestHb);

    /**
     * 关键字查询投保单
     */
    @POST("underwrite/findList")
    Observable<BaseResponse<Object>> getHbList(@Body RequestBody requestBody);

    /**
     * 查询核保列表
     */
    @POST("underwrite/findList")
    Observable<BaseResponse<RequestDealClaims>> findList(@Body RequestBody requestBody);

    /**
     * 查询投保单详情
     */
    @POST("safeInventory/findInventoryInfo")
    Observable<BaseResponse<ResponseInsuranceDetails>> getBdDetails(@Body RequestTbd requestTbd);
    /**
     * 校验缴费
     */
    @POST("underwrite/checkPayment")
    Observable<BaseResponse<List<ResponsePayment>>> checkPayment(@Body RequestPayment requestPayment);
    /**
     * 缴费
     */
    @POST("safeInventory/payFee")
    Observable<BaseResponse<Object>> payFee(@Body RequestBody requestBody);
    /**
     * 查询保单接收状态
     */
    @POST("safeInventory/getReceStatus")
    Observable<BaseResponse<String>> getPolicyStatus(@Body RequestBody requestBody);

    /**
     * user验证
     */
    @POST("safeHousehold/isRepeatedCardNo")
    Observable<BaseResponse<Object>> identifyUser(@Body RequestBody requestBody);
    /**
     * 查询标的
     */
    @POST("safeBid/findSafeBid")
    Observable<BaseResponse<ResponseQd>> findBidList(@Body RequestBody requestBody);

    /**
     * 查询动物标的
     */
    @POST("safeBidBreed/findSafeBidBreed")
    Observable<BaseResponse<ResponseQd>> findBidAnimalList(@Body RequestBody requestBody);

    /**
     * 查询其它标的
     */
    @POST("safeBid/findOtherHouseholdSafeBid")
    Observable<BaseResponse<ResponseOhterBid>> findOtherBid(@Body RequestBody requestBody);

    /**
     * 查询历史标的
     */
    @POST("safeBid/findHisBid")
    Observable<BaseResponse<List<ResponseBid>>> findHisBid(@Body RequestBody requestBody);

    /**
     * 查询责任人
     */
    @POST("safeBid/findPersonLiableList")
    Observable<BaseResponse<DutyPersonBean>> findDutyPerson(@Body RequestBody requestBody);

    /**
     * Posts to safeTask/findAllPage and decodes the reply as ResponseLp, the same type used by
     * findSafeTask and findAlreadyReceivedTaskList. Those two both post to safeTask/findPage, so
     * they send identical requests when given the same body, and only the RequestBody contents set
     * by the caller can make their results differ. Because the body is a raw RequestBody, the
     * caller must set its content type and serialize the paging or filter fields itself. This
     * endpoint has its own path, separate from the shared findPage one.
     */
    @POST("safeTask/findAllPage")
    Observable<BaseResponse<ResponseLp>> findAllPage(@Body RequestBody requestBody);
    /**
     * 养殖
     */
    @POST("safeTask/findPage")
    Observable<BaseResponse<ResponseLp>> findSafeTask(@Body RequestBody requestBody);
    /**
     * 申请提交后定损任务,任务分到体系内其它人员的
     */
    @POST("safeTask/getCUserInfo")
    Observable<BaseResponse<List<ResponseAssistant>>> findLpy(@Body RequestBody requestBody);

    /**
     * 派发任务
     */
    @POST("safeTask/distTask")
    Observable<BaseResponse<Object>> findLpf(@Body RequestBody requestBody);
    /**
     * 查询已经派发的定损任务信息
     */
    @POST("safeTask/findPage")
    Observable<BaseResponse<ResponseLp>> findAlreadyReceivedTaskList(@Body RequestBody requestBody);

    /**
     * 查询未领取任务
     */
    @POST("settlement/queryTask")
    Observable<BaseResponse<ReponseTask>> findNotReceivedTaskList(@Body RequestBody requestBody);

    /**
     * 根据保单号查询
     */
    @POST("safeTask/findByPolicyNo")
    Observable<BaseResponse<ResponsePolicyBean>> findByPolicyNo(@Body RequestBody requestBody);

    /**
     * 查询保单
     */
    @POST("settlement/findPolicy")
    Observable<BaseResponse<ResponsePolicyData>> findPolicy(@Body RequestBody requestBody);

    /**
     *  补充报案信息
     */
    @POST("report/additionalInfo")
    Observable<BaseResponse<Object>> addQuickSurveyRecordLocal(@Body RequestQuickSurveyRecord surveyRecordBean);

    /**
     * 快速采集提交接口
     */
    @POST("settlement/quickClaims")
    Observable<BaseResponse<Object>> addQuickSurveyRecord(@Body RequestQuickSurveyRecord surveyRecordBean);
    /**
     *  报案信息预览
     */
    @POST("report/preview")
    Observable<BaseResponse<WxReport>> preview(@Body RequestQuickSurveyRecord requestQuickSurveyRecord);

    /**
     *  生猪肉牛 添加图片列表
     */
    @POST("safeTask/findPageImages")
    Observable<BaseResponse<List<ResponseSurveyRecordBean.ListBean>>> findPageImages(@Body Map map);

    /**
     * 保存查勘任务
     */
    @POST("safeTask/surveyTaskSave")
    Observable<BaseResponse<SurveyTaskBean>> addSurveyTask(@Body SurveyTaskBean map);

    /**
     *  查询清单列表
     */
    @POST("safeInventory/findInventoryList")
    Observable<BaseResponse<ResponseQd>> findQd(@Body RequestQdList requestQdList);
    /**
     *  根据承保编码查询关联信息
     */
    @POST("safeInventory/findRelatedInfo")
    Observable<BaseResponse<CbybQueryBean>> findRelated(@Body RequestBody requestBody);
    /**
     *  查询清单详情
     */
    @POST("safeInventory/findInventoryDetail")
    Observable<BaseResponse<ResponseQd>> getQdDetails(@Body RequestQdDetails requestBid);

    /**
     *  生猪养殖列表
     */
    @POST("safeInventory/findPage")
    Observable<BaseResponse<ResponseBd>> findBd(@Body RequestBd requestBid);

    /**
     *  分页查询投保单
     */
    @POST("safeInventory/pageProposalform")
    Observable<BaseResponse<ResponseNewBd>> newfindBd(@Body RequestBd requestBid);

    /**
     *  分页查询保单
     */
    @POST("safeInventory/pagePolicy")
    Observable<BaseResponse<ResponseNewBd>> newfindTbd(@Body RequestBd requestBid);

    /**
     *  查询险种所对应工具
     */
    @POST("sysDict/findTool")
    Observable<BaseResponse<Object>> findTool(@Body RequestBody object);

    /**
     *  养殖养殖图片录入
     */
    @POST("safeInventory/lableInventory")
    Observable<BaseResponse<Object>> inputBidPicture(@Body RequestInputPicture object);

    /**
     *  查询推送信息
     */
    @POST("pushVerifImages/info")
    Observable<BaseResponse<CowBean>> getPushInfo(@Body Map map);

    /**
     *  承保明细
     */
    @POST("safeInventory/insureDetail")
    Observable<BaseResponse<ResponseList>> insureDetail(@Body RequestBody object);

    /**
     *  id查询任务详情
     */
    @POST("safeTask/findInventoryId")
    Observable<BaseResponse<ResponsePolicyBean.ListBean>> findinventoryById(@Body RequestBody object);

    /**
     *  计算保费
     */
    @POST("safeInventory/calPremium")
    Observable<BaseResponse<CalculatePremiumBean>> calculatePremium(@Body RequestCalculatePremium object);
    /**
     * Posts a caller-built RequestBody to the relative path pig/getWeight and decodes the reply as
     * ResponsePig. It sits between calculatePremium and the survey methods and, unlike them, has
     * no typed request bean. The caller must therefore set the content type and serialize the
     * fields. A malformed body reaches the server unchanged, because Retrofit does no field checks
     * of its own. A failure at the network level, or a reply that cannot be decoded, arrives
     * through the Observable's onError rather than as a BaseResponse.
     */
    @POST("pig/getWeight")
    Observable<BaseResponse<ResponsePig>> getWeight(@Body RequestBody object);
    /**
     *  普通查勘提交
     */
    @POST("settlement/generalSurvey")
    Observable<BaseResponse<Object>> addNormalSurveyRecord(@Body RequestSurveyRecord surveyRecordBean);
    /**
     *  添加标记图片
     */
    @POST("lableImages/addLableImages")
    Observable<BaseResponse<Object>> addLableImages(@Body CbybBean surveyRecordBean);

    /**
     *  插入理赔数据
     */
    @POST("safeSurvey/addSafeSurvey")
    Observable<BaseResponse<Object>> addSafeSurvey(@Body SurveyRecordBean surveyRecordBean);

    /**
     *  插入理赔数据
     */
    @POST("safeSurvey/batchAddSafeSurvey")
    Observable<BaseResponse<Object>> addSafeSurveyList(@Body SurveyRecordListBean surveyRecordListBean);

    /**
     *  查询采集记录
     */
    @POST("safeSurvey/findPage")
    Observable<BaseResponse<ResponseSurveyRecordBean>> findSafeSurveyList(@Body RequestBody object);

    /**
     *  查询客户
     */
    @POST("safeInventory/queryCustomer")
    Observable<BaseResponse<ResponseGxrInfo>> queryCustomer(@Body RequestBody object);


    /**
     *  查询天气预警
     */
    @POST("weatherWarm/findList")
    Observable<BaseResponse<ResponseWeatherWarn>> getWeatherWarning(@Body RequestBody object,
                                                                    @Query("current") int current,
                                                                    @Query("size") int size);

    /**
     *  查询采集地块信息
     */
    @POST("blockInfo/findBlockInfo")
    Observable<BaseResponse<List<BlockBean>>> getBlock(@Body RequestBody object);

    /**
     *  查询快速采集或第一步时
     */
    @POST("safeBid/findMassInfo")
    Observable<BaseResponse<List<ResponseAreaCode>>> findMassInfo(@Body RequestBody object);

    /**
     *  通过经纬度获取地块信息
     */
    @POST("settlement/getMassifInfo")
    Observable<BaseResponse<SafeSurveyVO>> getMassifinfo(@Body RequestBody object);

    /**
     *  查询人保人员
     */
    @POST("settlement/getPiccUser")
    Observable<BaseResponse<List<ResponsePiccPerson>>> getPiccUser(@Body RequestBody object);

    /**
     *  查询标的明细名称
     */
    @POST("settlement/getBidDetailName")
    Observable<BaseResponse<List<ResponseBidNameDetails>>> getBidDetailName(@Body RequestBody object);

    /**
     *  案件详情
     */
    @POST("settlement/getCaseDetails")
    Observable<BaseResponse<ResponseCaseDetails>> getCaseDetails(@Body RequestBody object);

    /**
     *  理赔详情
     */
    @POST("settlement/getSettleDetails")
    Observable<BaseResponse<SafeSurveyVO>> getSettleDetails(@Body RequestBody object);

    /**
     *  查询农户标的明细
     */
    @POST("settlement/getHouseholdDetail")
    Observable<BaseResponse<List<ResponseBidDetails>>> getHouseholdDetails(@Body RequestGetBidDetails object);

    /**
     *  查询查勘记录
     */
    @POST("settlement/getSurveyRecords")
    Observable<BaseResponse<List<ResponseSurveyRecord>>> getSurveyRecords(@Body RequestBody object);

    /**
     *  获取其它客户信息
     */
    @POST("safeInventory/getClient")
    Observable<BaseResponse<ResponseGxrInfo>> getClient(@Body RequestBody object);

    /**
     *  用户签到
     */
    @POST("login/userSign")
    Observable<BaseResponse<Object>> sign(@Body SignBean signBean);
    /**
     *  根据清单号查询
     */
    @HTTP(method = "GET", path = "safeTask/findInfoByNo",hasBody = false)
    Observable<BaseResponse<ResponseNewEntity>> findInfoByNo(@Query("detailedNo") String detailedNo);

    /**
     *  查询单位
     */
    @POST("sysDict/findUnit")
    Observable<BaseResponse<List<RequestDisaster.CardTypeBean>>> findAllData(@Body RequestBody detailedNo);

    /**
     *  查询全部字典数据
     */
    @POST("http://insure-host.example:9529/common/sysDictAPP/findAllData")
    Observable<BaseResponse<RequestDisaster>> getFindAllData();

    /**
     *  经纬度获取地址
     */
    @POST("http://api.map.baidu.com/geocoder")
    Observable<BaiduLocationBean> getAddress(@Query("output") String output,
                                             @Query("location") String location,
                                             @Query("ak") String ak);

    /**
     *  查询微信报案信息
     */
    @POST("report/info")
    Observable<BaseResponse<WxReport>> getReportInfo(@Body Map<String, String> map);

    /**
     * 经营户采集
     */
    @POST("farmer/addPayment")
    Observable<BaseResponse<Object>> addPayment(@Body RequestReport requestReport);

    /**
     * 经营户采集详情
     */
    @POST("farmer/findPayment")
    Observable<BaseResponse<List<RequestReport>>> findPayment(@Body RequestBody requestReport);

    /**
     * 退回修改
     */
    @POST("report/returnModify")
    Observable<BaseResponse<Object>> returnModify(@Body Map<String, String> map);

    /**
     * 生成投保确认图片
     */
    @POST("detailed/drawInsureConfirmPic")
    Observable<BaseResponse<String>> drawInsureConfirmPic(@Body RequestQd requestQd);
    /**
     * 审核人员
     */
    @POST("collection/auditStaff")
    Observable<BaseResponse<Object>> audited(@Body RequestBody requestBody);

    /**
     * 更新人员
     */
    @POST("collection/updateStaff")
    Observable<BaseResponse<String>> updateStaff(@Body StaffBean requestBody);

    /**
     * 添加人员
     */
    @POST("collection/addStaff")
    Observable<BaseResponse<Object>> addStaff(@Body StaffBean requestBody);

    /**
     * 删除农户
     */
    @POST("collection/delFarmer")
    Observable<BaseResponse<Object>> deleteFarmer(@Body RequestBody requestBody);

    /**
     * 创建清单
     */
    @POST("detailed/addBreed")
    Observable<BaseResponse<String>> createList(@Body RequestQd object);


    /**
     * 缴费上传支付凭证
     */
    @POST("settlement/uploadPayImage")
    Observable<BaseResponse<String>> uploadPayImage(@Body RequestBody object);


    /**
     * 更新个人信息
     */
    @POST("collection/updateFarmer")
    Observable<BaseResponse<Object>> updateFarmer(@Body FarmerBean obj);

    /**
     * 添加个人信息
     */
    @POST("collection/addFarmer")
    Observable<BaseResponse<Object>> addFarmer(@Body FarmerBean obj);

    /**
     * 添加养殖标的
     */
    @POST("safeBidBreed/addSafeBidBreed")
    Observable<BaseResponse<List<String>>> addAnimalBid(@Body RequestAnimalBean obj);

    /**
     * 查询附近地块
     */
    @POST("safeBid/findNearbyBlockByLonAndLat")
    Observable<BaseResponse<ResponseQueryBlock>> queryBlock_collect(@Body RequestBody obj);

    /**
     * 查询其它地块
     */
    @POST("safeBid/findOtherBlockByLonAndLat")
    Observable<BaseResponse<ResponseQueryBlock>> queryBlock(@Body RequestBody obj);

    /**
     * 新增农户信息
     */
    @POST("farmer/addFarmBid")
    Observable<BaseResponse<Object>> addFarmBid(@Body RequestFarmBid obj);

    /**
     * 养殖个人信息查询
     */
    @POST("safeBidBreed/appFindCityArea")
    Observable<BaseResponse<List<ResponseQueryArea>>> findCityArea(@Body RequestBody obj);

    /**
     * 法人计数
     */
    @POST("safeBidBreed/appBreedTaskStatistics")
    Observable<BaseResponse<ResponseObjectClaims>> queryBreedTask(@Body RequestBody obj);

    /**
     * 个人计数
     */
    @POST("safeBidBreed/appUserStatistics")
    Observable<BaseResponse<ResponseCountUser>> queryUserNumber(@Body RequestBody obj);

    /**
     * 获取个人信息
     */
    @HTTP(method = "GET", path = "login/myInfo",hasBody = false)
    Observable<BaseResponse<ResponseUserInfo>> getUserInfo();

    /**
     * 生猪点数
     */
    @POST("http://pig-count.example:3300/app/pig/getQty2")
    Observable<BaseResponse<String>> getQty(@Body PigBean pigBean);

    /**
     * The absolute URL sends this call to its own host instead of the base URL. The request is
     * multipart. The appId RequestBody becomes a form-data part named appId, and its media type is
     * sent as given. The file part has no name in the annotation, so the MultipartBody.Part passed
     * in must carry its own name and filename, usually from MultipartBody.Part.createFormData. The
     * result is three nested JSON arrays of strings, decoded as they stand, for example
     * [[["a","b"]]] becoming one list holding one list holding two strings.
     */
    @Multipart
    @POST("http://ai-vision.example:8000/ai/app/aip/count")
    Observable<BaseResponse<List<List<List<String>>>>> pigCount(@Part("appId")RequestBody body,@Part MultipartBody.Part file);

    /**
     * Uses the same multipart layout and host as pigCount: a named appId part and a self-named
     * file part, with the MultipartBody.Part built by the caller. Only the path and the result
     * type differ, and here the reply is decoded into a MeasureBean instead of nested lists. A new
     * Retrofit request is made on each subscription, so resubscribing after an error uploads the
     * whole image again. Callers that retry should keep this cost in mind for large photos or slow
     * links.
     */
    @Multipart
    @POST("http://ai-vision.example:8000/ai/app/aip/measure")
    Observable<BaseResponse<MeasureBean>> measure(@Part("appId")RequestBody body, @Part MultipartBody.Part file);

    /**
     * Follows the same multipart pattern as pigCount and measure, posting an appId part and a
     * caller-named image part to the recognition host. The reply is decoded as a flat list of
     * strings. An empty JSON array gives an empty list rather than null, so callers should check
     * the size before reading the first entry. Because the host is set in the URL here, changing
     * the base URL on the Retrofit builder has no effect on this call; only editing this
     * annotation moves it.
     */
    @Multipart
    @POST("http://ai-vision.example:8000/ai/app/aip/ocrnumber")
    Observable<BaseResponse<List<String>>> ocrPigEar(@Part("appId")RequestBody body, @Part MultipartBody.Part file);

    /**
     * Sends a form-encoded POST. The first argument fills the {imgId} path segment and is
     * URL-encoded by Retrofit. The imgId field in the body comes from the separate imgId_
     * argument, so the two can differ unless the caller passes the same value. For example,
     * correct("42", "app", "42", "110", "95", "6") posts to .../correct/42 with the body
     * appId=app&imgId=42&length=110&weight=95&age=6. A field whose value is null is left out of
     * the body. A null path value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("http://ai-vision.example:8000/ai/app/aip/correct/{imgId}")
    Observable<BaseResponse<Object>> correct(@Path("imgId") String imgId,
                                             @Field( "appId") String appId,
                                             @Field("imgId") String imgId_,
                                             @Field("length") String length,
                                             @Field("weight") String weight,
                                             @Field("age") String age);

    /**
     * 投保回调
     */
    @POST("http://breed-ai.example:8000/breed-server-insure/sdkIndex/insuranceCallback")
    Observable<BaseResponseAi<Object>> policy(@Body RequestPostPolicy requestPostPolicy);

    /**
     * 身份证识别
     */
    @POST("ocr/idCard")
    @Multipart
    Observable<BaseResponse<Object>> ocrScanIdCard(@Part MultipartBody.Part file);

    /**
     * 银行卡识别
     */
    @POST("ocr/bankCard")
    @Multipart
    Observable<BaseResponse<Object>> ocrScanBankCard(@Part MultipartBody.Part file);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

    @Multipart
    @POST("http://insure-host.example:9529/oss/upload")
    Observable<BaseResponse<String>> uploadPicture(@Part MultipartBody.Part _file);

    /**
     * Sends the same request to the same upload endpoint as uploadPicture, but returns a Flowable.
     * This lets it join Flowable chains, such as a Flowable.fromIterable over several files
     * followed by concatMap, without a conversion step. Both stream types emit one decoded
     * response and then complete, or fail with onError. Like the Observable version, it is cold,
     * so each subscription sends a new upload. Merging many of these at once starts that many
     * uploads in parallel.
     */
    @Multipart
    @POST("http://insure-host.example:9529/oss/upload")
    Flowable<BaseResponse<String>> uploadPicture1(@Part MultipartBody.Part _file);

    /**
     * Posts a self-named file part to the imageUpload path on the same absolute host as
     * uploadPicture. Unlike uploadPicture, which yields a bare String, it decodes the data field
     * into a ResponseUploadImg. Callers that need more than one value back from an upload should
     * use this call, while callers that only need the single string can use uploadPicture. The
     * part naming rule is the same: the MultipartBody.Part must already carry its form-data name,
     * because the annotation gives none.
     */
    @Multipart
    @POST("http://insure-host.example:9529/oss/imageUpload")
    Observable<BaseResponse<ResponseUploadImg>> uploadSmallPicture(@Part MultipartBody.Part _file);

    /**
     * 快捷缴费二维码
     */
    @POST("safeInventory/paymentQRCode")
    Observable<BaseResponse<QuickPayFee>> quickPayFee(@Body RequestBody requestBody);

    /**
     * 创建报案
     */
    @POST("settlement/reportTask")
    Observable<BaseResponse<ResponseReport>> createReport(@Body RequestReort requestReort);

    /**
     * 计算保费
     */
    @POST("safeInventory/queryPaymentPlans")
    Observable<BaseResponse<List<ResponseCalculatePremium>>> queryPaymentPlans(@Body RequestBody requestBody);

    /**
     * 相关保单
     */
    @POST("settlement/policyTrans")
    Observable<BaseResponse<ResponseRelatedPolicy>> relatedPolicy(@Body RequestBody requestBody);

    /**
     * 获取基础数据
     */
    @POST("safeBasics/getAllSafeData")
    Observable<BaseResponse<ResponseBaseData>> getData(@Body RequestBody requestBody);
    /**
     * 保单信息
     */
    @POST("safeInventory/savePolicy")
    Observable<BaseResponse<Object>> tbd(@Body RequestPolicy requestPolicy);

    /**
     * 公共部分查询
     */
    @HTTP(method = "GET", path = "underwrite/underwriteDetail",hasBody = false)
    Observable<BaseResponse<RequestBasicInfo>> underwriteDetail(@Query("bussNo") String bussNo);


    /**
     * 获取交换号
     */
    @POST("safeInventory/addPartieCode")
    Observable<BaseResponse<String>> getGxrCode(@Body RequestBody requestBody);

    /**
     * 查询猪耳标相关信息
     */
    @POST("pig/getPigLogo")
    Observable<BaseResponse<ResponseEarData>> getEarData(@Body RequestBody requestBody);

    /**
     * 黑名单查询
     */
    @POST("blackList/checkCardNo")
    Observable<BaseResponse<BlackBean>> checkCardNo(@Body Map body);

    /**
     * 黑名单查询
     */
    @POST("blackList/checkCardNoAndProductCode")
    Observable<BaseResponse<BlackBean>> checkCardNoAndProductCode(@Body Map body);

    /**
     * 耳标列表
     */
    @POST("earTag/page")
    Observable<BaseResponse<ResponseEar>> markTagList(@Body Map body);

    /**
     * 理赔时张贴耳标相关信息
     */
    @POST("markTag/listMarkManByOrgan")
    Observable<BaseResponse<List<ResponseMarkMan>>> getMarkMan(@Body Object body);

    /**
     * 养殖标的图片详情
     */
    @POST("busImages/findDetails")
    Observable<BaseResponse<List<HouseHoldImg>>> getPicture(@Body RequestBody requestBody);

    /**
     * 根据身份证查询投保单
     */
    @POST("safeInventory/findByIdentity")
    Observable<BaseResponse<List<Object>>> getTdb(@Body RequestBody requestBody);


}
