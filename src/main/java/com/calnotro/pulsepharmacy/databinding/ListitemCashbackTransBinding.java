/*
 * Declares the binding for a cashback-transaction row. It keeps the row's image and three text
 * views as public fields, holds the ResCashBackTransaction and Constants variables, and offers
 * static factories for the listitem_cashback_trans layout. The setters are abstract, so a subclass
 * decides how values reach the views, while the getters return whatever was last stored.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;

public abstract class ListitemCashbackTransBinding extends ViewDataBinding {
    /**
     * These view references are final and are filled once by the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivTrans;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvTransDateDis;
    @NonNull
    public final android.widget.TextView tvTransDesc;
    @Bindable
    protected com.calnotro.pulsepharmacy.utils.Constants mConstants;
    @Bindable
    protected com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction mViewModel;

    /**
     * _localFieldCount, the number of observed slots, goes to the parent before the views are
     * stored.
     */
    protected ListitemCashbackTransBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTrans
        , android.widget.TextView tvAmount
        , android.widget.TextView tvTransDateDis
        , android.widget.TextView tvTransDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTrans = ivTrans;
        this.tvAmount = tvAmount;
        this.tvTransDateDis = tvTransDateDis;
        this.tvTransDesc = tvTransDesc;
    }
    public abstract void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants);
    @Nullable
    public com.calnotro.pulsepharmacy.utils.Constants getConstants() {
        return mConstants;
    }
    public abstract void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction ViewModel);
    @Nullable
    public com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the row is added to root or only takes its layout params.
     */
    @NonNull
    public static ListitemCashbackTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemCashbackTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemCashbackTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_cashback_trans, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new root is left detached.
     */
    @NonNull
    public static ListitemCashbackTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemCashbackTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemCashbackTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_cashback_trans, null, false, component);
    }
    /**
     * Wraps a view already inflated from listitem_cashback_trans instead of inflating a new one.
     */
    public static ListitemCashbackTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemCashbackTransBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemCashbackTransBinding)bind(component, view, R.layout.listitem_cashback_trans);
    }
}
