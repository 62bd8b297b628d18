/*
 * Connects AnimalInputDetailsActivity's annotated fields and click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each required view by id, assigns it
 * to the matching field, and attaches debounced click listeners to the back and header views, both
 * calling onViewClicked. The two listener views are kept in fields so unbind can detach them.
 * unbind nulls every bound field and may be called only once.
 */
package com.evbelio.ynnxapp.view.animalinputdetails;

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

public class AnimalInputDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AnimalInputDetailsActivity target;

  /**
   * Back view kept so unbind can remove its click listener.
   */
  private View view7f080297;

  /**
   * Header view kept so unbind can remove its click listener.
   */
  private View view7f080273;

  @UiThread
  public AnimalInputDetailsActivity_ViewBinding(AnimalInputDetailsActivity target) {
    // Binds against the window's decor view, so the whole window is searched. The content view
    // must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalInputDetailsActivity_ViewBinding(final AnimalInputDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonIdCardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
    target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonArea = Utils.findRequiredViewAsType(source, R.id.common_area, "field 'commonArea'", CommonView.class);
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    target.commonTk = Utils.findRequiredViewAsType(source, R.id.common_tk, "field 'commonTk'", CommonView.class);
    target.commonBidDetailsName = Utils.findRequiredViewAsType(source, R.id.commonBidDetailsName, "field 'commonBidDetailsName'", CommonView.class);
    target.commonSbm = Utils.findRequiredViewAsType(source, R.id.common_sbm, "field 'commonSbm'", CommonView.class);
    target.commonPch = Utils.findRequiredViewAsType(source, R.id.common_pch, "field 'commonPch'", CommonView.class);
    target.commonGroup = Utils.findRequiredViewAsType(source, R.id.common_group, "field 'commonGroup'", CommonView.class);
    target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
    target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
    target.commonAgeUnit = Utils.findRequiredViewAsType(source, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
    target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
    target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
    target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid1, "field 'recyclerViewBid'", RecyclerView.class);
    // Both click views get a DebouncingOnClickListener, which ignores rapid repeat clicks. Both
    // forward to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show, "method 'onViewClicked'");
    view7f080273 = view;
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
    AnimalInputDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.tvTitle = null;
    target.imageView = null;
    target.commonName = null;
    target.commonIdCardType = null;
    target.commonIdCard = null;
    target.commonPhone = null;
    target.commonArea = null;
    target.commonBankNum = null;
    target.commonBankName = null;
    target.layoutFarmer = null;
    target.commonBidName = null;
    target.commonTk = null;
    target.commonBidDetailsName = null;
    target.commonSbm = null;
    target.commonPch = null;
    target.commonGroup = null;
    target.commonPlanAddress = null;
    target.commonAge = null;
    target.commonAgeUnit = null;
    target.commonNumber = null;
    target.commonUnit = null;
    target.commonBe = null;
    target.commonBxfl = null;
    target.recyclerViewBid = null;

    // Listeners are removed so the views no longer call back into the activity.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080273.setOnClickListener(null);
    view7f080273 = null;
  }
}
