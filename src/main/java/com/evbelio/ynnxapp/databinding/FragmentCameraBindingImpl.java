/*
 * Binds the camera fragment's layout to a CameraViewModel (vm) and an InsuranceViewModel
 * (viewModel). It shows vm.size in tv2, a slash followed by viewModel.number in tv3, and a
 * location line built from vm.address in tvAtLocation. Setters and LiveData change callbacks each
 * set a bit in mDirtyFlags while holding this object's lock, then request a rebind.
 * executeBindings takes and clears those bits, moves the LiveData observers onto the current
 * objects, and rewrites only the texts whose inputs changed. Views are looked up once in the
 * constructor and handed to the superclass fields.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelio.ynnxapp.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, so slots 4 to 17 come
        // from ids; slots 0 to 3 are not in this table and are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tvEar, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.ed, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.ll_tv_back, 11);
        sViewsWithIds.put(R.id.ll_tv_location, 12);
        sViewsWithIds.put(R.id.img_takePhoto, 13);
        sViewsWithIds.put(R.id.layoutBluetooth, 14);
        sViewsWithIds.put(R.id.ivStatus, 15);
        sViewsWithIds.put(R.id.tv_album, 16);
        sViewsWithIds.put(R.id.focus_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the slot count, one more than the highest index 17, and mapBindings walks the
        // view tree once to fill every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, numbered 0 to 2 in onFieldChange. Each
        // cast must match the view type found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[9]
            , (com.evbelio.ynnxapp.widget.FocusImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.evbelio.ynnxapp.widget.CameraXMyPreviewView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the root and on the three text views that executeBindings
        // writes, once they have been mapped.
        this.mboundView0.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvAtLocation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20, so the first pass computes every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in each of the masks 0x2a, 0x2c and 0x31, so a full
                // invalidation refreshes all three texts in one pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits recorded after the last executeBindings
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 32 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.insurance.CameraViewModel) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.evbelio.ynnxapp.view.insurance.InsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.insurance.CameraViewModel Vm) {
        // Bit 0x8 belongs to masks 0x2a and 0x2c, so a new vm refreshes the address and size texts
        // but leaves tv3 alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evbelio.ynnxapp.view.insurance.InsuranceViewModel ViewModel) {
        // Bit 0x10 appears only in mask 0x31, so a new viewModel refreshes only tv3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for number, 1 for
        // address and 2 for size. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumber, int fieldId) {
        // Only fieldId 0 sets the bit; returning true tells the base class to schedule a rebind,
        // while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSize, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelio.ynnxapp.view.insurance.CameraViewModel vm = mVm;
        com.evbelio.ynnxapp.view.insurance.InsuranceViewModel viewModel = mViewModel;
        java.lang.String vmAddressGetValue = null;
        java.lang.String locationSuccessText = null;
        java.lang.String locationText = null;
        java.lang.String stringValueOfVmSizeGetValue =  null;
        java.lang.Integer vmSizeGetValue2 = null;
        java.lang.Integer viewModelNumberGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSize = null;
        java.lang.String stringValueOfViewModelNumberGetValue =  null;
        boolean vmAddressGetValueIsEmpty = false;

        // 0x3f covers the six input bits. Bits 0x40 and 0x80 are never stored in mDirtyFlags; they
        // are set only in this local copy to record which address branch was chosen.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {
                        if (vm != null) {
                            // read vm.address
                            vmAddress = vm.address;
                        }
                        // Registering slot 1 with the current vm.address moves the observer off
                        // any earlier LiveData, and passes null when vm is null.
                        updateLiveDataRegistration(1, vmAddress);


                        if (vmAddress != null) {
                            // read vm.address.getValue()
                            vmAddressGetValue = vmAddress.getValue();
                        }


                        // read vm.address.getValue().isEmpty()
                        vmAddressGetValueIsEmpty = ((vmAddressGetValue) != null) ? (vmAddressGetValue.isEmpty()) : (false);
                // Only a non-null empty string counts as empty. For example, an address of "" sets
                // 0x80, while null or any non-empty text sets 0x40.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmAddressGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                        if (vm != null) {
                            // read vm.size
                            vmSize = vm.size;
                        }
                        // Slot 2 follows vm.size in the same way slot 1 follows the address.
                        updateLiveDataRegistration(2, vmSize);


                        // String concatenation turns a size of 3 into "3", and turns a null value
                        // into "null".
                        if (vmSize != null) {
                            // read vm.size.getValue()
                            vmSizeGetValue2 = vmSize.getValue();
                        }


                        // read ("")  + (vm.size.getValue())
                        stringValueOfVmSizeGetValue = ("") + (vmSizeGetValue2);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.number
                            viewModelNumber = viewModel.number;
                        }
                        // For example, a number of 12 becomes "/12" for tv3.
                        updateLiveDataRegistration(0, viewModelNumber);


                        if (viewModelNumber != null) {
                            // read viewModel.number.getValue()
                            viewModelNumberGetValue2 = viewModelNumber.getValue();
                        }


                        // read ("/")  + (viewModel.number.getValue())
                        stringValueOfViewModelNumberGetValue = ("/") + (viewModelNumberGetValue2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Built only on the non-empty branch, so locationSuccessText stays null when the empty
            // message is used instead.
            locationSuccessText = ("位置信息:") + (vmAddressGetValue);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // an empty address asks the user to tap for locating
            locationText = ((vmAddressGetValueIsEmpty) ? ("位置信息为空,请点击定位") : (locationSuccessText));
        }

        // Each write is guarded by the same mask that computed its value, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, stringValueOfVmSizeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, stringValueOfViewModelNumberGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtLocation, locationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
