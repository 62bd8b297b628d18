/*
 * Binds one fragment's input form to an InsuranceViewModel (vm), an AnimalInsuranceViewModel
 * (animalVm) and a Click handler. Forward bindings copy the fields of vm.user.user into
 * CommonSelectView widgets and turn LiveData booleans into section visibility and icon states.
 * Thirteen inverse listeners copy edited widget text back into the same Db_User object. Each
 * change source, whether a setter, a LiveData value or a Db_User property, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose masks overlap it. LiveData updates need a lifecycle owner, which
 * setLifecycleOwner supplies to this binding and to the included title binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds views from a 41-slot bindings array: slots 0 to 30 carry expressions, 31 is the included
 * title layout and 32 to 40 are id-only views. The superclass exposes the named views, and this
 * class keeps the unnamed ones as mboundView fields.
 */
public class FragmentAnimalinputsingleBindingImpl extends FragmentAnimalinputsingleBinding  {

    /**
     * Static and shared by all instances, it describes the single include (title_all) so
     * mapBindings can inflate it into its own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to their fixed slots in the
     * bindings array, so the superclass can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 matches the slot count passed to mapBindings in the public constructor; a layout
        // change that adds views must raise both together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The include sits inside slot 1, the bar view, and its binding is stored in slot 31,
        // which the private constructor casts to TitleAllBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {31},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
        // Only ids listed here are found by id lookup; every other view reaches its slot through
        // its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 32 to 40 here line up with the casts in the private constructor: 32 is the
        // scroller, 33 and 34 are select views, 35 to 38 are layouts and an image, and 39 and 40
        // are buttons.
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.content1, 32);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.commonBidName, 33);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.commonAmount, 34);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.layoutBluetooth, 35);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.ivStatus, 36);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.layoutOcr, 37);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.layoutAdd, 38);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.btnSave, 39);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.btnNext, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 14; it receives the show-choose-product click handler, an icon from isShowChooseProduct
     * and a notice state from isProductComplete.
     */
    @NonNull
    private final com.evbelio.ynnxapp.widget.CommonSelectView mboundView14;
    /**
     * Slot 15; shown or hidden with isShowChooseProduct.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Slot 18; shown only while isShow is true, with a null value counting as false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Slot 2; it receives the show-user click handler, an icon from isShowUser and a notice state
     * from isUserComplete.
     */
    @NonNull
    private final com.evbelio.ynnxapp.widget.CommonSelectView mboundView2;
    /**
     * Slot 25; its text switches between two fixed labels on isShow, and it receives the show-more
     * click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Slot 26; it receives the show-bid click handler, an icon from isShowBid and a notice state
     * from isBidComplete.
     */
    @NonNull
    private final com.evbelio.ynnxapp.widget.CommonSelectView mboundView26;
    /**
     * Slot 27; its visibility follows isShowBid, together with recyclerView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Slot 28; it is hidden only while animalVm.earStatus holds exactly "3", together with
     * commonPeople.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Slot 3; its visibility follows isShowUser, together with recyclerView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mClickShowMoreAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass in which click is non-null and reused on
     * later passes; only its Click target is replaced.
     */
    private OnClickListenerImpl1 mClickClauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickShowUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickShowBidAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickShowChooseProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickBidDetailsNameAndroidViewViewOnClickListener;
    /**
     * Runs when commonAddress reports an edit. It reads the widget text through
     * BaseBindAdapter.getText and stores it with vm.user.user.setAdress. The setter updates the
     * Db_User object, so any change notification it sends comes back through onChangeVmUserUser.
     */
    private androidx.databinding.InverseBindingListener commonAddresstextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.adress
            //         is vm.user.user.setAdress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonAddress);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;



            // The write happens only if vm, vm.user and vm.user.user are all non-null. If any link
            // is null, the edit is dropped and no error is raised, so text typed before the user
            // object exists is not saved.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        // The value comes from the widget and not from the view model, so the user
                        // object holds whatever BaseBindAdapter.getText returned, which may be
                        // null or empty.
                        vmUserUser.setAdress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the address listener, but it reads commonAreaName and calls
     * setAreaName.
     */
    private androidx.databinding.InverseBindingListener commonAreaNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.areaName
            //         is vm.user.user.setAreaName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonAreaName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        // On the forward side, an areaName change comes back as the 0x800000 dirty
                        // bit and updates commonAreaName through setContent.
                        vmUserUser.setAreaName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonBankName text into vm.user.user.setBankName, through the same null-guarded
     * chain as the listeners above it.
     */
    private androidx.databinding.InverseBindingListener commonBankNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.bankName
            //         is vm.user.user.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBankName);
            // localize variables for thread safety
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        // Its forward counterpart is dirty bit 0x200000, which onChangeVmUserUser
                        // sets for property id 5.
                        vmUserUser.setBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonBankNo text into setBankNo. A null vm, user or user.user drops the edit.
     */
    private androidx.databinding.InverseBindingListener commonBankNotextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.bankNo
            //         is vm.user.user.setBankNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBankNo);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setBankNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The widget name and the property name differ here: commonBe feeds vm.user.user.unitAmount,
     * and the forward binding fills commonBe from getUnitAmount.
     */
    private androidx.databinding.InverseBindingListener commonBetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.unitAmount
            //         is vm.user.user.setUnitAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBe);
            // localize variables for thread safety
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setUnitAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * commonBxfl feeds vm.user.user.rate, and the forward path fills it from getRate under dirty
     * bit 0x8000000.
     */
    private androidx.databinding.InverseBindingListener commonBxfltextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.rate
            //         is vm.user.user.setRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBxfl);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setRate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the text fields, this one reads through BaseBindAdapter.getIdCard and pairs with
     * BaseBindAdapter.setId on the forward side, so the stored cardType value depends on that
     * adapter pair and not on plain text.
     */
    private androidx.databinding.InverseBindingListener commonCarTypetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.cardType
            //         is vm.user.user.setCardType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getIdCard(commonCarType);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setCardType(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonCardNumber text into setCardNo. The forward path uses dirty bit 0x20000, set
     * for property id 9.
     */
    private androidx.databinding.InverseBindingListener commonCardNumbertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.cardNo
            //         is vm.user.user.setCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonCardNumber);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setCardNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonGroup text into setGroup. The forward path uses dirty bit 0x2000000, set for
     * property id 17.
     */
    private androidx.databinding.InverseBindingListener commonGrouptextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.group
            //         is vm.user.user.setGroup((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonGroup);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setGroup(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads through BaseBindAdapter.getPoorFlag, the counterpart of setPoorFlag in
     * executeBindings, and stores the result with setPoorFlag. The widget itself can be hidden
     * when animalVm.system is false.
     */
    private androidx.databinding.InverseBindingListener commonIsPoortextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.poorFlag
            //         is vm.user.user.setPoorFlag((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getPoorFlag(commonIsPoor);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setPoorFlag(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonName text into setName. The forward path uses dirty bit 0x8000, set for
     * property id 31.
     */
    private androidx.databinding.InverseBindingListener commonNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.name
            //         is vm.user.user.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonPhone text into setMobile. The forward path uses dirty bit 0x400000, set for
     * property id 22.
     */
    private androidx.databinding.InverseBindingListener commonPhonetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.mobile
            //         is vm.user.user.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonPhone);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commonUnit text into setUnit, the last of the thirteen inverse listeners. Each one is
     * attached only once, on a full rebind.
     */
    private androidx.databinding.InverseBindingListener commonUnittextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.user.unit
            //         is vm.user.user.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonUnit);
            // localize variables for thread safety
            // vm.user.user != null
            boolean vmUserUserJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user.user
            com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
            // vm.user
            com.evbelio.ynnxapp.bean.UserBean vmUser = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.user;

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {


                    vmUserUser = vmUser.getUser();

                    vmUserUserJavaLangObjectNull = (vmUserUser) != (null);
                    if (vmUserUserJavaLangObjectNull) {




                        vmUserUser.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // dirty flag bits: 0-11 observed fields, 12-14 variables, 15-27 user properties, 28 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree from root and fills the 41-slot array, using sIncludes for
     * the title include and sViewsWithIds for id-only views.
     */
    public FragmentAnimalinputsingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands the named slots to the superclass; the unnamed slots are
     * stored in the mboundView fields below.
     */
    private FragmentAnimalinputsingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, ids 0 to 11, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 12
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[1]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[39]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[34]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[12]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[22]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[19]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[33]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[24]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[17]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[21]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[23]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[29]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[16]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[20]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[31]
            );
        // Each tagged view has its tag cleared after mapBindings has placed it, so the binding
        // tags do not stay on the views.
        this.bar.setTag(null);
        this.commonAddress.setTag(null);
        this.commonAreaName.setTag(null);
        this.commonBankName.setTag(null);
        this.commonBankNo.setTag(null);
        this.commonBe.setTag(null);
        this.commonBidDetailsName.setTag(null);
        this.commonBxfl.setTag(null);
        this.commonCarType.setTag(null);
        this.commonCardNumber.setTag(null);
        this.commonClause.setTag(null);
        this.commonGroup.setTag(null);
        this.commonInsuranceNumber.setTag(null);
        this.commonIsPoor.setTag(null);
        this.commonName.setTag(null);
        this.commonPeople.setTag(null);
        this.commonPhone.setTag(null);
        this.commonProduct.setTag(null);
        this.commonUnit.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView1.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are changed under the instance lock because observers and setters can set bits
        // while executeBindings is clearing them.
        synchronized(this) {
                // Bit 28 (0x10000000) is part of every mask tested in executeBindings, so this one
                // bit refreshes every view and also attaches the inverse listeners, which only a
                // full rebind does.
                mDirtyFlags = 0x10000000L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set, or if the title binding has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock because it asks the included binding, which does its
        // own locking.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 30, 4 and 23 are the variable ids that setVm, setAnimalVm and setClick pass to
        // notifyPropertyChanged. A value of the wrong type for a matched id throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.insurance.InsuranceViewModel) variable);
        }
        else if (4 == variableId) {
            setAnimalVm((com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.insurance.InsuranceViewModel Vm) {
        // The field is written before the flag is set, so the next executeBindings pass sees the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 appears in every mask that reads vm. Setting a new vm, or null, re-reads all
            // its LiveData and user fields and moves the observer registrations to the new
            // objects.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding itself; the view refresh comes from
        // requestRebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAnimalVm(@Nullable com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel AnimalVm) {
        // Stored before flagging, like setVm.
        this.mAnimalVm = AnimalVm;
        synchronized(this) {
            // Bit 13 drives both the earStatus block and the animalVm.system read. Because system
            // is a plain field and is never observed, a later change to it shows only after
            // setAnimalVm or invalidateAll is called again.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click Click) {
        // Stored before flagging, like setVm.
        this.mClick = Click;
        synchronized(this) {
            // Bit 14 alone triggers rewiring of all eight click listeners; a null click clears
            // them.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding gets the same owner because its LiveData bindings are observed
        // separately from this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For example, 0 is isUserComplete, 5 is vm.user.user and 11 is number.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUserComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUser((com.evbelio.ynnxapp.bean.UserBean) object, fieldId);
            case 2 :
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAnimalVmEarStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsShowChooseProduct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmUserUser((com.evbelio.ynnxapp.bean.model.Db_User) object, fieldId);
            case 6 :
                // Case 6 handles the included title binding, whose whole-object change sets dirty
                // bit 0x40.
                return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
            case 7 :
                return onChangeVmIsShowUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsBidComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsProductComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsShowBid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any unknown localFieldId is ignored and returns false, which does not request a rebind.
        return false;
    }
    private boolean onChangeVmIsUserComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUserComplete, int fieldId) {
        // fieldId 0 is the whole-object id, which is how a LiveData value change arrives. It maps
        // to bit 0, which only the isUserComplete mask tests besides the outer guard.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on vm.user sets bit 1, which is part of every user-field mask, so all
     * thirteen user fields are re-read and vm.user.user is registered again.
     */
    private boolean onChangeVmUser(com.evbelio.ynnxapp.bean.UserBean VmUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is tested only by the earStatus masks, so a new earStatus value refreshes just
     * commonPeople and mboundView28.
     */
    private boolean onChangeAnimalVmEarStatus(androidx.lifecycle.MutableLiveData<java.lang.String> AnimalVmEarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowChooseProduct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowChooseProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // maps each changed user property id to its dirty bit
    private boolean onChangeVmUserUser(com.evbelio.ynnxapp.bean.model.Db_User VmUserUser, int fieldId) {
        // A whole-object change on Db_User sets bit 5, which is in every user-field mask and
        // refreshes all thirteen widgets. The branches below map single property ids to one bit
        // each, so only one widget is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Any other property of Db_User causes no rebind.
        return false;
    }
    /**
     * The dirty bit 0x40 set here is not part of any mask in executeBindings. The title content
     * itself is refreshed by executeBindingsOn(title) at the end of each pass.
     */
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBidComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBidComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProductComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProductComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new number value sets bit 11, which refreshes only the text of commonInsuranceNumber.
     */
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserUserAreaName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> animalVmEarStatus = null;
        // The fields are read once into locals, so every step of this pass works on the same vm,
        // click and animalVm.
        com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUserComplete = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowChooseProduct = null;
        java.lang.String vmUserUserName = null;
        int animalVmSystemViewVISIBLEViewGONE = 0;
        java.lang.String animalVmEarStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowUser = null;
        int animalVmEarStatusNotThreeViewVISIBLEViewGONE = 0;
        java.lang.String vmUserUserUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBidComplete = null;
        java.lang.Boolean vmIsShowUserGetValue = null;
        boolean javaLangBooleanFalsevmIsShowGetValue = false;
        java.lang.String viewViewMOREViewHide = null;
        com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
        com.evbelio.ynnxapp.bean.UserBean vmUser = null;
        boolean vmIsShowChooseProductSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProductComplete = null;
        java.lang.String vmUserUserBankName = null;
        boolean animalVmEarStatusNotThree = false;
        // A null click leaves all eight listener locals null, which later clears the views' click
        // listeners.
        com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click click = mClick;
        java.lang.String vmUserUserRate = null;
        java.lang.String vmUserUserMobile = null;
        java.lang.String vmUserUserAdress = null;
        int viewVISIBLEViewGONE = 0;
        int vmIsShowChooseProductViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsBidCompleteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBid = null;
        java.lang.String vmUserUserBankNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShow = null;
        java.lang.Boolean vmIsShowGetValue = null;
        boolean vmIsShowUserSafeUnbox = false;
        boolean animalVmSystem = false;
        java.lang.String vmUserUserCardType = null;
        int vmIsShowUserViewVISIBLEViewGONE = 0;
        java.lang.String vmUserUserPoorFlag = null;
        boolean vmIsShowBidSafeUnbox = false;
        int vmNumberSafeUnbox = 0;
        java.lang.String stringValueOfVmNumberAndroidxLifecycleLiveData = null;
        java.lang.String vmUserUserGroup = null;
        java.lang.String vmUserUserCardNo = null;
        java.lang.Integer vmNumberGetValue = null;
        java.lang.String vmUserUserUnitAmount = null;
        java.lang.Boolean vmIsProductCompleteGetValue = null;
        int vmIsShowBidViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsShowBidGetValue = null;
        java.lang.Boolean vmIsUserCompleteGetValue = null;
        java.lang.Boolean vmIsShowChooseProductGetValue = null;
        OnClickListenerImpl clickShowMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickClauseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickShowUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickShowBidAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickShowChooseProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickBidDetailsNameAndroidViewViewOnClickListener = null;
        // animalVm is read independently of vm, so either model can be null without affecting the
        // other's bindings.
        com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel animalVm = mAnimalVm;

        // The mask 0x1fff9fb7 covers every bit that depends on vm: bits 0 to 2, 4, 5 and 7 to 12,
        // plus 15 to 28. It leaves out bits 3, 6, 13 and 14, which belong to earStatus, title,
        // animalVm and click.
        if ((dirtyFlags & 0x1fff9fb7L) != 0) {


                // This block runs on bit 0, a new vm or a full rebind; the Boolean stays null if
                // vm or its LiveData is null.
                if ((dirtyFlags & 0x10001001L) != 0) {

                        if (vm != null) {
                            // read vm.isUserComplete
                            vmIsUserComplete = vm.isUserComplete;
                        }
                        // The registration runs even when the value is null, so the observer on a
                        // LiveData from a previous vm is released.
                        updateLiveDataRegistration(0, vmIsUserComplete);


                        if (vmIsUserComplete != null) {
                            // read vm.isUserComplete.getValue()
                            vmIsUserCompleteGetValue = vmIsUserComplete.getValue();
                        }
                }
                // Mask 0x1fff9022 covers vm, vm.user, vm.user.user and all thirteen property bits,
                // so a change to any single field still re-reads the object chain.
                if ((dirtyFlags & 0x1fff9022L) != 0) {

                        if (vm != null) {
                            // read vm.user
                            vmUser = vm.user;
                        }
                        // Re-registering on each pass makes sure a replaced vm.user is the one
                        // observed under local id 1.
                        updateRegistration(1, vmUser);


                        if (vmUser != null) {
                            // read vm.user.user
                            vmUserUser = vmUser.getUser();
                        }
                        // Registering vm.user.user under id 5 routes its property changes to
                        // onChangeVmUserUser.
                        updateRegistration(5, vmUserUser);


                        // Each field is read only when its own bit or a shared parent bit is set.
                        // For example, if only bit 0x8000 is set, only the name is read; the other
                        // locals stay null, but their setContent calls are also skipped by the
                        // same masks.
                        if ((dirtyFlags & 0x10801022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.areaName
                                    vmUserUserAreaName = vmUserUser.getAreaName();
                                }
                        }
                        // Name mask 0x10009022 is bits 1, 5, 12, 15 and 28: vm.user, user.user,
                        // vm, the name property and full rebind.
                        if ((dirtyFlags & 0x10009022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.name
                                    vmUserUserName = vmUserUser.getName();
                                }
                        }
                        if ((dirtyFlags & 0x10201022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.bankName
                                    vmUserUserBankName = vmUserUser.getBankName();
                                }
                        }
                        // The unitAmount value goes to commonBe, not to a widget named after the
                        // property.
                        if ((dirtyFlags & 0x14001022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.unitAmount
                                    vmUserUserUnitAmount = vmUserUser.getUnitAmount();
                                }
                        }
                        if ((dirtyFlags & 0x10041022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.adress
                                    vmUserUserAdress = vmUserUser.getAdress();
                                }
                        }
                        // The rate value goes to commonBxfl.
                        if ((dirtyFlags & 0x18001022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.rate
                                    vmUserUserRate = vmUserUser.getRate();
                                }
                        }
                        if ((dirtyFlags & 0x10101022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.bankNo
                                    vmUserUserBankNo = vmUserUser.getBankNo();
                                }
                        }
                        if ((dirtyFlags & 0x10081022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.poorFlag
                                    vmUserUserPoorFlag = vmUserUser.getPoorFlag();
                                }
                        }
                        if ((dirtyFlags & 0x10021022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.cardNo
                                    vmUserUserCardNo = vmUserUser.getCardNo();
                                }
                        }
                        if ((dirtyFlags & 0x12001022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.group
                                    vmUserUserGroup = vmUserUser.getGroup();
                                }
                        }
                        if ((dirtyFlags & 0x10401022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.mobile
                                    vmUserUserMobile = vmUserUser.getMobile();
                                }
                        }
                        if ((dirtyFlags & 0x11001022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.unit
                                    vmUserUserUnit = vmUserUser.getUnit();
                                }
                        }
                        // The cardType value is later passed to setId, not setContent.
                        if ((dirtyFlags & 0x10011022L) != 0) {

                                if (vmUserUser != null) {
                                    // read vm.user.user.cardType
                                    vmUserUserCardType = vmUserUser.getCardType();
                                }
                        }
                }
                // A null isShow value unboxes to false, so mboundView18 becomes GONE and
                // mboundView25 shows the second of its two labels.
                if ((dirtyFlags & 0x10001004L) != 0) {

                        if (vm != null) {
                            // read vm.isShow
                            vmIsShow = vm.isShow;
                        }
                        updateLiveDataRegistration(2, vmIsShow);


                        if (vmIsShow != null) {
                            // read vm.isShow.getValue()
                            vmIsShowGetValue = vmIsShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue())
                        javaLangBooleanFalsevmIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGetValue);
                    // These high bits mark which branch was taken in the local copy only; they are
                    // never written back to mDirtyFlags.
                    if((dirtyFlags & 0x10001004L) != 0) {
                        if(javaLangBooleanFalsevmIsShowGetValue) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                        // read vm.isShow ? hide : more
                        viewViewMOREViewHide = ((javaLangBooleanFalsevmIsShowGetValue) ? ("\u9690\u85cf") : ("\u66f4\u591a"));


                        // read vm.isShow ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE = ((javaLangBooleanFalsevmIsShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The raw Boolean, which may be null, is kept for setImage, while the unboxed
                // value decides the visibility of mboundView15.
                if ((dirtyFlags & 0x10001010L) != 0) {

                        if (vm != null) {
                            // read vm.isShowChooseProduct
                            vmIsShowChooseProduct = vm.isShowChooseProduct;
                        }
                        updateLiveDataRegistration(4, vmIsShowChooseProduct);


                        if (vmIsShowChooseProduct != null) {
                            // read vm.isShowChooseProduct.getValue()
                            vmIsShowChooseProductGetValue = vmIsShowChooseProduct.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowChooseProduct.getValue())
                        vmIsShowChooseProductSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowChooseProductGetValue);
                    if((dirtyFlags & 0x10001010L) != 0) {
                        if(vmIsShowChooseProductSafeUnbox) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read vm.isShowChooseProduct ? View.VISIBLE : View.GONE
                        vmIsShowChooseProductViewVISIBLEViewGONE = ((vmIsShowChooseProductSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isShowUser drives three views at once: the icon on mboundView2 and the
                // visibility of mboundView3 and recyclerView.
                if ((dirtyFlags & 0x10001080L) != 0) {

                        if (vm != null) {
                            // read vm.isShowUser
                            vmIsShowUser = vm.isShowUser;
                        }
                        updateLiveDataRegistration(7, vmIsShowUser);


                        if (vmIsShowUser != null) {
                            // read vm.isShowUser.getValue()
                            vmIsShowUserGetValue = vmIsShowUser.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowUser.getValue())
                        vmIsShowUserSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowUserGetValue);
                    if((dirtyFlags & 0x10001080L) != 0) {
                        if(vmIsShowUserSafeUnbox) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                        // read vm.isShowUser ? View.VISIBLE : View.GONE
                        vmIsShowUserViewVISIBLEViewGONE = ((vmIsShowUserSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Only the raw Boolean is kept here; it goes to setNotice on mboundView26 with no
                // unboxing, so a null reaches the adapter as null.
                if ((dirtyFlags & 0x10001100L) != 0) {

                        if (vm != null) {
                            // read vm.isBidComplete
                            vmIsBidComplete = vm.isBidComplete;
                        }
                        updateLiveDataRegistration(8, vmIsBidComplete);


                        if (vmIsBidComplete != null) {
                            // read vm.isBidComplete.getValue()
                            vmIsBidCompleteGetValue = vmIsBidComplete.getValue();
                        }
                }
                // The raw Boolean goes to setNotice on mboundView14.
                if ((dirtyFlags & 0x10001200L) != 0) {

                        if (vm != null) {
                            // read vm.isProductComplete
                            vmIsProductComplete = vm.isProductComplete;
                        }
                        updateLiveDataRegistration(9, vmIsProductComplete);


                        if (vmIsProductComplete != null) {
                            // read vm.isProductComplete.getValue()
                            vmIsProductCompleteGetValue = vmIsProductComplete.getValue();
                        }
                }
                // isShowBid drives the icon on mboundView26 and the visibility of mboundView27 and
                // recyclerView1.
                if ((dirtyFlags & 0x10001400L) != 0) {

                        if (vm != null) {
                            // read vm.isShowBid
                            vmIsShowBid = vm.isShowBid;
                        }
                        updateLiveDataRegistration(10, vmIsShowBid);


                        if (vmIsShowBid != null) {
                            // read vm.isShowBid.getValue()
                            vmIsShowBidGetValue = vmIsShowBid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowBid.getValue())
                        vmIsShowBidSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBidGetValue);
                    if((dirtyFlags & 0x10001400L) != 0) {
                        if(vmIsShowBidSafeUnbox) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read vm.isShowBid ? View.VISIBLE : View.GONE
                        vmIsShowBidViewVISIBLEViewGONE = ((vmIsShowBidSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null number unboxes to 0, so commonInsuranceNumber shows "0" rather than being
                // left blank.
                if ((dirtyFlags & 0x10001800L) != 0) {

                        if (vm != null) {
                            // read vm.number
                            vmNumber = vm.number;
                        }
                        // Registered under local id 11, so later value changes arrive through
                        // onChangeVmNumber.
                        updateLiveDataRegistration(11, vmNumber);


                        // Example: a value of 12 becomes the String "12" through String.valueOf on
                        // the unboxed int.
                        if (vmNumber != null) {
                            // read vm.number.getValue()
                            vmNumberGetValue = vmNumber.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.number.getValue())
                        vmNumberSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmNumberGetValue);


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.number.getValue()))
                        stringValueOfVmNumberAndroidxLifecycleLiveData = java.lang.String.valueOf(vmNumberSafeUnbox);
                }
        }
        // This block runs on the earStatus bit, the animalVm bit or full rebind, with mask
        // 0x10002008.
        if ((dirtyFlags & 0x10002008L) != 0) {

                if (animalVm != null) {
                    // read animalVm.earStatus
                    animalVmEarStatus = animalVm.getEarStatus();
                }
                // Uses local id 3. A null animalVm registers null, which releases any earStatus
                // observed before.
                updateLiveDataRegistration(3, animalVmEarStatus);


                // The comparison below treats a null value as "not 3", so a missing status leaves
                // the two dependent views VISIBLE.
                if (animalVmEarStatus != null) {
                    // read animalVm.earStatus.getValue()
                    animalVmEarStatusGetValue = animalVmEarStatus.getValue();
                }


                // read !"3".equals(animalVm.earStatus.getValue())
                animalVmEarStatusNotThree = !"3".equals(animalVmEarStatusGetValue);
            // Only the exact String "3" gives GONE; for example, "03", " 3" or null all give
            // VISIBLE.
            if((dirtyFlags & 0x10002008L) != 0) {
                if(animalVmEarStatusNotThree) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read animalVm.earStatus is not "3" ? View.VISIBLE : View.GONE
                animalVmEarStatusNotThreeViewVISIBLEViewGONE = ((animalVmEarStatusNotThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The nested mask drops bit 3, so system is re-read only when animalVm itself changes
            // or on full rebind, not when only earStatus changes.
            if ((dirtyFlags & 0x10002000L) != 0) {

                    if (animalVm != null) {
                        // read animalVm.system
                        animalVmSystem = animalVm.system;
                    }
                // If animalVm is null, system stays false and commonIsPoor is hidden.
                if((dirtyFlags & 0x10002000L) != 0) {
                    if(animalVmSystem) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read animalVm.system ? View.VISIBLE : View.GONE
                    animalVmSystemViewVISIBLEViewGONE = ((animalVmSystem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This block runs when click is set or on full rebind. Each listener is reused across
        // passes and given the current click.
        if ((dirtyFlags & 0x10004000L) != 0) {



                if (click != null) {
                    // setValue returns the listener itself for a non-null click. Because this runs
                    // only when click is non-null, the local receives the cached instance.
                    clickShowMoreAndroidViewViewOnClickListener = ((mClickShowMoreAndroidViewViewOnClickListener == null) ? (mClickShowMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickShowMoreAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickClauseAndroidViewViewOnClickListener = ((mClickClauseAndroidViewViewOnClickListener == null) ? (mClickClauseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClauseAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickShowUserAndroidViewViewOnClickListener = ((mClickShowUserAndroidViewViewOnClickListener == null) ? (mClickShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickShowUserAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickShowBidAndroidViewViewOnClickListener = ((mClickShowBidAndroidViewViewOnClickListener == null) ? (mClickShowBidAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickShowBidAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickSubmitAndroidViewViewOnClickListener = ((mClickSubmitAndroidViewViewOnClickListener == null) ? (mClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickSubmitAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickProductAndroidViewViewOnClickListener = ((mClickProductAndroidViewViewOnClickListener == null) ? (mClickProductAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickProductAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickShowChooseProductAndroidViewViewOnClickListener = ((mClickShowChooseProductAndroidViewViewOnClickListener == null) ? (mClickShowChooseProductAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickShowChooseProductAndroidViewViewOnClickListener).setValue(click);
                }
                if (click != null) {
                    clickBidDetailsNameAndroidViewViewOnClickListener = ((mClickBidDetailsNameAndroidViewViewOnClickListener == null) ? (mClickBidDetailsNameAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickBidDetailsNameAndroidViewViewOnClickListener).setValue(click);
                }
        }

        // The address text is pushed only when its own mask matches, so editing another field does
        // not rewrite this widget.
        if ((dirtyFlags & 0x10041022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonAddress, vmUserUserAdress);
        }
        // Inverse listeners are attached only on bit 28. They read mVm at event time, so they keep
        // working after setVm without being attached again.
        if ((dirtyFlags & 0x10000000L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonAddress, (androidx.databinding.InverseBindingListener)commonAddresstextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonAreaName, (androidx.databinding.InverseBindingListener)commonAreaNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBankName, (androidx.databinding.InverseBindingListener)commonBankNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBankNo, (androidx.databinding.InverseBindingListener)commonBankNotextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBe, (androidx.databinding.InverseBindingListener)commonBetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBxfl, (androidx.databinding.InverseBindingListener)commonBxfltextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCarType, (androidx.databinding.InverseBindingListener)commonCarTypetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCardNumber, (androidx.databinding.InverseBindingListener)commonCardNumbertextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonGroup, (androidx.databinding.InverseBindingListener)commonGrouptextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonIsPoor, (androidx.databinding.InverseBindingListener)commonIsPoortextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonName, (androidx.databinding.InverseBindingListener)commonNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonPhone, (androidx.databinding.InverseBindingListener)commonPhonetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonUnit, (androidx.databinding.InverseBindingListener)commonUnittextChange);
        }
        // A null vm, user or user.user passes null to setContent; how the widget shows null
        // depends on BaseBindAdapter.
        if ((dirtyFlags & 0x10801022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonAreaName, vmUserUserAreaName);
        }
        if ((dirtyFlags & 0x10201022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBankName, vmUserUserBankName);
        }
        if ((dirtyFlags & 0x10101022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBankNo, vmUserUserBankNo);
        }
        if ((dirtyFlags & 0x14001022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBe, vmUserUserUnitAmount);
        }
        // When click is null, every local here is null and each view's click listener is cleared.
        if ((dirtyFlags & 0x10004000L) != 0) {

            this.commonBidDetailsName.setOnClickListener(clickBidDetailsNameAndroidViewViewOnClickListener);
            this.commonClause.setOnClickListener(clickClauseAndroidViewViewOnClickListener);
            // commonInsuranceNumber also displays the number value set under bit 11, so one widget
            // carries both the submit handler and the count.
            this.commonInsuranceNumber.setOnClickListener(clickSubmitAndroidViewViewOnClickListener);
            this.commonProduct.setOnClickListener(clickProductAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickShowChooseProductAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickShowUserAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(clickShowMoreAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(clickShowBidAndroidViewViewOnClickListener);
        }
        // The rate value goes to commonBxfl.
        if ((dirtyFlags & 0x18001022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBxfl, vmUserUserRate);
        }
        // Uses setId instead of setContent, the counterpart of getIdCard in the card-type inverse
        // listener.
        if ((dirtyFlags & 0x10011022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setId(this.commonCarType, vmUserUserCardType);
        }
        if ((dirtyFlags & 0x10021022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonCardNumber, vmUserUserCardNo);
        }
        if ((dirtyFlags & 0x12001022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonGroup, vmUserUserGroup);
        }
        // Runs on the number bit, the vm bit or full rebind, with mask 0x10001800.
        if ((dirtyFlags & 0x10001800L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonInsuranceNumber, stringValueOfVmNumberAndroidxLifecycleLiveData);
        }
        if ((dirtyFlags & 0x10081022L) != 0) {

            // Pairs with getPoorFlag in the inverse listener, so both directions go through the
            // adapter's poor-flag conversion.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setPoorFlag(this.commonIsPoor, vmUserUserPoorFlag);
        }
        // Visibility here comes from animalVm.system, while the content above comes from vm, so
        // two different models control the same widget.
        if ((dirtyFlags & 0x10002000L) != 0) {

            this.commonIsPoor.setVisibility(animalVmSystemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10009022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonName, vmUserUserName);
        }
        // Both views share one computed visibility, so they always show or hide together.
        if ((dirtyFlags & 0x10002008L) != 0) {

            this.commonPeople.setVisibility(animalVmEarStatusNotThreeViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(animalVmEarStatusNotThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10401022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonPhone, vmUserUserMobile);
        }
        if ((dirtyFlags & 0x11001022L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonUnit, vmUserUserUnit);
        }
        // Runs on the isShowChooseProduct bit, the vm bit or full rebind.
        if ((dirtyFlags & 0x10001010L) != 0) {

            // The raw Boolean is passed, so a null value reaches setImage unconverted, while
            // visibility uses the unboxed false.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setImage(this.mboundView14, vmIsShowChooseProductGetValue);
            this.mboundView15.setVisibility(vmIsShowChooseProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10001200L) != 0) {

            // The notice state comes from a different LiveData, isProductComplete, than the icon
            // on the same view.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setNotice(this.mboundView14, vmIsProductCompleteGetValue);
        }
        // Only the isShow value chooses both the visibility of mboundView18 and the label on
        // mboundView25.
        if ((dirtyFlags & 0x10001004L) != 0) {

            this.mboundView18.setVisibility(viewVISIBLEViewGONE);
            // Uses the standard TextView binding adapter, not BaseBindAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewViewMOREViewHide);
        }
        // Runs on the isShowUser bit, the vm bit or full rebind.
        if ((dirtyFlags & 0x10001080L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setImage(this.mboundView2, vmIsShowUserGetValue);
            this.mboundView3.setVisibility(vmIsShowUserViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsShowUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {

            // The notice on mboundView2 follows isUserComplete, separately from its icon.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setNotice(this.mboundView2, vmIsUserCompleteGetValue);
        }
        // Runs on the isShowBid bit, the vm bit or full rebind.
        if ((dirtyFlags & 0x10001400L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setImage(this.mboundView26, vmIsShowBidGetValue);
            this.mboundView27.setVisibility(vmIsShowBidViewVISIBLEViewGONE);
            this.recyclerView1.setVisibility(vmIsShowBidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10001100L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setNotice(this.mboundView26, vmIsBidCompleteGetValue);
        }
        // Runs the included title binding's pending work after this binding's views are updated.
        executeBindingsOn(title);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks; it is replaced on each pass in which click is set.
         */
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        /**
         * Returns null for a null value so callers can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to Click.showMore.
            value.showMore(view);
        }
    }
    /**
     * Same pattern, forwarding to Click.clause; it is attached to commonClause.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl1 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Called for commonClause clicks.
            value.clause(view);
        }
    }
    /**
     * Forwards to Click.showUser; it is attached to mboundView2, whose icon follows isShowUser.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl2 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Called for mboundView2 clicks.
            value.showUser(view);
        }
    }
    /**
     * Forwards to Click.showBid; it is attached to mboundView26.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl3 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.showBid(view);
        }
    }
    /**
     * Forwards to Click.submit; it is attached to commonInsuranceNumber.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl4 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Called for commonInsuranceNumber clicks.
            value.submit(view);
        }
    }
    /**
     * Forwards to Click.product; it is attached to commonProduct.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl5 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.product(view);
        }
    }
    /**
     * Forwards to Click.showChooseProduct; it is attached to mboundView14.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl6 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.showChooseProduct(view);
        }
    }
    /**
     * Forwards to Click.bidDetailsName; it is attached to commonBidDetailsName.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value;
        public OnClickListenerImpl7 setValue(com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Called for commonBidDetailsName clicks.
            value.bidDetailsName(view);
        }
    }
}
