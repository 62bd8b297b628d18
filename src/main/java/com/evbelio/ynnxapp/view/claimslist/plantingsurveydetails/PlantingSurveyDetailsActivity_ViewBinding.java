/*
 * Looks up each view of the planting survey details screen in a root view by resource id, stores
 * it in the matching field of PlantingSurveyDetailsActivity, and wires two click targets to the
 * activity's handlers. The first constructor uses the window's decor view as the root, and the
 * second does the work for any root. unbind reverses all of it: it clears the fields, detaches
 * both listeners and drops the target, so it can run only once per binding.
 */
package com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class PlantingSurveyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private PlantingSurveyDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener that forwards to onViewClickedDk.
     */
    private View view7f08014f;

    /**
     * Kept only so unbind can remove the listener on the back view.
     */
    private View view7f080297;

    @UiThread
    public PlantingSurveyDetailsActivity_ViewBinding(PlantingSurveyDetailsActivity target) {
        // Binds against the whole window, so every id below must exist somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlantingSurveyDetailsActivity_ViewBinding(final PlantingSurveyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
        target.commonSurveyTime = Utils.findRequiredViewAsType(source, R.id.common_surveyTime, "field 'commonSurveyTime'", CommonView.class);
        target.commonSurveyPerson = Utils.findRequiredViewAsType(source, R.id.common_surveyPerson, "field 'commonSurveyPerson'", CommonView.class);
        target.commonSurveyAreaName = Utils.findRequiredViewAsType(source, R.id.common_surveyAreaName, "field 'commonSurveyAreaName'", CommonView.class);
        // This view is both a field and a click target, so it is found untyped first and then cast
        // for the field, while the raw view keeps the listener.
        view = Utils.findRequiredView(source, R.id.common_surveyDk, "field 'commonSurveyDk' and method 'onViewClickedDk'");
        target.commonSurveyDk = Utils.castView(view, R.id.common_surveyDk, "field 'commonSurveyDk'", CommonView.class);
        view7f08014f = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so the
        // handler runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedDk();
            }
        });
        target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid, "field 'recyclerViewBid'", RecyclerView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.commonInsuranceAreaName = Utils.findRequiredViewAsType(source, R.id.common_insuranceAreaName, "field 'commonInsuranceAreaName'", CommonView.class);
        target.commonInsuranceTime = Utils.findRequiredViewAsType(source, R.id.common_insuranceTime, "field 'commonInsuranceTime'", CommonView.class);
        target.commonInsuranceCause = Utils.findRequiredViewAsType(source, R.id.common_insuranceCause, "field 'commonInsuranceCause'", CommonView.class);
        target.commonInsuranceProcess = Utils.findRequiredViewAsType(source, R.id.common_insuranceProcess, "field 'commonInsuranceProcess'", CommonView.class);
        // The back view has no field; it is only a click target that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlantingSurveyDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.commonNumber = null;
        target.commonSurveyTime = null;
        target.commonSurveyPerson = null;
        target.commonSurveyAreaName = null;
        target.commonSurveyDk = null;
        target.recyclerViewBid = null;
        target.tvReport = null;
        target.recyclerView = null;
        target.commonInsuranceAreaName = null;
        target.commonInsuranceTime = null;
        target.commonInsuranceCause = null;
        target.commonInsuranceProcess = null;

        // Listeners are detached before the references are dropped, so the views no longer hold a
        // callback into the activity.
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
    }
}
