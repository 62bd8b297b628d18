/*
 * Adds nothing to BasePresenterImpl, since the help page loads no data.
 */
package com.evbelio.ynnxapp.view.question;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class QuestionPresenter extends BasePresenterImpl<QuestionContract.View> implements QuestionContract.Presenter {
}
