/*
 * Declares the binding type for the activity_new_address layout, holding its named views as public
 * final fields and a bindable NewAddressViewModel, with setModel left to a subclass. Every inflate
 * overload loads R.layout.activity_new_address through inflateInternal, the shorter ones filling
 * in the default binding component. bind wraps an already inflated view with the same layout id.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.address.NewAddressViewModel;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btAddressSave;

    @NonNull
    public final CoordinatorLayout clAddressMain;

    @NonNull
    public final EditText etAddr;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etDeliveryContactNo;

    @NonNull
    public final EditText etDelvPinCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etState;

    @NonNull
    public final FrameLayout frameAddressBottom;

    @NonNull
    public final FrameLayout frameMap;

    @NonNull
    public final ImageView imageMarker;

    @Bindable
    protected NewAddressViewModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed objects; the views
     * arrive already looked up, one per named id, and are stored as given.
     */
    protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAddressSave, CoordinatorLayout clAddressMain, EditText etAddr, EditText etCity,
        EditText etDeliveryContactNo, EditText etDelvPinCode, EditText etName, EditText etState,
        FrameLayout frameAddressBottom, FrameLayout frameMap, ImageView imageMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddressSave = btAddressSave;
        this.clAddressMain = clAddressMain;
        this.etAddr = etAddr;
        this.etCity = etCity;
        this.etDeliveryContactNo = etDeliveryContactNo;
        this.etDelvPinCode = etDelvPinCode;
        this.etName = etName;
        this.etState = etState;
        this.frameAddressBottom = frameAddressBottom;
        this.frameMap = frameMap;
        this.imageMarker = imageMarker;
    }

    public abstract void setModel(@Nullable NewAddressViewModel model);

    @Nullable
    public NewAddressViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the layout is inflated detached: root is null and attachToRoot is
        // false.
        return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
    }

    public static ActivityNewAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base bind which layout the view should come from, and the result
        // is cast to this type.
        return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
    }
}
