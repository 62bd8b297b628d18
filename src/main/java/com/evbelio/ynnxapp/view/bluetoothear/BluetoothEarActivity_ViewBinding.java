/*
 * Connects BluetoothEarActivity to its layout. It fills six view fields and routes clicks on the
 * watermark button, the time button and the back area to onViewClicked through debouncing
 * listeners. unbind reverses both steps and may run only once.
 */
package com.evbelio.ynnxapp.view.bluetoothear;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class BluetoothEarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings are already released.
   */
  private BluetoothEarActivity target;

  private View viewBtWaterMask;

  private View viewBtTime;

  private View viewLlBack;

  @UiThread
  public BluetoothEarActivity_ViewBinding(BluetoothEarActivity target) {
    // The window's decor view is the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothEarActivity_ViewBinding(final BluetoothEarActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws, and the quoted text
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btWaterMask, "field 'btWaterMask' and method 'onViewClicked'");
    target.btWaterMask = Utils.castView(view, R.id.btWaterMask, "field 'btWaterMask'", Button.class);
    viewBtWaterMask = view;
    // All three listeners call the same onViewClicked, which switches on the view id; the
    // debouncing listeners ignore rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTime, "field 'btTime' and method 'onViewClicked'");
    target.btTime = Utils.castView(view, R.id.btTime, "field 'btTime'", Button.class);
    viewBtTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area is bound for clicks only, because the activity has no field for it.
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
    BluetoothEarActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.btWaterMask = null;
    target.btTime = null;

    // Listeners are removed and the view references dropped, so these views no longer call into
    // the activity.
    viewBtWaterMask.setOnClickListener(null);
    viewBtWaterMask = null;
    viewBtTime.setOnClickListener(null);
    viewBtTime = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
