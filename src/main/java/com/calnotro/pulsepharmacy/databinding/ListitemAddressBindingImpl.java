/*
 * Binds one address row to a ResAddress, filling customer name, address type, address text and
 * delivery info. The delivery-info view is hidden when that text is null or empty. The ResAddress
 * is both the variable and the observed object in slot 0, and only a whole-object change (BR._all)
 * marks it dirty; property-level notifications are ignored. Bit 0x1 marks a new or changed address
 * and bit 0x2 a full invalidate; either one reruns every text and visibility update.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResAddress;

public class ListitemAddressBindingImpl extends ListitemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button is found by id into slot 5. The root and four text views come from
        // layout tags in slots 0 to 4, for 6 slots.
        sViewsWithIds.put(R.id.rb_selected, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ListitemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass: the radio button from slot 5, then the
        // text views from slots 3, 1, 2 and 4.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvCustName.setTag(null);
        this.tvDeliveryInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ResAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResAddress ViewModel) {
        // Registering before storing lets onFieldChange mark this row dirty when the address
        // notifies a change.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ResAddress ViewModel, int fieldId) {
        // Returns false for any specific property id, so such changes cause no rebind here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResAddress viewModel = mViewModel;
        String viewModelDeliveryLocationType = null;
        String viewModelCustName = null;
        String viewModelEstimatedDeliveryInfo = null;
        // Holds the string from getDeliveryAddressHtmlDisplay, which is passed to setText as it
        // is, with no HTML parsing in this binding.
        String addressText = null;
        // Starts at 0, which equals View.VISIBLE, but is always replaced before use because it is
        // computed and applied under the same mask.
        int deliveryInfoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.DeliveryLocationType
                viewModelDeliveryLocationType = viewModel.DeliveryLocationType;
                // read viewModel.CustName
                viewModelCustName = viewModel.CustName;
                // read viewModel.EstimatedDeliveryInfo
                viewModelEstimatedDeliveryInfo = viewModel.EstimatedDeliveryInfo;
                // read viewModel.deliveryAddressHtmlDisplay
                addressText = viewModel.getDeliveryAddressHtmlDisplay();
            }
            // read viewModel.EstimatedDeliveryInfo is non-empty ? View.VISIBLE : View.GONE
            deliveryInfoVisibility = (viewModelEstimatedDeliveryInfo != null && !viewModelEstimatedDeliveryInfo.isEmpty()) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null address, every text view is set to null and the delivery info is hidden.
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvAddressType, viewModelDeliveryLocationType);
            TextViewBindingAdapter.setText(this.tvCustName, viewModelCustName);
            TextViewBindingAdapter.setText(this.tvDeliveryInfo, viewModelEstimatedDeliveryInfo);
            this.tvDeliveryInfo.setVisibility(deliveryInfoVisibility);
        }
    }
}
