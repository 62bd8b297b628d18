/*
 * Holds the endpoint strings for the app's HTTP calls. There are three absolute base addresses,
 * two prefixes built from the root address, and a long list of relative paths grouped by server
 * module, such as login, safeTask, settlement, safeInventory, safeBid, safeBidBreed, collection,
 * underwrite, sysDict, oss and ai. Every member is a public static final String, so the class
 * keeps no mutable state and needs no instance. The relative paths carry no leading slash while
 * the bases end in one, so joining a base and a path gives exactly one separator. Two paths are
 * each declared by two constants (safeTask/findPage and underwrite/findList), so changing one of
 * those routes needs both constants edited.
 */
package com.evbelio.ynnxapp.net;

/**
 * 存放请求地址
 */
public class Api {

    /**
     * AI接口测试地址
     */
    public static final String URL_API_CHUANGXIANG = "http://ai-preprod.example:8000/";


    /**
     * Ends in a slash and adds an app segment after the root held by URL. The two derived prefixes
     * below are built from URL, not from this base, so changing this one leaves them untouched.
     */
    public final static String BASE_URL_APP = "http://agri.example:9529/app/";
    /**
     * Root from which URL_COMMON and URL_PIC are concatenated. All three are compile-time
     * constants, so the joined strings are inlined into any class that reads them, and a change
     * here only takes effect once those classes are recompiled.
     */
    public final static String URL = "http://agri.example:9529/";
    /**
     * Root plus a common segment, giving a second prefix that ends in a slash so a relative path
     * can be appended directly.
     */
    public static final String URL_COMMON = URL + "common/";
    //图片地址
    public static final String URL_PIC = URL + "oss/get/";

    //首页
    public static final String URL_HOME = "login/home";
    //登录
    public static final String URL_LOGIN = "login/logining";
    //退出登录
    public static final String URL_LOGINOUT = "login/loginOut";

    //忘记密码
    public static final String URL_FORGET = "changepssword/updatepwdsms";
    //修改密码
    public static final String URL_CHANGE = "login/changePassword";
    //用户信息
    public static final String URL_USERINFO = "login/myInfo";
    //注册
    public static final String URL_REGISTER = "login/register";
    //解绑设备
    public static final String URL_RELEASE = "login/hardwareUnbind";
    //完善用户信息
    public static final String URL_REPAIRINFO = "login/repairInfo";

    //获取当前时间
    public static final String URL_GETCURRENTTIME = "collection/nowTime";

    //新闻列表
    public static final String URL_FINDPAGE_NEWS = "news/findPage";
    //文档列表
    public static final String URL_FINDPAGE_DOCUMENT = "document/findPage";

    //新闻阅读量增加
    public static final String URL_LOOKNEWS = "news/addLookNum";
    //获取验证码
    public static final String URL_VERFICATIONCODE = "changepssword/verficationcode";
    //查询用户工号根据姓名
    public static final String URL_USERNAME = "login/findByUsername";

    //用户签到
    public static final String URL_USERSIGN = "login/userSign";

    //获取地址信息
    public static final String URL_GETADDRESS = "geocoder";

    // 业务经办人首页
    //已接受的
    public static final String URL_FINDLPY = "safeTask/getCUserInfo";
    //主任理赔员首页
    //待指派任务
    public static final String URL_FINDLPF = "safeTask/distTask";
    //防疫员首页
    //查勘任务列表
    public static final String URL_ALREADYRECEIVEDTASK = "safeTask/findPage";
    //查勘员防疫员案件详情
    public static final String URL_GETCASEDETAILS = "settlement/getCaseDetails";
    //查勘员防疫员针对防疫的修改
    public static final String URL_PREVIEW = "report/preview";
    //查勘员防疫员针对理赔员是否同意屠宰的修改
    public static final String URL_RETURNMODIFY = "report/returnModify";
    //定损员的 预览接口
    public static final String URL_GETREPORTINFO = "report/info";
    //理赔员首页
    //未接受的
    public static final String URL_NOTRECEIVEDTASK = "settlement/queryTask";
    //获取数量
    public static final String URL_GETQTY = "pig/getQty2";
    //获取重量
    public static final String URL_GETWEIGHT = "pig/getWeight";
    //查询出险标的：
    public static final String URL_GETBIDDETAILNAME = "settlement/getBidDetailName";
    //快赔案件详情
    public static final String URL_QUICKCLAIMS_REPORT = "report/additionalInfo";
    //查询农户：
    public static final String URL_GETHOUSEHOLDDETAILS = "settlement/getHouseholdDetail";
    //查询农户调查记录
    public static final String URL_GETSURVEYRECORDS = "settlement/getSurveyRecords";
    //生成出险标的
    public static final String URL_GETMASSIFINFO = "settlement/getMassifInfo";
    //落实防疫情况
    public static final String URL_FINDLIST = "farmer/findList";
    //开始查勘
    public static final String URL_NORMALSURVEY = "settlement/generalSurvey";
    //快赔
    public static final String URL_QUICKCLAIMS = "settlement/quickClaims";
    //查询保险单号
    public static final String URL_FINDPOLICY = "settlement/findPolicy";

    //创建报告
    public static final String URL_CREATEREPORT = "settlement/reportTask";
    //根据案件号查询保险信息不传
    public static final String URL_FINDINFOBYNO = "safeTask/findInfoByNo";
    //根据具体的保单编号查询(不传案件号使用)
    public static final String URL_FINDBYPOLICYNO = "safeTask/findByPolicyNo";
    //查询关联保单
    public static final String URL_RELATEDPOLICY = "settlement/policyTrans";
    //上传付款人信息
    public static final String URL_UPLOADPAYIMAGE = "settlement/uploadPayImage";

    //请求配置文件
    public static final String URL_ALLDATA = "sysDict/findUnit";
    //查询工具
    public static final String URL_FINDTOOL = "sysDict/findTool";
    //查询二维码
    public static final String URL_FINDQD = "safeInventory/findInventoryList";


    //查询定价信息二维码
    public static final String URL_FINDINVENTORYINFO = "safeInventory/findInventoryInfo";

    //删除单个养户
    public static final String URL_DELETEHOUSEHOLD = "safeHousehold/deleteHousehold";
    //创建二维码
    public static final String URL_CREATEQD = "detailed/addBreed";
    //绘制出二维码三个字段并上传
    public static final String URL_DRAWINSURECONFIRMPIC = "detailed/drawInsureConfirmPic";
    //保险义务
    public static final String URL_INSUREDETAIL = "safeInventory/insureDetail";
    //缴费记录查询接口
    public static final String URL_QUERYPAYMENTPLANS = "safeInventory/queryPaymentPlans";


    //农户经办人列表
    public static final String URL_HANDLEPERSON = "safeInventory/getBelongOrganStaffList";
    //传递经纬度,查询保单列表
    public static final String URL_FINDBD = "safeInventory/findPage";
    //传递经纬度，查询保单客户列表
    public static final String URL_NEWFINDBD = "safeInventory/pageProposalform";
    //查询保单缴费计划列表
    public static final String URL_NEWFINDTBD = "safeInventory/pagePolicy";
    //根据投保单查询保单
    public static final String URL_FINDTBD = "safeInventory/findByIdentity";
    //生成保单(保存)
    public static final String URL_TBD = "safeInventory/savePolicy";
    //投保回调
    public static final String URL_POSTPOLICY = "breed-server-insure/sdkIndex/insuranceCallback";
    //添加关系人编码
    public static final String URL_ADDPARTIECODE = "safeInventory/addPartieCode";
    //点击保单查询详情
    public static final String URL_FINDBIDINFO = "safeInventory/findBidInfo";
    /**
     * Sits under the same safeInventory prefix as the bid-detail lookup above and the customer and
     * fee routes below.
     */
    public static final String URL_FINDRELATEDINFO = "safeInventory/findRelatedInfo";

    //出险详情
    public static final String URL_FINDMASSINFO = "safeBid/findMassInfo";
    //查询客户
    public static final String URL_QUERYCUSTOMER = "safeInventory/queryCustomer";
    //查询保单
    public static final String URL_GETPOLICYSTATUS = "safeInventory/getReceStatus";
    //缴纳保费
    public static final String URL_PAYFEE = "safeInventory/payFee";
    //二维码缴费
    public static final String URL_QUICKPAYFEE = "safeInventory/paymentQRCode";
    //开户银行和所属地
    public static final String URL_FINDBANKLINE = "sysDict/findBankLine";
    //上传用户设备id
    public static final String URL_PUSHDATA = "pushVerifImages/save";
    //获取用户设备id
    public static final String URL_PUSHDATAINFO = "pushVerifImages/info";




    //上传案件图片
    public static final String URL_UPLOADPICTURE = "oss/upload";
    /**
     * Uses the same oss module as the case-picture upload above, but a separate imageUpload route;
     * stored images are read back through URL_PIC's oss/get/ prefix instead.
     */
    public static final String URL_UPLOADSMALLPICTURE = "oss/imageUpload";

    //查询案件图片
    public static final String URL_FINDPICTURE = "busImages/findDetails";
    //查询防疫照片
    public static final String URL_FINDPAGEIMAGES = "safeTask/findPageImages";
    //判断用户是否是防疫员
    public static final String URL_FINDPICCUSER = "settlement/getPiccUser";
    //上传标的信息
    public static final String URL_ADDBID = "safeBid/addSafeBid";

    //修改标的信息
    public static final String URL_UPDATEBID = "safeBid/updateSafeBid";
    /**
     * Crop-side delete under safeBid. The breeding section below has a route with the same last
     * segment under safeBidBreed, so the two constants are not interchangeable.
     */
    public static final String URL_DELETEBID = "safeBid/delSafeBid";

    /**
     * Query counterpart of the safeBid add, update and delete routes above; all four share the
     * safeBid prefix.
     */
    public static final String URL_FINDBIDLIST = "safeBid/findSafeBid";
    /**
     * Links a household to a bid under safeBid; the read and update routes for that link follow on
     * the next two lines.
     */
    public static final String URL_CONTACTHOUSEHOLD = "safeBid/addBidHousehold";
    /**
     * Reads the bid-household link made through URL_CONTACTHOUSEHOLD; the breeding section has its
     * own findBidHouseholdBreed route under safeBidBreed.
     */
    public static final String URL_FINDBIDHOUSEHOLD = "safeBid/findBidHousehold";
    /**
     * Updates the bid-household link; household records themselves are edited through the separate
     * safeHousehold routes.
     */
    public static final String URL_UPDATEBIDHOUSEHOLD = "safeBid/updateBidHousehold";
    //查询周围的经纬度圈
    public static final String URL_QUERYBLOCK_ZZX = "safeBid/findNearbyBlockByLonAndLat";


    //查询周围的经纬度圈
    public static final String URL_QUERYBLOCK = "safeBid/findOtherBlockByLonAndLat";

    //分类查询行政划分
    public static final String URL_FINDBYORGANID = "sysDict/findByOrganId";
    /**
     * The segment findByPartent is sent exactly as written, so it must match the server's route
     * character for character; it sits beside findByOrganId under sysDict.
     */
    public static final String URL_QUERYBYPARENT = "sysDict/findByPartent";
    //查询我的机构
    public static final String URL_QUERYMYORGAN = "sysDict/findMyOrgan";
    //选择区域
    public static final String URL_CHOOSEAREA = "sysDict/findMyArea";

    //查询我的农户和他的标的
    public static final String URL_FINDHOUSEHOLD = "safeHousehold/findHousehold";
    //待处理和已完成农户计数
    public static final String URL_FIND_ALL_PAGE = "safeTask/findAllPage";
    //农户签名
    public static final String URL_ADDLABLEIMAGES = "lableImages/addLableImages";
    //可查询已接受任务
    public static final String URL_FINDSAFETASK = "safeTask/findPage";
    //查询地块信息
    public static final String URL_FINDBLOCK = "blockInfo/findBlockInfo";

    //接受任务
    public static final String URL_ACCEPTTASK = "safeTask/acceptTask";

    //养殖
    // 查询标的
    public static final String URL_FINDANIMALBIDLIST = "safeBidBreed/findSafeBidBreed";
    // 添加标的
    public static final String URL_ADDANIMALBID = "safeBidBreed/addSafeBidBreed";
    // 删除标的
    public static final String URL_DELSAFEBID = "safeBidBreed/delSafeBid";
    //添加住户到标的
    public static final String URL_ADDHOUSEHOLD = "safeHousehold/addHousehold";
    //查询标的所对应的住户
    public static final String URL_FINDBIDHOUSEHOLDBREED = "safeBidBreed/findBidHouseholdBreed";
    //编辑养户
    public static final String URL_UPDATEHOUSEHOLD = "safeHousehold/updateHousehold";
    //添加查勘
    public static final String URL_ADDSAFESURVEY = "safeSurvey/addSafeSurvey";
    /**
     * Batch form of URL_ADDSAFESURVEY on the same safeSurvey prefix, for sending several surveys
     * in one request.
     */
    public static final String URL_ADDSAFESURVEYLIST = "safeSurvey/batchAddSafeSurvey";
    /**
     * Lives under the collection module, like the update and delete farmer routes that follow, and
     * not under the farmer module used by addFarmBid and addFarm.
     */
    public static final String URL_ADDFARMER = "collection/addFarmer";
    //修改采集员信息
    public static final String URL_UPDATEFARMER = "collection/updateFarmer";
    //删除采集员
    public static final String URL_DELETEFARMER = "collection/delFarmer";

    //查勘列表
    public static final String URL_SAfESURVEYLIST = "safeSurvey/findPage";
    //采集信息
    public static final String URL_FARMERHOME = "collection/farmerHome";
    //新增采集员
    public static final String URL_ADDSTAFF = "collection/addStaff";
    //修改采集员
    public static final String URL_UPDATESTAFF = "collection/updateStaff";
    //根据用户id查询采集员
    public static final String URL_FINDBYUSERID = "collection/findByUserId";
    //获取所在县区下的所有采集员
    public static final String URL_FINDLISTBYORGANID = "collection/findListByOrganId";
    //审核采集员信息
    public static final String URL_CHECKEDSTAFFLIST = "collection/checkedStaffList";
    /**
     * Collection-module list route beside checkedStaffList above; URL_AUDITSTAFF below is the
     * single-staff form on a separate path.
     */
    public static final String URL_AUDITSTAFFLIST = "collection/auditStaffList";
    /**
     * Unlike its neighbours, this route lives under safeBid, not collection.
     */
    public static final String URL_FINDDUTYPERSON = "safeBid/findPersonLiableList";
    /**
     * Collection-module home route, distinct from the farmerHome route declared earlier in the
     * same module.
     */
    public static final String URL_COLLECTHOME = "collection/collectHome";
    /**
     * Single-staff audit route; URL_AUDITSTAFFLIST is its list counterpart.
     */
    public static final String URL_AUDITSTAFF = "collection/auditStaff";
    //调查队员农户数据录入
    public static final String URL_ADDFARMBID = "farmer/addFarmBid";
    //添加养殖场
    public static final String URL_ADDFARM = "farmer/addFarm";

    /**
     * Saves a survey task under safeTask, the same module as the task list, accept and count
     * routes.
     */
    public static final String URL_ADDSURVEYTASK = "safeTask/surveyTaskSave";

    /**
     * Write counterpart of the farmer/findPayment route declared below; both sit under the farmer
     * module.
     */
    public static final String URL_ADDPAYMENT = "farmer/addPayment";
    //绑定银行卡，解绑银行卡
    public static final String URL_ADDCLIENT = "safeInventory/getClient";
    //查询银行卡
    public static final String URL_FINDBANK = "sysDict/findAllBank";
    //   获取核保列表
    public static final String URL_FIND_LIST = "underwrite/findList";
    //核保详情
    public static final String URL_UNDERWRITE_DETAIL = "underwrite/underwriteDetail";
    //    获取补录历史记录
    public static final String URL_FINDPAYMENT = "farmer/findPayment";
    //是否承保
    public static final String URL_CHECKPAYMENT = "underwrite/checkPayment";
    //银行核保拒保之后修改标的
    public static final String URL_CHANGEUNDERWRITE = "underwrite/changeUnderwrite";
    //统计投保数量
    public static final String URL_STATICSPLANTING = "safeBid/statisPlanInsur";
    //查询投保农户，养殖用户选择地市级的地址
    public static final String URL_QUERAREATREE = "sysDict/findAreaTree";
    //    查询投保农户，养殖用户通讯地址的
    public static final String URL_QUERYAREA = "sysDict/findAllOrgan";
    /**
     * Third sysDict area lookup, after findAreaTree and findAllOrgan above.
     */
    public static final String URL_QUERYAREABBPID = "sysDict/findAreaListByPid";
    //查询标的列表
    public static final String URL_FINDOTHERBID = "safeBid/findOtherHouseholdSafeBid";
    //获取农户、标的乡村及市
    public static final String URL_GETDATA = "safeBasics/getAllSafeData";
    //查询分中心

    public static final String URL_QUERYAREA_FARMER = "sysDict/findOrgan";
    //农户标的证件号核查
    public static final String URL_IDENTIFYUSER = "safeHousehold/isRepeatedCardNo";

    //修改核保状态
    public static final String URL_HB = "underwrite/changeStatus";

    //    获取案件的二维码进行渲染。
    public static final String URL_FINDINVENTORYDETAILS = "safeInventory/findInventoryDetail";
    /**
     * Settlement-module route, in the same module as getCaseDetails and getBidDetailName above.
     */
    public static final String URL_GETSETTLEDETAILS = "settlement/getSettleDetails";
    /**
     * Third route under the pig module, alongside getQty2 and getWeight.
     */
    public static final String URL_GETPIGLOGO = "pig/getPigLogo";
    //根据投保单号查询标的相关信息
    public static final String URL_FINDHISBID = "safeBid/findHisBid";
    //统计投保数量(村级)
    public static final String URL_STATICSPLANTING_VILLAGE = "safeBid/statisPlanInsurRural";
    //生成标的二维码
    public static final String URL_LABLEINVENTORY = "safeInventory/lableInventory";
    //查询清单id
    public static final String URL_FINDINVENTORYID = "safeTask/findInventoryId";
    //黑名单证件号核查
    public static final String URL_CHECKCARDNO = "blackList/checkCardNo";
    //获取归属机构
    public static final String URL_GETBELONGORGAN = "safeInventory/getBelongOrgan";
    //获取核保列表
    public static final String URL_FINDHBLIST = "underwrite/findList";
    //查询条款文件
    public static final String URL_FINDCLAUSEFILE = "safeClauseFile/findList";
    //按机构查询经办人
    public static final String URL_LISTMARKMANBYORGAN = "markTag/listMarkManByOrgan";
    //黑名单证件号和产品核查
    public static final String URL_CHECKCARDNOANDPRODUCTCODE = "blackList/checkCardNoAndProductCode";
    //天气预警列表
    public static final String URL_WEATHERWARM = "weatherWarm/findList";

    //查询字典数据
    public static final String URL_SYSDICT = "sysDictAPP/findAllData";
    /**
     * Lives under sysDictAPP like URL_SYSDICT. URL_QUERYAREA reaches findAllOrgan under sysDict
     * instead, so the two paths differ only in that prefix.
     */
    public static final String URL_FINDALLORGAN = "sysDictAPP/findAllOrgan";
    /**
     * The only route under the organ module in this class.
     */
    public static final String URL_MODIFYORGAN = "organ/updateOrgan";

    //    获取图片校正值
    public static final String URL_MEASURE = "ai/app/aip/measure";
    //    图片计数
    public static final String URL_COUNT = "ai/app/aip/count";

    //校正图片像素点
    public static final String URL_CORRECT = "ai/app/aip/correct";

    //    自动识别图片中的数字内容
    public static final String URL_OCRNUMBER = "ai/app/aip/ocrnumber";
    //OCR
    public static final String URL_OCR_BANKCARD = "ocr/bankCard";
    /**
     * Shares the ocr prefix with the bank-card route above; both are separate from the ai/app/aip
     * image routes.
     */
    public static final String URL_OCR_IDCARD = "ocr/idCard";

    //防疫员养殖标的任务统计
    public static final String URL_BREEDTASKSTATISTICS = "safeBidBreed/appBreedTaskStatistics";
    //用户标的统计
    public static final String URL_USERSTATISTICS = "safeBidBreed/appUserStatistics";
    //查询城市养殖标的户数
    public static final String URL_FINDCITYAREA = "safeBidBreed/appFindCityArea";
    //防疫员养殖统计
    public static final String URL_REEDTASKCONTRASTSTATISTICS = "safeBidBreed/appBreedTaskContrastStatistics";
    //获取应缴纳保费
    public static final String URL_BFLD = "safeInventory/calPremium";

    /**
     * Version-check route; the next constant is a separate branch-specific route under the same
     * version prefix.
     */
    public static final String URL_UPDATEVERSION = "version/updateVersion";
    //分支行版本跟新
    public static final String URL_UPDATEVERSION1 = "version/updateVersionFQZGX";

    //耳标列表
    public static final String URL_EARTAGLIST = "earTag/page";

}
