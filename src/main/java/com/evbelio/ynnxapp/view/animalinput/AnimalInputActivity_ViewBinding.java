/*
 * Binds the views of AnimalInputActivity for Butter Knife. The constructor finds each view by
 * resource id under a root view, casts it, and stores it in one of the activity's fields. For
 * thirteen clickable views it also installs a debouncing click listener that forwards to the
 * activity's single onViewClicked handler, and it keeps each of those views in a private field.
 * unbind undoes this: it clears the activity's view fields and detaches every listener that was
 * installed, and it may be called only once.
 */
package com.evbelio.ynnxapp.view.animalinput;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class AnimalInputActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and a null value marks the binding as
   * already cleared.
   */
  private AnimalInputActivity target;

  /**
   * Each *ClickedView field keeps a view that has a listener so unbind can detach it later. Three
   * of them (ll_back, ivScan, btn_save) have no matching field on the activity, so these fields
   * are the only references to them.
   */
  private View layoutShowClickedView;

  private View commonBankNameClickedView;

  private View layoutFarmerClickedView;

  private View commonBidNameClickedView;

  private View commonTkClickedView;

  private View commonBidDetailsNameClickedView;

  private View tvAddSbmClickedView;

  private View commonSbmClickedView;

  private View commonAgeUnitClickedView;

  private View ivStatusClickedView;

  private View llBackClickedView;

  private View ivScanClickedView;

  private View btnSaveClickedView;

  @UiThread
  public AnimalInputActivity_ViewBinding(AnimalInputActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The layout must already be set on the activity, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalInputActivity_ViewBinding(final AnimalInputActivity target, View source) {
    // Kept so that unbind can reach the same activity and null its fields.
    this.target = target;

    // Scratch variable that is reused for each clickable view between its lookup and its listener
    // registration.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Clickable views are fetched as a plain View first, then cast. That way the same object is
    // assigned to the typed field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_show, "field 'layoutShow' and method 'onViewClicked'");
    target.layoutShow = Utils.castView(view, R.id.layout_show, "field 'layoutShow'", ConstraintLayout.class);
    layoutShowClickedView = view;
    // The Butter Knife debouncing listener suppresses rapid repeat clicks. Every listener in this
    // constructor passes its own view to onViewClicked, so that method has to tell the sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonIdCardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
    target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    target.commonBankPerson = Utils.findRequiredViewAsType(source, R.id.common_bankPerson, "field 'commonBankPerson'", CommonView.class);
    // commonBankName is the only bank-related CommonView wired for clicks. The bank number and
    // bank person views above are bound as fields only.
    view = Utils.findRequiredView(source, R.id.common_bankName, "field 'commonBankName' and method 'onViewClicked'");
    target.commonBankName = Utils.castView(view, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    commonBankNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonArea = Utils.findRequiredViewAsType(source, R.id.common_area, "field 'commonArea'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.layout_farmer, "field 'layoutFarmer' and method 'onViewClicked'");
    target.layoutFarmer = Utils.castView(view, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    layoutFarmerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_bidName, "field 'commonBidName' and method 'onViewClicked'");
    target.commonBidName = Utils.castView(view, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    commonBidNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tk, "field 'commonTk' and method 'onViewClicked'");
    target.commonTk = Utils.castView(view, R.id.common_tk, "field 'commonTk'", CommonView.class);
    commonTkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is written without an underscore (commonBidDetailsName), unlike most ids here.
    // Renaming it in the layout requires changing both lines.
    view = Utils.findRequiredView(source, R.id.commonBidDetailsName, "field 'commonBidDetailsName' and method 'onViewClicked'");
    target.commonBidDetailsName = Utils.castView(view, R.id.commonBidDetailsName, "field 'commonBidDetailsName'", CommonView.class);
    commonBidDetailsNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
    target.imgNecessary = Utils.findRequiredViewAsType(source, R.id.img_necessary, "field 'imgNecessary'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addSbm, "field 'tvAddSbm' and method 'onViewClicked'");
    target.tvAddSbm = Utils.castView(view, R.id.tv_addSbm, "field 'tvAddSbm'", TextView.class);
    tvAddSbmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound but gets no listener. Clicks on it never reach onViewClicked.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_sbm, "field 'commonSbm' and method 'onViewClicked'");
    target.commonSbm = Utils.castView(view, R.id.common_sbm, "field 'commonSbm'", CommonView.class);
    commonSbmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSbm = Utils.findRequiredViewAsType(source, R.id.layout_sbm, "field 'layoutSbm'", ConstraintLayout.class);
    target.commonPch = Utils.findRequiredViewAsType(source, R.id.common_pch, "field 'commonPch'", CommonView.class);
    target.commonGroup = Utils.findRequiredViewAsType(source, R.id.common_group, "field 'commonGroup'", CommonView.class);
    target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_ageUnit, "field 'commonAgeUnit' and method 'onViewClicked'");
    target.commonAgeUnit = Utils.castView(view, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
    commonAgeUnitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
    target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
    target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
    // The field recyclerViewBid is bound to the id recyclerView_bid1. The names differ, so
    // changing the id means editing this line.
    target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid1, "field 'recyclerViewBid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    ivStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back is bound only for its click. The description names just the method because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_save is, like ll_back and ivScan, click-only. Its listener reference lives only in
    // btnSaveClickedView.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local and checks it first, so a second unbind throws IllegalStateException
    // instead of clearing fields twice.
    AnimalInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding counts as unbound from this point on.
    this.target = null;

    // After this the activity's view fields are null. Any code that touches them after unbind must
    // handle null.
    target.tvTitle = null;
    target.imageView = null;
    target.layoutShow = null;
    target.commonName = null;
    target.commonIdCardType = null;
    target.commonIdCard = null;
    target.commonBankNum = null;
    target.commonBankPerson = null;
    target.commonBankName = null;
    target.commonAddress = null;
    target.commonPhone = null;
    target.commonArea = null;
    target.layoutFarmer = null;
    target.commonBidName = null;
    target.commonTk = null;
    target.commonBidDetailsName = null;
    target.commonPlanAddress = null;
    target.imgNecessary = null;
    target.itemName = null;
    target.tvAddSbm = null;
    target.recyclerView = null;
    target.commonSbm = null;
    target.layoutSbm = null;
    target.commonPch = null;
    target.commonGroup = null;
    target.commonAge = null;
    target.commonAgeUnit = null;
    target.commonNumber = null;
    target.commonUnit = null;
    target.commonBe = null;
    target.commonBxfl = null;
    target.recyclerViewBid = null;
    target.ivStatus = null;

    // No null checks are needed here because the constructor either assigned all thirteen views or
    // threw. Detaching the listeners drops the anonymous listeners, which hold the activity
    // through the captured target.
    layoutShowClickedView.setOnClickListener(null);
    layoutShowClickedView = null;
    commonBankNameClickedView.setOnClickListener(null);
    commonBankNameClickedView = null;
    layoutFarmerClickedView.setOnClickListener(null);
    layoutFarmerClickedView = null;
    commonBidNameClickedView.setOnClickListener(null);
    commonBidNameClickedView = null;
    commonTkClickedView.setOnClickListener(null);
    commonTkClickedView = null;
    commonBidDetailsNameClickedView.setOnClickListener(null);
    commonBidDetailsNameClickedView = null;
    tvAddSbmClickedView.setOnClickListener(null);
    tvAddSbmClickedView = null;
    commonSbmClickedView.setOnClickListener(null);
    commonSbmClickedView = null;
    commonAgeUnitClickedView.setOnClickListener(null);
    commonAgeUnitClickedView = null;
    ivStatusClickedView.setOnClickListener(null);
    ivStatusClickedView = null;
    llBackClickedView.setOnClickListener(null);
    llBackClickedView = null;
    ivScanClickedView.setOnClickListener(null);
    ivScanClickedView = null;
    btnSaveClickedView.setOnClickListener(null);
    btnSaveClickedView = null;
  }
}
