/*
 * Declares the typed handle to the query dialog layout: eleven views it exposes, plus the bound
 * view model in mVm. Static factories either inflate R.layout.querydialog or wrap a view that was
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, and casts the result to this type. setVm is abstract, so storing the model and
 * scheduling a rebind happen in a subclass such as QuerydialogBindingImpl; getVm only reads mVm.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.QueryDialogViewModel;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class QuerydialogBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edPolicyNo;

  @NonNull
  public final ImageView imgOcr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNecessary1;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Holds the current dialog model; it stays null until setVm is called, so anything reading it
   * through getVm must handle null.
   */
  @Bindable
  protected QueryDialogViewModel mVm;

  /**
   * Only stores views the subclass has already located; the local field count tells the base class
   * how many observable fields the subclass may watch.
   */
  protected QuerydialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnQuery, Button btnReset, EditText edIdCard,
      EditText edPolicyNo, ImageView imgOcr, TextView tv1, TextView tv2, TextView tvEndDate,
      TextView tvNecessary1, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.edIdCard = edIdCard;
    this.edPolicyNo = edPolicyNo;
    this.imgOcr = imgOcr;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndDate = tvEndDate;
    this.tvNecessary1 = tvNecessary1;
    this.tvStartDate = tvStartDate;
  }

  /**
   * In the implementation shown, passing null makes the next rebind clear the four bound text
   * fields and stop observing the old model's LiveData.
   */
  public abstract void setVm(@Nullable QueryDialogViewModel vm);

  @Nullable
  public QueryDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static QuerydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; root supplies layout params, and the new tree is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuerydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.querydialog and hands the explicit component through to the binding it
    // creates.
    return ViewDataBinding.<QuerydialogBinding>inflateInternal(inflater, R.layout.querydialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuerydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuerydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is left unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<QuerydialogBinding>inflateInternal(inflater, R.layout.querydialog, null, false, component);
  }

  public static QuerydialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuerydialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.querydialog instead of inflating a new one.
    return (QuerydialogBinding)bind(component, view, R.layout.querydialog);
  }
}
