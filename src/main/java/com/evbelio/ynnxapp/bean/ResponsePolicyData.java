/*
 * Wraps a result list of policy entries, each holding three strings and a boolean; the wrapper and
 * entries only store values, and the list is null until setResult runs.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 保单查询
 */
public class ResponsePolicyData {
    /**
     * Named result rather than list, unlike the other list wrappers here, so the accessor is
     * getResult.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String policyNo;
        private String insuredName;
        private String riskName;
        /**
         * Primitive boolean, so a new entry starts unchecked, and setChecked changes only this
         * entry, not the others in the list.
         */
        private boolean checked;

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
