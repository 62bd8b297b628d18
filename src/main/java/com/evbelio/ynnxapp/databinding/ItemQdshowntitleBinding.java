/*
 * Declares the view handles for the item_qdshowntitle layout and the static factories that inflate
 * that layout, or attach a binding to it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to ViewDataBinding, which builds the concrete
 * subclass. The constructor only stores the sixteen TextView references that the subclass pulls
 * out of the inflated tree.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

/**
 * Callers hold this abstract type while the implementation fills it; every view field is final and
 * assigned once in the constructor.
 */
public abstract class ItemQdshowntitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAllNetAmount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBidName;

  @NonNull
  public final TextView tvBidType;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvEarNumber;

  @NonNull
  public final TextView tvHouseholdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSumAmount;

  @NonNull
  public final TextView tvUnitAmount;

  @NonNull
  public final TextView tvUnitNetAmount;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots. The
   * sixteen views are matched by position, so they must arrive in exactly this parameter order.
   */
  protected ItemQdshowntitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tvAllAmount, TextView tvAllNetAmount, TextView tvArea,
      TextView tvBidName, TextView tvBidType, TextView tvCarNo, TextView tvEarNumber,
      TextView tvHouseholdNumber, TextView tvName, TextView tvNumber, TextView tvRate,
      TextView tvSign, TextView tvSumAmount, TextView tvUnitAmount, TextView tvUnitNetAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvAllAmount = tvAllAmount;
    this.tvAllNetAmount = tvAllNetAmount;
    this.tvArea = tvArea;
    this.tvBidName = tvBidName;
    this.tvBidType = tvBidType;
    this.tvCarNo = tvCarNo;
    this.tvEarNumber = tvEarNumber;
    this.tvHouseholdNumber = tvHouseholdNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRate = tvRate;
    this.tvSign = tvSign;
    this.tvSumAmount = tvSumAmount;
    this.tvUnitAmount = tvUnitAmount;
    this.tvUnitNetAmount = tvUnitNetAmount;
  }

  @NonNull
  public static ItemQdshowntitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQdshowntitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ItemQdshowntitleBinding>inflateInternal(inflater, R.layout.item_qdshowntitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQdshowntitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQdshowntitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout attributes have no container to resolve against,
    // and nothing is attached.
    return ViewDataBinding.<ItemQdshowntitleBinding>inflateInternal(inflater, R.layout.item_qdshowntitle, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated item_qdshowntitle layout; the cast on the result
   * depends on that.
   */
  public static ItemQdshowntitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQdshowntitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQdshowntitleBinding)bind(component, view, R.layout.item_qdshowntitle);
  }
}
