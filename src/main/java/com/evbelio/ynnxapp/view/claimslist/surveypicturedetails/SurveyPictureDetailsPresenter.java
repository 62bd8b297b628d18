/*
 * Presenter for the picture grid screen, adding nothing beyond the base presenter implementation.
 */
package com.evbelio.ynnxapp.view.claimslist.surveypicturedetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SurveyPictureDetailsPresenter extends BasePresenterImpl<SurveyPictureDetailsContract.View>
        implements SurveyPictureDetailsContract.Presenter {

}
