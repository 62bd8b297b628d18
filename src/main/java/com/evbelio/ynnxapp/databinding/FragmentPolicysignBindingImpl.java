/*
 * Implements the policy-sign binding. It locates 26 views and the included title binding, keeps a
 * bit set of dirty flags, and on each rebind copies the view model's amount and netAmount LiveData
 * values into tvAmount and tvPremium. setVm, invalidateAll and the LiveData change callbacks set
 * flags under a lock and request a rebind. executeBindings later takes and clears the flags and
 * updates only the views whose sources changed. The included title binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentPolicysignBindingImpl extends FragmentPolicysignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 26 binding slots. The title_all layout, included inside the view at slot 1 (the
        // status bar view), gets its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {4},
            new int[] {R.layout.title_all});
        // Views found by id go into slots 5 to 25. Slots 0 to 3 (scrollview, bar, tvAmount,
        // tvPremium) are the views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDes, 5);
        sViewsWithIds.put(R.id.cardView1, 6);
        sViewsWithIds.put(R.id.ll_about, 7);
        sViewsWithIds.put(R.id.tvNameDetails, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvCardType, 10);
        sViewsWithIds.put(R.id.tvCardNo, 11);
        sViewsWithIds.put(R.id.tvMobile, 12);
        sViewsWithIds.put(R.id.tvAreaName, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.cardView2, 15);
        sViewsWithIds.put(R.id.ll_about1, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.cardView3, 18);
        sViewsWithIds.put(R.id.ll_about2, 19);
        sViewsWithIds.put(R.id.tvSpecialAgreement, 20);
        sViewsWithIds.put(R.id.cardView4, 21);
        sViewsWithIds.put(R.id.contentSign, 22);
        sViewsWithIds.put(R.id.signView, 23);
        sViewsWithIds.put(R.id.btnCancel, 24);
        sViewsWithIds.put(R.id.btnOk, 25);
    }

    public FragmentPolicysignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 26 entries, indexed by
        // the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPolicysignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: slot 0 is vm.netAmount, slot 1 is vm.amount and slot 2 is the
        // title binding. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[1]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the lookup tags on these views once they are mapped, which leaves getTag free for
        // other uses.
        this.bar.setTag(null);
        this.scrollview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPremium.setTag(null);
        // Stores this binding on the root view, so that bind can find it again for the same view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh flag and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then the included title binding, since either
            // may still need to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 30, which tells the caller the value was
        // not applied.
        boolean variableSet = true;
        // 30 is the id of the vm variable
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel Vm) {
        // The field is written before the flag so that the next executeBindings reads the new
        // model. Flag 3 (0x8) is part of both the netAmount mask and the amount mask, so both
        // texts are refreshed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners of the vm property before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the title binding, so LiveData in the included layout is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 or 1) or to the
        // contained title binding (2). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNetAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmNetAmount, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets flag 0. Returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        // Sets flag 2 (0x4), which no mask in executeBindings tests. A title change therefore only
        // leads to the rebind pass that ends in executeBindingsOn(title).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the bindings run
        // then sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNetAmount = null;
        com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = mVm;
        java.lang.String vmNetAmountGetValue = null;
        java.lang.String vmAmountGetValue = null;

        // 0x1b is the union of 0x19 and 0x1a. Example: after amount changes the flags are 0x2, and
        // 0x2 & 0x19 is 0, so netAmount is skipped. 0x2 & 0x1a is nonzero, so only tvAmount is
        // updated.
        if ((dirtyFlags & 0x1bL) != 0) {
                if((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.netAmount
                        vmNetAmount = vm.netAmount;
                    }
                    // Re-registers the observer on the current LiveData, or drops it when vm or
                    // its field is null. Replacing vm therefore moves observation to the new
                    // model.
                    updateLiveDataRegistration(0, vmNetAmount);
                    // When vm or the LiveData is null, the value stays null and tvPremium is given
                    // null text.
                    if (vmNetAmount != null) {
                        // read vm.netAmount.getValue()
                        vmNetAmountGetValue = vmNetAmount.getValue();
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.amount;
                    }
                    // The same registration step for slot 1, which ties later vm.amount changes to
                    // flag 1.
                    updateLiveDataRegistration(1, vmAmount);
                    if (vmAmount != null) {
                        // read vm.amount.getValue()
                        vmAmountGetValue = vmAmount.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmAmountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremium, vmNetAmountGetValue);
        }
        // Asks the included title binding to apply its own pending changes on every pass, whatever
        // this binding's flags are.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.netAmount
        flag 1 (0x2L): vm.amount
        flag 2 (0x4L): title
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
