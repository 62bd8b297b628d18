/*
 * Connects AddSurveyTaskActivity to its layout. The constructor looks up each annotated view by
 * id, casts it into the matching activity field and sends clicks on six views to onViewClicked. It
 * keeps those six views so that unbind can remove their listeners. unbind also nulls the
 * activity's view fields and can run only once.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveytask;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class AddSurveyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here marks bindings that were already
   * released.
   */
  private AddSurveyTaskActivity target;

  private View viewCommonAreaName;

  private View viewCommonTime;

  private View viewCommonSurveyPerson;

  private View viewCommonProductName;

  private View viewBtnSave;

  private View viewLlBack;

  @UiThread
  public AddSurveyTaskActivity_ViewBinding(AddSurveyTaskActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSurveyTaskActivity_ViewBinding(final AddSurveyTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or the view is not a CommonView.
    target.commonTaskName = Utils.findRequiredViewAsType(source, R.id.common_taskName, "field 'commonTaskName'", CommonView.class);
    target.commonReportNo = Utils.findRequiredViewAsType(source, R.id.common_reportNo, "field 'commonReportNo'", CommonView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonCause = Utils.findRequiredViewAsType(source, R.id.common_cause, "field 'commonCause'", CommonView.class);
    target.commonProcess = Utils.findRequiredViewAsType(source, R.id.common_process, "field 'commonProcess'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_areaName, "field 'commonAreaName' and method 'onViewClicked'");
    target.commonAreaName = Utils.castView(view, R.id.common_areaName, "field 'commonAreaName'", CommonView.class);
    viewCommonAreaName = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after the previous
    // one, which keeps a double tap from sending the same action twice, such as a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_time, "field 'commonTime' and method 'onViewClicked'");
    target.commonTime = Utils.castView(view, R.id.common_time, "field 'commonTime'", CommonView.class);
    viewCommonTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_surveyPerson, "field 'commonSurveyPerson' and method 'onViewClicked'");
    target.commonSurveyPerson = Utils.castView(view, R.id.common_surveyPerson, "field 'commonSurveyPerson'", CommonView.class);
    viewCommonSurveyPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_productName, "field 'commonProductName' and method 'onViewClicked'");
    target.commonProductName = Utils.castView(view, R.id.common_productName, "field 'commonProductName'", CommonView.class);
    viewCommonProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back only has a click method and no field, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    AddSurveyTaskActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTaskName = null;
    target.commonReportNo = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonCause = null;
    target.commonProcess = null;
    target.commonAreaName = null;
    target.commonTime = null;
    target.commonSurveyPerson = null;
    target.commonNumber = null;
    target.commonProductName = null;
    target.tvTitle = null;
    target.btnSave = null;

    // Removes the listeners so the views no longer hold the activity through them.
    viewCommonAreaName.setOnClickListener(null);
    viewCommonAreaName = null;
    viewCommonTime.setOnClickListener(null);
    viewCommonTime = null;
    viewCommonSurveyPerson.setOnClickListener(null);
    viewCommonSurveyPerson = null;
    viewCommonProductName.setOnClickListener(null);
    viewCommonProductName = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
