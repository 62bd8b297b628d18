/*
 * Concrete binding for the pay-money QR layout. At class load it records that slot 1 includes
 * title_all into slot 2, and maps six view ids to slots 3 to 8. The public constructor hands these
 * tables to mapBindings, which walks the view tree and fills a nine-element array, and the private
 * constructor casts each slot into its field. Dirty bits in mDirtyFlags are guarded by
 * synchronizing on this: 0x1 records a change reported by the title binding and 0x2 a full
 * invalidation. executeBindings clears the bits and forwards the pass to the title binding, since
 * this layout binds no expressions of its own.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymoneyqrBindingImpl extends FragmentPaymoneyqrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, bar at 1, title at 2, and the six id-mapped views at 3 to 8,
        // matching the indices cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, the bar view, and its binding is stored in slot 2 using
        // the title_all layout.
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {2},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.cardView, 3);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.img_qr, 4);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv1, 5);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv_cost, 6);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.btnFinish, 7);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.qrCode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymoneyqrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymoneyqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the title binding, handled as local field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on bar and the root container were only needed to find them while mapping, so
        // they are cleared.
        this.bar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so a full refresh also reaches the included
        // layout.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes under the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        // Only the all-properties notification from the title marks bit 0x1 and reports a change.
        // Any other field id returns false.
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set after this point
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title as part of this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
