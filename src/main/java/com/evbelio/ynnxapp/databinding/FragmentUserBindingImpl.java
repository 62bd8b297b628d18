/*
 * Binds a scrollable user form to an InsuranceViewModel and an AnimalInsuranceViewModel in both
 * directions. Values flow out along vm.user and then its getUser() record into nine
 * CommonSelectView widgets through BaseBindAdapter. Nine inverse listeners send widget edits back
 * into the same record's setters. All shared state lives in the mDirtyFlags bit mask: setters,
 * onFieldChange and invalidateAll set bits under the instance lock, and requestRebind schedules a
 * pass. executeBindings then takes and clears the mask, and re-reads and pushes only the values
 * whose masks overlap it. The animal model only decides whether the poor-flag widget is visible.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.BaseBindAdapter;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the
        // expression-bound ones: the recycler view at 10 and the two buttons at 11 and 12. The
        // array passed to the private constructor therefore has 13 entries, with index 0 the root
        // and 1 to 9 the form widgets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener commonAddresstextChange = new InverseBindingListener() {
        // Pulls the address widget's text with BaseBindAdapter.getText and writes it through
        // setAdress on vm.user.getUser(). Each link of that chain is checked for null, and the
        // edit is dropped without error if any link is missing, for example before setVm has been
        // called.
        @Override
        public void onChange() {
            // Inverse of vm.user.user.address.getValue()
            String vmUserUserAddressGetValue = BaseBindAdapter.getText(commonAddress);
            // vm.user.user.address.setValue(((java.lang.String) vmUserUserAddressGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            // The chain is walked on locals that are read once, so each null check covers the
            // exact object used on the next step.
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setAdress(((java.lang.String) vmUserUserAddressGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the address listener, sending commonAreaName's text to
     * setAreaName.
     */
    private InverseBindingListener commonAreaNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.areaName.getValue()
            String vmUserUserAreaNameGetValue = BaseBindAdapter.getText(commonAreaName);
            // vm.user.user.areaName.setValue(((java.lang.String) vmUserUserAreaNameGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setAreaName(((java.lang.String) vmUserUserAreaNameGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, sending commonBankName's text to setBankName.
     */
    private InverseBindingListener commonBankNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.bankName.getValue()
            String vmUserUserBankNameGetValue = BaseBindAdapter.getText(commonBankName);
            // vm.user.user.bankName.setValue(((java.lang.String) vmUserUserBankNameGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setBankName(((java.lang.String) vmUserUserBankNameGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, sending commonBankNo's text to setBankNo.
     */
    private InverseBindingListener commonBankNotextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.bankNo.getValue()
            String vmUserUserBankNoGetValue = BaseBindAdapter.getText(commonBankNo);
            // vm.user.user.bankNo.setValue(((java.lang.String) vmUserUserBankNoGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setBankNo(((java.lang.String) vmUserUserBankNoGetValue));
                    }
                }
            }
        }
    };
    /**
     * Unlike the text fields, the card-type widget is read with BaseBindAdapter.getIdCard, the
     * counterpart of the setId call used in the forward direction, and the result goes to
     * setCardType.
     */
    private InverseBindingListener commonCarTypetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.cardType.getValue()
            String vmUserUserCardTypeGetValue = BaseBindAdapter.getIdCard(commonCarType);
            // vm.user.user.cardType.setValue(((java.lang.String) vmUserUserCardTypeGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setCardType(((java.lang.String) vmUserUserCardTypeGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, sending commonCardNumber's text to setCardNo.
     */
    private InverseBindingListener commonCardNumbertextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.cardNo.getValue()
            String vmUserUserCardNoGetValue = BaseBindAdapter.getText(commonCardNumber);
            // vm.user.user.cardNo.setValue(((java.lang.String) vmUserUserCardNoGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setCardNo(((java.lang.String) vmUserUserCardNoGetValue));
                    }
                }
            }
        }
    };
    /**
     * Reads the widget through getPoorFlag, mirroring BaseBindAdapter.setPoorFlag in
     * executeBindings, and stores the resulting string with the record's setPoorFlag.
     */
    private InverseBindingListener commonIsPoortextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.poorFlag.getValue()
            String vmUserUserPoorFlagGetValue = BaseBindAdapter.getPoorFlag(commonIsPoor);
            // vm.user.user.poorFlag.setValue(((java.lang.String) vmUserUserPoorFlagGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setPoorFlag(((java.lang.String) vmUserUserPoorFlagGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, sending commonName's text to setName.
     */
    private InverseBindingListener commonNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.name.getValue()
            String vmUserUserNameGetValue = BaseBindAdapter.getText(commonName);
            // vm.user.user.name.setValue(((java.lang.String) vmUserUserNameGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setName(((java.lang.String) vmUserUserNameGetValue));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, sending commonPhone's text to setMobile.
     */
    private InverseBindingListener commonPhonetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.mobile.getValue()
            String vmUserUserMobileGetValue = BaseBindAdapter.getText(commonPhone);
            // vm.user.user.mobile.setValue(((java.lang.String) vmUserUserMobileGetValue))
            boolean vmJavaLangObjectNull = false;
            boolean vmUserJavaLangObjectNull = false;
            boolean vmUserUserJavaLangObjectNull = false;
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                com.evbelio.ynnxapp.bean.UserBean vmUser = null;

                vmUser = vm.user;
                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = vmUser.getUser();
                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {
                        vmUserUser.setMobile(((java.lang.String) vmUserUserMobileGetValue));
                    }
                }
            }
        }
    };
    /**
     * Pending-work mask; -1 marks everything dirty until the constructor's invalidateAll narrows
     * it to 0x2000. Bits: 0x1 vm.user changed, 0x2 whole user record changed, 0x4 vm set, 0x8
     * animalVm set, 0x10 to 0x1000 one record property each, 0x2000 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root's views into a 13-slot array using sViewsWithIds and the layout's
     * binding tags, then hands the array to the private constructor.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for vm.user and
        // slot 1 for its user record, matching the updateRegistration calls and the onFieldChange
        // cases. Views are passed by position in the order the parent constructor declares them,
        // so each index and field must stay paired.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[1]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each one is held
        // in a field.
        this.commonAddress.setTag(null);
        this.commonAreaName.setTag(null);
        this.commonBankName.setTag(null);
        this.commonBankNo.setTag(null);
        this.commonCarType.setTag(null);
        this.commonCardNumber.setTag(null);
        this.commonIsPoor.setTag(null);
        this.commonName.setTag(null);
        this.commonPhone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Forces the first pass to run with 0x2000 set, which is the only time the inverse
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. Every property mask below contains 0x2000, so
                // this one bit makes the pass re-read and push every value and attach the
                // listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 4 are the ones the setters pass to notifyPropertyChanged for vm and animalVm.
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.insurance.InsuranceViewModel) variable);
        }
        else if (4 == variableId) {
            setAnimalVm((com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.insurance.InsuranceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 sits in every user-field mask, so a new vm re-reads the whole vm.user chain
            // and re-registers observers on it, even if the same object is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAnimalVm(@Nullable com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel AnimalVm) {
        this.mAnimalVm = AnimalVm;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x2008 masks, so replacing animalVm affects nothing
            // but the poor-flag widget's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot given to
        // updateRegistration. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((com.evbelio.ynnxapp.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeVmUserUser((com.evbelio.ynnxapp.bean.model.Db_User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(com.evbelio.ynnxapp.bean.UserBean Vm, int fieldId) {
        // Only property id 0, a change of the whole object, is tracked on vm.user, because only
        // its getUser() value is read here. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserUser(com.evbelio.ynnxapp.bean.model.Db_User User, int fieldId) {
        // Each tracked property id of the user record sets its own bit, so the next pass re-reads
        // just that value. For example, id 6 sets 0x80; in executeBindings only mask 0x2087
        // contains it, so only the address is read again and pushed to commonAddress. Id 0 sets
        // 0x2, which every user mask contains, so it refreshes all nine widgets. Untracked ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while the pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A null vm, vm.user or record therefore leaves the
        // matching widget fed null, and a null animalVm leaves system false.
        java.lang.String vmUserUserAdress = null;
        com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
        com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel animalVm = mAnimalVm;
        java.lang.String vmUserUserAreaName = null;
        com.evbelio.ynnxapp.bean.UserBean vmUser = null;
        java.lang.String vmUserUserPoorFlag = null;
        java.lang.String vmUserUserCardType = null;
        int animalVmSystemViewVISIBLEViewGONE = 0;
        java.lang.String vmUserUserCardNo = null;
        java.lang.String vmUserUserName = null;
        java.lang.String vmUserUserMobile = null;
        java.lang.String vmUserUserBankNo = null;
        java.lang.String vmUserUserBankName = null;
        com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
        boolean animalVmSystem = false;

        // 0x3ff7 is every bit below 0x4000 except 0x8, so a change only to animalVm skips the
        // whole user chain.
        if ((dirtyFlags & 0x3ff7L) != 0) {

                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.user;
                    }
                    // Moves observation in slot 0 to the current vm.user, or drops it when that is
                    // null, so changes on a replaced object no longer reach onFieldChange.
                    updateRegistration(0, vmUser);


                    if (vmUser != null) {
                        // read vm.user.user
                        vmUserUser = vmUser.getUser();
                    }
                    // Does the same for slot 1 with the current user record, so property
                    // notifications always come from the record being displayed.
                    updateRegistration(1, vmUserUser);

                // Each per-property mask is 0x2000 plus 0x7 plus one field bit. A full rebind, a
                // vm.user change, a whole-record change or a new vm forces every read, while the
                // field bit forces only its own read.
                if ((dirtyFlags & 0x2107L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.poorFlag
                            vmUserUserPoorFlag = vmUserUser.getPoorFlag();
                        }
                }
                if ((dirtyFlags & 0x2027L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.cardType
                            vmUserUserCardType = vmUserUser.getCardType();
                        }
                }
                if ((dirtyFlags & 0x2087L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.address
                            vmUserUserAdress = vmUserUser.getAdress();
                        }
                }
                if ((dirtyFlags & 0x3007L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.areaName
                            vmUserUserAreaName = vmUserUser.getAreaName();
                        }
                }
                if ((dirtyFlags & 0x2017L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.name
                            vmUserUserName = vmUserUser.getName();
                        }
                }
                if ((dirtyFlags & 0x2047L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.cardNo
                            vmUserUserCardNo = vmUserUser.getCardNo();
                        }
                }
                if ((dirtyFlags & 0x2807L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.mobile
                            vmUserUserMobile = vmUserUser.getMobile();
                        }
                }
                if ((dirtyFlags & 0x2207L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.bankNo
                            vmUserUserBankNo = vmUserUser.getBankNo();
                        }
                }
                if ((dirtyFlags & 0x2407L) != 0) {
                        if (vmUserUser != null) {
                            // read vm.user.user.bankName
                            vmUserUserBankName = vmUserUser.getBankName();
                        }
                }
        }
        // Runs when animalVm was set or on a full rebind. The ternary gives View.VISIBLE only when
        // animalVm exists and its system flag is true, and View.GONE otherwise.
        if ((dirtyFlags & 0x2008L) != 0) {


                if (animalVm != null) {
                    // read animalVm.system
                    animalVmSystem = animalVm.system;
                }
            if((dirtyFlags & 0x2008L) != 0) {
                if(animalVmSystem) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read animalVm.system ? View.VISIBLE : View.GONE
                animalVmSystemViewVISIBLEViewGONE = ((animalVmSystem) ? (View.VISIBLE) : (View.GONE));
        }
        // Each push below uses the same mask as its read above, so a widget is written only with a
        // value that was just re-read.
        if ((dirtyFlags & 0x2087L) != 0) {

            BaseBindAdapter.setContent(this.commonAddress, vmUserUserAdress);
        }
        // Listeners are attached only on a full rebind. Because the constructor calls
        // invalidateAll, the first pass always installs them, and later property changes never
        // re-attach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            BaseBindAdapter.setListener(this.commonAddress, commonAddresstextChange);
            BaseBindAdapter.setListener(this.commonAreaName, commonAreaNametextChange);
            BaseBindAdapter.setListener(this.commonBankName, commonBankNametextChange);
            BaseBindAdapter.setListener(this.commonBankNo, commonBankNotextChange);
            BaseBindAdapter.setListener(this.commonCarType, commonCarTypetextChange);
            BaseBindAdapter.setListener(this.commonCardNumber, commonCardNumbertextChange);
            BaseBindAdapter.setListener(this.commonIsPoor, commonIsPoortextChange);
            BaseBindAdapter.setListener(this.commonName, commonNametextChange);
            BaseBindAdapter.setListener(this.commonPhone, commonPhonetextChange);
        }
        if ((dirtyFlags & 0x3007L) != 0) {

            BaseBindAdapter.setContent(this.commonAreaName, vmUserUserAreaName);
        }
        if ((dirtyFlags & 0x2407L) != 0) {

            BaseBindAdapter.setContent(this.commonBankName, vmUserUserBankName);
        }
        if ((dirtyFlags & 0x2207L) != 0) {

            BaseBindAdapter.setContent(this.commonBankNo, vmUserUserBankNo);
        }
        // The card type goes through setId rather than setContent, matching getIdCard in its
        // inverse listener.
        if ((dirtyFlags & 0x2027L) != 0) {

            BaseBindAdapter.setId(this.commonCarType, vmUserUserCardType);
        }
        if ((dirtyFlags & 0x2047L) != 0) {

            BaseBindAdapter.setContent(this.commonCardNumber, vmUserUserCardNo);
        }
        // setPoorFlag here pairs with getPoorFlag in commonIsPoortextChange.
        if ((dirtyFlags & 0x2107L) != 0) {

            BaseBindAdapter.setPoorFlag(this.commonIsPoor, vmUserUserPoorFlag);
        }
        // Visibility is gated by its own 0x2008 mask, separate from the poor-flag value's 0x2107
        // mask, so the widget's content and its visibility update on different triggers.
        if ((dirtyFlags & 0x2008L) != 0) {

            this.commonIsPoor.setVisibility(animalVmSystemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2017L) != 0) {

            BaseBindAdapter.setContent(this.commonName, vmUserUserName);
        }
        if ((dirtyFlags & 0x2807L) != 0) {

            BaseBindAdapter.setContent(this.commonPhone, vmUserUserMobile);
        }
    }
}
