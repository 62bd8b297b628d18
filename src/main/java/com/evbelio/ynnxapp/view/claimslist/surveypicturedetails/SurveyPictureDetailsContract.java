/*
 * Declares empty presenter and view contracts that pair the survey picture fragment with its
 * presenter.
 */
package com.evbelio.ynnxapp.view.claimslist.surveypicturedetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SurveyPictureDetailsContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
