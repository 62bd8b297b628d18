/*
 * Connects ObjectPolicyDetailsActivity's annotated fields to the views in its layout and wires the
 * back row's click to onViewClicked, then undoes both in unbind. The binding holds the activity
 * and the back view until unbind clears them; a second unbind throws instead of clearing again.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class ObjectPolicyDetailsActivity_ViewBinding implements Unbinder {
    private ObjectPolicyDetailsActivity target;

    private View llBackView;

    @UiThread
    public ObjectPolicyDetailsActivity_ViewBinding(ObjectPolicyDetailsActivity target) {
        // Views are looked up from the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObjectPolicyDetailsActivity_ViewBinding(ObjectPolicyDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // name appears in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
        target.commonQbrq = Utils.findRequiredViewAsType(source, R.id.common_qbrq, "field 'commonQbrq'", CommonView.class);
        target.commonZbrq = Utils.findRequiredViewAsType(source, R.id.common_zbrq, "field 'commonZbrq'", CommonView.class);
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
        target.commonTbhs = Utils.findRequiredViewAsType(source, R.id.common_tbhs, "field 'commonTbhs'", CommonView.class);
        target.commonDwbe = Utils.findRequiredViewAsType(source, R.id.common_dwbe, "field 'commonDwbe'", CommonView.class);
        target.commonDwbf = Utils.findRequiredViewAsType(source, R.id.common_dwbf, "field 'commonDwbf'", CommonView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat taps so a
        // double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ObjectPolicyDetailsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.commonPolicyNo = null;
        target.commonQbrq = null;
        target.commonZbrq = null;
        target.commonNumber = null;
        target.commonTbhs = null;
        target.commonDwbe = null;
        target.commonDwbf = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
