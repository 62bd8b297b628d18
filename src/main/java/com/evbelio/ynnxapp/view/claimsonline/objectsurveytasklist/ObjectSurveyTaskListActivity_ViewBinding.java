/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each required view and casts it into the matching field. It gives the back button, the
 * right-hand action and the list a debouncing click listener that calls onViewClicked, and the
 * one-argument form searches the activity's decor view. unbind may run only once: it nulls the
 * fields, detaches the three listeners and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObjectSurveyTaskListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private ObjectSurveyTaskListActivity target;

  /**
   * Views kept only so unbind can remove the click listeners set on them.
   */
  private View view7f0802a1;

  private View view7f080303;

  private View view7f080297;

  @UiThread
  public ObjectSurveyTaskListActivity_ViewBinding(ObjectSurveyTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectSurveyTaskListActivity_ViewBinding(final ObjectSurveyTaskListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail if the id is absent or of the wrong type, and the message string
    // names the field it was meant for.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_right both fills a field and gets a click handler, so it is found once as a plain view
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_back has no field and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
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
    ObjectSurveyTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
