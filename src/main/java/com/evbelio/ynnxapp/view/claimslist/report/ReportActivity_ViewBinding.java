/*
 * Wires ReportActivity's report form. Display and input views are looked up by id and stored in
 * the activity's fields, and each tappable view gets a debounced listener that forwards to
 * onViewClicked. ll_back, btn_save and tv1 are kept only in private fields so they can be unbound,
 * while the other tappable views are also cast into the activity's fields. unbind first nulls
 * every activity field, then removes each listener and drops the private references. After that
 * the activity holds no view and none of these views holds the activity.
 */
package com.evbelio.ynnxapp.view.claimslist.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

/**
 * Binds the report form of ReportActivity. The fifteen clickable views all route to
 * onViewClicked, which tells them apart by id.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as released.
   */
  private ReportActivity target;

  /**
   * Each private View field keeps one tappable view only so that unbind can remove its listener
   * later.
   */
  private View llBackView;

  private View commonReporterTypeView;

  private View btnSaveView;

  private View commonAreaNameView;

  private View commonSurveyPersonView;

  private View commonRiskTimeView;

  private View commonReportTimeView;

  private View commonTypeView;

  private View tv1View;

  private View imgMoreView;

  private View commonAreaIsSameView;

  private View commonDealTypeView;

  private View commonMercyFlagView;

  private View commonDealOrganView;

  private View commonCheckFlagView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // These views take no listener: findRequiredViewAsType finds each one and checks its type in
    // one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.commonName, "field 'commonName'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.commonPhone, "field 'commonPhone'", CommonView.class);
    target.commonAreaNameDetails = Utils.findRequiredViewAsType(source, R.id.commonAreaNameDetails, "field 'commonAreaNameDetails'", CommonView.class);
    target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.commonPolicyNo, "field 'commonPolicyNo'", CommonView.class);
    target.commonDamageNumber = Utils.findRequiredViewAsType(source, R.id.commonDamageNumber, "field 'commonDamageNumber'", CommonView.class);
    target.commonDamageAmount = Utils.findRequiredViewAsType(source, R.id.commonDamageAmount, "field 'commonDamageAmount'", CommonView.class);
    // layoutOthers must be a LinearLayout, not a CommonView, or the type check fails.
    target.layoutOthers = Utils.findRequiredViewAsType(source, R.id.layoutOthers, "field 'layoutOthers'", LinearLayout.class);
    // view is reused for each tappable id in turn. Its value is copied into the matching private
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type. The same instance is then stored in the activity and in
    // commonReporterTypeView.
    view = Utils.findRequiredView(source, R.id.commonReporterType, "field 'commonReporterType' and method 'onViewClicked'");
    target.commonReporterType = Utils.castView(view, R.id.commonReporterType, "field 'commonReporterType'", CommonView.class);
    commonReporterTypeView = view;
    // p0 is the tapped view itself, and that is what the activity's handler receives to tell the
    // targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no field for btn_save, so the button is reached only through this listener
    // and btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonAreaName, "field 'commonAreaName' and method 'onViewClicked'");
    target.commonAreaName = Utils.castView(view, R.id.commonAreaName, "field 'commonAreaName'", CommonView.class);
    commonAreaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonSurveyPerson, "field 'commonSurveyPerson' and method 'onViewClicked'");
    target.commonSurveyPerson = Utils.castView(view, R.id.commonSurveyPerson, "field 'commonSurveyPerson'", CommonView.class);
    commonSurveyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonRiskTime, "field 'commonRiskTime' and method 'onViewClicked'");
    target.commonRiskTime = Utils.castView(view, R.id.commonRiskTime, "field 'commonRiskTime'", CommonView.class);
    commonRiskTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonReportTime, "field 'commonReportTime' and method 'onViewClicked'");
    target.commonReportTime = Utils.castView(view, R.id.commonReportTime, "field 'commonReportTime'", CommonView.class);
    commonReportTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonType, "field 'commonType' and method 'onViewClicked'");
    target.commonType = Utils.castView(view, R.id.commonType, "field 'commonType'", CommonView.class);
    commonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 is likewise only a click target, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMore is the one tappable ImageView; its cast expects ImageView rather than CommonView.
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each remaining CommonView: find it, cast it into the activity
    // field, store it for unbind and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.commonAreaIsSame, "field 'commonAreaIsSame' and method 'onViewClicked'");
    target.commonAreaIsSame = Utils.castView(view, R.id.commonAreaIsSame, "field 'commonAreaIsSame'", CommonView.class);
    commonAreaIsSameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonDealType, "field 'commonDealType' and method 'onViewClicked'");
    target.commonDealType = Utils.castView(view, R.id.commonDealType, "field 'commonDealType'", CommonView.class);
    commonDealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonMercyFlag, "field 'commonMercyFlag' and method 'onViewClicked'");
    target.commonMercyFlag = Utils.castView(view, R.id.commonMercyFlag, "field 'commonMercyFlag'", CommonView.class);
    commonMercyFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonDealOrgan, "field 'commonDealOrgan' and method 'onViewClicked'");
    target.commonDealOrgan = Utils.castView(view, R.id.commonDealOrgan, "field 'commonDealOrgan'", CommonView.class);
    commonDealOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonCheckFlag, "field 'commonCheckFlag' and method 'onViewClicked'");
    target.commonCheckFlag = Utils.castView(view, R.id.commonCheckFlag, "field 'commonCheckFlag'", CommonView.class);
    commonCheckFlagView = view;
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
    ReportActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty activity fields set in the constructor are nulled here, those with a listener and
    // those without.
    target.tvTitle = null;
    target.commonReporterType = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonAreaName = null;
    target.commonAreaNameDetails = null;
    target.commonSurveyPerson = null;
    target.commonRiskTime = null;
    target.commonReportTime = null;
    target.commonType = null;
    target.commonAreaIsSame = null;
    target.commonPolicyNo = null;
    target.commonDamageNumber = null;
    target.commonDamageAmount = null;
    target.commonDealType = null;
    target.commonDealOrgan = null;
    target.commonMercyFlag = null;
    target.commonCheckFlag = null;
    target.imgMore = null;
    target.layoutOthers = null;

    // Each listener captured the activity as target, so a listener left in place would keep the
    // activity reachable from its view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    // commonReporterTypeView is the same object as the activity's commonReporterType, which was
    // already nulled above, so the listener is removed through this private copy.
    commonReporterTypeView.setOnClickListener(null);
    commonReporterTypeView = null;
    // btnSaveView is the only reference this class holds to the save button.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    commonAreaNameView.setOnClickListener(null);
    commonAreaNameView = null;
    commonSurveyPersonView.setOnClickListener(null);
    commonSurveyPersonView = null;
    commonRiskTimeView.setOnClickListener(null);
    commonRiskTimeView = null;
    commonReportTimeView.setOnClickListener(null);
    commonReportTimeView = null;
    commonTypeView.setOnClickListener(null);
    commonTypeView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    commonAreaIsSameView.setOnClickListener(null);
    commonAreaIsSameView = null;
    commonDealTypeView.setOnClickListener(null);
    commonDealTypeView = null;
    commonMercyFlagView.setOnClickListener(null);
    commonMercyFlagView = null;
    commonDealOrganView.setOnClickListener(null);
    commonDealOrganView = null;
    commonCheckFlagView.setOnClickListener(null);
    commonCheckFlagView = null;
  }
}
