/*
 * Connects SelfReportDetailsActivity's annotated fields to views in its layout and routes the back
 * row's click to onViewClicked, then undoes both in unbind. The one-argument constructor searches
 * the activity's decor view, while the two-argument one does every lookup against the root it is
 * given. unbind sets every bound field to null and removes the click listener, so the binding no
 * longer keeps the views reachable through the activity. It may run only once.
 */
package com.evbelio.ynnxapp.view.selfreportdetails;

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

public class SelfReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; a null value here means the bindings were
     * already cleared.
     */
    private SelfReportDetailsActivity target;

    /**
     * Kept only so that unbind can remove the listener attached to it.
     */
    private View view7f080297;

    @UiThread
    public SelfReportDetailsActivity_ViewBinding(SelfReportDetailsActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfReportDetailsActivity_ViewBinding(final SelfReportDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so the layout and the fields must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
        target.commonAreaId = Utils.findRequiredViewAsType(source, R.id.common_areaId, "field 'commonAreaId'", CommonView.class);
        target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
        target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
        target.commonDate = Utils.findRequiredViewAsType(source, R.id.common_date, "field 'commonDate'", CommonView.class);
        target.commonCause = Utils.findRequiredViewAsType(source, R.id.common_cause, "field 'commonCause'", CommonView.class);
        target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
        target.commonDetails = Utils.findRequiredViewAsType(source, R.id.common_details, "field 'commonDetails'", CommonView.class);
        target.commonMoney = Utils.findRequiredViewAsType(source, R.id.common_money, "field 'commonMoney'", CommonView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
        target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
        target.commonPayNmae = Utils.findRequiredViewAsType(source, R.id.common_payNmae, "field 'commonPayNmae'", CommonView.class);
        target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
        target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        // Found without a type cast because only a click listener is attached to it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfReportDetailsActivity target = this.target;
        // A second call to unbind is rejected here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        target.tvTitle = null;
        target.commonIdCard = null;
        target.commonAreaId = null;
        target.commonName = null;
        target.commonPhone = null;
        target.commonDate = null;
        target.commonCause = null;
        target.commonAddress = null;
        target.commonNumber = null;
        target.commonDetails = null;
        target.commonMoney = null;
        target.recyclerView2 = null;
        target.commonPolicyNo = null;
        target.commonBidName = null;
        target.commonPayNmae = null;
        target.commonBankNum = null;
        target.commonBankName = null;
        target.recyclerView3 = null;

        // Detaching the listener stops the back view from referencing the activity.
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
    }
}
