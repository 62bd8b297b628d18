/*
 * Binds the policy details fragment's views by id from a given root into its fields, and routes
 * clicks on the change button to onViewClicked. unbind clears those fields and the listener, and
 * it can be called only once.
 */
package com.evbelio.ynnxapp.view.claimslist.policydetails;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class PolicyDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private PolicyDetailsFragment target;

    /**
     * Kept only so unbind can detach the change button's listener.
     */
    private View view7f080081;

    @UiThread
    public PolicyDetailsFragment_ViewBinding(final PolicyDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all ten views.
        target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
        target.commonInsuranceName = Utils.findRequiredViewAsType(source, R.id.common_insuranceName, "field 'commonInsuranceName'", CommonView.class);
        target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
        target.commonInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.common_insuranceNumber, "field 'commonInsuranceNumber'", CommonView.class);
        target.commonTbhs = Utils.findRequiredViewAsType(source, R.id.common_tbhs, "field 'commonTbhs'", CommonView.class);
        target.commonQbrq = Utils.findRequiredViewAsType(source, R.id.common_qbrq, "field 'commonQbrq'", CommonView.class);
        target.commonZbrq = Utils.findRequiredViewAsType(source, R.id.common_zbrq, "field 'commonZbrq'", CommonView.class);
        target.commonDwbe = Utils.findRequiredViewAsType(source, R.id.common_dwbe, "field 'commonDwbe'", CommonView.class);
        target.commonDwbf = Utils.findRequiredViewAsType(source, R.id.common_dwbf, "field 'commonDwbf'", CommonView.class);
        // Found untyped once, so the same view serves both the typed btnChange field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
        target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because onViewClicked dispatches on its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonPolicyNo = null;
        target.commonInsuranceName = null;
        target.commonBidName = null;
        target.commonInsuranceNumber = null;
        target.commonTbhs = null;
        target.commonQbrq = null;
        target.commonZbrq = null;
        target.commonDwbe = null;
        target.commonDwbf = null;
        target.btnChange = null;

        // Removing the listener drops its reference to the fragment before the view field is
        // cleared.
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
    }
}
