/*
 * Empty view and presenter contracts for the photo upload screen, whose logic lives entirely in
 * its activity.
 */
package com.evbelio.ynnxapp.view.selfaddbiduploadpicture;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfAddBidUploadPictureContract {
    interface View extends BaseView {


    }


    interface Presenter extends BasePresenter<View> {


    }

}
