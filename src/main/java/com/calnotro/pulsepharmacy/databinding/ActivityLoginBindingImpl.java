/*
 * Keeps the login screen's views in step with a LoginViewModel's login object, both ways. Setting
 * the model, changes on the login object and sets on its two observable error fields each OR a bit
 * into one dirty-flag word guarded by the instance lock. executeBindings takes and clears that
 * word, re-reads only what the set bits cover and updates only those views. The step number picks
 * the title, hint and which cards and buttons show. Text typed into the phone, referral-code and
 * OTP fields returns to the login object through three inverse listeners attached on a full
 * rebind.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginViewModel;
import com.calnotro.pulsepharmacy.address.NewAddressViewModel;
import com.calnotro.pulsepharmacy.models.req.LoginFields;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that have no bound expression; mapBindings places them at slots 10 to 14 of
        // its 15-slot array, after the bound views at 0 to 9, and the constructor reads them from
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.rl_referral_code, 11);
        sViewsWithIds.put(R.id.lbl_referral_code, 12);
        sViewsWithIds.put(R.id.have_referral_code, 13);
        sViewsWithIds.put(R.id.bt_resend_otp, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final CardView mboundView7;
    @NonNull
    private final Button mboundView9;
    // listeners
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each change to the phone field's text and copies it into model.login's phone
        // number, so the login object holds what was typed.
        @Override
        public void onChange() {
            // Inverse of model.login.phoneNumber
            //         is model.getLogin().setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // model.login
            LoginFields modelLogin = null;
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.login != null
            boolean modelLoginJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // When the model or its login object is null the text is simply dropped; nothing is
            // stored to apply later.
            if (modelJavaLangObjectNull) {


                modelLogin = model.getLogin();

                modelLoginJavaLangObjectNull = (modelLogin) != (null);
                if (modelLoginJavaLangObjectNull) {




                    modelLogin.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the phone field, here into the login's referral code, with the same
     * null guard.
     */
    private InverseBindingListener etReferralCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.login.referralCode
            //         is model.getLogin().setReferralCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferralCode);
            // localize variables for thread safety
            // model.login
            LoginFields modelLogin = null;
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.login != null
            boolean modelLoginJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelLogin = model.getLogin();

                modelLoginJavaLangObjectNull = (modelLogin) != (null);
                if (modelLoginJavaLangObjectNull) {




                    modelLogin.setReferralCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the OTP field into the login's OTP, again skipped when the model or login is
     * null.
     */
    private InverseBindingListener tvOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.login.otp
            //         is model.getLogin().setOtp((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOtp);
            // localize variables for thread safety
            // model.login
            LoginFields modelLogin = null;
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.login != null
            boolean modelLoginJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelLogin = model.getLogin();

                modelLoginJavaLangObjectNull = (modelLogin) != (null);
                if (modelLoginJavaLangObjectNull) {




                    modelLogin.setOtp(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Of listeners

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and fills a 15-slot array of views that the
     * private constructor then assigns to fields.
     */
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch, matching the ids 0 to 2 used with
        // updateRegistration and onFieldChange; array slots are passed in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        // Each bound view's tag is reset to null once it has been taken from the array.
        this.etPhone.setTag(null);
        this.etReferralCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOtp.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; the mask guarding each view update includes it.
                // Assigning instead of OR-ing also drops any other pending bits, which this pass
                // covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 with every bit set, so this is true even before
            // invalidateAll; after a finished executeBindings it is false until something sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and the value is ignored.
        if (BR.model == variableId) {
            setModel((com.calnotro.pulsepharmacy.account.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calnotro.pulsepharmacy.account.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads the login object, so a new model re-reads login
            // and all its fields. A null model yields step 0 on the next pass: all three
            // step-driven views GONE, title OTP, texts and errors null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the id given to updateRegistration: 0 the phone-number error field, 1 the
        // OTP error field, 2 the login object. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoginPhoneNumberError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelLoginOtpError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelLogin((com.calnotro.pulsepharmacy.models.req.LoginFields) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoginPhoneNumberError(androidx.databinding.ObservableField<java.lang.Integer> ModelLoginPhoneNumberError, int fieldId) {
        // ObservableField.set reports BR._all, so only that id counts; bit 0x1 lets the phone
        // error be re-read without touching other views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginOtpError(androidx.databinding.ObservableField<java.lang.Integer> ModelLoginOtpError, int fieldId) {
        // Same as the phone error, with bit 0x2, which among the per-view masks only 0x10e
        // contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogin(com.calnotro.pulsepharmacy.models.req.LoginFields ModelLogin, int fieldId) {
        // BR._all sets 0x4, present in every login-derived mask, so the whole login is re-read.
        // Named properties set their own bits: stepNo 0x10, referralCode 0x20, loginButtonText
        // 0x40, otp 0x80. Any other id returns false, so the phone text is rewritten only through
        // 0x4, 0x8 or 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.stepNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.referralCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.loginButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.otp) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all values into locals first, then applies them to views, each read and each write
     * guarded by a mask of the bits that can change it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being written sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelLoginPhoneNumberErrorGet = null;
        java.lang.String modelLoginPhoneNumber = null;
        java.lang.Integer modelLoginOtpErrorGet = null;
        java.lang.String modelLoginLoginButtonText = null;
        int modelLoginStepNo = 0;
        boolean modelLoginStepNoInt1 = false;
        boolean modelLoginStepNoInt2 = false;
        boolean modelLoginStepNoInt3 = false;
        boolean modelLoginStepNoInt2ModelLoginStepNoInt3 = false;
        java.lang.String modelLoginReferralCode = null;
        java.lang.String modelLoginOtp = null;
        int modelLoginStepNoInt1ViewVISIBLEViewGONE = 0;
        int modelLoginStepNoInt2ViewVISIBLEViewGONE = 0;
        int modelLoginStepNoInt2ModelLoginStepNoInt3ViewVISIBLEViewGONE = 0;

        LoginFields modelLogin = null;
        ObservableField<java.lang.Integer> modelLoginPhoneNumberError = null;
        LoginViewModel model = mModel;
        ObservableField<java.lang.Integer> modelLoginOtpError = null;
        java.lang.String modelLoginTitle = null;
        java.lang.String modelLoginHint = null;

        // 0x1ff covers all nine change bits, so with none set the model is not read and every
        // guarded view update below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if (model != null) {
                    // read model.login
                    modelLogin = model.getLogin();
                }
                // Points watch slot 2 at the current login object, or at nothing when it is null,
                // so its later property changes reach onChangeModelLogin.
                updateRegistration(2, modelLogin);


                // 0x10d is the phone error bit plus login, model and full rebind; re-registering
                // the field under id 0 routes its later sets to
                // onChangeModelLoginPhoneNumberError.
                if ((dirtyFlags & 0x10dL) != 0) {

                        if (modelLogin != null) {
                            // read model.login.phoneNumberError
                            modelLoginPhoneNumberError = modelLogin.phoneNumberError;
                        }
                        updateRegistration(0, modelLoginPhoneNumberError);


                        if (modelLoginPhoneNumberError != null) {
                            // read model.login.phoneNumberError.get()
                            modelLoginPhoneNumberErrorGet = modelLoginPhoneNumberError.get();
                        }
                }
                if ((dirtyFlags & 0x14cL) != 0) {


                        if (modelLogin != null) {
                            // read model.login.loginButtonText
                            modelLoginLoginButtonText = modelLogin.getLoginButtonText();
                        }
                }
                if ((dirtyFlags & 0x10cL) != 0) {


                        if (modelLogin != null) {
                            // read model.login.phoneNumber
                            modelLoginPhoneNumber = modelLogin.getPhoneNumber();
                        }
                }
                if ((dirtyFlags & 0x10eL) != 0) {

                        if (modelLogin != null) {
                            // read model.login.otpError
                            modelLoginOtpError = modelLogin.otpError;
                        }
                        // Slot 1 follows the current OTP error field in the same way, feeding
                        // onChangeModelLoginOtpError.
                        updateRegistration(1, modelLoginOtpError);


                        if (modelLoginOtpError != null) {
                            // read model.login.otpError.get()
                            modelLoginOtpErrorGet = modelLoginOtpError.get();
                        }
                }
                if ((dirtyFlags & 0x12cL) != 0) {


                        if (modelLogin != null) {
                            // read model.login.referralCode
                            modelLoginReferralCode = modelLogin.getReferralCode();
                        }
                }
                if ((dirtyFlags & 0x18cL) != 0) {


                        if (modelLogin != null) {
                            // read model.login.otp
                            modelLoginOtp = modelLogin.getOtp();
                        }
                }
                if ((dirtyFlags & 0x11cL) != 0) {

                        // Without a model or login the step stays 0, which matches neither 1 nor
                        // 2, so every step-driven view ends up GONE.
                        if (modelLogin != null) {
                            // read model.login.stepNo
                            modelLoginStepNo = modelLogin.getStepNo();
                        }


                        // read model.login.stepNo == 1
                        modelLoginStepNoInt1 = (modelLoginStepNo) == (1);
                        // read model.login.stepNo == 2
                        modelLoginStepNoInt2 = (modelLoginStepNo) == (2);

                        // Bits above 0x100 exist only in this local copy and record which branch
                        // each step test took; 0x20000, meaning the step is not 2, gates the
                        // step-3 test further down.
                        if (modelLoginStepNoInt1) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        if (modelLoginStepNoInt2) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }

                        // read model.login.stepNo == 1 ? View.VISIBLE : View.GONE
                        modelLoginStepNoInt1ViewVISIBLEViewGONE = (modelLoginStepNoInt1) ? (View.VISIBLE) : (View.GONE);
                        // read model.login.stepNo == 1 ? "Enter your mobile number to proceed" : "Enter the OTP received in SMS"
                        modelLoginHint = (modelLoginStepNoInt1) ? ("Enter your mobile number to proceed") : ("Enter the OTP received in SMS");
                        // read model.login.stepNo == 1 ? "LOGIN" : "OTP"
                        modelLoginTitle = (modelLoginStepNoInt1) ? ("LOGIN") : ("OTP");
                        // read model.login.stepNo == 2 ? View.VISIBLE : View.GONE
                        modelLoginStepNoInt2ViewVISIBLEViewGONE = (modelLoginStepNoInt2) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // Step 3 is tested only when step 2 failed, as in a short-circuit OR; when 0x20000 is
        // clear the step-3 value stays false, and then the OR below is either already true or not
        // evaluated.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read model.login.stepNo == 3
                modelLoginStepNoInt3 = (modelLoginStepNo) == (3);
        }
        // For example stepNo 3: the step-2 test is false, 0x20000 gets set, the step-3 test is
        // true and the card becomes VISIBLE; stepNo 1 fails both and yields GONE.
        if ((dirtyFlags & 0x11cL) != 0) {

                // the OTP card is shown on step 2 and step 3
                modelLoginStepNoInt2ModelLoginStepNoInt3 = (modelLoginStepNoInt2) ? (true) : (modelLoginStepNoInt3);
                if (modelLoginStepNoInt2ModelLoginStepNoInt3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                modelLoginStepNoInt2ModelLoginStepNoInt3ViewVISIBLEViewGONE = (modelLoginStepNoInt2ModelLoginStepNoInt3) ? (View.VISIBLE) : (View.GONE);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals what the field
        // already shows.
        if ((dirtyFlags & 0x10cL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, modelLoginPhoneNumber);
        }
        // The Integer error is null whenever the model, login or error field is missing or holds
        // none, and is handed to NewAddressViewModel.setError unchanged.
        if ((dirtyFlags & 0x10dL) != 0) {

            NewAddressViewModel.setError(this.etPhone, modelLoginPhoneNumberErrorGet);
        }
        // Watchers are attached only on a full rebind, first through the constructor's
        // invalidateAll; each calls its inverse listener on every text change, driving the
        // write-back into the login object.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReferralCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReferralCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvOtp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvOtpandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12cL) != 0) {

            TextViewBindingAdapter.setText(this.etReferralCode, modelLoginReferralCode);
        }
        // Step-driven values are applied together: title and hint to mboundView1 and mboundView2,
        // visibility to mboundView3, mboundView7 and mboundView9. Worked example, stepNo 2: title
        // OTP, mboundView3 GONE, mboundView7 and mboundView9 VISIBLE.
        if ((dirtyFlags & 0x11cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelLoginTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelLoginHint);
            this.mboundView3.setVisibility(modelLoginStepNoInt1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelLoginStepNoInt2ModelLoginStepNoInt3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelLoginStepNoInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14cL) != 0) {

            // One button-text value is written to both buttons, mboundView6 and mboundView9.
            TextViewBindingAdapter.setText(this.mboundView6, modelLoginLoginButtonText);
            TextViewBindingAdapter.setText(this.mboundView9, modelLoginLoginButtonText);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            TextViewBindingAdapter.setText(this.tvOtp, modelLoginOtp);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            NewAddressViewModel.setError(this.tvOtp, modelLoginOtpErrorGet);
        }
    }
}
