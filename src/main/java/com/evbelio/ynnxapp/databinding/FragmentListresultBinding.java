/*
 * Declares the typed handle for the fragment_listresult layout, with public final fields for the
 * status-bar view, the finish button, the success image, the text view tvQdh and the binding of
 * the included title_all layout. Every static inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.fragment_listresult. That helper creates the concrete subclass,
 * which resolves the views and passes them into the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component, and the overloads that take one
 * are marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class FragmentListresultBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This holds the binding of the included title_all layout rather than a view, so it keeps its
   * own dirty state and its own pending work.
   */
  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final TextView tvQdh;

  protected FragmentListresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnFinish, ImageView ivSuccess, TitleAllBinding title,
      TextView tvQdh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnFinish = btnFinish;
    this.ivSuccess = ivSuccess;
    this.title = title;
    // Registers title as a child of this binding, so that title's requests to rebind are routed
    // through this binding.
    setContainedBinding(this.title);
    this.tvQdh = tvQdh;
  }

  @NonNull
  public static FragmentListresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListresultBinding>inflateInternal(inflater, R.layout.fragment_listresult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it, for example as a fragment's view.
    return ViewDataBinding.<FragmentListresultBinding>inflateInternal(inflater, R.layout.fragment_listresult, null, false, component);
  }

  public static FragmentListresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListresultBinding)bind(component, view, R.layout.fragment_listresult);
  }
}
