/*
 * Connects the survey fragment's views to a SurveyRecordViewModel and a SurveyFragment.Click
 * handler, in both directions. The setters and the observed LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * view-model values whose masks match, and pushes them into the CommonView widgets and the report
 * TextView. The reverse path is the five InverseBindingListener fields, which copy text edited in
 * a CommonView back into the matching view-model value. The Click handler is reached through four
 * cached listener objects.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelio.ynnxapp.R;

public class FragmentSurveyBindingImpl extends FragmentSurveyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds every view either by its binding tag or
        // through the id table below.
        sIncludes = null;
        // Views that have only an id get fixed slots 8 to 11 in the bindings array. Slots 0 to 7
        // are filled from the binding tags, and the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // OnClickListener
    private OnClickListenerImpl2 mClickClickDealPersonAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time a non-null Click is bound, then reused with a new
     * target on later rebinds.
     */
    private OnClickListenerImpl mClickClickDamageCauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickDamageTypeAndroidViewViewOnClickListener;
    /**
     * Invoked through BaseBindAdapter.setListener when the user edits commonActualAnimalNum. The
     * current text goes into vm.actualAnimalNum, and the observer on that LiveData then sets flag
     * 0x20, which rebinds the same view.
     */
    private androidx.databinding.InverseBindingListener commonActualAnimalNumtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonActualAnimalNum)
            //         is vm.actualAnimalNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonActualAnimalNum);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
            // vm.actualAnimalNum != null
            boolean vmActualAnimalNumJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.actualAnimalNum
            androidx.lifecycle.MutableLiveData<java.lang.String> vmActualAnimalNum = null;



            // If there is no view model yet, or its LiveData field is null, the edit is dropped
            // and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmActualAnimalNum = vm.actualAnimalNum;

                vmActualAnimalNumJavaLangObjectNull = (vmActualAnimalNum) != (null);
                if (vmActualAnimalNumJavaLangObjectNull) {




                    vmActualAnimalNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, for commonCause into vm.cause.
     */
    private androidx.databinding.InverseBindingListener commonCausetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonCause)
            //         is vm.cause.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonCause);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cause
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCause = null;
            // vm.cause != null
            boolean vmCauseJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCause = vm.cause;

                vmCauseJavaLangObjectNull = (vmCause) != (null);
                if (vmCauseJavaLangObjectNull) {




                    vmCause.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for commonCauseDetails into vm.causeDeatails.
     */
    private androidx.databinding.InverseBindingListener commonCauseDetailstextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonCauseDetails)
            //         is vm.causeDeatails.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonCauseDetails);
            // localize variables for thread safety
            // vm.causeDeatails != null
            boolean vmCauseDeatailsJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.causeDeatails
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCauseDeatails = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCauseDeatails = vm.causeDeatails;

                vmCauseDeatailsJavaLangObjectNull = (vmCauseDeatails) != (null);
                if (vmCauseDeatailsJavaLangObjectNull) {




                    vmCauseDeatails.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the other four, this listener writes into the current ResponsePiccPerson object by
     * calling setName. It does not replace the LiveData value. The edit is lost when vm,
     * vm.currentPerson or its current value is null.
     */
    private androidx.databinding.InverseBindingListener commonDealPersontextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonDealPerson)
            //         is vm.currentPerson.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonDealPerson);
            // localize variables for thread safety
            // vm.currentPerson
            androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponsePiccPerson> vmCurrentPerson = null;
            // vm
            com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
            // vm.currentPerson
            androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponsePiccPerson> vmCurrentPersonVar1 = null;
            // vm.currentPerson != null
            boolean vmCurrentPersonJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentPerson.getValue()
            com.evbelio.ynnxapp.bean.ResponsePiccPerson vmCurrentPersonGetValue = null;
            // vm.currentPerson.getValue() != null
            boolean vmCurrentPersonGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentPersonVar1 = vm.currentPerson;

                vmCurrentPersonJavaLangObjectNull = (vmCurrentPersonVar1) != (null);
                if (vmCurrentPersonJavaLangObjectNull) {


                    vmCurrentPerson = vm.currentPerson;

                    vmCurrentPersonGetValue = vmCurrentPerson.getValue();

                    vmCurrentPersonGetValueJavaLangObjectNull = (vmCurrentPersonGetValue) != (null);
                    if (vmCurrentPersonGetValueJavaLangObjectNull) {




                        // Any notification the person object raises for this change arrives in
                        // slot 4. A name-field id sets 0x200, and that bit is inside mask 0x691,
                        // which rereads the name.
                        vmCurrentPersonGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back, for commonType into vm.causeType. The new value also drives the visibility
     * of commonCauseDetails on the next rebind.
     */
    private androidx.databinding.InverseBindingListener commonTypetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseBindAdapter.getText(commonType)
            //         is vm.causeType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonType);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
            // vm.causeType != null
            boolean vmCauseTypeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.causeType
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCauseType = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCauseType = vm.causeType;

                vmCauseTypeJavaLangObjectNull = (vmCauseType) != (null);
                if (vmCauseTypeJavaLangObjectNull) {




                    vmCauseType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots mapBindings fills, covering tagged views 0 to 7 plus the
        // four id views 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed slots, 0 to 6, that onFieldChange and the update registration
        // calls use.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[1]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the binding tags leaves the views' tags free once their slots are resolved.
        this.btnAddHousehold.setTag(null);
        this.commonActualAnimalNum.setTag(null);
        this.commonCause.setTag(null);
        this.commonCauseDetails.setTag(null);
        this.commonDealPerson.setTag(null);
        this.commonType.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLsReport.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value and the text
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with only the 0x400
                // bit. Every mask in executeBindings includes 0x400, so all blocks run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 30 (vm) and 23 (click) belong to this layout. Returning false tells the caller
        // that any other id was not applied.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x80 bit is part of every view-model mask (0x691, 0x482, 0x484, 0x488, 0x4a0,
            // 0x4c0), so a new view model rereads all its values. It is not in 0x500, so the click
            // listeners are left alone.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged lets anything observing this binding's vm property hear about the
        // swap.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x100 is only in mask 0x500, so replacing the handler only re-sets the four click
            // listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the update registration calls in
        // executeBindings. For example, slot 3 is vm.causeType and maps to flag 0x8. Returning
        // true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPerson((androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponsePiccPerson>) object, fieldId);
            case 1 :
                return onChangeVmReport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCause((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCauseType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrentPersonGetValue((com.evbelio.ynnxapp.bean.ResponsePiccPerson) object, fieldId);
            case 5 :
                return onChangeVmActualAnimalNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCauseDeatails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentPerson(androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponsePiccPerson> VmCurrentPerson, int fieldId) {
        // fieldId 0 means the whole observed value changed, which is how a LiveData observer
        // reports. Any other id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReport(androidx.lifecycle.MutableLiveData<java.lang.String> VmReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCause(androidx.lifecycle.MutableLiveData<java.lang.String> VmCause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCauseType(androidx.lifecycle.MutableLiveData<java.lang.String> VmCauseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the ResponsePiccPerson object itself. Id 0 marks the whole person dirty, and id 31
     * marks only its name (0x200). Both bits fall in mask 0x691.
     */
    private boolean onChangeVmCurrentPersonGetValue(com.evbelio.ynnxapp.bean.ResponsePiccPerson VmCurrentPersonGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActualAnimalNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmActualAnimalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCauseDeatails(androidx.lifecycle.MutableLiveData<java.lang.String> VmCauseDeatails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
        java.lang.String vmCurrentPersonGetValueName = null;
        androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponsePiccPerson> vmCurrentPerson = null;
        int commonCauseDetailsAndroidViewVisibleCommonCauseDetailsAndroidViewGoneJavaLangStringVmCauseTypeInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReport = null;
        boolean vmCauseTypeEqualsNonchuanranbing = false;
        java.lang.String vmCauseTypeGetValue = null;
        java.lang.String vmReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCause = null;
        java.lang.String vmActualAnimalNumGetValue = null;
        java.lang.String vmCauseDeatailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActualAnimalNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCauseDeatails = null;
        java.lang.String vmCauseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCauseType = null;
        com.evbelio.ynnxapp.bean.ResponsePiccPerson vmCurrentPersonGetValue = null;
        com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click mClick = this.mClick;
        OnClickListenerImpl clickClickDamageCauseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickClickAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickClickDealPersonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickClickDamageTypeAndroidViewViewOnClickListener = null;

        // 0x6ff is the union of all view-model masks. When only 0x100 (click) is set, the whole
        // read phase is skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Worked case: setVm sets 0x80, and 0x80 & 0x691 is non-zero, so currentPerson is
            // reread. A person name change sets 0x200, which also matches.
            if ((dirtyFlags & 0x691L) != 0) {

                    if (vm != null) {
                        // read vm.currentPerson
                        vmCurrentPerson = vm.currentPerson;
                    }
                    // Moves the slot-0 observer onto whatever LiveData the view model now holds.
                    // When vm is null, passing null drops the observer.
                    updateLiveDataRegistration(0, vmCurrentPerson);


                    if (vmCurrentPerson != null) {
                        // read vm.currentPerson.getValue()
                        vmCurrentPersonGetValue = vmCurrentPerson.getValue();
                    }
                    // Observes the person object so that its own property changes, not only
                    // replacements of the LiveData value, cause a rebind.
                    updateRegistration(4, vmCurrentPersonGetValue);


                    if(vmCurrentPersonGetValue != null) {
                        // read vm.currentPerson.getValue().getName()
                        vmCurrentPersonGetValueName = vmCurrentPersonGetValue.getName();
                    }
            }

            if((dirtyFlags & 0x482L) != 0) {

                    if (vm != null) {
                        // read vm.report
                        vmReport = vm.report;
                    }
                    // Each block below follows the same pattern: re-register its slot, then read
                    // the current value. A null view model or LiveData leaves the value null.
                    updateLiveDataRegistration(1, vmReport);


                if(vmReport != null) {
                    // read vm.report.getValue()
                    vmReportGetValue = vmReport.getValue();
                }
            }

            if((dirtyFlags & 0x484L) != 0) {

                    if (vm != null) {
                        // read vm.cause
                        vmCause = vm.cause;
                    }
                    updateLiveDataRegistration(2, vmCause);


                if(vmCause != null) {
                    // read vm.cause.getValue()
                    vmCauseGetValue = vmCause.getValue();
                }
            }

            if((dirtyFlags & 0x488L) != 0) {

                    if (vm != null) {
                        // read vm.causeType
                        vmCauseType = vm.causeType;
                    }
                    updateLiveDataRegistration(3, vmCauseType);


                if(vmCauseType != null) {
                    // read vm.causeType.getValue()
                    vmCauseTypeGetValue = vmCauseType.getValue();
                }

                if((dirtyFlags & 0x488L) != 0) {

                        // read vm.causeType.getValue().equals("非传染病")
                        vmCauseTypeEqualsNonchuanranbing = ((vmCauseTypeGetValue) != (null)) ? (vmCauseTypeGetValue).equals("非传染病") : false;
                    if((dirtyFlags & 0x488L) != 0) {
                        if(vmCauseTypeEqualsNonchuanranbing) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read vm.causeType.getValue().equals("非传染病") ? View.VISIBLE : View.GONE
                    commonCauseDetailsAndroidViewVisibleCommonCauseDetailsAndroidViewGoneJavaLangStringVmCauseTypeInt0 = ((vmCauseTypeEqualsNonchuanranbing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if((dirtyFlags & 0x4a0L) != 0) {

                    if (vm != null) {
                        // read vm.actualAnimalNum
                        vmActualAnimalNum = vm.actualAnimalNum;
                    }
                    updateLiveDataRegistration(5, vmActualAnimalNum);


                if(vmActualAnimalNum != null) {
                    // read vm.actualAnimalNum.getValue()
                    vmActualAnimalNumGetValue = vmActualAnimalNum.getValue();
                }
            }

            if((dirtyFlags & 0x4c0L) != 0) {

                    if (vm != null) {
                        // read vm.causeDeatails
                        vmCauseDeatails = vm.causeDeatails;
                    }
                    updateLiveDataRegistration(6, vmCauseDeatails);


                if(vmCauseDeatails != null) {
                    // read vm.causeDeatails.getValue()
                    vmCauseDeatailsGetValue = vmCauseDeatails.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

                // With no Click handler every local listener stays null, and the views below get
                // null listeners, which leaves them without a click action.
                if (mClick != null) {
                    // read click::clickDamageCause
                    clickClickDamageCauseAndroidViewViewOnClickListener = ((mClickClickDamageCauseAndroidViewViewOnClickListener == null) ? (mClickClickDamageCauseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickDamageCauseAndroidViewViewOnClickListener).setValue(mClick);
                    // read click::clickAdd
                    clickClickAddAndroidViewViewOnClickListener = ((mClickClickAddAndroidViewViewOnClickListener == null) ? (mClickClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickAddAndroidViewViewOnClickListener).setValue(mClick);
                    // read click::clickDealPerson
                    clickClickDealPersonAndroidViewViewOnClickListener = ((mClickClickDealPersonAndroidViewViewOnClickListener == null) ? (mClickClickDealPersonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickDealPersonAndroidViewViewOnClickListener).setValue(mClick);
                    // read click::clickDamageType
                    clickClickDamageTypeAndroidViewViewOnClickListener = ((mClickClickDamageTypeAndroidViewViewOnClickListener == null) ? (mClickClickDamageTypeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickDamageTypeAndroidViewViewOnClickListener).setValue(mClick);
                }
        }
        // Runs on setClick (0x100) or a full invalidation (0x400), but never on data changes
        // alone.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.btnAddHousehold.setOnClickListener(clickClickAddAndroidViewViewOnClickListener);
            this.commonCause.setOnClickListener(clickClickDamageCauseAndroidViewViewOnClickListener);
            this.commonDealPerson.setOnClickListener(clickClickDealPersonAndroidViewViewOnClickListener);
            this.commonType.setOnClickListener(clickClickDamageTypeAndroidViewViewOnClickListener);
        }
        // Each view update below uses the same mask as the read block that computed its value, so
        // a view is only touched when its source could have changed.
        if ((dirtyFlags & 0x4a0L) != 0) {
            // api target 1

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonActualAnimalNum, vmActualAnimalNumGetValue);
        }
        // Only the 0x400 bit triggers this block. The text-change listeners are attached once
        // after invalidateAll and are not re-set when the view model changes, because they read
        // mVm at the time they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonActualAnimalNum, commonActualAnimalNumtextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCause, commonCausetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCauseDetails, commonCauseDetailstextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonDealPerson, commonDealPersontextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonType, commonTypetextChange);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // api target 1

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonCause, vmCauseGetValue);
        }
        // The visibility and the type text come from the same causeType read, so both update
        // together.
        if ((dirtyFlags & 0x488L) != 0) {
            // api target 1

            this.commonCauseDetails.setVisibility(commonCauseDetailsAndroidViewVisibleCommonCauseDetailsAndroidViewGoneJavaLangStringVmCauseTypeInt0);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonType, vmCauseTypeGetValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // api target 1

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonCauseDetails, vmCauseDeatailsGetValue);
        }
        // Also runs when only 0x200 (the name) is set, so editing the person's name without
        // replacing the LiveData still refreshes the view.
        if ((dirtyFlags & 0x691L) != 0) {
            // api target 1

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonDealPerson, vmCurrentPersonGetValueName);
        }
        // tvLsReport is a plain TextView, so the standard TextView adapter is used here instead of
        // BaseBindAdapter. No inverse listener exists for it, which makes it display-only.
        if ((dirtyFlags & 0x482L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLsReport, vmReportGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value;
        /**
         * Points the reused listener at the current handler. It returns null for a null handler,
         * so the caller would clear the view's listener instead of keeping one with no target.
         */
        public OnClickListenerImpl2 setValue(com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the handler. executeBindings only installs this
            // listener after setValue received a non-null handler.
            this.value.clickDealPerson(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value;
        public OnClickListenerImpl setValue(com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on commonCause to the damage-cause handler.
            this.value.clickDamageCause(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value;
        public OnClickListenerImpl1 setValue(com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on btnAddHousehold to the add handler.
            this.value.clickAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value;
        public OnClickListenerImpl3 setValue(com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on commonType to the damage-type handler.
            this.value.clickDamageType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentPerson
        flag 1 (0x2L): vm.report
        flag 2 (0x4L): vm.cause
        flag 3 (0x8L): vm.causeType
        flag 4 (0x10L): vm.currentPerson.getValue()
        flag 5 (0x20L): vm.actualAnimalNum
        flag 6 (0x40L): vm.causeDeatails
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): vm.currentPerson.getValue().getName()
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): vm.causeType.getValue().equals("非传染病") ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.causeType.getValue().equals("非传染病") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
