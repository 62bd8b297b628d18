/*
 * Binds DamageUserActivity's views for ButterKnife: the constructor fills the four view fields
 * from a root view and routes clicks on the ID type field, the back area and the save button to
 * onViewClicked, and unbind clears those fields and listeners. The one-argument constructor uses
 * the activity's window decor view as that root, so it has to run after the layout is set.
 */
package com.evbelio.ynnxapp.view.claimslist.damageuser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class DamageUserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DamageUserActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View commonPayeeIdCardTypeView;
    private View llBackView;
    private View btnSaveView;

    @UiThread
    public DamageUserActivity_ViewBinding(DamageUserActivity target) {
        // The decor view contains the content view, so the layout's ids are found there once it
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DamageUserActivity_ViewBinding(final DamageUserActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonPayeeName = Utils.findRequiredViewAsType(source, R.id.commonPayeeName, "field 'commonPayeeName'", CommonView.class);
        // commonPayeeIdCardType is both a bound field and a click target, so it is found once and
        // then cast, and the cast fails if the view is not a CommonView.
        View view = Utils.findRequiredView(source, R.id.commonPayeeIdCardType, "field 'commonPayeeIdCardType' and method 'onViewClicked'");
        target.commonPayeeIdCardType = Utils.castView(view, R.id.commonPayeeIdCardType, "field 'commonPayeeIdCardType'", CommonView.class);
        commonPayeeIdCardTypeView = view;
        // Debouncing drops rapid repeat taps on the type field, so one quick double tap does not
        // run the handler twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commonPayeeIdCard = Utils.findRequiredViewAsType(source, R.id.commonPayeeIdCard, "field 'commonPayeeIdCard'", CommonView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        btnSaveView = view;
        // Save goes through the same debounced handler as the other two click targets.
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
        DamageUserActivity target = this.target;
        // Fails on a second call instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.commonPayeeName = null;
        target.commonPayeeIdCardType = null;
        target.commonPayeeIdCard = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // classes.
        commonPayeeIdCardTypeView.setOnClickListener(null);
        commonPayeeIdCardTypeView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
