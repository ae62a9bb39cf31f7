/*
 * Binds a PrescriptionViewModel to the attach-prescription screen by setting the visibility of
 * three views. One container is shown only when the model's new-prescription count is above zero,
 * and an animation and a text view swap visibility depending on whether an upload is in progress.
 * Changes arrive through setViewModel or, once the model is registered, through property callbacks
 * routed by onFieldChange; each change sets bits in mDirtyFlags under a lock. requestRebind then
 * leads to executeBindings, which reads and clears those bits and updates only the views they
 * cover.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ActivityAttachPrescriptionBindingImpl extends ActivityAttachPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fl_prescription_container is looked up by id, into slot 4 of the bindings array;
        // the other slots come from mapBindings' own scan of root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_prescription_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAttachPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, matching indices 0 to 4 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAttachPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setViewModel registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            );
        // Each mapped view's tag is cleared once its reference is held.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Forces a full first pass even before a model is set; with a null model that pass hides
        // the container and the animation and shows the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings, 0x15 and 0x19, so every bound
                // view is refreshed; plain assignment drops any single bits already set.
                mDirtyFlags = 0x10L;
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
        // Starts true and drops to false only when the id is neither viewModel nor constants,
        // telling the caller the variable is not held here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel ViewModel) {
        // Registers the new model in observable slot 0 so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both the 0x15 and 0x19 masks, so a new model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mConstants.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id falls through to false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed and uses the same bit as setViewModel; returning
        // true tells ViewDataBinding a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.noOfNewPrescriptions) {
            synchronized(this) {
                    // 0x4 is only in the 0x15 mask, so a count change updates just the container.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uploadInProgress) {
            synchronized(this) {
                    // 0x8 is only in the 0x19 mask, so an upload-state change updates just the
                    // animation and the text view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property of the model is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the same lock the setters use, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: upload false and count 0 give animation
        // GONE, text VISIBLE and container GONE.
        boolean viewModelIsUploadInProgress = false;
        com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel viewModel = mViewModel;
        int viewModelNoOfNewPrescriptions = 0;
        boolean viewModelNoOfNewPrescriptionsGt0 = false;
        int viewModelNoOfNewPrescriptionsGt0ViewVISIBLEViewGONE = 0;
        int viewModelIsUploadInProgressInt8 = 0;
        int viewModelIsUploadInProgressViewVISIBLEViewGONE = 0;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 combined; if none is set, the model is not read at all.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The two results are opposites: with an upload in progress, animationView becomes
            // VISIBLE and mboundView2 GONE; otherwise the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploadInProgress
                        viewModelIsUploadInProgress = viewModel.isUploadInProgress();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsUploadInProgress) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isUploadInProgress ? View.VISIBLE : View.GONE
                    viewModelIsUploadInProgressViewVISIBLEViewGONE = (((viewModelIsUploadInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                    // read viewModel.isUploadInProgress ? View.GONE : View.VISIBLE
                    viewModelIsUploadInProgressInt8 = ((((viewModelIsUploadInProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE))));
            }
            // The count is read only when the model, the count property or invalidate-all bit is
            // dirty.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noOfNewPrescriptions
                        viewModelNoOfNewPrescriptions = viewModel.getNoOfNewPrescriptions();
                    }


                    // read viewModel.noOfNewPrescriptions > 0
                    viewModelNoOfNewPrescriptionsGt0 = viewModelNoOfNewPrescriptions > 0;
                // For example, a count of 2 gives true and a VISIBLE container, while 0 or a
                // negative count gives GONE.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelNoOfNewPrescriptionsGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                                                // read viewModel.noOfNewPrescriptions > 0 ? View.VISIBLE : View.GONE
                                                viewModelNoOfNewPrescriptionsGt0ViewVISIBLEViewGONE = ((((viewModelNoOfNewPrescriptionsGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
                }
            }
        }
        // Applies each visibility only when its own mask matched, so an upload change never
        // touches mboundView1.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewModelNoOfNewPrescriptionsGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.animationView.setVisibility(viewModelIsUploadInProgressViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsUploadInProgressInt8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
