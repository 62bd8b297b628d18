/*
 * Presenter for the picture details screen; it adds no behaviour beyond BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveypicturedetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class NormalSurveyPictureDetailsPresenter extends BasePresenterImpl<NormalSurveyPictureDetailsContract.View>
                implements NormalSurveyPictureDetailsContract.Presenter {

}
