/*
 * Looks up DisasterInfoActivity's title, refresh layout, list, right-hand text, area and type
 * spinners and date label under the decor view or a supplied root. It sends taps on the back
 * control to onClickBack. Only ll_back gets a listener here, since the date label's click listener
 * is attached by the activity in initView. unbind clears all seven fields, removes the back
 * listener and throws if called again.
 */
package com.evbelio.ynnxapp.view.disasterinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisasterInfoActivity_ViewBinding implements Unbinder {
  private DisasterInfoActivity target;

  private View view7f080297;

  @UiThread
  public DisasterInfoActivity_ViewBinding(DisasterInfoActivity target) {
    // The decor view is the root, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisasterInfoActivity_ViewBinding(final DisasterInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if its id is missing or the view is not of
    // the given type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.spinnerQy = Utils.findRequiredViewAsType(source, R.id.spinner_qy, "field 'spinnerQy'", AppCompatSpinner.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
    view7f080297 = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so
    // onClickBack runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisasterInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvRight = null;
    target.spinnerQy = null;
    target.tvDate = null;
    target.spinnerType = null;

    // Removing the listener drops its reference to the activity, so the back view no longer keeps
    // it alive.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
