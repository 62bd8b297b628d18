/*
 * Connects RelatePolicyActivity's annotated fields to views in its layout and sends clicks on four
 * views to onViewClicked; unbind undoes both steps. The constructor must run after the layout has
 * been set, because every lookup is required.
 */
package com.evbelio.ynnxapp.view.claimslist.relatepolicy;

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

public class RelatePolicyActivity_ViewBinding implements Unbinder {
  private RelatePolicyActivity target;

  /**
   * view7f080297 and the three fields below it keep the clicked views, so that unbind can detach
   * their listeners.
   */
  private View view7f080297;

  private View view7f080217;

  private View view7f080445;

  private View view7f08039c;

  @UiThread
  public RelatePolicyActivity_ViewBinding(RelatePolicyActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatePolicyActivity_ViewBinding(final RelatePolicyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_idCard, "field 'edIdCard'", EditText.class);
    target.edPolicyNo = Utils.findRequiredViewAsType(source, R.id.edPolicyNo, "field 'edPolicyNo'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ocr, "method 'onViewClicked'");
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    view7f080445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnect, "method 'onViewClicked'");
    view7f08039c = view;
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
    RelatePolicyActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edIdCard = null;
    target.edPolicyNo = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing each listener drops the anonymous listeners' hold on the activity.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
    view7f080445.setOnClickListener(null);
    view7f080445 = null;
    view7f08039c.setOnClickListener(null);
    view7f08039c = null;
  }
}
