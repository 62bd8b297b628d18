/*
 * Connects a ScanHistoryFragment to its layout. The constructor finds the views for the five
 * fields by id, failing if one is missing or has the wrong type, and wires the query button to
 * onViewClicked. unbind clears those fields and the button's listener.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanhistory;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class ScanHistoryFragment_ViewBinding implements Unbinder {
  private ScanHistoryFragment target;

  /**
   * Kept so unbind can remove the query button's click listener.
   */
  private View view7f080445;

  @UiThread
  public ScanHistoryFragment_ViewBinding(final ScanHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_idCard, "field 'edIdCard'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    view7f080445 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // starts one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHistoryFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edIdCard = null;
    target.ed_phone = null;
    target.recyclerView = null;
    target.line = null;

    view7f080445.setOnClickListener(null);
    view7f080445 = null;
  }
}
