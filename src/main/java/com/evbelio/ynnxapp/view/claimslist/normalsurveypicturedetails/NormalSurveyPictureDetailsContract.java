/*
 * Pairs the view and presenter interfaces for the survey picture details screen; neither adds
 * methods beyond its base type.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveypicturedetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class NormalSurveyPictureDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<NormalSurveyPictureDetailsContract.View> {
    }
}
