/*
 * Binds the measuring activity to its layout the way Butter Knife does: it finds each view by id
 * under a source view, stores the views into the activity's fields and gives nine clickable views
 * listeners that all forward to onViewClicked. It keeps its own references to those nine views so
 * unbind can detach their listeners, including views the activity holds no field for. Construction
 * must happen on the UI thread, after the layout is set; unbind is allowed once, and a second call
 * throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.RemarkLayout;

public class MeasurePigNumAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MeasurePigNumAlbumActivity target;

  /**
   * Held only so unbind can clear listeners; ll_back and the three save views have no field in the
   * activity.
   */
  private View viewMeasure;
  private View imgMeasure;
  private View tvMeasure;
  private View llBack;
  private View viewSave;
  private View imgSave;
  private View tvSave;
  private View tvLog;
  private View cardView;

  @UiThread
  public MeasurePigNumAlbumActivity_ViewBinding(MeasurePigNumAlbumActivity activity) {
    // Searches the whole window decor view, so any id in the activity's content can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MeasurePigNumAlbumActivity_ViewBinding(final MeasurePigNumAlbumActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception whose message names the field
    // given here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RemarkLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
    // All nine click targets funnel into onViewClicked. DebouncingOnClickListener drops further
    // clicks on any bound view until the first has been handled on the main thread.
    view = Utils.findRequiredView(source, R.id.view_measure, "field 'view_measure' and method 'onViewClicked'");
    // view_measure is declared as a plain View, so no cast is needed.
    target.view_measure = view;
    viewMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.img_measure, "field 'img_measure' and method 'onViewClicked'");
    // castView checks the type of a view already found, since this one is needed both as a field
    // and as a click target.
    target.img_measure = Utils.castView(view, R.id.img_measure, "field 'img_measure'", ImageView.class);
    imgMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_measure, "field 'tv_measure' and method 'onViewClicked'");
    target.tv_measure = Utils.castView(view, R.id.tv_measure, "field 'tv_measure'", TextView.class);
    tvMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // Looked up for its click only; the message string names the method because no field receives
    // it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    imgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // tv_log and cardView were already assigned to fields above; this second lookup only captures
    // them for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onViewClicked'");
    tvLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    cardView = view;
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
    MeasurePigNumAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity holds no views after unbinding.
    target.tvTitle = null;
    target.img = null;
    target.cardView = null;
    target.tv_log = null;
    target.view_measure = null;
    target.img_measure = null;
    target.tv_measure = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
    imgMeasure.setOnClickListener(null);
    imgMeasure = null;
    tvMeasure.setOnClickListener(null);
    tvMeasure = null;
    llBack.setOnClickListener(null);
    llBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    imgSave.setOnClickListener(null);
    imgSave = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    tvLog.setOnClickListener(null);
    tvLog = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
