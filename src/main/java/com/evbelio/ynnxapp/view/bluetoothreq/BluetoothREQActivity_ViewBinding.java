/*
 * Connects the activity's annotated view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one looks up each id and casts it to the field's type, failing if a view is missing
 * or of another type. unbind nulls the stored target, so a second call throws.
 */
package com.evbelio.ynnxapp.view.bluetoothreq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BluetoothREQActivity_ViewBinding implements Unbinder {
  private BluetoothREQActivity target;

  @UiThread
  public BluetoothREQActivity_ViewBinding(BluetoothREQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothREQActivity_ViewBinding(BluetoothREQActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error raised when the id is
    // absent or the cast fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewLocal = Utils.findRequiredViewAsType(source, R.id.recyclerViewLocal, "field 'recyclerViewLocal'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothREQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewLocal = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llBack = null;
  }
}
