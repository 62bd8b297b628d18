package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.ListFragment;
import com.evbelio.ynnxapp.widget.CommonTitle;

/**
 * Binding for fragment_list. Its only expressions are the two click handlers, click::add on btnAdd
 * and click::commit on btnCommit. vm is declared but no expression reads it. Bits in mDirtyFlags:
 * 0x1 vm, 0x2 click, 0x4 full rebind.
 */
public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged buttons with click expressions; slots 3 and 4 are views
        // looked up by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickCommitAndroidViewViewOnClickListener;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one more than the highest index (4) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (CommonTitle) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.btnAdd.setTag(null);
        this.btnCommit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is vm and 23 is click; any other id is rejected with false.
        if (30 == variableId) {
            setVm((AnimalInsuranceViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((ListFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads vm, so storing it schedules no rebind.
     */
    @Override
    public void setVm(@Nullable AnimalInsuranceViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Flags 0x2, which only the two listener masks test.
     */
    @Override
    public void setClick(@Nullable ListFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickAddAndroidViewViewOnClickListener = null;
        ListFragment.Click click = mClick;
        View.OnClickListener clickCommitAndroidViewViewOnClickListener = null;

        // 0x6 is click (0x2) and the full bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (click != null) {
                    // read click::add
                    // One listener object is reused across rebinds; only its target changes.
                    clickAddAndroidViewViewOnClickListener = (((mClickAddAndroidViewViewOnClickListener == null) ? (mClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickAddAndroidViewViewOnClickListener).setValue(click));
                    // read click::commit
                    clickCommitAndroidViewViewOnClickListener = (((mClickCommitAndroidViewViewOnClickListener == null) ? (mClickCommitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickCommitAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // With a null click both listeners are null, which clears the handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAdd.setOnClickListener(clickAddAndroidViewViewOnClickListener);
            this.btnCommit.setOnClickListener(clickCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ListFragment.Click value;
        public OnClickListenerImpl setValue(ListFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.add(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ListFragment.Click value;
        public OnClickListenerImpl1 setValue(ListFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.commit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
