/*
 * Gives typed access to the views of the fragment_report layout and holds the
 * SurveyRecordViewModel they show. Callers obtain an instance through inflate or bind, then pass
 * the model to setVm. The FragmentReportBindingImpl subclass implements setVm and fills the report
 * fields from the model's LiveData.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.CommonView;

/**
 * Every view field is final and is assigned once in the constructor, from views the subclass has
 * already located.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final CommonView commonAreaName;

  @NonNull
  public final CommonView commonCause;

  @NonNull
  public final CommonView commonName;

  @NonNull
  public final CommonView commonNumber;

  @NonNull
  public final CommonView commonOfficialReportNo;

  @NonNull
  public final CommonView commonPhone;

  /**
   * An EditText, unlike the CommonView fields around it, so the subclass sets its text through the
   * standard TextView adapter.
   */
  @NonNull
  public final EditText commonProcess;

  @NonNull
  public final CommonView commonReportTime;

  @NonNull
  public final CommonView commonRiskTime;

  @Bindable
  protected SurveyRecordViewModel mVm;

  /**
   * Only stores the views. _localFieldCount tells the base class how many observable sources the
   * subclass may register.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, CommonView commonAreaName, CommonView commonCause, CommonView commonName,
      CommonView commonNumber, CommonView commonOfficialReportNo, CommonView commonPhone,
      EditText commonProcess, CommonView commonReportTime, CommonView commonRiskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.commonAreaName = commonAreaName;
    this.commonCause = commonCause;
    this.commonName = commonName;
    this.commonNumber = commonNumber;
    this.commonOfficialReportNo = commonOfficialReportNo;
    this.commonPhone = commonPhone;
    this.commonProcess = commonProcess;
    this.commonReportTime = commonReportTime;
    this.commonRiskTime = commonRiskTime;
  }

  /**
   * The subclass implements this, marks the model as dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable SurveyRecordViewModel vm);

  /**
   * Returns the last model given to setVm, or null if none has been set.
   */
  @Nullable
  public SurveyRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_report instead of creating one.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
