package com.evbelio.ynnxapp.view.claimslist.cache;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

/**
 * Holds no logic. The list is read and deleted from directly in the fragment.
 */
public class CachePresenter extends BasePresenterImpl<CacheContract.View> implements CacheContract.Presenter {


}
