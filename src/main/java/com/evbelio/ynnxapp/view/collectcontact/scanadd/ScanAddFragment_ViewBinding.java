package com.evbelio.ynnxapp.view.collectcontact.scanadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the fragment's views and clicks: the constructor finds the three edit boxes and two scan
 * icons in the inflated layout and sends icon clicks to onViewClicked. unbind undoes all of it and
 * may be called only once.
 */
public class ScanAddFragment_ViewBinding implements Unbinder {
  private ScanAddFragment target;

  private View imgScan1View;

  private View imgScan2View;

  @UiThread
  public ScanAddFragment_ViewBinding(final ScanAddFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view is the
    // wrong type, so the layout must contain all three EditText ids.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_idCard, "field 'edIdCard'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_scan1, "method 'onViewClicked'");
    imgScan1View = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // double tap starts only one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan2, "method 'onViewClicked'");
    imgScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanAddFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edIdCard = null;
    target.edPhone = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners that capture target.
    imgScan1View.setOnClickListener(null);
    imgScan1View = null;
    imgScan2View.setOnClickListener(null);
    imgScan2View = null;
  }
}
