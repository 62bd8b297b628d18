/*
 * Wires SelfAddBidUploadPictureActivity to its layout. The constructor looks up the title and the
 * three grid RecyclerViews by id and fails at once if one is missing or has the wrong type. It
 * then puts a debouncing click listener on the back area and the save button, and both listeners
 * call onViewClicked. unbind clears the four view fields and detaches both listeners, and it works
 * only once.
 */
package com.evbelio.ynnxapp.view.selfaddbiduploadpicture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SelfAddBidUploadPictureActivity_ViewBinding implements Unbinder {
  private SelfAddBidUploadPictureActivity target;

  private View view7f0d00db;

  private View view7f0d00aa;

  @UiThread
  public SelfAddBidUploadPictureActivity_ViewBinding(SelfAddBidUploadPictureActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAddBidUploadPictureActivity_ViewBinding(final SelfAddBidUploadPictureActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept only so unbind can remove this listener later; the save button's view below is kept for
    // the same reason.
    view7f0d00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0d00aa = view;
    // Save goes through the same onViewClicked as back, which tells the two apart by view id.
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
    SelfAddBidUploadPictureActivity target = this.target;
    // A second unbind throws. Clearing target first marks the bindings as released before anything
    // else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the activity.
    view7f0d00db.setOnClickListener(null);
    view7f0d00db = null;
    view7f0d00aa.setOnClickListener(null);
    view7f0d00aa = null;
  }
}
