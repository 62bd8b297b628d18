/*
 * Binds the views of a PlantingDetailsActivity layout to the activity's fields, and sends clicks
 * on eight views to the activity's onViewClicked. The constructor looks each view up by id under a
 * source root, which is the window decor view by default. It assigns the fields and attaches a
 * debouncing click listener to each clickable view. Every clickable view is also kept in a field
 * of this class so that unbind can detach its listener. unbind clears the activity's fields and
 * all listeners, and it can run only once, since a second call throws.
 */
package com.evbelio.ynnxapp.view.plantingdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class PlantingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a repeated unbind
   * is detected.
   */
  private PlantingDetailsActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, because ll_back, tv5 and the
   * three layouts have no activity field but still need their listeners removed in unbind.
   */
  private View imageView2ClickedView;

  private View imageView4ClickedView;

  private View imgEditHouseholdClickedView;

  private View llBackClickedView;

  private View tv5ClickedView;

  private View layoutShowClickedView;

  private View layoutPlantingAreaShowClickedView;

  private View layoutBidDetailsClickedView;

  @UiThread
  public PlantingDetailsActivity_ViewBinding(PlantingDetailsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlantingDetailsActivity_ViewBinding(final PlantingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
    target.common_bidType = Utils.findRequiredViewAsType(source, R.id.common_bidType, "field 'common_bidType'", CommonView.class);
    target.commonDk = Utils.findRequiredViewAsType(source, R.id.common_dk, "field 'commonDk'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonIdCardType = Utils.findRequiredViewAsType(source, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
    target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    target.common_bankPerson = Utils.findRequiredViewAsType(source, R.id.common_bankPerson, "field 'common_bankPerson'", CommonView.class);
    target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonArea = Utils.findRequiredViewAsType(source, R.id.common_area, "field 'commonArea'", CommonView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.layoutFarmer = Utils.findRequiredViewAsType(source, R.id.layout_farmer, "field 'layoutFarmer'", LinearLayout.class);
    target.recyclerView_plantingArea = Utils.findRequiredViewAsType(source, R.id.recyclerView_plantingArea, "field 'recyclerView_plantingArea'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // imageView2 is both a field and a click target, so it is looked up once as a plain View. It
    // is then cast for the field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2ClickedView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one. All
    // eight listeners call the same onViewClicked, which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_bxfl = Utils.findRequiredViewAsType(source, R.id.content_bxfl, "field 'content_bxfl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_editHousehold, "field 'imgEditHousehold' and method 'onViewClicked'");
    target.imgEditHousehold = Utils.castView(view, R.id.img_editHousehold, "field 'imgEditHousehold'", ImageView.class);
    imgEditHouseholdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back has no activity field, so only its click is bound and the error description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onViewClicked'");
    tv5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show, "method 'onViewClicked'");
    layoutShowClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_plantingAreaShow, "method 'onViewClicked'");
    layoutPlantingAreaShowClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bidDetails, "method 'onViewClicked'");
    layoutBidDetailsClickedView = view;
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
    // target is read into a local and this.target is cleared first. A second unbind then fails
    // with IllegalStateException instead of running again on a released activity.
    PlantingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity got from this binding.
    target.tvTitle = null;
    target.commonBidName = null;
    target.common_bidType = null;
    target.commonDk = null;
    target.commonNumber = null;
    target.commonName = null;
    target.commonIdCardType = null;
    target.commonIdCard = null;
    target.commonBankNum = null;
    target.common_bankPerson = null;
    target.commonBankName = null;
    target.commonAddress = null;
    target.commonPhone = null;
    target.commonArea = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.layoutFarmer = null;
    target.recyclerView_plantingArea = null;
    target.imageView = null;
    target.imageView2 = null;
    target.imageView4 = null;
    target.content_bxfl = null;
    target.imgEditHousehold = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a listener left on a view would keep the activity reachable from that view.
    imageView2ClickedView.setOnClickListener(null);
    imageView2ClickedView = null;
    imageView4ClickedView.setOnClickListener(null);
    imageView4ClickedView = null;
    imgEditHouseholdClickedView.setOnClickListener(null);
    imgEditHouseholdClickedView = null;
    llBackClickedView.setOnClickListener(null);
    llBackClickedView = null;
    tv5ClickedView.setOnClickListener(null);
    tv5ClickedView = null;
    layoutShowClickedView.setOnClickListener(null);
    layoutShowClickedView = null;
    layoutPlantingAreaShowClickedView.setOnClickListener(null);
    layoutPlantingAreaShowClickedView = null;
    layoutBidDetailsClickedView.setOnClickListener(null);
    layoutBidDetailsClickedView = null;
  }
}
