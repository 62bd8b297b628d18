/*
 * Holds an applicant's identity, contact, area and bank details together with a list of insured
 * subjects. Each subject is a BidListBean of strings, one int code and an image list. Both classes
 * are Serializable, so serializing the outer object also writes bidList and each BidListBean with
 * its images, which then must be serializable too. Codes here are ints, so unset values read as 0
 * rather than null.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商业保险
 */
public class ResponseSelfInsurance implements Serializable {
    /**
     * Fixed version stamp; changing it stops copies serialized under the old value from loading.
     */
    private static final long serialVersionUID = 551138924585196248L;

    private String name;
    /**
     * An int, so an instance whose card type was never set reports 0, which is neither 1 nor 2;
     * ResponseHouseHold keeps the same code as a String.
     */
    private int cardType;//证件类型 1-身份证 2-统一社会信用代码
    private String cardNo;
    private String mobile;
    private String adress;
    private String areaName;
    private String bankName;
    private String bankNo;
    /**
     * Null until setBidList runs, so callers iterating it must handle both null and an empty list.
     */
    private List<BidListBean> bidList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public List<BidListBean> getBidList() {
        return bidList;
    }

    public void setBidList(List<BidListBean> bidList) {
        this.bidList = bidList;
    }

    /**
     * Static nested, so it serializes without an outer instance; its own serialVersionUID below
     * plays the same version role for this class.
     */
    public static class BidListBean implements Serializable {
        private static final long serialVersionUID = 1169089670000072055L;

        private String bidName;
        private String bidNumber;
        private String bidUnit;
        /**
         * Unset reads as 0, matching none of 13, 14 or 15; as an int it cannot be compared
         * directly with the String bidType in ResponseLp.CaseDetails.
         */
        private int bidType;//13-种植业 14-养殖业 15-林业
        /**
         * bidAmount, bidRate and bidCal are stored as text with no derivation between them, so
         * nothing recomputes one when another changes, and any arithmetic must parse them first.
         */
        private String bidAmount;
        private String bidRate;
        private String bidCal;
        private String calUnit;
        private String bidAdress;
        private String certNo;
        private String idCode;
        /**
         * Compared as text; unset is null, which is neither "1" nor "2", so callers need a branch
         * for a missing value.
         */
        private String approveStatus;//1-已审核 2-已拒绝
        private List<HouseHoldImg> images;

        public String getBidName() {
            return bidName;
        }

        public void setBidName(String bidName) {
            this.bidName = bidName;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getBidUnit() {
            return bidUnit;
        }

        public void setBidUnit(String bidUnit) {
            this.bidUnit = bidUnit;
        }

        public int getBidType() {
            return bidType;
        }

        public void setBidType(int bidType) {
            this.bidType = bidType;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public String getBidRate() {
            return bidRate;
        }

        public void setBidRate(String bidRate) {
            this.bidRate = bidRate;
        }

        public String getBidCal() {
            return bidCal;
        }

        public void setBidCal(String bidCal) {
            this.bidCal = bidCal;
        }

        public String getCalUnit() {
            return calUnit;
        }

        public void setCalUnit(String calUnit) {
            this.calUnit = calUnit;
        }

        public String getBidAdress() {
            return bidAdress;
        }

        public void setBidAdress(String bidAdress) {
            this.bidAdress = bidAdress;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getIdCode() {
            return idCode;
        }

        public void setIdCode(String idCode) {
            this.idCode = idCode;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public List<HouseHoldImg> getImages() {
            return images;
        }

        public void setImages(List<HouseHoldImg> images) {
            this.images = images;
        }
    }
}
