/*
 * Declares the lab-package row binding for listitem_lab_package: one exposed view, cvContainer,
 * plus bindable Constants and ResLabTest slots. Static inflate and bind methods create or attach a
 * binding, defaulting to DataBindingUtil's default component when none is given, and the abstract
 * setters leave rebind timing to the concrete subclass.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemLabPackageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cvContainer;
    @Bindable
    protected Constants mConstants;
    @Bindable
    protected ResLabTest mViewModel;

    /**
     * cvContainer is the RelativeLayout passed in by the subclass, which in this layout is the
     * root view at index 0.
     */
    protected ListitemLabPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContainer = cvContainer;
    }

    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        return mConstants;
    }

    public abstract void setViewModel(@Nullable ResLabTest viewModel);

    @Nullable
    public ResLabTest getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ListitemLabPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemLabPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemLabPackageBinding>inflateInternal(inflater, R.layout.listitem_lab_package, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemLabPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so no parent-based layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ListitemLabPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemLabPackageBinding>inflateInternal(inflater, R.layout.listitem_lab_package, null, false, component);
    }

    public static ListitemLabPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view should be inflated from listitem_lab_package.
     */
    @Deprecated
    public static ListitemLabPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemLabPackageBinding)bind(component, view, R.layout.listitem_lab_package);
    }
}
