/*
 * Concrete binding for the Bluetooth request layout. It fills the fields from a six-slot view
 * array, with the title_all layout included inside the status bar view. It has no variables or
 * expressions of its own. Its work is to pass invalidation, pending-binding checks, the lifecycle
 * owner and binding passes on to the included title binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBluetoothreqBindingImpl extends FragmentBluetoothreqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six matches the binding array length. The title_all include sits inside the view in slot
        // 1 (bar), and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {2},
            new int[] {R.layout.title_all});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLocal, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBluetoothreqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 to 5 come from the id map; slots 0 to 2 come from the root, the tagged bar and
        // the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothreqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included title binding, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (StatusBarHeightView) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TitleAllBinding) bindings[2]
            );
        this.bar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is reserved for title changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; without this, a full refresh would leave the
        // title's values as they were.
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
        // Pending work in the title counts as pending here, so flushing this binding also flushes
        // the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound inside the title layout is observed with the same owner
        // as this layout.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // title is the only watched field; every other id returns false.
                return onChangeTitle((TitleAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleAllBinding Title, int fieldId) {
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
            // The flags are read and cleared only to reset the state; nothing below depends on
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
