/*
 * Binds the fragment_paymoneyqr layout to typed view references: a status bar spacer, a card, an
 * image, two text views and two buttons, plus a nested title_all binding. The static inflate
 * methods build a new view tree from that layout, and bind wraps an existing tree. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes the located views to the
 * protected constructor. Overloads without a component argument fill in DataBindingUtil's default
 * and delegate to the deprecated variants that take one explicitly.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class FragmentPaymoneyqrBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final Button qrCode;

  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCost;

  protected FragmentPaymoneyqrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnFinish, CardView cardView, ImageView imgQr, Button qrCode,
      TitleAllBinding title, TextView tv1, TextView tvCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnFinish = btnFinish;
    this.cardView = cardView;
    this.imgQr = imgQr;
    this.qrCode = qrCode;
    this.title = title;
    // Registers the included title binding as a child, so this binding's pending checks and
    // binding passes also reach it.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tvCost = tvCost;
  }

  /**
   * Inflates under root, which may be null, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymoneyqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymoneyqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymoneyqrBinding>inflateInternal(inflater, R.layout.fragment_paymoneyqr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymoneyqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymoneyqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentPaymoneyqrBinding>inflateInternal(inflater, R.layout.fragment_paymoneyqr, null, false, component);
  }

  public static FragmentPaymoneyqrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymoneyqrBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentPaymoneyqrBinding)bind(component, view, R.layout.fragment_paymoneyqr);
  }
}
