/*
 * Connects a SelfForestDetailsActivity to its layout. The constructor looks up twenty-two views by
 * id, stores them in the activity's fields, and wires two clickable views to the activity's
 * onViewClicked. unbind reverses this by clearing those fields and detaching the listeners, and it
 * may run only once per instance. Binding must happen after the activity's content view is set,
 * because every lookup is required and fails when an id is absent.
 */
package com.evbelio.ynnxapp.view.selfforestdetails;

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

public class SelfForestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is null after unbind, which is how a second unbind
   * is detected.
   */
  private SelfForestDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener set on the ll_back view.
   */
  private View llBackView;

  /**
   * Kept only so unbind can remove the listener set on the layout_show view.
   */
  private View layoutShowView;

  @UiThread
  public SelfForestDetailsActivity_ViewBinding(SelfForestDetailsActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's view tree, but the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfForestDetailsActivity_ViewBinding(final SelfForestDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view is not of the given class. A layout edit that removes or retypes one of these views
    // therefore fails here at bind time rather than later on use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonIdCardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
    target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonArea = Utils.findRequiredViewAsType(source, R.id.common_area, "field 'commonArea'", CommonView.class);
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    target.commonLqzh = Utils.findRequiredViewAsType(source, R.id.common_lqzh, "field 'commonLqzh'", CommonView.class);
    target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
    target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
    target.commonAgeUnit = Utils.findRequiredViewAsType(source, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
    target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
    // The three lists are only found and stored here; their adapters and layout managers are not
    // set in this class.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Both clickable views call the same onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view it receives. The debouncing listener ignores further clicks
    // until the main thread re-enables clicking after the previous one.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show, "method 'onViewClicked'");
    layoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfForestDetailsActivity target = this.target;
    // Clearing target before touching the fields makes any later unbind throw here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonName = null;
    target.commonIdCardType = null;
    target.commonIdCard = null;
    target.commonBankNum = null;
    target.commonBankName = null;
    target.commonAddress = null;
    target.commonPhone = null;
    target.commonArea = null;
    target.commonBidName = null;
    target.commonLqzh = null;
    target.commonPlanAddress = null;
    target.commonAge = null;
    target.commonAgeUnit = null;
    target.commonNumber = null;
    target.commonBe = null;
    target.commonBxfl = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.layoutFarmer = null;
    target.imageView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutShowView.setOnClickListener(null);
    layoutShowView = null;
  }
}
