/*
 * Binds the widgets of the planting-input screen into fields of a PlantingInputActivity and sends
 * their clicks to that activity. The constructor looks up each required view by resource id and
 * stores it in the matching activity field. For clickable views it attaches a debouncing listener
 * that forwards every click to the single target.onViewClicked(View) method, so that method must
 * tell the views apart by id. It also keeps its own reference to each clicked view so that
 * unbind() can later detach the listeners and clear both the activity's fields and its own.
 */
package com.evbelio.ynnxapp.view.plantinginput;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

/**
 * Holds the link between one activity instance and its views; it is usable for exactly one
 * bind/unbind cycle.
 */
public class PlantingInputActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), which marks the bindings as cleared.
   */
  private PlantingInputActivity target;

  /**
   * References to every view that received a click listener, kept only so unbind() can remove
   * those listeners; eighteen in all, including six views that have no field on the activity.
   */
  private View llHistoryBidView;
  private View commonAreaView;
  private View imageViewView;
  private View imageView2View;
  private View imageView4View;
  private View layoutShowView;
  private View commonBidCpView;
  private View commonBidTkView;
  private View commonDkView;
  private View commonDutyPersonView;
  private View contentUploadView;
  private View layoutBidDetailsView;
  private View llBackView;
  private View tv4View;
  private View layoutSignView;
  private View layoutPlantingAreaShowView;
  private View tvSaveLocalView;
  private View btnSaveView;

  /**
   * Binds against the window's decor view, so lookups search the whole content hierarchy; the
   * layout must already be set, otherwise every required lookup fails.
   */
  @UiThread
  public PlantingInputActivity_ViewBinding(PlantingInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below runs in the order written and throws on the first missing or wrongly typed
   * view, leaving the activity only partly bound.
   */
  @UiThread
  public PlantingInputActivity_ViewBinding(final PlantingInputActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is first found as a plain View, then
    // cast into the field and kept for unbind().
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not the requested class; the quoted text is used only in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description mentions both the field and the method so that a failure message tells which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.ll_historyBid, "field 'll_historyBid' and method 'onViewClicked'");
    target.ll_historyBid = Utils.castView(view, R.id.ll_historyBid, "field 'll_historyBid'", LinearLayout.class);
    llHistoryBidView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_historyBid = Utils.findRequiredViewAsType(source, R.id.tv_historyBid, "field 'tv_historyBid'", TextView.class);
    target.common_name = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'common_name'", CommonView.class);
    // The field name and the resource id differ here (common_cardNum is bound to
    // R.id.common_idCard, and on the next line common_cardType to R.id.common_idCardType);
    // renaming either side must keep this pairing.
    target.common_cardNum = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'common_cardNum'", CommonView.class);
    target.common_cardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'common_cardType'", CommonView.class);
    target.common_bankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'common_bankNum'", CommonView.class);
    target.common_bankPerson = Utils.findRequiredViewAsType(source, R.id.common_bankPerson, "field 'common_bankPerson'", CommonView.class);
    target.common_bankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'common_bankName'", CommonView.class);
    target.common_address = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'common_address'", CommonView.class);
    target.common_phone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'common_phone'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_area, "field 'common_area' and method 'onViewClicked'");
    target.common_area = Utils.castView(view, R.id.common_area, "field 'common_area'", CommonView.class);
    commonAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageView3 is bound as a field only and gets no click listener, unlike imageView, imageView2
    // and imageView4.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show, "field 'layoutShow' and method 'onViewClicked'");
    target.layoutShow = Utils.castView(view, R.id.layout_show, "field 'layoutShow'", ConstraintLayout.class);
    layoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutFarmer and the views bound without listeners up to common_dutyPerson are plain
    // lookups, so they have no entry in the private View fields.
    target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_bidCp, "field 'commonBidCp' and method 'onViewClicked'");
    target.commonBidCp = Utils.castView(view, R.id.common_bidCp, "field 'commonBidCp'", CommonView.class);
    commonBidCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_bidTk, "field 'commonBidTk' and method 'onViewClicked'");
    target.commonBidTk = Utils.castView(view, R.id.common_bidTk, "field 'commonBidTk'", CommonView.class);
    commonBidTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_dk, "field 'commonDk' and method 'onViewClicked'");
    target.commonDk = Utils.castView(view, R.id.common_dk, "field 'commonDk'", CommonView.class);
    commonDkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.recyclerView_bid1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid1, "field 'recyclerView_bid1'", RecyclerView.class);
    target.recyclerView_plantingArea = Utils.findRequiredViewAsType(source, R.id.recyclerView_plantingArea, "field 'recyclerView_plantingArea'", RecyclerView.class);
    target.content_bxfl = Utils.findRequiredViewAsType(source, R.id.content_bxfl, "field 'content_bxfl'", LinearLayout.class);
    target.content_plantingArea = Utils.findRequiredViewAsType(source, R.id.content_plantingArea, "field 'content_plantingArea'", LinearLayout.class);
    target.tv_uploadNotice = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice, "field 'tv_uploadNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_dutyPerson, "field 'common_dutyPerson' and method 'onViewClicked'");
    target.common_dutyPerson = Utils.castView(view, R.id.common_dutyPerson, "field 'common_dutyPerson'", CommonView.class);
    commonDutyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_upload, "field 'content_upload' and method 'onViewClicked'");
    target.content_upload = Utils.castView(view, R.id.content_upload, "field 'content_upload'", ConstraintLayout.class);
    contentUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bidDetails, "field 'layout_bidDetails' and method 'onViewClicked'");
    target.layout_bidDetails = Utils.castView(view, R.id.layout_bidDetails, "field 'layout_bidDetails'", ConstraintLayout.class);
    layoutBidDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are found only to receive a click listener; the activity gets no field
    // for them, so the private View field is the only reference to each.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign, "method 'onViewClicked'");
    layoutSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_plantingAreaShow, "method 'onViewClicked'");
    layoutPlantingAreaShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saveLocal, "method 'onViewClicked'");
    tvSaveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    PlantingInputActivity target = this.target;
    // A second call finds target null and throws, so unbind() must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the cleared state is already recorded while
    // the rest of this method runs.
    this.target = null;

    // Clears every view field set in the constructor so the activity no longer points at views of
    // the torn-down hierarchy.
    target.tv_title = null;
    target.ll_historyBid = null;
    target.tv_historyBid = null;
    target.common_name = null;
    target.common_cardNum = null;
    target.common_cardType = null;
    target.common_bankNum = null;
    target.common_bankPerson = null;
    target.common_bankName = null;
    target.common_address = null;
    target.common_phone = null;
    target.common_area = null;
    target.imageView = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.layoutShow = null;
    target.layoutFarmer = null;
    target.commonBidCp = null;
    target.commonBidTk = null;
    target.commonDk = null;
    target.commonNumber = null;
    target.recyclerView_bid1 = null;
    target.recyclerView_plantingArea = null;
    target.content_bxfl = null;
    target.content_plantingArea = null;
    target.tv_uploadNotice = null;
    target.common_dutyPerson = null;
    target.content_upload = null;
    target.layout_bidDetails = null;

    // Setting each listener to null drops the anonymous listener, which captures target, so the
    // views no longer reach the activity; the stored view reference is cleared afterwards.
    llHistoryBidView.setOnClickListener(null);
    llHistoryBidView = null;
    commonAreaView.setOnClickListener(null);
    commonAreaView = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
    layoutShowView.setOnClickListener(null);
    layoutShowView = null;
    commonBidCpView.setOnClickListener(null);
    commonBidCpView = null;
    commonBidTkView.setOnClickListener(null);
    commonBidTkView = null;
    commonDkView.setOnClickListener(null);
    commonDkView = null;
    commonDutyPersonView.setOnClickListener(null);
    commonDutyPersonView = null;
    contentUploadView.setOnClickListener(null);
    contentUploadView = null;
    layoutBidDetailsView.setOnClickListener(null);
    layoutBidDetailsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
    layoutPlantingAreaShowView.setOnClickListener(null);
    layoutPlantingAreaShowView = null;
    tvSaveLocalView.setOnClickListener(null);
    tvSaveLocalView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
