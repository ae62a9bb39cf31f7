/*
 * Binds one card in the manage-address list to a ResAddress, showing customer name, address type,
 * phone number and the address display text. The edit and delete controls are found by id and get
 * no bindings here. The ResAddress is observed in slot 0, and only a whole-object change sets bit
 * 0x1. invalidateAll sets 0x2, and either bit reapplies all four texts.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResAddress;

public class ListitemManageAddressBindingImpl extends ListitemManageAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_edit, 5);
        // Edit and delete take slots 5 and 6 by id. The root and four text views come from layout
        // tags in slots 0 to 4, for 7 slots.
        sViewsWithIds.put(R.id.bt_delete, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ListitemManageAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemManageAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes delete (slot 6) before edit (slot 5), then the text views from
        // slots 3, 1, 2 and 4. Swapping these would attach the wrong views to the fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvCustName.setTag(null);
        this.tvPhoneNo.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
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
        // The address is registered, so a BR._all notification from it refreshes the card without
        // a new setViewModel call.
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
        // Only BR._all is handled, so a change to a single property such as PhoneNo does not
        // refresh the card.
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
        String viewModelPhoneNo = null;
        String addressText = null;

        // Example: with flags 0x2 and no address, all four locals stay null and every text view is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.DeliveryLocationType
                viewModelDeliveryLocationType = viewModel.DeliveryLocationType;
                // read viewModel.CustName
                viewModelCustName = viewModel.CustName;
                // read viewModel.PhoneNo
                viewModelPhoneNo = viewModel.PhoneNo;
                // read viewModel.deliveryAddressHtmlDisplay
                addressText = viewModel.getDeliveryAddressHtmlDisplay();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvAddressType, viewModelDeliveryLocationType);
            TextViewBindingAdapter.setText(this.tvCustName, viewModelCustName);
            TextViewBindingAdapter.setText(this.tvPhoneNo, viewModelPhoneNo);
        }
    }
}
