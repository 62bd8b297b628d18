/*
 * Binds the annotated fields of SelfObjectDetailsActivity to views in a layout and routes clicks
 * on the back and show views to its onViewClicked. The constructor looks up each view by id and
 * stores it in the matching activity field. It keeps the two clickable views so that unbind can
 * later remove their listeners. unbind may be called once; it nulls every bound field and detaches
 * both click listeners.
 */
package com.evbelio.ynnxapp.view.selfobjectdetails;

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

public class SelfObjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that as its
   * already-cleared flag.
   */
  private SelfObjectDetailsActivity target;

  /**
   * Kept so that unbind can detach the back view's listener.
   */
  private View view7f080297;

  /**
   * Kept so that unbind can detach the show view's listener.
   */
  private View view7f080273;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public SelfObjectDetailsActivity_ViewBinding(SelfObjectDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfObjectDetailsActivity_ViewBinding(final SelfObjectDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field in the string argument when the id is not
    // found in source or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
    target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
    target.commonAgeUnit = Utils.findRequiredViewAsType(source, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
    target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
    target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
    target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The click views are only looked up, not stored in the activity. The debouncing listener
    // drops taps that come too quickly after the previous one, then passes the tapped view to
    // onViewClicked.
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
    SelfObjectDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, marking the binding as released.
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
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.commonBidName = null;
    target.commonPlanAddress = null;
    target.commonAge = null;
    target.commonAgeUnit = null;
    target.commonNumber = null;
    target.commonUnit = null;
    target.commonBe = null;
    target.commonBxfl = null;
    target.layoutFarmer = null;
    target.imageView = null;
    target.recyclerView = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the captured target.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080273.setOnClickListener(null);
    view7f080273 = null;
  }
}
