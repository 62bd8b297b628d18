package com.evbelio.ynnxapp.view.claimslist.damageuser;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

/**
 * Holds no logic. Validation and posting of the bean happen in the activity.
 */
public class DamageUserPresenter extends BasePresenterImpl<DamageUserContract.View> implements DamageUserContract.Presenter {


}
