/*
 * Holds process-wide constants: storage directories under one external-storage root, code tables
 * for pickers and submissions, and fixed photo-slot lists. The static block fills every table
 * once, when the class is first loaded, and LinkedHashMap keeps the insertion order for display.
 * Some maps go from display name to code and others from code to name, so each lookup must use the
 * side its field comment names. The helper methods either look up subject names, amounts and rates
 * through DataBaseUtils or build fresh photo-slot lists on each call.
 */
package com.evbelio.ynnxapp.util;

import android.os.Environment;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.CauseBean;
import com.evbelio.ynnxapp.bean.IconBean;
import com.evbelio.ynnxapp.bean.InsuranceContacts;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局常量：文件目录、码表（显示名称 -> 代码，LinkedHashMap 保持选项顺序）、固定的照片位
 * 码表只收录代码里能确认的项
 */
public class GlobalData {

    //--------------------------------- 文件目录（都以 / 结尾） ---------------------------------
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ynnxapp/";
    //拍照、扫描保存的图片
    public static final String PIC_PATH = BASE_PATH + "picture/";
    //上传前的临时图片
    public static final String PIC_CACHE_PATH = BASE_PATH + "cache/";
    //签名图片
    public static final String PIC_SIGN_PATH = BASE_PATH + "sign/";
    //测猪、点数的照片
    public static final String PIG_PATH = BASE_PATH + "pig/";
    //条款等 PDF 文件
    public static final String PDF_PATH = BASE_PATH + "pdf/";
    //下载的安装包
    public static final String APP_PATH = BASE_PATH + "apk/";
    //删除的照片（可恢复）
    public static final String DELETEDPIC_PATH = BASE_PATH + "deleted/";

    //--------------------------------- 码表 ---------------------------------
    /**
     * 证件类型：名称 -> 代码（01 身份证，31 组织机构代码证，37 统一社会信用代码）
     */
    public static final Map<String, String> GXR_IDTYPE = new LinkedHashMap<>();
    /**
     * 证件类型（农户自助录入）：代码 -> 名称（1 身份证，2 统一社会信用代码，3 其他）
     */
    public static final Map<String, String> GXR_ZJLX = new LinkedHashMap<>();
    /**
     * 客户类型：名称 -> 代码（1 自然人，2 法人企业）
     */
    public static final Map<String, String> INSUREDCARDTYPE = new LinkedHashMap<>();
    /**
     * 开户银行：代码 -> 名称（选择框显示 values）
     */
    public static final Map<String, String> GXR_KHYH = new LinkedHashMap<>();
    /**
     * 开户行所在地：名称 -> 地区代码
     */
    public static final Map<String, String> GXR_BANKADDRESS = new LinkedHashMap<>();
    /**
     * 是否贫困户：名称 -> 代码
     */
    public static final Map<String, String> poorFlag = new LinkedHashMap<>();
    /**
     * 性别：名称 -> 代码
     */
    public static final Map<String, String> SEX = new LinkedHashMap<>();
    /**
     * 企业性质：名称 -> 代码
     */
    public static final Map<String, String> BUSINESS = new LinkedHashMap<>();
    /**
     * 业务渠道：名称 -> 代码
     */
    public static final Map<String, String> CHANNEL = new LinkedHashMap<>();
    /**
     * 投保方式：名称 -> 代码（01 个人投保，02 集体投保）
     */
    public static final Map<String, String> WAY = new LinkedHashMap<>();
    /**
     * 缴费方式：名称 -> 代码
     */
    public static final Map<String, String> PAYTYPE = new LinkedHashMap<>();
    /**
     * 投保险种来源：名称 -> 代码
     */
    public static final Map<String, String> SOURCE = new LinkedHashMap<>();
    /**
     * 邮政编码：地区代码前 4 位 -> 邮编
     */
    public static final Map<String, String> POSTCODE = new LinkedHashMap<>();
    /**
     * 角色：roleId -> 名称
     */
    public static final Map<String, String> ROLE = new LinkedHashMap<>();
    /**
     * 产品代码 -> 标的名称
     */
    public static final Map<String, String> BID_CODE = new LinkedHashMap<>();
    /**
     * 出险类型：代码 -> 名称
     */
    public static final Map<Integer, String> GXR_SHIGU = new LinkedHashMap<>();
    /**
     * 出险原因：代码 -> 名称
     */
    public static final Map<Integer, String> GXR_CAUSE = new LinkedHashMap<>();
    /**
     * 收款原因：名称 -> 代码
     */
    public static final Map<String, String> GXR_REASON = new LinkedHashMap<>();
    /**
     * 损失类型（报案、查勘）：名称 -> 代码
     */
    public static final Map<String, String> DAMAGE_TYPE = new LinkedHashMap<>();
    /**
     * 出险类型代码 -> 出险原因（养殖险 / 生猪险）
     */
    public static final Map<Integer, CauseBean> MAP_CAUSE = new LinkedHashMap<>();
    /**
     * Receives the same two entries as MAP_CAUSE, keyed by the GXR_SHIGU codes 1 and 2.
     */
    public static final Map<Integer, CauseBean> MAP_PIG_CAUSE = new LinkedHashMap<>();
    /**
     * 损失类型名称 -> 出险原因明细（养殖险 / 生猪险）
     */
    public static final Map<String, List<CauseBean.CauseBeanDetails>> DAMAGE_CODE = new LinkedHashMap<>();
    /**
     * Shares four of its five lists with DAMAGE_CODE; only the disease list differs. Its keys are
     * the DAMAGE_TYPE names.
     */
    public static final Map<String, List<CauseBean.CauseBeanDetails>> DAMAGE_PIG_CODE = new LinkedHashMap<>();
    /**
     * 采集时可选的标的名称，第一个为默认值
     */
    public static final List<String> DIALOG_BID = new ArrayList<>();
    /**
     * 种植险标的类型：0 主险标的，1、2 两个险别
     */
    public static final List<String> DIALOG_BID_TYPE = new ArrayList<>();
    /**
     * 各地承保、理赔联系人
     */
    public static final List<InsuranceContacts> INSURANCE_CONTACTS = new ArrayList<>();
    /**
     * 智能工具页的图标
     */
    public static final List<IconBean> ICON_BEAN_LIST = new ArrayList<>();

    static {
        // Pickers follow insertion order, so the first entry put here is the first option shown.
        GXR_IDTYPE.put("身份证", "01");
        GXR_IDTYPE.put("组织机构代码证", "31");
        GXR_IDTYPE.put("统一社会信用代码", "37");

        // Keyed by code, the reverse of GXR_IDTYPE, so lookups into the two tables cannot be
        // swapped.
        GXR_ZJLX.put("1", "身份证");
        GXR_ZJLX.put("2", "统一社会信用代码");
        GXR_ZJLX.put("3", "其他");

        INSUREDCARDTYPE.put("自然人", "1");
        INSUREDCARDTYPE.put("法人企业", "2");

        poorFlag.put("否", "0");
        poorFlag.put("是", "1");

        SEX.put("男", "1");
        SEX.put("女", "2");

        BUSINESS.put("私营", "1");

        WAY.put("个人投保", "01");
        WAY.put("集体投保", "02");

        CHANNEL.put("直接业务", "1");
        CHANNEL.put("代理业务", "2");

        PAYTYPE.put("一次性缴费", "1");
        PAYTYPE.put("分期缴费", "2");

        // 云南省各州市（地区代码前 4 位）的邮编
        POSTCODE.put("5301", "650000");
        // Keys are the same sixteen four-character codes used as values in GXR_BANKADDRESS, so a
        // bank-location code can be looked up here directly.
        POSTCODE.put("5303", "655000");
        POSTCODE.put("5304", "653100");
        POSTCODE.put("5305", "678000");
        POSTCODE.put("5306", "657000");
        POSTCODE.put("5307", "674100");
        POSTCODE.put("5308", "665000");
        POSTCODE.put("5309", "677000");
        POSTCODE.put("5323", "675000");
        POSTCODE.put("5325", "661000");
        POSTCODE.put("5326", "663000");
        POSTCODE.put("5328", "666100");
        POSTCODE.put("5329", "671000");
        POSTCODE.put("5331", "678400");
        POSTCODE.put("5333", "673100");
        POSTCODE.put("5334", "674400");

        SOURCE.put("自主投保", "1");

        // Keys are single characters, digits 1 to 9 then the letters A and B, giving eleven roles.
        // A lookup needs the roleId as this exact string.
        ROLE.put("1", "农户");
        ROLE.put("2", "协保员");
        ROLE.put("3", "出单员");
        ROLE.put("4", "市核保员");
        ROLE.put("5", "省核保员");
        ROLE.put("6", "协赔员");
        ROLE.put("7", "理赔员");
        ROLE.put("8", "市核赔员");
        ROLE.put("9", "省核赔员");
        ROLE.put("A", "省高级审核员");
        ROLE.put("B", "管理员");

        // 本机构的产品代码不在代码中，这里是示例产品（水稻、能繁母猪、公益林）
        BID_CODE.put("3101", "水稻");
        // Entries here take precedence over the local product table in getBidName.
        BID_CODE.put("3201", "能繁母猪");
        BID_CODE.put("3301", "公益林");

        // DIALOG_BID holds a single entry, which is therefore also the default.
        DIALOG_BID.add("烟叶");

        // 出险类型（查勘任务的事故类型：自然灾害、意外事故）
        GXR_SHIGU.put(1, "自然灾害");
        // Keys 1 and 2 are the same keys used by MAP_CAUSE and MAP_PIG_CAUSE.
        GXR_SHIGU.put(2, "意外事故");

        // Keyed by code, so a picker that shows the values must map a chosen name back by
        // searching the entries.
        GXR_KHYH.put("102", "中国工商银行");
        GXR_KHYH.put("103", "中国农业银行");
        GXR_KHYH.put("104", "中国银行");
        GXR_KHYH.put("105", "中国建设银行");
        GXR_KHYH.put("403", "中国邮政储蓄银行");
        GXR_KHYH.put("402", "农村信用合作社");

        // Integer keys 1 to 10, in display order.
        GXR_CAUSE.put(1, "暴雨");
        GXR_CAUSE.put(2, "洪水");
        GXR_CAUSE.put(3, "风灾");
        GXR_CAUSE.put(4, "冰雹");
        GXR_CAUSE.put(5, "冻灾");
        GXR_CAUSE.put(6, "旱灾");
        GXR_CAUSE.put(7, "病虫害");
        GXR_CAUSE.put(8, "疾病");
        GXR_CAUSE.put(9, "火灾");
        GXR_CAUSE.put(10, "其他");

        // 联系人分组 0（联系人页只列分组 0）：市、区两级，各一名承保（cb_）和理赔（lp_）联系人；
        // 本机构的联系人名单不在代码中，这里是普洱市、思茅区的示例联系人
        INSURANCE_CONTACTS.add(new InsuranceContacts(0, "普洱市", "普洱市承保服务", "0879-0000001", "普洱市理赔服务", "0879-0000002"));
        // Both contacts use area group 0, so getAreaName(0) returns the first entry's area name.
        INSURANCE_CONTACTS.add(new InsuranceContacts(0, "思茅区", "思茅区承保服务", "0879-0000003", "思茅区理赔服务", "0879-0000004"));

        // 开户行所在地：云南省各州市（行政区划代码）
        GXR_BANKADDRESS.put("昆明市", "5301");
        GXR_BANKADDRESS.put("曲靖市", "5303");
        GXR_BANKADDRESS.put("玉溪市", "5304");
        GXR_BANKADDRESS.put("保山市", "5305");
        GXR_BANKADDRESS.put("昭通市", "5306");
        GXR_BANKADDRESS.put("丽江市", "5307");
        GXR_BANKADDRESS.put("普洱市", "5308");
        GXR_BANKADDRESS.put("临沧市", "5309");
        GXR_BANKADDRESS.put("楚雄彝族自治州", "5323");
        GXR_BANKADDRESS.put("红河哈尼族彝族自治州", "5325");
        GXR_BANKADDRESS.put("文山壮族苗族自治州", "5326");
        GXR_BANKADDRESS.put("西双版纳傣族自治州", "5328");
        GXR_BANKADDRESS.put("大理白族自治州", "5329");
        GXR_BANKADDRESS.put("德宏傣族景颇族自治州", "5331");
        GXR_BANKADDRESS.put("怒江傈僳族自治州", "5333");
        GXR_BANKADDRESS.put("迪庆藏族自治州", "5334");

        // 领款人不是分户人时的收款原因
        GXR_REASON.put("监护人代领", "1");
        GXR_REASON.put("委托他人代领", "2");
        GXR_REASON.put("其他", "3");

        // 损失类型及各类的出险原因：生猪险与其他养殖险只是疫病不同
        DAMAGE_TYPE.put("自然灾害", "01");
        // The five type names here are exactly the keys of DAMAGE_CODE and DAMAGE_PIG_CODE. Each
        // type code is the two-digit prefix of the cause codes in that type's list, for example 01
        // for 0101 to 0106.
        DAMAGE_TYPE.put("意外事故", "02");
        DAMAGE_TYPE.put("疫病", "03");
        DAMAGE_TYPE.put("非传染病", "04");
        DAMAGE_TYPE.put("强制扑杀", "05");
        // Arrays.asList gives fixed-size lists: add or remove throws
        // UnsupportedOperationException, and set would change every table that shares the list.
        List<CauseBean.CauseBeanDetails> disaster = Arrays.asList(new CauseBean.CauseBeanDetails("0101", "暴雨"),
                new CauseBean.CauseBeanDetails("0102", "洪水"), new CauseBean.CauseBeanDetails("0103", "风灾"),
                new CauseBean.CauseBeanDetails("0104", "冰雹"), new CauseBean.CauseBeanDetails("0105", "冻灾"),
                new CauseBean.CauseBeanDetails("0106", "雷击"));
        List<CauseBean.CauseBeanDetails> accident = Arrays.asList(new CauseBean.CauseBeanDetails("0201", "火灾"),
                new CauseBean.CauseBeanDetails("0202", "爆炸"), new CauseBean.CauseBeanDetails("0203", "建筑物倒塌"),
                new CauseBean.CauseBeanDetails("0204", "泥石流"), new CauseBean.CauseBeanDetails("0205", "山体滑坡"));
        // 非传染病的原因名含“非传染病”，提交时要填致灾因子
        List<CauseBean.CauseBeanDetails> noninfectious = Arrays.asList(new CauseBean.CauseBeanDetails("0401", "非传染病"));
        List<CauseBean.CauseBeanDetails> culling = Arrays.asList(new CauseBean.CauseBeanDetails("0501", "强制扑杀"));
        // The same list objects go into both damage tables, so the four shared types always match.
        DAMAGE_CODE.put("自然灾害", disaster);
        DAMAGE_CODE.put("意外事故", accident);
        DAMAGE_CODE.put("疫病", Arrays.asList(new CauseBean.CauseBeanDetails("0301", "口蹄疫"),
                new CauseBean.CauseBeanDetails("0302", "布鲁氏菌病"), new CauseBean.CauseBeanDetails("0303", "炭疽")));
        DAMAGE_CODE.put("非传染病", noninfectious);
        DAMAGE_CODE.put("强制扑杀", culling);
        DAMAGE_PIG_CODE.put("自然灾害", disaster);
        DAMAGE_PIG_CODE.put("意外事故", accident);
        // The pig disease list reuses code 0301, with the same name as in DAMAGE_CODE, next to
        // codes that appear only here.
        DAMAGE_PIG_CODE.put("疫病", Arrays.asList(new CauseBean.CauseBeanDetails("0311", "猪瘟"),
                new CauseBean.CauseBeanDetails("0312", "高致病性猪蓝耳病"), new CauseBean.CauseBeanDetails("0301", "口蹄疫"),
                new CauseBean.CauseBeanDetails("0313", "猪丹毒"), new CauseBean.CauseBeanDetails("0314", "猪肺疫")));
        DAMAGE_PIG_CODE.put("非传染病", noninfectious);
        DAMAGE_PIG_CODE.put("强制扑杀", culling);

        // 查勘任务按出险类型（GXR_SHIGU 的代码）列出险原因，养殖险和生猪险相同：疾病和扑杀归意外事故
        List<CauseBean.CauseBeanDetails> taskAccident = Arrays.asList(new CauseBean.CauseBeanDetails("0201", "火灾"),
                new CauseBean.CauseBeanDetails("0202", "爆炸"), new CauseBean.CauseBeanDetails("0203", "建筑物倒塌"),
                new CauseBean.CauseBeanDetails("0300", "疾病"), new CauseBean.CauseBeanDetails("0501", "强制扑杀"));
        // The task accident list differs from the damage-type accident list. It adds 0300 and 0501
        // and drops 0204 and 0205; 0300 appears in neither damage table.
        MAP_CAUSE.put(1, new CauseBean("自然灾害", disaster));
        MAP_CAUSE.put(2, new CauseBean("意外事故", taskAccident));
        MAP_PIG_CAUSE.put(1, new CauseBean("自然灾害", disaster));
        MAP_PIG_CAUSE.put(2, new CauseBean("意外事故", taskAccident));

        DIALOG_BID_TYPE.add("主险");
        DIALOG_BID_TYPE.add("主险");
        DIALOG_BID_TYPE.add("附加险");

        // Eleven icons, shown in list order. All but one use platform drawables; the Bluetooth one
        // uses an app mipmap.
        ICON_BEAN_LIST.add(new IconBean("地图测量", android.R.drawable.ic_menu_mapmode));
        ICON_BEAN_LIST.add(new IconBean("AI测猪", android.R.drawable.ic_menu_crop));
        ICON_BEAN_LIST.add(new IconBean("AI点数", android.R.drawable.ic_menu_sort_by_size));
        ICON_BEAN_LIST.add(new IconBean("天气预报", android.R.drawable.ic_menu_day));
        ICON_BEAN_LIST.add(new IconBean("灾害预警", android.R.drawable.ic_dialog_alert));
        ICON_BEAN_LIST.add(new IconBean("智能耳标", R.mipmap.ic_bluetooth_connect));
        ICON_BEAN_LIST.add(new IconBean("智能相机", android.R.drawable.ic_menu_camera));
        ICON_BEAN_LIST.add(new IconBean("耳标识别", android.R.drawable.ic_menu_view));
        ICON_BEAN_LIST.add(new IconBean("ocr扫描", android.R.drawable.ic_menu_search));
        ICON_BEAN_LIST.add(new IconBean("已删除照片", android.R.drawable.ic_menu_delete));
        ICON_BEAN_LIST.add(new IconBean("更多", android.R.drawable.ic_menu_more));
    }

    /**
     * 地区序号对应的名称（联系人页面的分组标题）
     */
    public static String getAreaName(int area) {
        // Returns the first contact whose areaId matches, so when several share an area only the
        // first entry's name is used; no match gives "".
        for (InsuranceContacts contacts : INSURANCE_CONTACTS) {
            if (contacts.areaId == area) {
                return contacts.areaName;
            }
        }
        return "";
    }

    /**
     * 产品代码对应的标的名称：先查 BID_CODE，再查本地产品表，都没有时返回产品代码本身
     */
    public static String getBidName(String productCode) {
        // For a null code, BID_CODE.get returns null, and getProductBidName also returns null for
        // an empty code, so null ends as "". An unknown code found in neither place is returned
        // unchanged.
        String name = BID_CODE.get(productCode);
        if (name == null) {
            name = DataBaseUtils.getProductBidName(productCode);
        }
        return name == null ? (productCode == null ? "" : productCode) : name;
    }

    /**
     * 产品的单位保额，取本地标的明细表（登录时下载）中该产品的第一条，没有时返回 "0"
     */
    public static String getAmount(String productCode) {
        // Uses the product's first detail by order number across all its clauses. A missing value
        // falls back to the string "0", and the result stays text.
        Db_BidDetails details = DataBaseUtils.getFirstBidDetails(productCode);
        return details == null || details.getUnitMoney() == null ? "0" : details.getUnitMoney();
    }

    /**
     * 产品的费率（%），取本地标的明细表中该产品的第一条，没有时返回 "0"
     */
    public static String getRate(String productCode) {
        Db_BidDetails details = DataBaseUtils.getFirstBidDetails(productCode);
        // Removes every % sign, so "0.6%" becomes "0.6"; the value is not converted to a number.
        return details == null || details.getRate() == null ? "0" : details.getRate().replace("%", "");
    }

    /**
     * 保险期间天数：一年期，从今天到明年今天的天数（365 或 366）
     */
    public static String getPerioDays(String riskCode) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(BaseApplication.getCurrentTimeMillis());
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        // Adds one calendar year and divides the millisecond gap by 86,400,000. A start on 1
        // February of a leap year spans 29 February and gives 366, while a start on 1 March of
        // that year gives 365.
        long days = (end.getTimeInMillis() - start.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        return String.valueOf(days);
    }

    //--------------------------------- 固定照片位 ---------------------------------

    /**
     * 种植险标的照片
     */
    public static List<ImgBean> getBid() {
        return imgList("标的图片", "公示");
    }

    /**
     * 查勘：身份证、银行卡
     */
    public static List<ImgBean> getSurveyIdCardPic() {
        return imgList("身份证正面", "身份证反面", "银行卡正面");
    }

    /**
     * 查勘现场照片
     */
    public static List<ImgBean> getSurveyPic() {
        return imgList("全景", "耳标", "合影");
    }

    /**
     * 快赔照片：简易赔案协议书（一张，拍照总放第一格）
     */
    public static List<ImgBean> getQuickClaimPic() {
        return imgList("简易赔案协议书");
    }

    /**
     * 标的查勘：0、1 为身份证正反面
     */
    public static List<ImgBean> getObjectSurveyPic() {
        // Repeats the three ID and bank slots of getSurveyIdCardPic plus two scene slots of
        // getSurveyPic, all as fresh beans.
        return imgList("身份证正面", "身份证反面", "银行卡正面", "全景", "合影");
    }

    /**
     * 投保人照片：0、1 为身份证正反面
     */
    public static List<Db_Image> getUserPic() {
        return dbImageList(0, "身份证正面", "身份证反面");
    }

    /**
     * 耳标照片
     */
    public static List<Db_Image> getEarCodePic() {
        return dbImageList(1, "耳标号", "验标图片");
    }

    private static List<ImgBean> imgList(String... names) {
        // Creates a new list and new beans on each call, so screens can fill in URLs without
        // touching each other's slots. URL and code start as empty strings rather than null.
        List<ImgBean> list = new ArrayList<>();
        for (String name : names) {
            ImgBean bean = new ImgBean(name, true);
            bean.setImgUrl("");
            bean.setImgCode("");
            list.add(bean);
        }
        return list;
    }

    private static List<Db_Image> dbImageList(int type, String... names) {
        List<Db_Image> list = new ArrayList<>();
        // index equals the position in names, so indexes 0 and 1 are the first two names, such as
        // the two ID-card sides in getUserPic. type marks the set (0 for user photos, 1 for
        // ear-tag photos), status starts at 0, and every slot is marked required.
        for (int i = 0; i < names.length; i++) {
            Db_Image image = new Db_Image();
            image.setType(type);
            image.setIndex(i);
            image.setImageName(names[i]);
            image.setUrl("");
            image.setUrlCode("");
            image.setStatus(0);
            image.setMust(true);
            list.add(image);
        }
        return list;
    }
}
