/*
 * Connects the fragment's three RecyclerView fields to views in an inflated layout and detaches
 * them again. The constructor fills the fields by id from source, and unbind clears them.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveypicturedetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class NormalSurveyPictureDetailsFragment_ViewBinding implements Unbinder {
    private NormalSurveyPictureDetailsFragment target;

    @UiThread
    public NormalSurveyPictureDetailsFragment_ViewBinding(NormalSurveyPictureDetailsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // RecyclerView; the quoted text names the field in that error.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalSurveyPictureDetailsFragment target = this.target;
        // target serves as the bound flag. It is nulled before the fields are cleared, so a second
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
    }
}
