/*
 * Declares the views and bindable variables of the lab search row, which are a ResLabTest view
 * model and Constants, plus the static inflate and bind entry points for the listitem_search_lab
 * layout. Every overload without a component delegates to the matching one that takes
 * DataBindingUtil's default component. The variable setters are abstract, so a subclass decides
 * how setting them updates the views.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;

public abstract class ListitemSearchLabBinding extends ViewDataBinding {

    /**
     * These are views with ids in the layout, fixed once at construction from the arguments below.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlPricinginfo;
    @NonNull
    public final android.widget.RelativeLayout rlProductinfo;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSalePrice;
    /**
     * Read through the getters; only the subclass setters assign them.
     */
    @Bindable
    protected com.calnotro.pulsepharmacy.utils.Constants mConstants;
    @Bindable
    protected com.calnotro.pulsepharmacy.models.res.ResLabTest mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will watch.
     * The views are stored exactly as passed.
     */
    protected ListitemSearchLabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout rlContainer
            , android.widget.RelativeLayout rlPricinginfo
            , android.widget.RelativeLayout rlProductinfo
            , android.widget.TextView tvName
            , android.widget.TextView tvSalePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.rlPricinginfo = rlPricinginfo;
        this.rlProductinfo = rlProductinfo;
        this.tvName = tvName;
        this.tvSalePrice = tvSalePrice;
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
     * Inflates without a parent and without attaching, so the root's layout parameters are not
     * taken from any container.
     */
    @NonNull
    public static ListitemSearchLabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemSearchLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListitemSearchLabBinding>inflateInternal(inflater, R.layout.listitem_search_lab, null, false, bindingComponent);
    }

    /**
     * Creates the hierarchy from this layout, optionally under root, and returns the binding
     * attached to it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static ListitemSearchLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListitemSearchLabBinding>inflateInternal(inflater, R.layout.listitem_search_lab, root, attachToRoot, bindingComponent);
    }

    /**
     * Passing a parent with attachToRoot false lets the root take layout parameters from the
     * parent without being added to it.
     */
    @NonNull
    public static ListitemSearchLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    @NonNull
    public static ListitemSearchLabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemSearchLabBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view.
        return (ListitemSearchLabBinding) bind(bindingComponent, view, R.layout.listitem_search_lab);
    }

}
