/*
 * Declares the views and bindable variables of the order-product list row, plus the static ways to
 * create a binding for the listitem_order_products layout. Every inflate and bind overload without
 * a component delegates to the matching one that takes DataBindingUtil's default component.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;

public abstract class ListitemOrderProductsBinding extends ViewDataBinding {

    /**
     * These are views with an id in the layout, fixed at construction from the constructor
     * arguments.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView tvComputedDisc;
    @NonNull
    public final android.widget.TextView tvMrp;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPacking;
    @NonNull
    public final android.widget.TextView tvTotalSalePrice;
    /**
     * Held here so the getters work; only the abstract setters' implementations assign them and
     * decide whether a change triggers a rebind.
     */
    @Bindable
    protected com.calnotro.pulsepharmacy.utils.Constants mConstants;
    @Bindable
    protected com.calnotro.pulsepharmacy.models.res.ResProduct mViewModel;

    /**
     * _localFieldCount is how many observable objects the subclass watches. The view arguments
     * must match the layout's views, because they are stored unchanged.
     */
    protected ListitemOrderProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout linearLayout2
            , android.widget.LinearLayout linearLayout3
            , android.widget.RelativeLayout relativeLayout
            , android.widget.TextView tvComputedDisc
            , android.widget.TextView tvMrp
            , android.widget.TextView tvName
            , android.widget.TextView tvPacking
            , android.widget.TextView tvTotalSalePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout = relativeLayout;
        this.tvComputedDisc = tvComputedDisc;
        this.tvMrp = tvMrp;
        this.tvName = tvName;
        this.tvPacking = tvPacking;
        this.tvTotalSalePrice = tvTotalSalePrice;
    }

    public abstract void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants);

    @Nullable
    public com.calnotro.pulsepharmacy.utils.Constants getConstants() {
        return mConstants;
    }

    public abstract void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResProduct ViewModel);

    @Nullable
    public com.calnotro.pulsepharmacy.models.res.ResProduct getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ListitemOrderProductsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemOrderProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the view hierarchy from this layout and returns the binding attached to it,
        // typed as this class.
        return ViewDataBinding.<ListitemOrderProductsBinding>inflateInternal(inflater, R.layout.listitem_order_products, null, false, bindingComponent);
    }

    /**
     * Passing the parent with attachToRoot false lets the root take layout parameters from the
     * parent without being added to it.
     */
    @NonNull
    public static ListitemOrderProductsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemOrderProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListitemOrderProductsBinding>inflateInternal(inflater, R.layout.listitem_order_products, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ListitemOrderProductsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemOrderProductsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view.
        return (ListitemOrderProductsBinding) bind(bindingComponent, view, R.layout.listitem_order_products);
    }

}
