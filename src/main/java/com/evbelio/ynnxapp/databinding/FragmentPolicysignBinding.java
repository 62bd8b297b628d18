/*
 * Exposes typed references to the views of the fragment_policysign layout and holds the
 * NewInsuranceViewModel they show. The static inflate and bind methods load or attach that layout
 * through ViewDataBinding. The subclass FragmentPolicysignBindingImpl, in this package, locates
 * the views, passes them to the constructor and implements setVm. Callers obtain an instance
 * through inflate or bind, then call setVm so the amount and premium texts can be filled from the
 * view model.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

/**
 * Abstract so that the rebinding logic for this layout lives in the subclass. Every view field is
 * final and is assigned once in the constructor.
 */
public abstract class FragmentPolicysignBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout contentSign;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAbout1;

  @NonNull
  public final LinearLayout llAbout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView signView;

  /**
   * The binding of an included layout rather than a plain view: its own views are reached through
   * it, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDetails;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSpecialAgreement;

  @Bindable
  protected NewInsuranceViewModel mVm;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount tells
   * the base class how many observable sources may be tracked.
   */
  protected FragmentPolicysignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnCancel, Button btnOk, CardView cardView1,
      CardView cardView2, CardView cardView3, CardView cardView4, ConstraintLayout contentSign,
      LinearLayout llAbout, LinearLayout llAbout1, LinearLayout llAbout2, RecyclerView recyclerView,
      NestedScrollView scrollview, ImageView signView, TitleAllBinding title, TextView tvAddress,
      TextView tvAmount, TextView tvAreaName, TextView tvCardNo, TextView tvCardType,
      TextView tvDes, TextView tvMobile, TextView tvName, TextView tvNameDetails,
      TextView tvPremium, TextView tvSpecialAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.contentSign = contentSign;
    this.llAbout = llAbout;
    this.llAbout1 = llAbout1;
    this.llAbout2 = llAbout2;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.signView = signView;
    this.title = title;
    // Ties the included title binding to this one so that its rebinds run under this binding. It
    // must come after the field assignment because it reads this.title, which would still be null
    // before it.
    setContainedBinding(this.title);
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAreaName = tvAreaName;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvDes = tvDes;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameDetails = tvNameDetails;
    this.tvPremium = tvPremium;
    this.tvSpecialAgreement = tvSpecialAgreement;
  }

  /**
   * The subclass implements this, marks the view model as dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable NewInsuranceViewModel vm);

  /**
   * Returns the last value passed to setVm, or null if none has been set.
   */
  @Nullable
  public NewInsuranceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil.
   */
  @NonNull
  public static FragmentPolicysignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicysignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPolicysignBinding>inflateInternal(inflater, R.layout.fragment_policysign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPolicysignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicysignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicysignBinding>inflateInternal(inflater, R.layout.fragment_policysign, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentPolicysignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicysignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_policysign.
    return (FragmentPolicysignBinding)bind(component, view, R.layout.fragment_policysign);
  }
}
