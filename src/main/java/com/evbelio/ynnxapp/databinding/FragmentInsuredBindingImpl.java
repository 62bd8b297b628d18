/*
 * Keeps five CommonSelectView fields in two-way sync with string MutableLiveData fields on a
 * NewInsuranceViewModel, and shows or hides a LinearLayout depending on whether vm.way holds "02".
 * Changes enter as dirty bits: setVm sets 0x40, invalidateAll sets 0x80, and each observed
 * LiveData sets its own bit through onFieldChange. executeBindings takes a snapshot of the bits,
 * re-registers and reads only the LiveData whose bits are set, and pushes those values into the
 * views through BaseBindAdapter. The five InverseBindingListener fields, attached on the 0x80
 * pass, carry edits from the views back into the view model's LiveData.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentInsuredBindingImpl extends FragmentInsuredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eleven slots are mapped: 0 is the scroll root, 1 is the
        // LinearLayout whose visibility follows vm.way, 2 to 6 are the five bound select views,
        // and 7 to 10 are the views listed here by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonInsured, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commonGroupAddresstextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonGroupAddress)
            //         is BaseBindAdapter.setContent(commonGroupAddress, (String) callbackArg_0)
            String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroupAddress);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.organizerAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerAddress = null;
            // vm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl.this.mVm;
            // vm.organizerAddress != null
            boolean vmOrganizerAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrganizerAddress = vm.organizerAddress;

                vmOrganizerAddressJavaLangObjectNull = (vmOrganizerAddress) != (null);
                if (vmOrganizerAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. If slot 2 is being
                    // observed, this write comes back through onFieldChange as bit 0x4 and
                    // schedules a pass that pushes the value into the view again.
                    vmOrganizerAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, carrying the card-number view's text into
     * vm.organizationCode.
     */
    private androidx.databinding.InverseBindingListener commonGroupCardNumbertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonGroupCardNumber)
            //         is BaseBindAdapter.setContent(commonGroupCardNumber, (String) callbackArg_0)
            String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroupCardNumber);
            // vm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl.this.mVm;
            // vm.organizationCode != null
            boolean vmOrganizationCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.organizationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizationCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrganizationCode = vm.organizationCode;

                vmOrganizationCodeJavaLangObjectNull = (vmOrganizationCode) != (null);
                if (vmOrganizationCodeJavaLangObjectNull) {




                    vmOrganizationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the text listeners, this one reads the card-type view through getIdCard. It stores
     * the result in vm.organizerIdentifyType, the value that setId later writes back into the same
     * view.
     */
    private androidx.databinding.InverseBindingListener commonGroupCardTypetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getIdCard(commonGroupCardType)
            //         is BaseBindAdapter.setId(commonGroupCardType, (String) callbackArg_0)
            String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getIdCard(commonGroupCardType);
            // vm.organizerIdentifyType != null
            boolean vmOrganizerIdentifyTypeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.organizerIdentifyType
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerIdentifyType = null;
            // vm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl.this.mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrganizerIdentifyType = vm.organizerIdentifyType;

                vmOrganizerIdentifyTypeJavaLangObjectNull = (vmOrganizerIdentifyType) != (null);
                if (vmOrganizerIdentifyTypeJavaLangObjectNull) {




                    vmOrganizerIdentifyType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries the name view's text into vm.organizer, dropping it when mVm or that field is null.
     */
    private androidx.databinding.InverseBindingListener commonGroupNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonGroupName)
            //         is BaseBindAdapter.setContent(commonGroupName, (String) callbackArg_0)
            String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroupName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.organizer != null
            boolean vmOrganizerJavaLangObjectNull = false;
            // vm.organizer
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizer = null;
            // vm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl.this.mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrganizer = vm.organizer;

                vmOrganizerJavaLangObjectNull = (vmOrganizer) != (null);
                if (vmOrganizerJavaLangObjectNull) {




                    vmOrganizer.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries the phone-number view's text into vm.organizerPhoneNumber, dropping it when mVm or
     * that field is null.
     */
    private androidx.databinding.InverseBindingListener commonGroupPhoneNumbertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonGroupPhoneNumber)
            //         is BaseBindAdapter.setContent(commonGroupPhoneNumber, (String) callbackArg_0)
            String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroupPhoneNumber);
            // vm.organizerPhoneNumber != null
            boolean vmOrganizerPhoneNumberJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl.this.mVm;
            // vm.organizerPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerPhoneNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrganizerPhoneNumber = vm.organizerPhoneNumber;

                vmOrganizerPhoneNumberJavaLangObjectNull = (vmOrganizerPhoneNumber) != (null);
                if (vmOrganizerPhoneNumberJavaLangObjectNull) {




                    vmOrganizerPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInsuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInsuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the six LiveData slots, 0 to 5, that onFieldChange dispatches. The
        // view arguments are picked from the mapped slots; for example, slot 4 becomes
        // commonGroupAddress and slot 2 becomes commonGroupName.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Tags on the five bound select views are cleared once mapBindings has located them; the
        // two layout views below get the same treatment.
        this.commonGroupAddress.setTag(null);
        this.commonGroupCardNumber.setTag(null);
        this.commonGroupCardType.setTag(null);
        this.commonGroupName.setTag(null);
        this.commonGroupPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with just 0x80. Every block mask in
        // executeBindings includes 0x80, so the first pass still reads every value and also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Variable id 30 is the only one accepted and is routed to setVm; any other id returns
        // false so the caller knows the value was not applied.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every value block's mask, so a new view model makes the next
            // pass re-read and re-register all six LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding are told that property 30 changed, then a pass is requested.
        // The view model object itself is not observed; only its LiveData fields are.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets the matching bit; for example, slot 3 sets 0x8. Any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrganizerIdentifyType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrganizerAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOrganizerPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOrganizationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOrganizer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrganizerIdentifyType(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrganizerIdentifyType, int fieldId) {
        // LiveData changes arrive with field id 0. That case marks bit 0x1 and returns true so a
        // rebind follows; any other id is ignored. The five handlers below follow the same pattern
        // with bits 0x2 to 0x20.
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
    private boolean onChangeVmWay(androidx.lifecycle.MutableLiveData<java.lang.String> VmWay, int fieldId) {
        // The vm.way bit, 0x2, drives both the read of way and the visibility of the LinearLayout
        // in slot 1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOrganizerAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrganizerAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOrganizerPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrganizerPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOrganizationCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrganizationCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOrganizer(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrganizer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a LiveData change arriving while views
        // are being updated sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.organizerIdentifyType.getValue()
        java.lang.String vmOrganizerIdentifyTypeGetValue = null;
        // vm.organizerIdentifyType
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerIdentifyType = null;
        // vm.way.getValue().equals("02")
        boolean vmWayGetValueEqualsO2 = false;
        // vm.way
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWay = null;
        // vm
        com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = mVm;
        // vm.organizerAddress.getValue()
        java.lang.String vmOrganizerAddressGetValue = null;
        // vm.organizerAddress
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerAddress = null;
        // vm.way.getValue()
        java.lang.String vmWayGetValue = null;
        // vm.organizerPhoneNumber.getValue()
        java.lang.String vmOrganizerPhoneNumberGetValue = null;
        // vm.organizerPhoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizerPhoneNumber = null;
        // vm.way.getValue().equals("02") ? View.VISIBLE : View.GONE
        int VmWayGetValueEqualsO2ViewVISIBLEViewGONE = 0;
        // vm.organizationCode
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizationCode = null;
        // vm.organizationCode.getValue()
        java.lang.String vmOrganizationCodeGetValue = null;
        // vm.organizer
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrganizer = null;
        // vm.organizer.getValue()
        java.lang.String vmOrganizerGetValue = null;

        // 0xff covers bits 0 through 7. With none of them set, nothing is read and every value
        // local stays null or false.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit plus 0x40 and 0x80. Here 0xc1 = 0x80 | 0x40 | 0x1,
            // so the card type is re-read after a new view model, after invalidateAll, or when
            // vm.organizerIdentifyType changes, but not when only another field changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.organizerIdentifyType
                        vmOrganizerIdentifyType = vm.organizerIdentifyType;
                    }
                    // This call runs even when vm is null, so the slot is switched to the current
                    // LiveData or emptied. LiveData is observed only while a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, vmOrganizerIdentifyType);


                    if (vmOrganizerIdentifyType != null) {
                        // read vm.organizerIdentifyType.getValue()
                        vmOrganizerIdentifyTypeGetValue = vmOrganizerIdentifyType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.way
                        vmWay = vm.way;
                    }
                    updateLiveDataRegistration(1, vmWay);


                    if (vmWay != null) {
                        // read vm.way.getValue()
                        vmWayGetValue = vmWay.getValue();
                    }


                    // A null way leaves the test false, so the layout ends up GONE. For example,
                    // way "02" gives VISIBLE, and any other string or null gives GONE.
                    if (vmWayGetValue != null) {
                        // read vm.way.getValue().equals("02")
                        vmWayGetValueEqualsO2 = vmWayGetValue.equals("02");
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmWayGetValueEqualsO2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.way.getValue().equals("02") ? View.VISIBLE : View.GONE
                    VmWayGetValueEqualsO2ViewVISIBLEViewGONE = ((vmWayGetValueEqualsO2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.organizerAddress
                        vmOrganizerAddress = vm.organizerAddress;
                    }
                    updateLiveDataRegistration(2, vmOrganizerAddress);


                    if (vmOrganizerAddress != null) {
                        // read vm.organizerAddress.getValue()
                        vmOrganizerAddressGetValue = vmOrganizerAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.organizerPhoneNumber
                        vmOrganizerPhoneNumber = vm.organizerPhoneNumber;
                    }
                    updateLiveDataRegistration(3, vmOrganizerPhoneNumber);


                    if (vmOrganizerPhoneNumber != null) {
                        // read vm.organizerPhoneNumber.getValue()
                        vmOrganizerPhoneNumberGetValue = vmOrganizerPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.organizationCode
                        vmOrganizationCode = vm.organizationCode;
                    }
                    updateLiveDataRegistration(4, vmOrganizationCode);


                    if (vmOrganizationCode != null) {
                        // read vm.organizationCode.getValue()
                        vmOrganizationCodeGetValue = vmOrganizationCode.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, so the name is re-read only for its own bit 0x20 or for a
            // full or view-model refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.organizer
                        vmOrganizer = vm.organizer;
                    }
                    updateLiveDataRegistration(5, vmOrganizer);


                    if (vmOrganizer != null) {
                        // read vm.organizer.getValue()
                        vmOrganizerGetValue = vmOrganizer.getValue();
                    }
            }
        }
        // Views are written only for blocks whose bits are set, so a change to one LiveData
        // touches one view. When vm or its field is null, setContent receives null.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroupAddress, vmOrganizerAddressGetValue);
        }
        // Listeners are attached only on the 0x80 pass, which invalidateAll triggers. They read
        // mVm each time they fire, so they follow a view model set later without being attached
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroupAddress, (androidx.databinding.InverseBindingListener)commonGroupAddresstextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroupCardNumber, (androidx.databinding.InverseBindingListener)commonGroupCardNumbertextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroupCardType, (androidx.databinding.InverseBindingListener)commonGroupCardTypetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroupName, (androidx.databinding.InverseBindingListener)commonGroupNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroupPhoneNumber, (androidx.databinding.InverseBindingListener)commonGroupPhoneNumbertextChange);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroupCardNumber, vmOrganizationCodeGetValue);
        }
        // The card type goes through setId rather than setContent, matching the getIdCard read in
        // its inverse listener.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setId(this.commonGroupCardType, vmOrganizerIdentifyTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroupName, vmOrganizerGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroupPhoneNumber, vmOrganizerPhoneNumberGetValue);
        }
        // The visibility of slot 1 follows vm.way. A change limited to another field, such as
        // organizer's bit 0x20, skips this step.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(VmWayGetValueEqualsO2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.organizerIdentifyType
        flag 1 (0x2L): vm.way
        flag 2 (0x4L): vm.organizerAddress
        flag 3 (0x8L): vm.organizerPhoneNumber
        flag 4 (0x10L): vm.organizationCode
        flag 5 (0x20L): vm.organizer
        flag 6 (0x40L): vm
        flag 7 (0x80L): inverse binding listeners
        flag 8 (0x100L): vm.way.getValue().equals("02") ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.way.getValue().equals("02") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
