/*
 * Gathers the state of one survey being entered: a list of damage entries, disaster cause strings,
 * sow entries, several image lists, damage and drawn area lists, policy details, the surveying
 * person, a fee flag and a survey type code. Each field has a plain getter and setter that stores
 * or returns the reference itself; only the damage list starts non-null. Because the class is
 * Serializable, a whole Survey can go through Java object streams only if every non-null object it
 * holds is serializable too.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Survey implements Serializable {
    private static final long serialVersionUID = 3640430119294918712L;
    /**
     * Created empty, unlike the other lists, which stay null until their setters run.
     */
    private List<DamageBean> list = new ArrayList<>();
    private String causeType;// (String)受灾类型
    private String causeName;// (String)灾害类型名称
    private String causeCode;// (String)灾害类型编码得到
    private String causeDetails;// (String)受灾情况
    private List<WxPig> pigs; // 能繁母猪特殊录入
    /**
     * A count kept as a string; parse before arithmetic.
     */
    private String actualAnimalNum; //实际投保头数
    /**
     * img and img1 to img3 are four separate ImgBean lists; nothing here merges them or limits
     * their size.
     */
    private List<ImgBean> img;

    public String getActualAnimalNum() {
        return actualAnimalNum;
    }

    public void setActualAnimalNum(String actualAnimalNum) {
        this.actualAnimalNum = actualAnimalNum;
    }

    public List<WxPig> getPigs() {
        return pigs;
    }

    public void setPigs(List<WxPig> pigs) {
        this.pigs = pigs;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    /**
     * Defaults to 0 when never set, which is the no-fee value in the inline comment.
     */
    private int isHasSurveyFee;// 是否有查勘费 0无，1有
    private ResponsePiccPerson piccPerson;//查勘人员信息
    private List<ImgBean> img1;
    private List<ImgBean> img2;
    private List<ImgBean> img3;
    private List<AreaBean> damageBean;
    private List<AreaBean> drawBean;
    private ResponseCaseDetails.PolicyDetails policyDetails;

    /**
     * Defaults to 0, none of the three listed values, so a new Survey reports no type until
     * setSurveyType is called.
     */
    private int surveyType;//1是平常勘察，2是急速查勘，3是bpm打回的查勘

    public int getIsHasSurveyFee() {
        return isHasSurveyFee;
    }

    public void setIsHasSurveyFee(int isHasSurveyFee) {
        this.isHasSurveyFee = isHasSurveyFee;
    }


    public ResponsePiccPerson getPiccPerson() {
        return piccPerson;
    }

    public void setPiccPerson(ResponsePiccPerson piccPerson) {
        this.piccPerson = piccPerson;
    }

    public String getCauseType() {
        return causeType;
    }

    public void setCauseType(String causeType) {
        this.causeType = causeType;
    }

    public String getCauseName() {
        return causeName;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }


    public String getCauseDetails() {
        return causeDetails;
    }

    public void setCauseDetails(String causeDetails) {
        this.causeDetails = causeDetails;
    }

    public List<ImgBean> getImg1() {
        return img1;
    }

    public void setImg1(List<ImgBean> img1) {
        this.img1 = img1;
    }

    public List<ImgBean> getImg2() {
        return img2;
    }

    public void setImg2(List<ImgBean> img2) {
        this.img2 = img2;
    }

    public List<ImgBean> getImg3() {
        return img3;
    }

    public void setImg3(List<ImgBean> img3) {
        this.img3 = img3;
    }

    public List<AreaBean> getDamageBean() {
        return damageBean;
    }

    public void setDamageBean(List<AreaBean> damageBean) {
        this.damageBean = damageBean;
    }

    public List<AreaBean> getDrawBean() {
        return drawBean;
    }

    public void setDrawBean(List<AreaBean> drawBean) {
        this.drawBean = drawBean;
    }

    public ResponseCaseDetails.PolicyDetails getPolicyDetails() {
        return policyDetails;
    }

    public void setPolicyDetails(ResponseCaseDetails.PolicyDetails policyDetails) {
        this.policyDetails = policyDetails;
    }

    /**
     * Returns the live list, so changes made through it change this Survey.
     */
    public List<DamageBean> getList() {
        return list;
    }

    /**
     * Replaces the reference; passing null makes getList return null despite the initial empty
     * list.
     */
    public void setList(List<DamageBean> list) {
        this.list = list;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }
}
