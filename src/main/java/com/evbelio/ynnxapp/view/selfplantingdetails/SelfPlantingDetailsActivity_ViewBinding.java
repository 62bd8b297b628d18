/*
 * Connects SelfPlantingDetailsActivity's annotated fields and click method to the views of its
 * layout, in the form ButterKnife generates. The constructor looks up each field's view under a
 * root view and stores it in the activity. It also keeps the two clickable views so their
 * listeners can be removed later. unbind reverses this once by clearing the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.evbelio.ynnxapp.view.selfplantingdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfPlantingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private SelfPlantingDetailsActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View llBackView;
    private View layoutShowView;

    @UiThread
    public SelfPlantingDetailsActivity_ViewBinding(SelfPlantingDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfPlantingDetailsActivity_ViewBinding(final SelfPlantingDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted description if the id is missing or
        // the view has another type. The layout and the field types must therefore match.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
        target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
        target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
        target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
        target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
        target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
        target.commonIdCardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
        target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
        target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
        target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
        target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
        target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
        target.commonArea = Utils.findRequiredViewAsType(source, R.id.common_area, "field 'commonArea'", CommonView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // Both clickable views forward to the same onViewClicked, which tells them apart by id.
        // The debouncing listener drops a click that comes too soon after the previous one.
        llBackView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        layoutShowView = Utils.findRequiredView(source, R.id.layout_show, "method 'onViewClicked'");
        layoutShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfPlantingDetailsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on. Any
        // use of these fields after this point throws NullPointerException.
        target.tvTitle = null;
        target.commonBidName = null;
        target.commonPlanAddress = null;
        target.commonNumber = null;
        target.commonUnit = null;
        target.commonBe = null;
        target.commonBxfl = null;
        target.commonName = null;
        target.commonIdCardType = null;
        target.commonIdCard = null;
        target.commonBankNum = null;
        target.commonBankName = null;
        target.commonAddress = null;
        target.commonPhone = null;
        target.commonArea = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.recyclerView4 = null;
        target.layoutFarmer = null;
        target.imageView = null;

        // Removes the listeners, which capture target, before dropping the view references.
        llBackView.setOnClickListener(null);
        llBackView = null;
        layoutShowView.setOnClickListener(null);
        layoutShowView = null;
    }
}
