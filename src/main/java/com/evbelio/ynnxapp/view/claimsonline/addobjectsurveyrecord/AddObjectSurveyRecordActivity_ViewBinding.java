/*
 * Binds AddObjectSurveyRecordActivity to its layout with ButterKnife. The constructor fills
 * tvTitle and recyclerView from the source view, which by default is the decor view. It also
 * routes taps on ll_back through a debouncing listener to onViewClicked. unbind clears the target
 * first, so a repeated call throws. It then nulls both fields and detaches the listener from the
 * stored back view.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class AddObjectSurveyRecordActivity_ViewBinding implements Unbinder {
  private AddObjectSurveyRecordActivity target;

  private View view7f080097;

  @UiThread
  public AddObjectSurveyRecordActivity_ViewBinding(AddObjectSurveyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddObjectSurveyRecordActivity_ViewBinding(final AddObjectSurveyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener attached on the next line.
    view7f080097 = view;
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
    AddObjectSurveyRecordActivity target = this.target;
    // A null target means unbind has already run, which is reported as an illegal state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
