/*
 * Contract for the organization picker: the presenter loads organizations, and the view receives
 * either the ordered node list or a failure message.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.LinkedList;

public class ChooseOrgonContract {
    interface View extends BaseView {
        void getOrgonFail(String message);

        void getOrgonSuccess(LinkedList<Node> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrgon();

    }
}
