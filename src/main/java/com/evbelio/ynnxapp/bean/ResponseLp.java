/*
 * Wraps a list of case entries; each CaseDetails is a Serializable set of String fields covering
 * task, report, insured, subject and policy data. Each entry also carries an embedded list of
 * ResponseSurveyRecordBean.ListBean survey entries. Every value, including counts, dates and
 * codes, is held as text with no parsing or validation, so callers compare codes as strings and
 * parse numbers and dates themselves. ResponseLp itself does not implement Serializable, so
 * passing it to Java serialization throws NotSerializableException, while a single CaseDetails can
 * be serialized.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 定损任务列表
 */
public class ResponseLp {
    /**
     * Null until setList runs; the getter returns the stored list itself, so changes made through
     * it are seen by every holder of this object.
     */
    private List<CaseDetails> list;

    public List<CaseDetails> getList() {
        return list;
    }

    public void setList(List<CaseDetails> list) {
        this.list = list;
    }

    /**
     * Implements Serializable so a single case can be written out on its own; serializing it also
     * walks safeSurveyList, so the list implementation and each ListBean must be serializable as
     * well.
     */
    public static class CaseDetails implements Serializable {
        /**
         * Fixed so that serialized cases stay readable after compatible field changes; altering it
         * breaks loading of copies written with the old value.
         */
        private static final long serialVersionUID = 971444627162746492L;

        /**
         * id, taskNo, reportNo, tempReportno, miniReportId and detailedNo are independent
         * identifiers; setting one never derives or clears another.
         */
        private String id;
        private String taskNo;//任务号
        private String taskName;
        private String taskFlag;
        /**
         * Compared as text, so a check for the first listed state must test "1"; an unset status
         * is null rather than any code.
         */
        private String status;//状态 1-待接收 4-已处理
        /**
         * settleStatus and miniStatus are separate from status and from each other, and no values
         * for them are listed here.
         */
        private String settleStatus;
        private String reportNo;//报案号
        private String tempReportno;
        private String miniReportId;//小程序报案id
        private String miniStatus;
        private String reportType;
        private String reportReason;
        private String reportAfter;
        /**
         * reportTime and riskTime are plain strings; ordering them, such as checking that the risk
         * came before the report, requires parsing both.
         */
        private String reportTime;
        private String riskTime;
        private String reportMobile;
        /**
         * A count kept as text, so arithmetic needs parsing first; text comparison misorders
         * values, for example "12" sorts before "3".
         */
        private String reportNum;//出险数量
        private String insuredName;
        private String insuredReason;
        private String adress;
        private String areaId;
        /**
         * Compared as text, so "13" and "14" must be matched as strings; the int bidType in
         * ResponseSelfInsurance.BidListBean cannot be compared with this value directly.
         */
        private String bidType;//13-种植业 14-畜牧业
        /**
         * bidNumber and bidHouseholdnum are text, so any totals need parsing first.
         */
        private String bidNumber;
        private String bidHousehold;
        private String bidHouseholdnum;
        /**
         * ipolicyNo, iproductCode, istartDate and iendDate are held as given; istartDate and
         * iendDate are text, so a range check must parse both, and nothing here keeps them in
         * order.
         */
        private String ipolicyNo;
        private String iproductCode;
        private String istartDate;
        private String iendDate;
        private String detailedNo;//详保单号
        private String productName;
        private String explains;
        private String remark;
        /**
         * Reuses ResponseSurveyRecordBean.ListBean, so a change to that nested class changes what
         * each case carries; the field is null until set, and an empty list is distinct from null.
         */
        private List<ResponseSurveyRecordBean.ListBean> safeSurveyList;//查勘记录

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskFlag() {
            return taskFlag;
        }

        public void setTaskFlag(String taskFlag) {
            this.taskFlag = taskFlag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public String getTempReportno() {
            return tempReportno;
        }

        public void setTempReportno(String tempReportno) {
            this.tempReportno = tempReportno;
        }

        public String getMiniReportId() {
            return miniReportId;
        }

        public void setMiniReportId(String miniReportId) {
            this.miniReportId = miniReportId;
        }

        public String getMiniStatus() {
            return miniStatus;
        }

        public void setMiniStatus(String miniStatus) {
            this.miniStatus = miniStatus;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getReportReason() {
            return reportReason;
        }

        public void setReportReason(String reportReason) {
            this.reportReason = reportReason;
        }

        public String getReportAfter() {
            return reportAfter;
        }

        public void setReportAfter(String reportAfter) {
            this.reportAfter = reportAfter;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public String getRiskTime() {
            return riskTime;
        }

        public void setRiskTime(String riskTime) {
            this.riskTime = riskTime;
        }

        public String getReportMobile() {
            return reportMobile;
        }

        public void setReportMobile(String reportMobile) {
            this.reportMobile = reportMobile;
        }

        public String getReportNum() {
            return reportNum;
        }

        public void setReportNum(String reportNum) {
            this.reportNum = reportNum;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getInsuredReason() {
            return insuredReason;
        }

        public void setInsuredReason(String insuredReason) {
            this.insuredReason = insuredReason;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getBidType() {
            return bidType;
        }

        public void setBidType(String bidType) {
            this.bidType = bidType;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getBidHousehold() {
            return bidHousehold;
        }

        public void setBidHousehold(String bidHousehold) {
            this.bidHousehold = bidHousehold;
        }

        public String getBidHouseholdnum() {
            return bidHouseholdnum;
        }

        public void setBidHouseholdnum(String bidHouseholdnum) {
            this.bidHouseholdnum = bidHouseholdnum;
        }

        public String getIpolicyNo() {
            return ipolicyNo;
        }

        public void setIpolicyNo(String ipolicyNo) {
            this.ipolicyNo = ipolicyNo;
        }

        public String getIproductCode() {
            return iproductCode;
        }

        public void setIproductCode(String iproductCode) {
            this.iproductCode = iproductCode;
        }

        public String getIstartDate() {
            return istartDate;
        }

        public void setIstartDate(String istartDate) {
            this.istartDate = istartDate;
        }

        public String getIendDate() {
            return iendDate;
        }

        public void setIendDate(String iendDate) {
            this.iendDate = iendDate;
        }

        public String getDetailedNo() {
            return detailedNo;
        }

        public void setDetailedNo(String detailedNo) {
            this.detailedNo = detailedNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ResponseSurveyRecordBean.ListBean> getSafeSurveyList() {
            return safeSurveyList;
        }

        /**
         * Stores the caller's list reference, so later edits to that list show up in this case.
         */
        public void setSafeSurveyList(List<ResponseSurveyRecordBean.ListBean> safeSurveyList) {
            this.safeSurveyList = safeSurveyList;
        }
    }
}
