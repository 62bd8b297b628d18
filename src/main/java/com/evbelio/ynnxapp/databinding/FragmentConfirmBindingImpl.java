/*
 * Binds a confirmation screen to an insurance view model and a click handler, keeping fifteen
 * child views in step with model data. Setters and model observers set bits in one shared dirty
 * mask, and executeBindings later reads and clears that mask to refresh only the views whose
 * inputs changed. Text, rate, group, unit, amount and sum fields bind both ways: inverse listeners
 * copy edited text back into the model objects. Click listeners are small reusable wrappers that
 * forward each view's click to one method of the handler. All changes to the dirty mask are made
 * while holding the lock on this binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentConfirmBindingImpl extends FragmentConfirmBinding  {

    /**
     * No included sub-layouts are declared for this layout, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is the view passed to the superclass constructor in the commonBidName position;
        // it gets no tag reset and no bound value here.
        sViewsWithIds.put(R.id.commonBidName, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView showMoreView;
    @NonNull
    private final android.widget.LinearLayout showMoreContainer;
    // click listeners, created once and reused
    private FragmentConfirmBindingImpl.OnClickListenerImpl4 mNextUserListener;
    /**
     * Each wrapper is created on the first binding with a non-null handler and reused afterwards,
     * with only its target handler replaced.
     */
    private FragmentConfirmBindingImpl.OnClickListenerImpl mShowMoreListener;
    private FragmentConfirmBindingImpl.OnClickListenerImpl3 mProductListener;
    private FragmentConfirmBindingImpl.OnClickListenerImpl2 mSubmitListener;
    private FragmentConfirmBindingImpl.OnClickListenerImpl5 mBidDetailsNameListener;
    private FragmentConfirmBindingImpl.OnClickListenerImpl1 mClauseListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commonAmountListener = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for commonAmount: reads the widget's text and stores it into vm.sum; if
        // the view model or its sum holder is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mVm.sum
            //         is mVm.sum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonAmount);
            // localize variables for thread safety
            // mVm.sum != null
            boolean mVmSumJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel mVm = FragmentConfirmBindingImpl.this.mVm;
            // mVm.sum
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmSum = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmSum = mVm.sum;

                mVmSumJavaLangObjectNull = (mVmSum) != (null);
                if (mVmSumJavaLangObjectNull) {

                    mVmSum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse binding for commonBe: writes the edited text into vm.user.user via setUnitAmount,
     * and silently drops it if any link of that chain is null.
     */
    private androidx.databinding.InverseBindingListener commonBeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.user.user.unitAmount
            //         is mVm.user.user.setUnitAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBe);
            // localize variables for thread safety
            // mVm.user != null
            boolean mVmUserJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel mVm = FragmentConfirmBindingImpl.this.mVm;
            // mVm.user.user != null
            boolean mVmUserUserJavaLangObjectNull_1 = false;
            // mVm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User mVmUserUser_2 = null;
            // mVm.user
            com.evbelio.ynnxapp.bean.UserBean mVmUser_2 = null;
            // mVm != null
            boolean mVmJavaLangObjectNull_1 = false;

            mVmJavaLangObjectNull_1 = (mVm) != (null);
            if (mVmJavaLangObjectNull_1) {

                mVmUser_2 = mVm.user;

                mVmUserJavaLangObjectNull = (mVmUser_2) != (null);
                if (mVmUserJavaLangObjectNull) {

                    mVmUserUser_2 = mVmUser_2.getUser();

                    mVmUserUserJavaLangObjectNull_1 = (mVmUserUser_2) != (null);
                    if (mVmUserUserJavaLangObjectNull_1) {

                        mVmUserUser_2.setUnitAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for commonBxfl: pushes edited text into vm.user.user through setRate,
     * dropping it when vm, user or inner user is null.
     */
    private androidx.databinding.InverseBindingListener commonBxflListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.user.user.rate
            //         is mVm.user.user.setRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBxfl);
            // localize variables for thread safety
            // mVm.user != null
            boolean mVmUserJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel mVm = FragmentConfirmBindingImpl.this.mVm;
            // mVm.user.user != null
            boolean mVmUserUserJavaLangObjectNull_1 = false;
            // mVm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User mVmUserUser_2 = null;
            // mVm.user
            com.evbelio.ynnxapp.bean.UserBean mVmUser_2 = null;
            // mVm != null
            boolean mVmJavaLangObjectNull_1 = false;

            mVmJavaLangObjectNull_1 = (mVm) != (null);
            if (mVmJavaLangObjectNull_1) {

                mVmUser_2 = mVm.user;

                mVmUserJavaLangObjectNull = (mVmUser_2) != (null);
                if (mVmUserJavaLangObjectNull) {

                    mVmUserUser_2 = mVmUser_2.getUser();

                    mVmUserUserJavaLangObjectNull_1 = (mVmUserUser_2) != (null);
                    if (mVmUserUserJavaLangObjectNull_1) {

                        mVmUserUser_2.setRate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for commonGroup: pushes edited text into vm.user.user through setGroup,
     * dropping it when any object in the chain is null.
     */
    private androidx.databinding.InverseBindingListener commonGroupListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.user.user.group
            //         is mVm.user.user.setGroup((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroup);
            // localize variables for thread safety
            // mVm.user != null
            boolean mVmUserJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel mVm = FragmentConfirmBindingImpl.this.mVm;
            // mVm.user.user != null
            boolean mVmUserUserJavaLangObjectNull_1 = false;
            // mVm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User mVmUserUser_2 = null;
            // mVm.user
            com.evbelio.ynnxapp.bean.UserBean mVmUser_2 = null;
            // mVm != null
            boolean mVmJavaLangObjectNull_1 = false;

            mVmJavaLangObjectNull_1 = (mVm) != (null);
            if (mVmJavaLangObjectNull_1) {

                mVmUser_2 = mVm.user;

                mVmUserJavaLangObjectNull = (mVmUser_2) != (null);
                if (mVmUserJavaLangObjectNull) {

                    mVmUserUser_2 = mVmUser_2.getUser();

                    mVmUserUserJavaLangObjectNull_1 = (mVmUserUser_2) != (null);
                    if (mVmUserUserJavaLangObjectNull_1) {

                        mVmUserUser_2.setGroup(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for commonUnit: pushes edited text into vm.user.user through setUnit,
     * dropping it when any object in the chain is null.
     */
    private androidx.databinding.InverseBindingListener commonUnitListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.user.user.unit
            //         is mVm.user.user.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonUnit);
            // localize variables for thread safety
            // mVm.user != null
            boolean mVmUserJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel mVm = FragmentConfirmBindingImpl.this.mVm;
            // mVm.user.user != null
            boolean mVmUserUserJavaLangObjectNull_1 = false;
            // mVm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User mVmUserUser_2 = null;
            // mVm.user
            com.evbelio.ynnxapp.bean.UserBean mVmUser_2 = null;
            // mVm != null
            boolean mVmJavaLangObjectNull_1 = false;

            mVmJavaLangObjectNull_1 = (mVm) != (null);
            if (mVmJavaLangObjectNull_1) {

                mVmUser_2 = mVm.user;

                mVmUserJavaLangObjectNull = (mVmUser_2) != (null);
                if (mVmUserJavaLangObjectNull) {

                    mVmUserUser_2 = mVmUser_2.getUser();

                    mVmUserUserJavaLangObjectNull_1 = (mVmUserUser_2) != (null);
                    if (mVmUserUserJavaLangObjectNull_1) {

                        mVmUserUser_2.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 user, 0x2 isShow, 0x4 number, 0x8 sum, 0x10 inner user, 0x20
     * vm, 0x80 click, 0x100 to 0x1000 single inner-user properties, 0x2000 full rebind. It starts
     * with every bit set and is narrowed to 0x2000 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects sixteen views from the inflated root into an array; the index of each view fixes
     * which field it is assigned to below.
     */
    public FragmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The value 5 is the count of observed local fields, matching the slots 0 to 4 handled in
     * onFieldChange.
     */
    private FragmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[15]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout markers the views were found by, so they read as
        // ordinary views afterwards.
        this.btnCommit.setTag(null);
        this.btnNext.setTag(null);
        this.commonAmount.setTag(null);
        this.commonBe.setTag(null);
        this.commonBidDetailsName.setTag(null);
        this.commonBxfl.setTag(null);
        this.commonClause.setTag(null);
        this.commonGroup.setTag(null);
        this.commonInsuranceNumber.setTag(null);
        this.commonProduct.setTag(null);
        this.commonUnit.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.showMoreView = (android.widget.TextView) bindings[12];
        this.showMoreView.setTag(null);
        this.showMoreContainer = (android.widget.LinearLayout) bindings[4];
        this.showMoreContainer.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full binding; without it no view would show model data until some
        // variable is set.
        invalidateAll();
    }

    /**
     * Setting only the 0x2000 bit is enough for a full refresh, because every mask tested in
     * executeBindings includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including before the first binding has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * use; a value of the wrong type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.insurance.InsuranceViewModel) variable);
        }
        else if (4 == variableId) {
            setAnimalVm((com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which is part of every model-reading mask, so the next pass re-reads user,
     * isShow, number and sum from the new view model.
     */
    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.insurance.InsuranceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so nothing in
     * executeBindings reads it.
     */
    @Override
    public void setAnimalVm(@Nullable com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel animalVm) {
        this.mAnimalVm = animalVm;
    }
    /**
     * Marks bit 0x80, which covers only the click-listener section, so setting a new handler
     * rewires listeners without re-reading model data.
     */
    @Override
    public void setClick(@Nullable com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration, and returning true makes the binding
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((com.evbelio.ynnxapp.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserUser((com.evbelio.ynnxapp.bean.model.Db_User) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeVmUser(com.evbelio.ynnxapp.bean.UserBean Vm, int fieldId) {
        // Only a whole-object change, field id 0, is acted on; other property ids of UserBean are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes always arrive as field id 0, which sets bit 0x2 so the label and visibility
     * section runs again.
     */
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSum(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the inner user to its own bit, so a single property change
     * refreshes only its view. For example, id 25 sets 0x200, and in executeBindings only the mask
     * 0x2231 then matches, so only commonUnit is updated.
     */
    private boolean onChangeVmUserUser(com.evbelio.ynnxapp.bean.model.Db_User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: it reads model values only for the dirty bits, then
     * writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the shared mask under the lock means changes that arrive
        // during this pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShow = null;
        com.evbelio.ynnxapp.bean.UserBean vmUser = null;
        android.view.View.OnClickListener mClickSubmitAndroidViewViewOnClickListener = null;
        java.lang.String vmIsShowText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSum = null;
        android.view.View.OnClickListener mClickNextUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mClickClauseAndroidViewViewOnClickListener = null;
        java.lang.String vmUserUserUnit = null;
        int showMoreContainerAndroidVisibilityVmIsShowIntegerVISIBLEIntegerGONE = 0;
        android.view.View.OnClickListener mClickProductAndroidViewViewOnClickListener = null;
        java.lang.String vmNumberString = null;
        java.lang.String vmUserUserRate = null;
        android.view.View.OnClickListener mClickBidDetailsNameAndroidViewViewOnClickListener = null;
        com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click mClick = this.mClick;
        java.lang.String vmUserUserUnitAmount = null;
        com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
        android.view.View.OnClickListener mClickShowMoreAndroidViewViewOnClickListener = null;
        com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
        java.lang.String vmUserUserGroup = null;
        java.lang.String vmUserUserName = null;
        java.lang.String vmSumGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmNumber = 0;
        java.lang.Integer vmNumberGetValue = null;
        java.lang.Boolean vmIsShowGetValue = null;

        // 0x3f3f is the union of all model-related bits; a pass started only by a click change
        // (0x80) skips every model read.
        if ((dirtyFlags & 0x3f3fL) != 0) {
                // Any change to vm, user, inner user or one of its properties re-walks the chain
                // vm.user.user, because a change higher up may have replaced the objects below.
                if ((dirtyFlags & 0x3f31L) != 0) {
                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.user;
                    }
                    // Moves the observer in slot 0 onto the user object read now, so later changes
                    // on it come back through onChangeVmUser.
                    updateRegistration(0, vmUser);

                    if (vmUser != null) {
                        // read vm.user.user
                        vmUserUser = vmUser.getUser();
                    }
                    // Slot 4 watches the inner user itself; its property notifications arrive
                    // through onChangeVmUserUser.
                    updateRegistration(4, vmUserUser);
                    if (vmUserUser != null) {
                        // Each getter runs only when its own property bit or a bit higher up the
                        // chain is set. With only 0x200 dirty, just getUnit is called and the
                        // other strings stay null without being written to views.
                        if ((dirtyFlags & 0x2231L) != 0) {
                            // read vm.user.user.unit
                            vmUserUserUnit = vmUserUser.getUnit();
                        }
                        if ((dirtyFlags & 0x2431L) != 0) {
                            // read vm.user.user.group
                            vmUserUserGroup = vmUserUser.getGroup();
                        }
                        if ((dirtyFlags & 0x2131L) != 0) {
                            // read vm.user.user.name
                            vmUserUserName = vmUserUser.getName();
                        }
                        if ((dirtyFlags & 0x2831L) != 0) {
                            // read vm.user.user.unitAmount
                            vmUserUserUnitAmount = vmUserUser.getUnitAmount();
                        }
                        if ((dirtyFlags & 0x3031L) != 0) {
                            // read vm.user.user.rate
                            vmUserUserRate = vmUserUser.getRate();
                        }
                    }
                }
                // Runs on a full rebind, a new vm or an isShow change (0x2000, 0x20, 0x2).
                if ((dirtyFlags & 0x2022L) != 0) {
                        if (vm != null) {
                            // read vm.isShow
                            vmIsShow = vm.isShow;
                        }
                        // Slot 1 observes the isShow LiveData so future value changes reach
                        // onChangeVmIsShow.
                        updateLiveDataRegistration(1, vmIsShow);


                        if (vmIsShow != null) {
                            // read vm.isShow.getValue()
                            vmIsShowGetValue = vmIsShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsShow = ViewDataBinding.safeUnbox(vmIsShowGetValue);
                    // These extra bits are set only on the local copy of the mask, never on the
                    // shared field.
                    if((dirtyFlags & 0x2022L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsShow) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // A true value picks the first of the two fixed labels and makes the
                        // container VISIBLE; a false or null value, which safeUnbox turns into
                        // false, picks the second label and hides it with GONE.
                        vmIsShowText = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShow) ? ("\u9690\u85cf") : ("\u66f4\u591a"));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue()) ? View.VISIBLE : View.GONE
                        showMoreContainerAndroidVisibilityVmIsShowIntegerVISIBLEIntegerGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when number or vm changes; a null holder or null value is unboxed to 0 and
                // shown as the text "0".
                if ((dirtyFlags & 0x2024L) != 0) {
                        if (vm != null) {
                            // read vm.number
                            vmNumber = vm.number;
                        }
                        updateLiveDataRegistration(2, vmNumber);


                        if (vmNumber != null) {
                            // read vm.number.getValue()
                            vmNumberGetValue = vmNumber.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.number.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmNumber = ViewDataBinding.safeUnbox(vmNumberGetValue);


                        vmNumberString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmNumber);
                }
                // The sum string is passed through unchanged, so a null holder or null value
                // leaves vmSumGetValue null for setContent.
                if ((dirtyFlags & 0x2028L) != 0) {
                        if (vm != null) {
                            // read vm.sum
                            vmSum = vm.sum;
                        }
                        updateLiveDataRegistration(3, vmSum);


                        if (vmSum != null) {
                            // read vm.sum.getValue()
                            vmSumGetValue = vmSum.getValue();
                        }
                }
        }
        // Every wrapper's setValue is called with the current handler; if the handler is null all
        // six locals stay null and each view below gets a null listener, which clears its old one.
        if ((dirtyFlags & 0x2080L) != 0) {
                if (mClick != null) {
                                // read click::nextUser
                                mClickNextUserAndroidViewViewOnClickListener = (((mNextUserListener == null) ? (mNextUserListener = new FragmentConfirmBindingImpl.OnClickListenerImpl4()) : mNextUserListener).setValue(mClick));
                                // read click::clause
                                mClickClauseAndroidViewViewOnClickListener = (((mClauseListener == null) ? (mClauseListener = new FragmentConfirmBindingImpl.OnClickListenerImpl1()) : mClauseListener).setValue(mClick));
                                // read click::submit
                                mClickSubmitAndroidViewViewOnClickListener = (((mSubmitListener == null) ? (mSubmitListener = new FragmentConfirmBindingImpl.OnClickListenerImpl2()) : mSubmitListener).setValue(mClick));
                                // read click::product
                                mClickProductAndroidViewViewOnClickListener = (((mProductListener == null) ? (mProductListener = new FragmentConfirmBindingImpl.OnClickListenerImpl3()) : mProductListener).setValue(mClick));
                                // read click::bidDetailsName
                                mClickBidDetailsNameAndroidViewViewOnClickListener = (((mBidDetailsNameListener == null) ? (mBidDetailsNameListener = new FragmentConfirmBindingImpl.OnClickListenerImpl5()) : mBidDetailsNameListener).setValue(mClick));
                                // read click::showMore
                                mClickShowMoreAndroidViewViewOnClickListener = (((mShowMoreListener == null) ? (mShowMoreListener = new FragmentConfirmBindingImpl.OnClickListenerImpl()) : mShowMoreListener).setValue(mClick));
                }
        }
        // Applied on a full rebind or a handler change, so all six clickable views always carry
        // listeners from the same handler.
        if ((dirtyFlags & 0x2080L) != 0) {

            this.btnCommit.setOnClickListener(mClickSubmitAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(mClickNextUserAndroidViewViewOnClickListener);
            this.commonBidDetailsName.setOnClickListener(mClickBidDetailsNameAndroidViewViewOnClickListener);
            this.commonClause.setOnClickListener(mClickClauseAndroidViewViewOnClickListener);
            this.commonProduct.setOnClickListener(mClickProductAndroidViewViewOnClickListener);
            this.showMoreView.setOnClickListener(mClickShowMoreAndroidViewViewOnClickListener);
        }
        // This writes the model value into commonAmount; the inverse listener writes edits back
        // the other way.
        if ((dirtyFlags & 0x2028L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonAmount, vmSumGetValue);
        }
        // The inverse listeners are attached only on a full rebind, when 0x2000 is set; they read
        // this.mVm at call time, so they need not be reattached when the view model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonAmount, commonAmountListener);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBe, commonBeListener);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBxfl, commonBxflListener);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroup, commonGroupListener);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonUnit, commonUnitListener);
        }
        // Each of these writes uses the same mask as the matching read above, so a view is written
        // only when its value was freshly read.
        if ((dirtyFlags & 0x2831L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBe, vmUserUserUnitAmount);
        }
        if ((dirtyFlags & 0x3031L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBxfl, vmUserUserRate);
        }
        if ((dirtyFlags & 0x2431L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroup, vmUserUserGroup);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonInsuranceNumber, vmNumberString);
        }
        if ((dirtyFlags & 0x2231L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonUnit, vmUserUserUnit);
        }
        // Label and container visibility share one mask, so the button text and the panel state
        // always change together.
        if ((dirtyFlags & 0x2022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMoreView, vmIsShowText);
            this.showMoreContainer.setVisibility(showMoreContainerAndroidVisibilityVmIsShowIntegerVISIBLEIntegerGONE);
        }
        // The name is shown in a plain TextView through the standard text adapter, with no inverse
        // binding, so it is display-only.
        if ((dirtyFlags & 0x2131L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserUserName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to; it is replaced on each binding pass that includes
         * bit 0x80.
         */
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        /**
         * Returns null for a null handler, so the caller ends up passing null to
         * setOnClickListener and the view's listener is removed rather than left calling a null
         * handler.
         */
        public OnClickListenerImpl4 setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's nextUser method; only the button bound to
            // nextUser uses this wrapper.
            this.value.nextUser(arg0); 
        }
    }
    /**
     * Same pattern as the other wrappers, forwarding clicks to the handler's showMore method for
     * showMoreView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        public OnClickListenerImpl setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMore(arg0); 
        }
    }
    /**
     * Forwards clicks on commonProduct to the handler's product method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        public OnClickListenerImpl3 setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.product(arg0); 
        }
    }
    /**
     * Forwards clicks on btnCommit to the handler's submit method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        public OnClickListenerImpl2 setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Forwards clicks on commonBidDetailsName to the handler's bidDetailsName method.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        public OnClickListenerImpl5 setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bidDetailsName(arg0); 
        }
    }
    /**
     * Forwards clicks on commonClause to the handler's clause method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value;
        public OnClickListenerImpl1 setValue(com.evbelio.ynnxapp.view.insurance.ConfirmFragment.Click value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clause(arg0); 
        }
    }
}
