/*
 * Declares the binding for a lab-test cart row. It exposes the row's views as public fields, holds
 * the ResLabTest and Constants variables, and offers static factories that inflate the
 * listitem_cart_labtest layout or attach to an existing view of it. The setters are abstract, so a
 * subclass decides how a new value reaches the views; the getters only return the stored value.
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

public abstract class ListitemCartLabtestBinding extends ViewDataBinding {
    /**
     * These view references are final and are set once by the constructor from the subclass's slot
     * array.
     */
    @NonNull
    public final android.widget.TextView btRemove;
    @NonNull
    public final android.widget.ImageView ivLabIcon;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTotalMrp;
    @NonNull
    public final android.widget.TextView tvTotalSalePrice;
    @Bindable
    protected com.calnotro.pulsepharmacy.utils.Constants mConstants;
    @Bindable
    protected com.calnotro.pulsepharmacy.models.res.ResLabTest mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs; it goes to the parent
     * before the views are stored.
     */
    protected ListitemCartLabtestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btRemove
        , android.widget.ImageView ivLabIcon
        , android.widget.LinearLayout linearLayout2
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView tvName
        , android.widget.TextView tvTotalMrp
        , android.widget.TextView tvTotalSalePrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemove = btRemove;
        this.ivLabIcon = ivLabIcon;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.tvName = tvName;
        this.tvTotalMrp = tvTotalMrp;
        this.tvTotalSalePrice = tvTotalSalePrice;
    }
    public abstract void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants);
    @Nullable
    public com.calnotro.pulsepharmacy.utils.Constants getConstants() {
        return mConstants;
    }
    public abstract void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel);
    @Nullable
    public com.calnotro.pulsepharmacy.models.res.ResLabTest getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with the default binding component. attachToRoot decides whether the row is added
     * to root or only takes its layout params.
     */
    @NonNull
    public static ListitemCartLabtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemCartLabtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemCartLabtestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_cart_labtest, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new root is left detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ListitemCartLabtestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemCartLabtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemCartLabtestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_cart_labtest, null, false, component);
    }
    /**
     * Wraps a view already inflated from listitem_cart_labtest instead of inflating a new one.
     */
    public static ListitemCartLabtestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemCartLabtestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemCartLabtestBinding)bind(component, view, R.layout.listitem_cart_labtest);
    }
}
