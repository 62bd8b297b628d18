/*
 * Connects SelfPolicySignActivity's fields to the views in its layout and routes its clicks. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the
 * activity. It attaches debouncing click listeners to back, cancel and OK. unbind reverses all of
 * this once: it clears the fields and detaches the listeners, and the binding cannot be reused
 * afterwards.
 */
package com.evbelio.ynnxapp.view.selfpolicysign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SelfPolicySignActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private SelfPolicySignActivity target;

    /**
     * These clickable views are kept so unbind can detach their listeners.
     */
    private View llBackView;
    private View tvCancelView;
    private View tvOkView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public SelfPolicySignActivity_ViewBinding(SelfPolicySignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfPolicySignActivity_ViewBinding(final SelfPolicySignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent; the text names every
        // member bound to ll_back.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack', method 'onViewClicked', and method 'onClickBack'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores further taps until a reset posted by the first tap has
        // run. A back tap then calls onViewClicked and onClickBack, in that order.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onClickBack();
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdentifytype = Utils.findRequiredViewAsType(source, R.id.tv_identifytype, "field 'tvIdentifytype'", TextView.class);
        target.tvIdentifynumber = Utils.findRequiredViewAsType(source, R.id.tv_identifynumber, "field 'tvIdentifynumber'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvInsuredaddress = Utils.findRequiredViewAsType(source, R.id.tv_insuredaddress, "field 'tvInsuredaddress'", TextView.class);
        target.tvRaisesite = Utils.findRequiredViewAsType(source, R.id.tv_raisesite, "field 'tvRaisesite'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfPolicySignActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.llBack = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvName = null;
        target.tvIdentifytype = null;
        target.tvIdentifynumber = null;
        target.tvMobile = null;
        target.tvInsuredaddress = null;
        target.tvRaisesite = null;
        target.ivSign = null;
        target.tvSignDate = null;
        target.tvCancel = null;
        target.tvOk = null;
        target.scrollview = null;
        target.content = null;

        // Removing the listeners stops these views from referencing the anonymous listeners, which
        // hold the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
