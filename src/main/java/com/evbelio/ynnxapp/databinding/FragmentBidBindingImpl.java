/*
 * Binds the bid fragment layout. It maps the layout's views into fields, takes two view models as
 * variables, and shows or hides two views according to the animal view model's ear status
 * LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData
 * observer and applies the visibility. Only the animal view model drives a view here; the
 * insurance view model is stored but executeBindings never reads it.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class FragmentBidBindingImpl extends FragmentBidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the array that mapBindings fills. Slots 0 to 2
        // (the root, the inner layout and commonPeople) are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content1, 3);
        sViewsWithIds.put(R.id.layoutBluetooth, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.layoutOcr, 6);
        sViewsWithIds.put(R.id.layoutAdd, 7);
        sViewsWithIds.put(R.id.recyclerView1, 8);
        sViewsWithIds.put(R.id.content2, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentBidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index, 11, which holds btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the ear status LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (CommonSelectView) bindings[2]
            , (ConsecutiveScrollerLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            );
        // The tags that let mapBindings find the bound views are cleared once the views are held.
        this.commonPeople.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the visibility even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside the 0xd mask, so the next pass
                // recomputes the visibility.
                mDirtyFlags = 0x8L;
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
        // Id 30 goes to setVm and id 4 to setAnimalVm. Any other id returns false, and an object
        // of the wrong type for a known id fails the cast.
        boolean variableSet = true;
            if (30 == variableId) {
                setVm((InsuranceViewModel) variable);
            }
            else if (4 == variableId) {
                setAnimalVm((AnimalInsuranceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable InsuranceViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAnimalVm(@Nullable AnimalInsuranceViewModel AnimalVm) {
        this.mAnimalVm = AnimalVm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read earStatus from the new view model and move the
            // LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAnimalVmEarStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnimalVmEarStatus(MutableLiveData<String> AnimalVmEarStatus, int fieldId) {
        // Only a whole-value change marks bit 0x1; any other field id is ignored.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String animalVmEarStatusGetValue = null;
        boolean animalVmEarStatusNotThree = false;
        MutableLiveData<String> animalVmEarStatus = null;
        AnimalInsuranceViewModel animalVm = mAnimalVm;
        int earStatusVisibility = 0;

        // 0xd combines 0x1 (earStatus value changed), 0x4 (animalVm replaced) and 0x8 (invalidate
        // all); any one of them recomputes the visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                if (animalVm != null) {
                    // read animalVm.earStatus
                    animalVmEarStatus = animalVm.getEarStatus();
                }
                // Runs even when animalVmEarStatus is null, which drops the observer on any
                // earlier LiveData. A non-null value is observed, so later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, animalVmEarStatus);

                if (animalVmEarStatus != null) {
                    animalVmEarStatusGetValue = animalVmEarStatus.getValue();
                }
                // the views stay visible unless the ear status is "3"
                animalVmEarStatusNotThree = animalVmEarStatusGetValue == null || !animalVmEarStatusGetValue.equals("3");
                // Bits 0x20 and 0x10 record, for this pass only, which side of the condition was
                // taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(animalVmEarStatusNotThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: the value "3" gives GONE; the value "2", a null value or a null
                // animalVm gives VISIBLE.
                earStatusVisibility = ((animalVmEarStatusNotThree) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views get one shared visibility, so they show or hide together.
            this.commonPeople.setVisibility(earStatusVisibility);
            this.mboundView1.setVisibility(earStatusVisibility);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
