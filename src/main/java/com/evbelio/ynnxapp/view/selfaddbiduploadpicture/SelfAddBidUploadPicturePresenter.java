/*
 * Presenter with no members of its own; it only joins the upload screen's contract to
 * BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.selfaddbiduploadpicture;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfAddBidUploadPicturePresenter extends BasePresenterImpl<SelfAddBidUploadPictureContract.View> implements SelfAddBidUploadPictureContract.Presenter {

}
