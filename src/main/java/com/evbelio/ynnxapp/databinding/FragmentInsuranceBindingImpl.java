/*
 * Binds a screen whose only dynamic part is an included title layout, so its work is passing
 * invalidation, the lifecycle owner and pending-binding checks on to that included binding. The
 * constructor maps six view slots and hands them to the superclass, then forces a first pass.
 * After that, a pass runs when the title binding reports a change through onFieldChange.
 * executeBindings clears this binding's flags and then runs the title's own pending bindings.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentInsuranceBindingImpl extends FragmentInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: index 0 is the root layout, index 1 is the included title, and
        // indices 2 to 5 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_all"},
            new int[] {1},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed slot, the title binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.evbelio.ynnxapp.widget.MViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the pending state becomes just bit 0x2 until
                // the next pass; the included title is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work held by the included binding is reported too, so a caller checking this
        // binding also sees the title's state.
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
    /**
     * Only field id 0, a change of the whole title binding, marks bit 0x1 and returns true so a
     * rebind is scheduled; any other field id is ignored.
     */
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
