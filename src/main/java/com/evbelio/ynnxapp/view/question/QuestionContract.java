package com.evbelio.ynnxapp.view.question;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the help page. Neither side adds anything to the base view and presenter.
 */
public class QuestionContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
