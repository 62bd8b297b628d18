/*
 * Connects SelfAddPlantingActivity to its layout. The constructor looks up each bound view by id
 * and stores it in the matching activity field. It then attaches one click listener to each
 * clickable view, and every listener forwards to onViewClicked. unbind reverses this by nulling
 * the fields and detaching the listeners, and it works only once per binding.
 */
package com.evbelio.ynnxapp.view.selfaddplanting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfAddPlantingActivity_ViewBinding implements Unbinder {
  private SelfAddPlantingActivity target;

  private View view7f080297;

  private View view7f08009d;

  private View view7f080171;

  private View view7f080170;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this runs.
   */
  @UiThread
  public SelfAddPlantingActivity_ViewBinding(SelfAddPlantingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAddPlantingActivity_ViewBinding(final SelfAddPlantingActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
    target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
    target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
    target.commonCount = Utils.findRequiredViewAsType(source, R.id.common_count, "field 'commonCount'", CommonView.class);
    target.tv_uploadNotice = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice, "field 'tv_uploadNotice'", TextView.class);
    target.tv_uploadNotice1 = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice1, "field 'tv_uploadNotice1'", TextView.class);
    // The four clickable views are kept in fields so unbind can remove their listeners.
    // DebouncingOnClickListener collapses taps that arrive in quick succession, which keeps a
    // double tap on btn_next from reaching onViewClicked twice at once.
    view7f080297 = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f08009d = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f08009d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080171 = Utils.findRequiredView(source, R.id.content_upload, "method 'onViewClicked'");
    view7f080171.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080170 = Utils.findRequiredView(source, R.id.content_sign, "method 'onViewClicked'");
    view7f080170.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAddPlantingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonBidName = null;
    target.commonPlanAddress = null;
    target.commonNumber = null;
    target.commonUnit = null;
    target.commonBe = null;
    target.commonBxfl = null;
    target.commonCount = null;
    target.tv_uploadNotice = null;
    target.tv_uploadNotice1 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
  }
}
