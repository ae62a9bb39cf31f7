/*
 * Keeps the patient-details form and the view model's resSelectedPatient in step in both
 * directions. Changes mark bits in mDirtyFlags: 0x1 when the observed patient reports a full
 * change, 0x2 when a view model is set, 0x4 when the patient's gender changes, and 0x8 on
 * invalidateAll. executeBindings takes those bits under the lock, clears them, and updates only
 * the views whose mask matches. In the other direction, three inverse listeners copy the user's
 * edits to the name, email and date-of-birth fields back into the patient. The text watchers that
 * call those listeners are attached on the pass that carries bit 0x8.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

/**
 * Local field 0 is the only observed object; it is re-pointed at the current resSelectedPatient on
 * every binding pass that runs.
 */
public class ActivityPatientDetailsBindingImpl extends ActivityPatientDetailsBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to fixed slots (6 and 7) of the bindings array; slots 1 to 5 are filled
     * from tagged views and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_patient, 6);
        sViewsWithIds.put(R.id.ll_bottom_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener tvPatientDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the date-of-birth text changes; the new text goes through
        // setDateOfBirthDisplay, and the edit is dropped without error if either the view model or
        // its patient is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.resSelectedPatient.getDateOfBirthDisplay()
            //         is viewModel.resSelectedPatient.setDateOfBirthDisplay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPatientDob);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel viewModel = mViewModel;
            // viewModel.resSelectedPatient != null
            boolean viewModelResSelectedPatientJavaLangObjectNull = false;
            // viewModel.resSelectedPatient
            com.calnotro.pulsepharmacy.models.res.ResPatient viewModelResSelectedPatient = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResSelectedPatient = viewModel.resSelectedPatient;

                viewModelResSelectedPatientJavaLangObjectNull = (viewModelResSelectedPatient) != (null);
                if (viewModelResSelectedPatientJavaLangObjectNull) {




                    viewModelResSelectedPatient.setDateOfBirthDisplay(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener tvPatientEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the email field, but the text is written straight into the public
        // EmailId field, with no setter in between.
        @Override
        public void onChange() {
            // Inverse of viewModel.resSelectedPatient.EmailId
            //         is viewModel.resSelectedPatient.EmailId = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPatientEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel viewModel = mViewModel;
            // viewModel.resSelectedPatient != null
            boolean viewModelResSelectedPatientJavaLangObjectNull = false;
            // viewModel.resSelectedPatient
            com.calnotro.pulsepharmacy.models.res.ResPatient viewModelResSelectedPatient = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResSelectedPatient = viewModel.resSelectedPatient;

                viewModelResSelectedPatientJavaLangObjectNull = (viewModelResSelectedPatient) != (null);
                if (viewModelResSelectedPatientJavaLangObjectNull) {




                    viewModelResSelectedPatient.EmailId = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener tvPatientNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited name into PatientName. Nothing here raises a change notification, and
        // only BR._all and BR.gender trigger a rebind, so the edit does not loop back into
        // setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.resSelectedPatient.PatientName
            //         is viewModel.resSelectedPatient.PatientName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPatientName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resSelectedPatient
            com.calnotro.pulsepharmacy.models.res.ResPatient viewModelResSelectedPatient = null;
            // viewModel
            com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel viewModel = mViewModel;
            // viewModel.resSelectedPatient != null
            boolean viewModelResSelectedPatientJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResSelectedPatient = viewModel.resSelectedPatient;

                viewModelResSelectedPatientJavaLangObjectNull = (viewModelResSelectedPatient) != (null);
                if (viewModelResSelectedPatientJavaLangObjectNull) {




                    viewModelResSelectedPatient.PatientName = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites the flags with
     * 0x8 before the first pass can run.
     */
    private long mDirtyFlags = -1L;

    public ActivityPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots match the highest index used below (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers only resSelectedPatient.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // initialize variables
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the layout tags that mapBindings used to find the views,
        // leaving the tag property free for other code.
        this.mboundView0.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.tvPatientDob.setTag(null);
        this.tvPatientEmail.setTag(null);
        this.tvPatientName.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 lies inside the 0xf and 0xb masks and is also
                // tested on its own, so this one bit makes executeBindings refresh every view and
                // attach the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass has been requested and has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel ViewModel) {
        // The field is stored before the bit is raised, so the pass that requestRebind schedules
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0xb mask, so a new view model refreshes the three text fields
            // and the radio buttons without reattaching the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResSelectedPatient((com.calnotro.pulsepharmacy.models.res.ResPatient) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResSelectedPatient(com.calnotro.pulsepharmacy.models.res.ResPatient ViewModelResSelectedPatient, int fieldId) {
        // Returning true tells the base class to schedule a pass. Property ids other than BR._all
        // and BR.gender return false, so those notifications leave the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    // Bit 0x4 lies outside 0xb: a gender change refreshes only the radio buttons,
                    // not the text fields.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResSelectedPatientEmailId = null;
        boolean genderMale = false;
        java.lang.String viewModelResSelectedPatientDateOfBirthDisplay = null;
        java.lang.String viewModelResSelectedPatientGender = null;
        java.lang.String viewModelResSelectedPatientPatientName = null;
        boolean genderFemale = false;
        com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel viewModel = mViewModel;
        com.calnotro.pulsepharmacy.models.res.ResPatient viewModelResSelectedPatient = null;

        // 0xf covers all four bits, so any pending change runs this block.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resSelectedPatient
                    viewModelResSelectedPatient = viewModel.resSelectedPatient;
                }
                // Runs even when the patient is null, so observation follows the current
                // resSelectedPatient and stops watching one that has been replaced.
                updateRegistration(0, viewModelResSelectedPatient);


                // 0xb is 0x1, 0x2 and 0x8. For example, flags 0x4 alone give 0x4 & 0xb = 0, so the
                // text values are not read.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModelResSelectedPatient != null) {
                            // read viewModel.resSelectedPatient.EmailId
                            viewModelResSelectedPatientEmailId = viewModelResSelectedPatient.EmailId;
                            // read viewModel.resSelectedPatient.getDateOfBirthDisplay()
                            viewModelResSelectedPatientDateOfBirthDisplay = viewModelResSelectedPatient.getDateOfBirthDisplay();
                            // read viewModel.resSelectedPatient.PatientName
                            viewModelResSelectedPatientPatientName = viewModelResSelectedPatient.PatientName;
                        }
                }

                if (viewModelResSelectedPatient != null) {
                    // read viewModel.resSelectedPatient.getGender()
                    viewModelResSelectedPatientGender = viewModelResSelectedPatient.getGender();
                }


                // Only the exact strings "M" and "F" set a button; a null gender or any other
                // value, such as "m", leaves both buttons false, and the next line unchecks them.
                if ((viewModelResSelectedPatientGender) != (null)) {
                    // read gender.equals("M")
                    genderMale = (viewModelResSelectedPatientGender).equals("M");
                    // read gender.equals("F")
                    genderFemale = (viewModelResSelectedPatientGender).equals("F");
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Both buttons are set on every pass through this block, so a stale check from an
            // earlier patient is cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, genderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, genderMale);
        }
        // With a null view model or patient, the three values are still null here, so the fields
        // are set to null text rather than kept as they were.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientDob, viewModelResSelectedPatientDateOfBirthDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientEmail, viewModelResSelectedPatientEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, viewModelResSelectedPatientPatientName);
        }
        // Bit 0x8 comes only from invalidateAll, so the watchers are attached on the first pass
        // and again after any later invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPatientDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPatientDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPatientEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPatientEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPatientName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPatientNameandroidTextAttrChanged);
        }
    }
}
