/*
 * Connects the new-address screen layout to a NewAddressViewModel: fields of its ResAddress are
 * shown in six EditText views and three radio buttons, and user edits are written back. Every
 * change is recorded as a bit in mDirtyFlags. setModel, invalidateAll and the onFieldChange
 * handlers set bits, and executeBindings takes and clears them, then re-reads and pushes only the
 * values whose bit masks match. Text typed into an EditText reaches ResAddress through one
 * InverseBindingListener per field. A radio tap reaches it through _internalCallbackOnClick, which
 * writes Home, Work or Other as the delivery location type. Listeners are installed only in a pass
 * that follows invalidateAll, because only that call sets bit 0x1000.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding implements com.calnotro.pulsepharmacy.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound value to its slot in the 14-entry bindings
        // array; slots 10 to 13 follow the bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_map, 10);
        sViewsWithIds.put(R.id.imageMarker, 11);
        sViewsWithIds.put(R.id.frame_address_bottom, 12);
        sViewsWithIds.put(R.id.bt_address_save, 13);
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView7;
    /**
     * mboundView7, this field and mboundView9 are the radio buttons for Home, Work and Other, in
     * that order, as both executeBindings and the click callbacks treat them.
     */
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etAddr and copies the text into ResAddress through
        // setAddressLine; if the model or its ResAddress is null at that moment, the text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.getAddressLine()
            //         is model.getResAddress().setAddressLine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddr);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            // The model was read once into a local, so both null checks and the write use the same
            // object even if setModel runs meanwhile.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // If setAddressLine notifies BR.addressLine, onChangeModelResAddress sets bit
                    // 0x100 and the next pass writes the same text back.
                    // TextViewBindingAdapter.setText leaves a view alone when the text equals its
                    // current contents, so typing does not loop.
                    modelResAddress.setAddressLine(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the etAddr listener, writing etCity's text into ResAddress through setCity.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.getCity()
            //         is model.getResAddress().setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // A BR.city notification from this setter would set bit 0x400, which refreshes
                    // only etCity.
                    modelResAddress.setCity(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDeliveryContactNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the other listeners, but it assigns the public PhoneNo field instead of
        // calling a setter.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.PhoneNo
            //         is model.getResAddress().PhoneNo = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryContactNo);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // A plain field assignment sends no notification. PhoneNo is shown again only
                    // under mask 0x10c0, that is after a rebind, a new model or a ResAddress-wide
                    // change.
                    modelResAddress.PhoneNo = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDelvPinCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the etAddr listener, writing etDelvPinCode's text through setPinCode.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.getPinCode()
            //         is model.getResAddress().setPinCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDelvPinCode);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // A BR.pinCode notification from this setter would set bit 0x200 and refresh
                    // only etDelvPinCode.
                    modelResAddress.setPinCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the PhoneNo listener: the text goes straight into the public CustName
        // field, with no notification.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.CustName
            //         is model.getResAddress().CustName = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // Like PhoneNo, CustName is read back into etName only under mask 0x10c0.
                    modelResAddress.CustName = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the etAddr listener, writing etState's text through setState.
        @Override
        public void onChange() {
            // Inverse of model.ResAddress.getState()
            //         is model.getResAddress().setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // model
            com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
            // model.getResAddress()
            com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ResAddress != null
            boolean modelResAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelResAddress = model.getResAddress();

                modelResAddressJavaLangObjectNull = (modelResAddress) != (null);
                if (modelResAddressJavaLangObjectNull) {




                    // A BR.state notification from this setter would set bit 0x800 and refresh
                    // only etState.
                    modelResAddress.setState(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3, this field and mCallback2 carry source ids 3, 1 and 2. _internalCallbackOnClick
     * uses those ids to choose Other, Home or Work.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 14-slot array. Views carrying binding tags land in slots
     * 0 to 9, and the id-only views from sViewsWithIds land in slots 10 to 13.
     */
    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, local field ids 0 to 6, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.clAddressMain.setTag(null);
        this.etAddr.setTag(null);
        this.etCity.setTag(null);
        this.etDeliveryContactNo.setTag(null);
        this.etDelvPinCode.setTag(null);
        this.etName.setTag(null);
        this.etState.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before invalidateAll schedules the first pass, because that
        // pass attaches them to the radio buttons.
        mCallback1 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x1000 and schedules the first executeBindings. Because every mask
        // includes 0x1000, that pass installs the listeners and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x1000 alone
                // already matches every mask in executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, setModel or a field change, means
        // executeBindings still has work to do.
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
        // Only the model variable exists in this layout; any other id returns false so the caller
        // can tell the value was not applied. A value of the wrong type for BR.model throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.calnotro.pulsepharmacy.address.NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calnotro.pulsepharmacy.address.NewAddressViewModel Model) {
        // Bit 0x80 is in every read mask, so a new model re-reads the whole ResAddress and
        // re-registers all seven observables. With a null model, the views get null text,
        // unchecked radios and null errors.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 5
        // are the six error ObservableFields and 6 is the ResAddress itself; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResAddressAddressLineError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelResAddressPhoneNoError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelResAddressCustNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelResAddressPincodeError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelResAddressCityError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelResAddressStateError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelResAddress((com.calnotro.pulsepharmacy.models.res.ResAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResAddressAddressLineError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressAddressLineError, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id acted on. For example,
        // setting addressLineError sets bit 0x1, and the next pass, under mask 0x10c1, re-reads it
        // and calls setError on etAddr.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddressPhoneNoError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressPhoneNoError, int fieldId) {
        // Bit 0x2 matches only mask 0x10c2, which refreshes etDeliveryContactNo's error.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddressCustNameError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressCustNameError, int fieldId) {
        // Bit 0x4 matches only mask 0x10c4, which refreshes etName's error.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddressPincodeError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressPincodeError, int fieldId) {
        // Bit 0x8 matches only mask 0x10c8, which refreshes etDelvPinCode's error.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddressCityError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressCityError, int fieldId) {
        // Bit 0x10 matches only mask 0x10d0, which refreshes etCity's error.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddressStateError(androidx.databinding.ObservableField<java.lang.Integer> ModelResAddressStateError, int fieldId) {
        // Bit 0x20 matches only mask 0x10e0, which refreshes etState's error.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelResAddress(com.calnotro.pulsepharmacy.models.res.ResAddress ModelResAddress, int fieldId) {
        // BR._all sets 0x40, which is in every ResAddress mask, so all fields and error
        // registrations refresh. A named property sets only its own bit; for example, BR.city sets
        // 0x400, which matches mask 0x14c0 alone and refreshes only etCity.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.addressLine: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.pinCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.state: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // Property ids not listed, including any for DeliveryLocationType, PhoneNo or CustName,
        // change no bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the work is done outside it.
        // Changes that arrive during the pass set fresh bits, which another pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When the model or ResAddress is null, the views get
        // null text, unchecked radios and null errors.
        java.lang.String modelResAddressDeliveryLocationType = null;
        com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
        java.lang.Integer modelResAddressAddressLineError = null;
        java.lang.String modelResAddressPinCode = null;
        java.lang.String modelResAddressState = null;
        boolean modelResAddressDeliveryLocationTypeEqualsHomeModelResAddressDeliveryLocationTypeInt0 = false;
        boolean modelResAddressDeliveryLocationTypeEqualsOtherModelResAddressDeliveryLocationTypeInt1 = false;
        java.lang.Integer modelResAddressPhoneNoError = null;
        java.lang.Integer modelResAddressCustNameError = null;
        java.lang.String modelResAddressCity = null;
        java.lang.Integer modelResAddressPincodeError = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressAddressLineError1 = null;
        boolean modelResAddressDeliveryLocationTypeEqualsWorkModelResAddressDeliveryLocationTypeInt2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressPhoneNoError1 = null;
        java.lang.String modelResAddressCustName = null;
        java.lang.Integer modelResAddressCityError = null;
        java.lang.String modelResAddressPhoneNo = null;
        java.lang.Integer modelResAddressStateError = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressPincodeError1 = null;
        com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressCustNameError1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressCityError1 = null;
        java.lang.String modelResAddressAddressLine = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelResAddressStateError1 = null;

        // 0x1fff covers all 13 bits. When none is set, nothing is read, and the view writes below
        // are skipped too because every mask fails.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if (model != null) {
                    // read model.ResAddress
                    modelResAddress = model.getResAddress();
                }
                // Registers slot 6 on the current ResAddress, moving the listener off any previous
                // one; a null value only drops the old registration.
                updateRegistration(6, modelResAddress);


            // 0x10c1 is 0x1000 | 0x80 | 0x40 | 0x1: a rebind, a new model, a ResAddress-wide
            // change or an addressLineError change.
            if ((dirtyFlags & 0x10c1L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.addressLineError
                        modelResAddressAddressLineError1 = modelResAddress.addressLineError;
                    }
                    // Re-registering on each matching pass keeps slot 0 attached to whichever
                    // ObservableField the current ResAddress holds.
                    updateRegistration(0, modelResAddressAddressLineError1);


                    if (modelResAddressAddressLineError1 != null) {
                        // read model.ResAddress.addressLineError.get()
                        modelResAddressAddressLineError = modelResAddressAddressLineError1.get();
                    }
            }
            // 0x10c0 has no field bit of its own, so DeliveryLocationType, PhoneNo and CustName
            // are re-read only on a rebind, a new model or a ResAddress-wide change. Calling
            // equals on the literal is null-safe, so a null type leaves all three flags false.
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.DeliveryLocationType
                        modelResAddressDeliveryLocationType = modelResAddress.DeliveryLocationType;
                        // read model.ResAddress.PhoneNo
                        modelResAddressPhoneNo = modelResAddress.PhoneNo;
                        // read model.ResAddress.CustName
                        modelResAddressCustName = modelResAddress.CustName;
                    }



                    // read ("Home").equals(model.ResAddress.DeliveryLocationType)
                    modelResAddressDeliveryLocationTypeEqualsHomeModelResAddressDeliveryLocationTypeInt0 = ("Home").equals(modelResAddressDeliveryLocationType);
                    // read ("Other").equals(model.ResAddress.DeliveryLocationType)
                    modelResAddressDeliveryLocationTypeEqualsOtherModelResAddressDeliveryLocationTypeInt1 = ("Other").equals(modelResAddressDeliveryLocationType);
                    // read ("Work").equals(model.ResAddress.DeliveryLocationType)
                    modelResAddressDeliveryLocationTypeEqualsWorkModelResAddressDeliveryLocationTypeInt2 = ("Work").equals(modelResAddressDeliveryLocationType);
            }
            // 0x10c2 adds phoneNoError's bit 0x2. The next four blocks follow the same pattern
            // with bits 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x10c2L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.phoneNoError
                        modelResAddressPhoneNoError1 = modelResAddress.phoneNoError;
                    }
                    updateRegistration(1, modelResAddressPhoneNoError1);


                    if (modelResAddressPhoneNoError1 != null) {
                        // read model.ResAddress.phoneNoError.get()
                        modelResAddressPhoneNoError = modelResAddressPhoneNoError1.get();
                    }
            }
            if ((dirtyFlags & 0x10c4L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.custNameError
                        modelResAddressCustNameError1 = modelResAddress.custNameError;
                    }
                    updateRegistration(2, modelResAddressCustNameError1);


                    if (modelResAddressCustNameError1 != null) {
                        // read model.ResAddress.custNameError.get()
                        modelResAddressCustNameError = modelResAddressCustNameError1.get();
                    }
            }
            if ((dirtyFlags & 0x10c8L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.pincodeError
                        modelResAddressPincodeError1 = modelResAddress.pincodeError;
                    }
                    updateRegistration(3, modelResAddressPincodeError1);


                    if (modelResAddressPincodeError1 != null) {
                        // read model.ResAddress.pincodeError.get()
                        modelResAddressPincodeError = modelResAddressPincodeError1.get();
                    }
            }
            if ((dirtyFlags & 0x10d0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.cityError
                        modelResAddressCityError1 = modelResAddress.cityError;
                    }
                    updateRegistration(4, modelResAddressCityError1);


                    if (modelResAddressCityError1 != null) {
                        // read model.ResAddress.cityError.get()
                        modelResAddressCityError = modelResAddressCityError1.get();
                    }
            }
            if ((dirtyFlags & 0x10e0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.stateError
                        modelResAddressStateError1 = modelResAddress.stateError;
                    }
                    updateRegistration(5, modelResAddressStateError1);


                    if (modelResAddressStateError1 != null) {
                        // read model.ResAddress.stateError.get()
                        modelResAddressStateError = modelResAddressStateError1.get();
                    }
            }
            // 0x18c0 adds the state bit 0x800. The three blocks after it use 0x200 for pinCode,
            // 0x400 for city and 0x100 for addressLine.
            if ((dirtyFlags & 0x18c0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.state
                        modelResAddressState = modelResAddress.getState();
                    }
            }
            if ((dirtyFlags & 0x12c0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.pinCode
                        modelResAddressPinCode = modelResAddress.getPinCode();
                    }
            }
            if ((dirtyFlags & 0x14c0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.city
                        modelResAddressCity = modelResAddress.getCity();
                    }
            }
            if ((dirtyFlags & 0x11c0L) != 0) {

                    if (modelResAddress != null) {
                        // read model.ResAddress.addressLine
                        modelResAddressAddressLine = modelResAddress.getAddressLine();
                    }
            }
        }
        // The view writes repeat the read masks, so a view is touched only when the value it shows
        // was re-read in this pass.
        if ((dirtyFlags & 0x11c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddr, modelResAddressAddressLine);
        }
        if ((dirtyFlags & 0x10c1L) != 0) {

            // NewAddressViewModel.setError receives null when the error field or ResAddress is
            // absent.
            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etAddr, modelResAddressAddressLineError);
        }
        // Only a pass after invalidateAll installs the six text watchers and three click
        // listeners. Passing null for the before, on and after hooks wires only the inverse
        // listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryContactNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryContactNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDelvPinCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDelvPinCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
            // mboundView7, 8 and 9 get callbacks 1, 2 and 3, which _internalCallbackOnClick maps
            // to Home, Work and Other.
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, modelResAddressCity);
        }
        if ((dirtyFlags & 0x10d0L) != 0) {

            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etCity, modelResAddressCityError);
        }
        // At most one radio is checked: Home, Work or Other each match exactly one, and any other
        // value, including null, leaves all three unchecked.
        if ((dirtyFlags & 0x10c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryContactNo, modelResAddressPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelResAddressCustName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, modelResAddressDeliveryLocationTypeEqualsHomeModelResAddressDeliveryLocationTypeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelResAddressDeliveryLocationTypeEqualsWorkModelResAddressDeliveryLocationTypeInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelResAddressDeliveryLocationTypeEqualsOtherModelResAddressDeliveryLocationTypeInt1);
        }
        if ((dirtyFlags & 0x10c2L) != 0) {

            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etDeliveryContactNo, modelResAddressPhoneNoError);
        }
        if ((dirtyFlags & 0x12c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDelvPinCode, modelResAddressPinCode);
        }
        if ((dirtyFlags & 0x10c8L) != 0) {

            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etDelvPinCode, modelResAddressPincodeError);
        }
        if ((dirtyFlags & 0x10c4L) != 0) {

            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etName, modelResAddressCustNameError);
        }
        if ((dirtyFlags & 0x18c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, modelResAddressState);
        }
        if ((dirtyFlags & 0x10e0L) != 0) {

            com.calnotro.pulsepharmacy.address.NewAddressViewModel.setError(this.etState, modelResAddressStateError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.ResAddress
        com.calnotro.pulsepharmacy.models.res.ResAddress modelResAddress = null;
        // model.ResAddress != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // model
        com.calnotro.pulsepharmacy.address.NewAddressViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is the id each callback was built with in the constructor. With a null model or
        // ResAddress, the tap changes no data.
        switch(sourceId) {
            case 3: {
                // model

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getResAddress()
                    modelResAddress = model.getResAddress();

                    callbackArg_0JavaLangObjectNull = (modelResAddress) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        // No case in onChangeModelResAddress handles the type, so the radios'
                        // checked states are recomputed only in a 0x10c0 pass, for instance when
                        // ResAddress notifies BR._all.
                        modelResAddress.setDeliveryLocationType(("Other"));
                    }
                }
                break;
            }
            case 1: {
                // model

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getResAddress()
                    modelResAddress = model.getResAddress();

                    callbackArg_0JavaLangObjectNull = (modelResAddress) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        modelResAddress.setDeliveryLocationType(("Home"));
                    }
                }
                break;
            }
            case 2: {
                // model

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getResAddress()
                    modelResAddress = model.getResAddress();

                    callbackArg_0JavaLangObjectNull = (modelResAddress) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        modelResAddress.setDeliveryLocationType(("Work"));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ResAddress.addressLineError
        flag 1 (0x2L): model.ResAddress.phoneNoError
        flag 2 (0x4L): model.ResAddress.custNameError
        flag 3 (0x8L): model.ResAddress.pincodeError
        flag 4 (0x10L): model.ResAddress.cityError
        flag 5 (0x20L): model.ResAddress.stateError
        flag 6 (0x40L): model.ResAddress
        flag 7 (0x80L): model
        flag 8 (0x100L): model.ResAddress.addressLine
        flag 9 (0x200L): model.ResAddress.pinCode
        flag 10 (0x400L): model.ResAddress.city
        flag 11 (0x800L): model.ResAddress.state
        flag 12 (0x1000L): null
    flag mapping end*/
}
