/*
 * Connects RelateReportNoActivity's annotated fields and its click method to views in its layout.
 * The one-argument constructor searches the window's decor view; the two-argument one looks up the
 * four views by id and installs debouncing listeners on ll_back and btnConnect that both call
 * onViewClicked. unbind clears the activity's view fields and removes both listeners, and a second
 * call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.claimslist.relatereportno;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelateReportNoActivity_ViewBinding implements Unbinder {
  private RelateReportNoActivity target;

  /**
   * Held so that unbind can remove the listener from the ll_back view.
   */
  private View view7f080297;

  /**
   * Held so that unbind can remove the listener from the btnConnect view.
   */
  private View view7f080084;

  @UiThread
  public RelateReportNoActivity_ViewBinding(RelateReportNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelateReportNoActivity_ViewBinding(final RelateReportNoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of the wrong type, and the string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edReportNo = Utils.findRequiredViewAsType(source, R.id.edReportNo, "field 'edReportNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnect, "method 'onViewClicked'");
    view7f080084 = view;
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
    RelateReportNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the check above makes any repeated unbind fail at once.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.edReportNo = null;

    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
