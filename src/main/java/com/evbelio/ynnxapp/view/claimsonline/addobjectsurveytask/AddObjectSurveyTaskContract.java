/*
 * Defines the MVP contract for the object survey task screen. View exposes the form's current
 * values through getters and receives results through callbacks. Presenter is attached to a View
 * through BasePresenter and issues staff, policy, area and data lookups plus the final upload. The
 * upload outcome comes back as either upLoadDataSuccess, with the policy item and task bean, or
 * upLoadDataFail, with a message.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class AddObjectSurveyTaskContract {
    interface View extends BaseView {
        //获取到地区
        void getAreaSuccess(List<ResponseAreaInfo> areaInfos);

        //获取到地区地址
        void getAreaNameSuccess(StringBuilder mcurrentAreaId);

        //上传定损数据成功
        void upLoadDataSuccess( ResponsePolicyBean.ListBean bean ,  SurveyTaskBean taskBean);

        //上传定损数据状态
        void upLoadDataFail(String msg);

        //需要传过去定损的编号
        String getDamageNumber();

        //查勘记录编号
        String getReportNo();

        //官方出险报告编号
        String getOfficialReportNo();

        //是否保存名称
        boolean isSaveName();

        //是否显示官方出险报告编号
        boolean isOfficeReportNo();

        //保单序号
        List<ResponsePolicyBean.ListBean> getDetailNo();

        /**
         * Returns a single policy item, unlike getDetailNo, which returns the whole list.
         */
        ResponsePolicyBean.ListBean getPolicy();

        //出险原因
        String getCause();

        /**
         * Receives one policy item as the result of a detail lookup.
         */
        void getDetailsSuccess( ResponsePolicyBean.ListBean bean );

        String getReportTime();

        String getRiskTime();

        String getType();

        String getName();

        /**
         * Reports a query in one callback: the operation flag, the policy list, a string-to-string
         * info map and an error string arrive together, not through a separate failure method.
         */
        void queryDataSuccess(boolean isOperation, List<ResponsePolicyBean.ListBean> policyList, Map<String, String> policyInfoMap, String error);

        String getTypeId();

        String getPeopleName();

        String getPeopleId();

        String getAreaName();

        String getAreaId();

        String getPhone();

        String getTaskName();

        String getProcess();

        String getNameCause();

        /**
         * Receives the assistant list as the result of a staff lookup.
         */
        void getAssistantSuccess(List<ResponseAssistant> assistantList);
        
        /**
         * Gets an int code for the state of the area data.
         */
        void areaDataStatus(int type);

        /**
         * Returns the case details that the screen works on.
         */
        ResponseLp.CaseDetails getBean();

        /**
         * showLoading and hideLoading bracket a presenter request on the screen.
         */
        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {
        //获取员工信息
        void getClaimsPeople();

        void getPolicyDetails( String policyNo );

        /**
         * Takes the detail number, licence number, accident date, keyword and commercial number,
         * all as strings.
         */
        void querySysData( String detailNo , String licenseNo , String accidentDate , String keyWord , String commercialNo);

        //获取直勘地区
        void getArea();
        //获取直勘地区
        void getArea(String areaCode);

        /**
         * Same arguments as querySysData, except that a query type comes first and there is no
         * commercial number.
         */
        void queryData(String queryType, String detailNo, String licenseNo, String accidentDate, String keyWord);

        /**
         * The save-name flag is passed in as an argument, even though View also exposes
         * isSaveName().
         */
        void upLoadData(boolean isSaveName);
    }
}
